/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Fantasy extends Wallpaper {
    public Fantasy(String imgurl) {
        super(imgurl);
    }
}
