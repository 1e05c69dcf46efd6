/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Minimal extends Wallpaper {
    public Minimal(String imgurl) {
        super(imgurl);
    }
}
