/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Cars extends Wallpaper {
    public Cars(String imgurl) {
        super(imgurl);
    }
}
