// Stand-in for the Audience Network SDK class of the same name, which cannot be had here: no ad is
// fetched or shown; a load answers onAdLoaded on the main thread, as the SDK would.
// Its texts are plain sample values.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {
    private String placementId;
    private NativeAdListener adListener;
    private View registeredView;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded(NativeBannerAd.this);
                }
            }
        });
    }

    public String getAdvertiserName() {
        return "Sample advertiser";
    }

    public String getAdSocialContext() {
        return "Sample ad";
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /**
     * Only keeps the view, while the SDK also makes it clickable and logs impressions, so
     * onAdClicked and onLoggingImpression never come here.
     */
    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
        registeredView = view;
    }

    public void unregisterView() {
        registeredView = null;
    }
}
