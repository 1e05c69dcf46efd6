/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Threed extends Wallpaper {
    public Threed(String imgurl) {
        super(imgurl);
    }
}
