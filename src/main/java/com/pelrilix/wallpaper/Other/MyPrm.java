/*
 * Gson target for the native GetAdParams JSON: its "MyPrm" string array lands in myprm, which
 * stays null if the key is absent.
 */
package com.pelrilix.wallpaper.Other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPrm {

    @SerializedName("MyPrm")
    @Expose
    private List<String> myprm = null;

    public List<String> getMyPrm() {
        return myprm;
    }

}
