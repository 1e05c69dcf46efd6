// Stand-in for the Audience Network SDK class of the same name, which cannot be had here: no ad is
// fetched or shown; a load answers onAdLoaded on the main thread, as the SDK would.
package com.facebook.ads;

public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
