/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Animals extends Wallpaper {
    public Animals(String imgurl) {
        super(imgurl);
    }
}
