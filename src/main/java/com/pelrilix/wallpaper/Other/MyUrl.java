/*
 * Gson target for the native GetUrls JSON: its "MyUrl" string array lands in myurl, which stays
 * null if the key is absent.
 */
package com.pelrilix.wallpaper.Other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyUrl {

    @SerializedName("MyUrl")
    @Expose
    private List<String> myurl = null;

    public List<String> getMyurl() {
        return myurl;
    }

}
