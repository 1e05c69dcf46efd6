/*
 * Shows Constants.abstracts in the shared thumbnail grid, tagging each tap with "abstracts".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class AbstractAdapter extends WallpaperAdapter {
    public AbstractAdapter(Context context) {
        super(context, Constants.abstracts, "abstracts");
    }
}
