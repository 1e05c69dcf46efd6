/*
 * Shows Constants.others in the shared thumbnail grid, tagging each tap with "others".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class OtherAdapter extends WallpaperAdapter {
    public OtherAdapter(Context context) {
        super(context, Constants.others, "others");
    }
}
