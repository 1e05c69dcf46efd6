/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Technology extends Wallpaper {
    public Technology(String imgurl) {
        super(imgurl);
    }
}
