/*
 * Shows Constants.fantasies in the shared thumbnail grid, tagging each tap with "fantasies".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class FantasyAdapter extends WallpaperAdapter {
    public FantasyAdapter(Context context) {
        super(context, Constants.fantasies, "fantasies");
    }
}
