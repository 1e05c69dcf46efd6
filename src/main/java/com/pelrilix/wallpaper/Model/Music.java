/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Music extends Wallpaper {
    public Music(String imgurl) {
        super(imgurl);
    }
}
