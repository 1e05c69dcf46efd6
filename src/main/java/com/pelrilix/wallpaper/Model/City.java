/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class City extends Wallpaper {
    public City(String imgurl) {
        super(imgurl);
    }
}
