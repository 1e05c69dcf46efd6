/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Holidays extends Wallpaper {
    public Holidays(String imgurl) {
        super(imgurl);
    }
}
