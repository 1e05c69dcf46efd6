/*
 * Shows Constants.foods in the shared thumbnail grid, tagging each tap with "foods".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class FoodAdapter extends WallpaperAdapter {
    public FoodAdapter(Context context) {
        super(context, Constants.foods, "foods");
    }
}
