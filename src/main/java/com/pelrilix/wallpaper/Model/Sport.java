/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Sport extends Wallpaper {
    public Sport(String imgurl) {
        super(imgurl);
    }
}
