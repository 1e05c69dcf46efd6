/*
 * Shows Constants.natures in the shared thumbnail grid, tagging each tap with "natures".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class NatureAdapter extends WallpaperAdapter {
    public NatureAdapter(Context context) {
        super(context, Constants.natures, "natures");
    }
}
