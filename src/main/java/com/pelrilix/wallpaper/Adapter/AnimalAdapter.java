/*
 * Shows Constants.animals in the shared thumbnail grid, tagging each tap with "animals".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class AnimalAdapter extends WallpaperAdapter {
    public AnimalAdapter(Context context) {
        super(context, Constants.animals, "animals");
    }
}
