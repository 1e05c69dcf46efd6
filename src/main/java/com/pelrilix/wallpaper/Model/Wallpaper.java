/*
 * Holds one image address, set once in the constructor and only read back through getImgurl.
 */
package com.pelrilix.wallpaper.Model;

/**
 * One wallpaper of a category: the address of its thumbnail, as the category index lists it.
 */
public class Wallpaper {
    private String imgurl;

    public Wallpaper(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImgurl() {
        return imgurl;
    }
}
