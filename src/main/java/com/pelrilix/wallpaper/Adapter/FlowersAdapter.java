/*
 * Shows Constants.flowers in the shared thumbnail grid, tagging each tap with "flowers".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class FlowersAdapter extends WallpaperAdapter {
    public FlowersAdapter(Context context) {
        super(context, Constants.flowers, "flowers");
    }
}
