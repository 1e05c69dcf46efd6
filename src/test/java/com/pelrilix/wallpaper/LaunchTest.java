/*
 * Robolectric tests of start-up: Splash_Screen loads the index from the WallpaperServer run on the
 * test folder, and on success MainActivity shows the lists it filled in Constants. A failed load
 * keeps the splash open, either with an error toast or with a retry dialog that goes on to
 * MainActivity once the server answers again. launch(), waitUntil, started, folder and server come
 * from AppTest, and launch() gives the running MainActivity.
 */
package com.pelrilix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrilix.wallpaper.Activity.MainActivity;
import com.pelrilix.wallpaper.Activity.Splash_Screen;
import com.pelrilix.wallpaper.Other.Constants;
import com.pelrilix.wallpaper.Other.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import stub.WallpaperServer;

public class LaunchTest extends AppTest {
    @Test
    public void launchFillsTheListsAndShowsTheAllGrid() throws Exception {
        // Had the second start added to the lists instead of refilling them, each would hold 6
        // entries instead of 3.
        launch();
        // A second start in the same process fills the lists anew instead of adding to them.
        MainActivity main = launch();
        RecyclerView grid = main.findViewById(R.id.recycler_main);
        assertEquals(3, Constants.all.size());
        assertEquals(3, Constants.words.size());
        assertEquals(3, grid.getAdapter().getItemCount());
        // The title "All" shows that the grid holds the all list right after start.
        assertEquals("All", ((TextView) main.findViewById(R.id.nametitle)).getText().toString());
    }

    @Test
    public void anIndexMissingAKeyKeepsTheSplashWithTheError() throws Exception {
        // Moving the folder beside the served one drops the words category from the index, since
        // the server lists only its own sub-folders, and keeps the files to put back afterwards.
        File words = new File(folder, "words");
        File away = new File(folder.getParentFile(), folder.getName() + "-words");
        assertTrue(words.renameTo(away));
        try {
            Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
            assertTrue(ShadowToast.getTextOfLatestToast().contains("words"));
            // No started activity and a splash that is not finishing mean start-up stopped at the
            // error.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(false, splash.isFinishing());
        } finally {
            away.renameTo(words);
        }
    }

    @Test
    public void anUnreachableServerKeepsTheSplashWithARetryThatGoesOn() throws Exception {
        server.stop();
        Robolectric.buildActivity(Splash_Screen.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A stopped HttpServer cannot be started again, so a new one takes the same port before
        // the retry.
        server = new WallpaperServer(folder, Integer.parseInt(System.getProperty("server.port")));
        server.start();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(MainActivity.class.getName());
        waitUntil(() -> Method.adView != null);
        assertEquals(3, Constants.all.size());
    }

    @Test
    public void adParamsComeFromTheNativeLibrary() {
        Constants.SetAdParams();
        assertEquals(Arrays.asList("YOUR_BANNER_ID", "YOUR_INTERSTITIAL_ID", "YOUR_NATIVE_BANNER_PLACEMENT_ID"),
                Constants.Prms);
    }
}
