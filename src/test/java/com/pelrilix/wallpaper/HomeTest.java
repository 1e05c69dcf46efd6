/*
 * Tests the home screen through its views against the stub server. Drawer rows switch the title
 * and the grid and feed SetImage the right extras. The top bar's buttons open the drawer and start
 * a share chooser. json reloads the lists and recovers from a failed request through a dialog, and
 * storage is asked for only when it is not granted.
 */
package com.pelrilix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilix.wallpaper.Activity.MainActivity;
import com.pelrilix.wallpaper.Activity.SetImage;
import com.pelrilix.wallpaper.Other.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import stub.WallpaperServer;

public class HomeTest extends AppTest {
    @Test
    public void aDrawerRowShowsItsOwnListAndATapOpensThatWallpaper() throws Exception {
        MainActivity main = launch();
        RecyclerView grid = main.findViewById(R.id.recycler_main);
        DrawerLayout drawer = main.findViewById(R.id.activity_main);
        // Parallel arrays: index 1 ties the fork row to the title 4K, the tag forks and
        // Constants.forks.
        int[] rows = {R.id.cars, R.id.fork, R.id.tvseries};
        String[] titles = {"Cars", "4K", "Tv Series"};
        String[] names = {"cars", "forks", "tvSeries"};
        List<?>[] lists = {Constants.cars, Constants.forks, Constants.tvSeries};
        for (int i = 0; i < rows.length; i++) {
            // Opened without animation so the row can be clicked at once.
            drawer.openDrawer(Gravity.START, false);
            main.findViewById(rows[i]).performClick();
            assertEquals(titles[i], ((TextView) main.findViewById(R.id.nametitle)).getText().toString());
            assertEquals(lists[i].size(), grid.getAdapter().getItemCount());

            // Position 2 is the last of the three images each category has.
            SetImage image = open(main, 2);
            Intent intent = image.getIntent();
            String url = intent.getStringExtra("url");
            assertEquals(2, intent.getIntExtra("counter", -1));
            assertEquals(lists[i].size(), intent.getIntExtra("size", -1));
            assertEquals(names[i], intent.getStringExtra("name"));
            // The listed address carries a /168x300/ path segment; the url doubles as the failure
            // message.
            assertTrue(url, url.contains("/168x300/"));
            // SetImage gets the very address stored at index 2 of the category's list.
            assertEquals(url, ((com.pelrilix.wallpaper.Model.Wallpaper) lists[i].get(2)).getImgurl());
        }
    }

    @Test
    public void theTopBarOpensTheDrawerAndSharesTheApp() throws Exception {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.activity_main);
        main.findViewById(R.id.backbtn).performClick();
        // The drawer opens with an animation: each pass moves the clock 20 ms and steps the
        // animation with computeScroll, giving up after 100 passes, or 2 seconds of clock.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        main.findViewById(R.id.homebtn).performClick();
        // The share goes out wrapped in a chooser whose EXTRA_INTENT is the ACTION_SEND intent.
        Intent chooser = started(Intent.ACTION_CHOOSER);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Download For More Awesome HD wallpapers:- " + main.getString(R.string.app_name)));
    }

    @Test
    public void reloadingFillsTheListsAgainAndRetriesAfterANetworkError() throws Exception {
        MainActivity main = launch();
        // Adds a fourth file in all; the reload must pick it up, taking the list from 3 to 4.
        ImageIO.write(new BufferedImage(9, 16, BufferedImage.TYPE_INT_RGB), "png", new File(folder, "all/all4.png"));
        main.json();
        waitUntil(() -> Constants.all.size() == 4);

        // With the server down the next reload fails and shows an alert that cannot be cancelled.
        server.stop();
        main.json();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());

        // The fourth file goes and the server returns on the same port, so a successful retry
        // brings all back to 3 entries.
        new File(folder, "all/all4.png").delete();
        server = new WallpaperServer(folder, Integer.parseInt(System.getProperty("server.port")));
        server.start();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> Constants.all.size() == 3);
        // The retry's success also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theHomeScreenAsksForStorageUnlessItIsGranted() throws Exception {
        MainActivity main = launch();
        // In a fresh test no permission is granted, so the first home screen asks for storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the grant, a second home screen requests nothing.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
    }
}
