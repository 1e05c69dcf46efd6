/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Abstract extends Wallpaper {
    public Abstract(String imgurl) {
        super(imgurl);
    }
}
