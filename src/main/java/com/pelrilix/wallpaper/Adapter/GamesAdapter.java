/*
 * Shows Constants.games in the shared thumbnail grid, tagging each tap with "games".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class GamesAdapter extends WallpaperAdapter {
    public GamesAdapter(Context context) {
        super(context, Constants.games, "games");
    }
}
