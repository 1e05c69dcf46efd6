/*
 * Shows Constants.holidays in the shared thumbnail grid, tagging each tap with "holidays".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class HolidaysAdapter extends WallpaperAdapter {
    public HolidaysAdapter(Context context) {
        super(context, Constants.holidays, "holidays");
    }
}
