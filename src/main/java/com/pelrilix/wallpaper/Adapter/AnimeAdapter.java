/*
 * Shows Constants.anime in the shared thumbnail grid, tagging each tap with "anime".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class AnimeAdapter extends WallpaperAdapter {
    public AnimeAdapter(Context context) {
        super(context, Constants.anime, "anime");
    }
}
