/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Movies extends Wallpaper {
    public Movies(String imgurl) {
        super(imgurl);
    }
}
