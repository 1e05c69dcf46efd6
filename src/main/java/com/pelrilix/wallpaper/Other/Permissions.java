/*
 * Checks WRITE_EXTERNAL_STORAGE and asks for it only while it is not granted, so a call after the
 * grant shows nothing.
 */
package com.pelrilix.wallpaper.Other;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the storage permission that the download, share and set-wallpaper tasks need.
 */
public class Permissions {
    /**
     * Request code returned with the answer to the activity's permission callback.
     */
    public static final int STORAGE_REQUEST = 1;

    public static void requestStoragePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        }
    }
}
