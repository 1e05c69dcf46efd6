/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Anime extends Wallpaper {
    public Anime(String imgurl) {
        super(imgurl);
    }
}
