/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Macro extends Wallpaper {
    public Macro(String imgurl) {
        super(imgurl);
    }
}
