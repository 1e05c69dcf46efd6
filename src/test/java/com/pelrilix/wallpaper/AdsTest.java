/*
 * Checks the ads against the stub server's ids. A launch counter kept in the counter table decides
 * when the interstitial is loaded and when it is shown. The native slot on the wallpaper screen
 * stays hidden until a banner loads, and the audience interstitial shows only after its data
 * arrives. Each test starts from the state that AppTest resets.
 */
package com.pelrilix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelrilix.wallpaper.Activity.MainActivity;
import com.pelrilix.wallpaper.Activity.SetImage;
import com.pelrilix.wallpaper.Other.DBhelper;
import com.pelrilix.wallpaper.Other.Method;
import com.pelrilix.wallpaper.Other.Native_Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AdsTest extends AppTest {
    /**
     * Reads the count column of the counter table's first row; try-with-resources closes the
     * cursor.
     */
    static int counter() {
        DBhelper db = new DBhelper(RuntimeEnvironment.getApplication());
        db.checkdb();
        try (Cursor cursor = db.db.rawQuery("SELECT count FROM counter", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void everyThirdLaunchOrOpeningAsksForTheInterstitial() throws Exception {
        MainActivity main = launch();
        // A single launch leaves the counter at 1.
        assertEquals(1, counter());
        LinearLayout si = main.findViewById(R.id.si);
        // The home banner is placed as the first child of the si layout.
        assertEquals(Method.adView, si.getChildAt(0));

        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(Method.mInterstitialAdMob1.isLoaded());
        // The third start finds no interstitial loaded yet, so it starts the load.
        open(main, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The opening after two launches wraps the counter round to 0 and loads the interstitial
        // without showing it.
        assertEquals(0, counter());
        assertTrue(Method.mInterstitialAdMob1.isLoaded());
        assertEquals(0, Method.mInterstitialAdMob1.shows);

        // Three more launches take the counter through 1, 2 and 0 again, and at 0 the loaded
        // interstitial is shown once.
        for (int i = 0; i < 3; i++) {
            Robolectric.buildActivity(MainActivity.class).setup();
        }
        assertEquals(1, Method.mInterstitialAdMob1.shows);
        assertEquals(0, counter());
    }

    @Test
    public void theNativeAdSlotIsFilledOnlyOnceTheBannerHasLoaded() throws Exception {
        MainActivity main = launch();
        // As in a process whose native banner has not answered yet.
        Native_Banner.nativeBannerLoaded = false;
        SetImage before = open(main, 0);
        assertEquals(View.GONE, before.findViewById(R.id.nativeadd).getVisibility());

        // native-1 is the NativeId that AppTest writes into ads.properties.
        Native_Banner.SendnativeBanner(main, "native-1");
        shadowOf(Looper.getMainLooper()).idle();
        SetImage after = open(main, 0);
        assertEquals(View.VISIBLE, after.findViewById(R.id.nativeadd).getVisibility());
        Button action = after.findViewById(R.id.native_ad_call_to_action);
        // The call-to-action button carries the loaded banner's own text.
        assertEquals(Native_Banner.nativeBannerAd.getAdCallToAction(), action.getText().toString());
    }

    @Test
    public void theAudienceInterstitialShowsOnlyOnceLoaded() throws Exception {
        Native_Banner.interstitialAd = null;
        // Called with nothing loaded, it must return without throwing for the test to reach the
        // load.
        Native_Banner.showAd();
        Native_Banner.sendAdData(RuntimeEnvironment.getApplication(), "interstitial-1");
        shadowOf(Looper.getMainLooper()).idle();
        Native_Banner.showAd();
        // Exactly one show follows once interstitial-1 is loaded.
        assertEquals(1, Native_Banner.interstitialAd.shows);
    }
}
