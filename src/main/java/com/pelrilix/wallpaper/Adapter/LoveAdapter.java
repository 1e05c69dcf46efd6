/*
 * Shows Constants.loves in the shared thumbnail grid, tagging each tap with "loves".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class LoveAdapter extends WallpaperAdapter {
    public LoveAdapter(Context context) {
        super(context, Constants.loves, "loves");
    }
}
