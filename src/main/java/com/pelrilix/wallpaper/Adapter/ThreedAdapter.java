/*
 * Shows Constants.threeds in the shared thumbnail grid, tagging each tap with "threeds".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class ThreedAdapter extends WallpaperAdapter {
    public ThreedAdapter(Context context) {
        super(context, Constants.threeds, "threeds");
    }
}
