/*
 * Shows Constants.forks in the shared thumbnail grid, tagging each tap with "forks".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class ForkAdapter extends WallpaperAdapter {
    public ForkAdapter(Context context) {
        super(context, Constants.forks, "forks");
    }
}
