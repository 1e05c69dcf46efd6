/*
 * Shows Constants.textures in the shared thumbnail grid, tagging each tap with "textures".
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;

import com.pelrilix.wallpaper.Other.Constants;

public class TextureAdapter extends WallpaperAdapter {
    public TextureAdapter(Context context) {
        super(context, Constants.textures, "textures");
    }
}
