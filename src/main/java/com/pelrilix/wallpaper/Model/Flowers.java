/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Flowers extends Wallpaper {
    public Flowers(String imgurl) {
        super(imgurl);
    }
}
