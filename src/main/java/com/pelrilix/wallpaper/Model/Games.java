/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Games extends Wallpaper {
    public Games(String imgurl) {
        super(imgurl);
    }
}
