/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Food extends Wallpaper {
    public Food(String imgurl) {
        super(imgurl);
    }
}
