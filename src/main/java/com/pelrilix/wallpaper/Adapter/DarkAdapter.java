/*
 * Shows Constants.darks in the shared thumbnail grid, tagging each tap with "darks".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class DarkAdapter extends WallpaperAdapter {
    public DarkAdapter(Context context) {
        super(context, Constants.darks, "darks");
    }
}
