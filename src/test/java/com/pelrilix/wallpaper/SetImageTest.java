/*
 * Robolectric tests of SetImage's set-wallpaper, download and share buttons, each run against the
 * stub server after launch() and open(main, position) from AppTest. Results are read back from
 * Robolectric's shadows: the bitmap handed to WallpaperManager, broadcasts, started intents and
 * toasts. saved finds the image the app wrote under storage/emulated/0/<app name>, and the tests
 * wait on the alert text.
 */
package com.pelrilix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelrilix.wallpaper.Activity.MainActivity;
import com.pelrilix.wallpaper.Activity.SetImage;
import com.pelrilix.wallpaper.Other.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class SetImageTest extends AppTest {
    /**
     * The status text under R.id.alert, which the tests poll until the background task reports its
     * outcome.
     */
    static String alert(SetImage image) {
        return ((TextView) image.findViewById(R.id.alert)).getText().toString();
    }

    /**
     * The bitmap the app last handed WallpaperManager for the home screen, as the shadow recorded
     * it.
     */
    static Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void setAsWallpaperDownloadsThePageShownAt720x1280() throws Exception {
        SetImage image = open(launch(), 1);
        ViewPager pager = image.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Constants.all.size(), pager.getAdapter().getCount());
        // Paging from the opened item 1 to item 2 checks that the button acts on the page shown,
        // not on the one opened.
        pager.setCurrentItem(2, false);

        image.findViewById(R.id.setwall).performClick();
        waitUntil(() -> alert(image).equals("Wallpaper Set Successfully"));
        assertEquals(720, wallpaper().getWidth());
        assertEquals(1280, wallpaper().getHeight());
        String shown = Constants.all.get(2).getImgurl().replaceAll(".*/", "");
        int colour = ImageIO.read(new File(new File(folder, "all"), shown)).getRGB(0, 0);
        // (360, 640) is the centre of the 720x1280 wallpaper, and it must carry the colour of the
        // source file's first pixel.
        assertEquals(colour, wallpaper().getPixel(360, 640));
        assertEquals(shown, saved(image).getName());
        assertEquals(colour, ImageIO.read(saved(image)).getRGB(360, 640));
    }

    @Test
    public void aWallpaperOf4KIsSetAt2160x3840() throws Exception {
        MainActivity main = launch();
        ((DrawerLayout) main.findViewById(R.id.activity_main)).openDrawer(Gravity.START, false);
        main.findViewById(R.id.fork).performClick();
        SetImage image = open(main, 0);
        image.findViewById(R.id.setwall).performClick();
        waitUntil(() -> alert(image).equals("Wallpaper Set Successfully"));
        assertEquals(2160, wallpaper().getWidth());
        assertEquals(3840, wallpaper().getHeight());
    }

    /** The one file that the download tasks saved in the app's folder. */
    static File saved(SetImage image) {
        File[] files = new File("storage/emulated/0/" + image.getString(R.string.app_name)).listFiles();
        // Exactly one file is expected, so a second saved copy also fails the test.
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void downloadSavesTheFileInTheAppFolderAndScansIt() throws Exception {
        SetImage image = open(launch(), 0);
        image.findViewById(R.id.download).performClick();
        waitUntil(() -> alert(image).equals("Downloaded"));
        File file = saved(image);
        BufferedImage saved = ImageIO.read(file);
        assertEquals(720, saved.getWidth());
        assertEquals(1280, saved.getHeight());
        // The scan is expected as the first broadcast, for the very file that was saved.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());
    }

    @Test
    public void shareSendsTheDownloadedFileThroughTheFileProvider() throws Exception {
        SetImage image = open(launch(), 0);
        image.findViewById(R.id.share).performClick();
        // Share saves the image first and then starts a chooser that wraps an ACTION_SEND intent.
        Intent share = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // A content URI with the package name as authority shows the file went out through the
        // FileProvider rather than as a file URI.
        assertEquals("com.pelrilix.wallpaper", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith(saved(image).getAbsolutePath()));
        assertEquals(View.GONE, image.findViewById(R.id.alert).getVisibility());
    }

    @Test
    public void aWallpaperGoneFromTheServerGivesTheDownloadError() throws Exception {
        SetImage image = open(launch(), 0);
        String name = Constants.all.get(0).getImgurl().replaceAll(".*/", "");
        File gone = new File(new File(folder, "all"), name);
        // Moving the image up into the served folder makes the server answer 404 for its URL while
        // the loaded list still names it.
        File kept = new File(folder, name);
        assertTrue(gone.renameTo(kept));
        try {
            image.findViewById(R.id.setwall).performClick();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Error In Download\nPlease try again", ShadowToast.getTextOfLatestToast());
        } finally {
            kept.renameTo(gone);
        }
    }
}
