/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Textures extends Wallpaper {
    public Textures(String imgurl) {
        super(imgurl);
    }
}
