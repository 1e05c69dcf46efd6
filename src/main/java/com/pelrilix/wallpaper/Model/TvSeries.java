/*
 * Wallpaper subtype that stores only the image address passed to it.
 */
package com.pelrilix.wallpaper.Model;

public class TvSeries extends Wallpaper {
    public TvSeries(String imgurl) {
        super(imgurl);
    }
}
