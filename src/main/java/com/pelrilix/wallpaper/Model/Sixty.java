/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Sixty extends Wallpaper {
    public Sixty(String imgurl) {
        super(imgurl);
    }
}
