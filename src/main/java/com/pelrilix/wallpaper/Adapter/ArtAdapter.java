/*
 * Shows Constants.arts in the shared thumbnail grid, tagging each tap with "arts".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class ArtAdapter extends WallpaperAdapter {
    public ArtAdapter(Context context) {
        super(context, Constants.arts, "arts");
    }
}
