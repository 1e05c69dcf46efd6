// Stand-in for the Audience Network SDK class of the same name, which cannot be had here: no ad is
// fetched or shown; a load answers onAdLoaded on the main thread, as the SDK would.
// show() shows nothing: it only records that it was asked.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;
    public int shows;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * Never calls onInterstitialDisplayed or onInterstitialDismissed, which the SDK sends around a
     * real showing.
     */
    public boolean show() {
        shows++;
        loaded = false;
        return true;
    }
}
