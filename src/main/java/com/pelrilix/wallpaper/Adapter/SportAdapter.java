/*
 * Shows Constants.sports in the shared thumbnail grid, tagging each tap with "sports".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class SportAdapter extends WallpaperAdapter {
    public SportAdapter(Context context) {
        super(context, Constants.sports, "sports");
    }
}
