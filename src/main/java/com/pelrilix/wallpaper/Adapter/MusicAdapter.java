/*
 * Shows Constants.music in the shared thumbnail grid, tagging each tap with "music".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class MusicAdapter extends WallpaperAdapter {
    public MusicAdapter(Context context) {
        super(context, Constants.music, "music");
    }
}
