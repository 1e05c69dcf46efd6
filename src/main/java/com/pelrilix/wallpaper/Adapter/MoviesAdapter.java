/*
 * Shows Constants.movies in the shared thumbnail grid, tagging each tap with "movies".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class MoviesAdapter extends WallpaperAdapter {
    public MoviesAdapter(Context context) {
        super(context, Constants.movies, "movies");
    }
}
