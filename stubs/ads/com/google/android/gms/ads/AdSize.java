// Stand-in for the AdMob SDK class of the same name, which cannot be had here: no ad is fetched or
// shown; a load answers onAdLoaded on the main thread, as the SDK would.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
