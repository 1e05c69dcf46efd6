/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Others extends Wallpaper {
    public Others(String imgurl) {
        super(imgurl);
    }
}
