/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Love extends Wallpaper {
    public Love(String imgurl) {
        super(imgurl);
    }
}
