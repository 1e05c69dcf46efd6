/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class All extends Wallpaper {
    public All(String imgurl) {
        super(imgurl);
    }
}
