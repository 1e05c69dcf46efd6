/*
 * Shows Constants.minimals in the shared thumbnail grid, tagging each tap with "minimals".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class MinimalAdapter extends WallpaperAdapter {
    public MinimalAdapter(Context context) {
        super(context, Constants.minimals, "minimals");
    }
}
