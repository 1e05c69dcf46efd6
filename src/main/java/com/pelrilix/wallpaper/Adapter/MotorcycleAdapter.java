/*
 * Shows Constants.motorcycles in the shared thumbnail grid, tagging each tap with "motorcycles".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class MotorcycleAdapter extends WallpaperAdapter {
    public MotorcycleAdapter(Context context) {
        super(context, Constants.motorcycles, "motorcycles");
    }
}
