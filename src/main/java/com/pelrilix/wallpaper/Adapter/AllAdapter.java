/*
 * Shows Constants.all in the shared thumbnail grid, tagging each tap with "all".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class AllAdapter extends WallpaperAdapter {
    public AllAdapter(Context context) {
        super(context, Constants.all, "all");
    }
}
