/*
 * Shows Constants.cities in the shared thumbnail grid, tagging each tap with "cities".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class CityAdapter extends WallpaperAdapter {
    public CityAdapter(Context context) {
        super(context, Constants.cities, "cities");
    }
}
