/*
 * Shows Constants.macros in the shared thumbnail grid, tagging each tap with "macros".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class MacroAdapter extends WallpaperAdapter {
    public MacroAdapter(Context context) {
        super(context, Constants.macros, "macros");
    }
}
