/*
 * Shows Constants.spaces in the shared thumbnail grid, tagging each tap with "spaces".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class SpaceAdapter extends WallpaperAdapter {
    public SpaceAdapter(Context context) {
        super(context, Constants.spaces, "spaces");
    }
}
