/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Dark extends Wallpaper {
    public Dark(String imgurl) {
        super(imgurl);
    }
}
