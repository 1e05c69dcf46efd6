/*
 * Static helpers around Audience Network ads: one interstitial and one native banner, each kept in
 * a static field that later calls read. sendAdData creates and loads the interstitial, and its
 * listener keeps interstitialLoaded in step with the load state and reloads after every dismissal
 * or error. showAd and showAdWithDelay show it when ready. SendnativeBanner creates and loads the
 * native banner, which inflateAd then lays into a layout and registers for clicks.
 */
package com.pelrilix.wallpaper.Other;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.pelrilix.wallpaper.R;

import java.util.ArrayList;
import java.util.List;

public class Native_Banner {

    /**
     * Replaced on every SendnativeBanner call; the load callback compares against it to ignore
     * older ads.
     */
    public static NativeBannerAd nativeBannerAd;
    public static LinearLayout adView;
    private static final String TAG = "ErrorAd";
    public static boolean nativeBannerLoaded = false;

    public static NativeAdLayout nativeAdLayout;

    public static InterstitialAd interstitialAd;
    public static boolean interstitialLoaded = false;
    public static void sendAdData(Context context, String placement)
    {
        interstitialAd = new InterstitialAd(context,placement);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
                // Clears the flag until onAdLoaded of the new load sets it again, so showAd only
                // logs while the replacement is loading.
                interstitialLoaded = false;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, adError.getErrorMessage());
                // Each error starts another load at once, and the flag stays false until one
                // succeeds.
                interstitialAd.loadAd();
                interstitialLoaded = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialLoaded = true;
                Log.e("yup","Ad is Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    public static void showAd()
    {
        // interstitialLoaded only becomes true after sendAdData has created interstitialAd, so this
        // branch never touches a null ad.
        if(interstitialLoaded)
        {
            interstitialAd.show();
        }
        else
        {
            Log.e("Adfailed","Ad not loaded");
        }
    }

    public static void showAdWithDelay()
    {
        // Shows the interstitial after a 15 minute delay
        Handler handler = new Handler();
        // The no-argument Handler posts to the looper of the calling thread, so this must be
        // called on a thread with a Looper, such as the main thread.
        handler.postDelayed(new Runnable() {
            // Ad state is checked only when the 15 minutes have passed: an ad that is missing, not
            // loaded or invalidated at that moment is skipped, no retry is scheduled, and
            // interstitialLoaded is not consulted.
            @Override
            public void run() {
                // Check if interstitialAd has been loaded successfully
                if(interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    return;
                }
                // Do not show the ad if it is already expired or invalidated
                if(interstitialAd.isAdInvalidated()) {
                    return;
                }
                // Show the ad
                interstitialAd.show();
            }
        }, 1000 * 60 * 15);
    }

    public static void SendnativeBanner(Context context, String id) {

        nativeBannerAd = new NativeBannerAd(context,id);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // This callback does not check which ad failed, so an error from a replaced ad
                // also clears the flag.
                nativeBannerLoaded = false;
                Log.e(TAG,adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Example: after two SendnativeBanner calls in a row, if the first ad loads after
                // the second was assigned, ad differs from nativeBannerAd and the flag is left
                // alone.
                if(nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                nativeBannerLoaded = true;
                Log.e(TAG,"ad Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeBannerAd.loadAd();
    }

    public static void inflateAd(Context context, NativeAdLayout admainLayout) {

        // Detaches views registered earlier so the ad can be registered to the new layout;
        // nativeBannerAd must already exist, and nativeBannerLoaded is not checked.
        nativeBannerAd.unregisterView();

        // Add the Audience Network ad to the native ad view
        nativeAdLayout = admainLayout;
        // Inflating with the parent but attachToRoot false gives the row layout params from
        // nativeAdLayout, and the next line adds it exactly once.
        adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.adnative_banner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }
}
