/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Fork extends Wallpaper {
    public Fork(String imgurl) {
        super(imgurl);
    }
}
