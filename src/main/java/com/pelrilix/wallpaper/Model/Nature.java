/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Nature extends Wallpaper {
    public Nature(String imgurl) {
        super(imgurl);
    }
}
