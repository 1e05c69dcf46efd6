/*
 * Shows Constants.vectors in the shared thumbnail grid, tagging each tap with "vectors".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class VectorAdapter extends WallpaperAdapter {
    public VectorAdapter(Context context) {
        super(context, Constants.vectors, "vectors");
    }
}
