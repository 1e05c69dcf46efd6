/*
 * Shows Constants.tvSeries in the shared thumbnail grid, tagging each tap with "tvSeries".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class TvseriesAdapter extends WallpaperAdapter {
    public TvseriesAdapter(Context context) {
        super(context, Constants.tvSeries, "tvSeries");
    }
}
