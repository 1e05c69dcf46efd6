/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Space extends Wallpaper {
    public Space(String imgurl) {
        super(imgurl);
    }
}
