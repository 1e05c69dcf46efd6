/*
 * Shows Constants.words in the shared thumbnail grid, tagging each tap with "words".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class WordAdapter extends WallpaperAdapter {
    public WordAdapter(Context context) {
        super(context, Constants.words, "words");
    }
}
