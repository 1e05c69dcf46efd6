/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Vector extends Wallpaper {
    public Vector(String imgurl) {
        super(imgurl);
    }
}
