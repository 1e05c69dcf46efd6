// Stand-in for the AdMob SDK class of the same name, which cannot be had here: no ad is fetched or
// shown; a load answers onAdLoaded on the main thread, as the SDK would.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
