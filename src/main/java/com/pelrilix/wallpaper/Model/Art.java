/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Art extends Wallpaper {
    public Art(String imgurl) {
        super(imgurl);
    }
}
