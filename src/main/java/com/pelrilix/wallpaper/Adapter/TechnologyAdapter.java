/*
 * Shows Constants.technologies in the shared thumbnail grid, tagging each tap with "technologies".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class TechnologyAdapter extends WallpaperAdapter {
    public TechnologyAdapter(Context context) {
        super(context, Constants.technologies, "technologies");
    }
}
