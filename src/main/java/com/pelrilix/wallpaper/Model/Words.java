/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Words extends Wallpaper {
    public Words(String imgurl) {
        super(imgurl);
    }
}
