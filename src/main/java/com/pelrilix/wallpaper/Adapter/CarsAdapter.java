/*
 * Shows Constants.cars in the shared thumbnail grid, tagging each tap with "cars".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class CarsAdapter extends WallpaperAdapter {
    public CarsAdapter(Context context) {
        super(context, Constants.cars, "cars");
    }
}
