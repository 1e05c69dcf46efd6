/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class Motorcycle extends Wallpaper {
    public Motorcycle(String imgurl) {
        super(imgurl);
    }
}
