/*
 * Static helpers around Google Mobile Ads: a banner that is moved into whichever layout asks for
 * it, and an interstitial that is reloaded after each close. createad must run before BannerAd,
 * and SendRequestInterstitialAds before ShowInterstitialAds, because the later calls use the
 * static objects that the earlier ones create. The interstitial request is built once and reused
 * for every load.
 */
package com.pelrilix.wallpaper.Other;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;

public class Method {

    public static VideoController mVideoController;
    public static NativeExpressAdView nativeExpressAdView;
    public static AdView adView;
    public static InterstitialAd mInterstitialAdMob1;
    /**
     * Built once in SendRequestInterstitialAds and reused by every interstitial load in
     * ShowInterstitialAds and in its close callback.
     */
    public static AdRequest adRequest;
    public static String LOG_TAG = "EXAMPLE";
    public static String AdsLog = "AdsLog";

    public static void createad(final Context context,String adId) {


        // The application context, so the static banner does not keep the calling activity.
        adView = new AdView(context.getApplicationContext());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(adId);
    }


    public static void BannerAd(final LinearLayout linearLayout, final Context context)
    {

        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the shared banner is first detached from any layout it was shown in before.
        if(adView.getParent() != null) {
            ((ViewGroup)adView.getParent()).removeView(adView);
        }

        linearLayout.addView(adView);

        AdRequest adRequestut = new AdRequest.Builder()
                .addTestDevice("212A8E5272A18A3BBFA8EA57273F947E")
                .build();
        adView.loadAd(adRequestut);

        adView.setAdListener(new AdListener()
        {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Each failure starts another load, with a request that lacks the test device
                // setting of the first one.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void SendRequestInterstitialAds(Context context,String adId)
    {
        mInterstitialAdMob1 = new InterstitialAd(context);
        mInterstitialAdMob1.setAdUnitId(adId);

        // Only builds the request; nothing is loaded until ShowInterstitialAds first runs.
        adRequest = new AdRequest.Builder()
                .addTestDevice("212A8E5272A18A3BBFA8EA57273F947E")
                .build();
        Log.d(AdsLog, "Send New Ads Request................ :) ");
    }

    public static void ShowInterstitialAds(Context context)
    {
        // On the first call the ad is not loaded yet, so that call only starts a load, and the ad
        // is shown on a later call once loading has finished.
        if (mInterstitialAdMob1.isLoaded()) {
            mInterstitialAdMob1.show();
            Log.w(AdsLog, "Ads Is Show................ :) ");
        }
        else{
            mInterstitialAdMob1.loadAd(adRequest);
        }
        // Each call installs a new listener in place of the previous one.
        mInterstitialAdMob1.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                Log.d(AdsLog, "onAdClosed");
                // Loading the next ad right after close lets the following ShowInterstitialAds
                // call find it ready.
                mInterstitialAdMob1.loadAd(adRequest);
                Log.w(AdsLog, "Send New Ads Request................ :) ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                Log.e(AdsLog, "onAdFailedToLoad...." + errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.d(AdsLog, "onAdLeftApplication....");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.e(AdsLog, "onAdOpened....---------------------------------------- :) ");
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });
    }
}
