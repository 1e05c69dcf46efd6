/*
 * Shows Constants.sixties in the shared thumbnail grid, tagging each tap with "sixties".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class SixtyAdapter extends WallpaperAdapter {
    public SixtyAdapter(Context context) {
        super(context, Constants.sixties, "sixties");
    }
}
