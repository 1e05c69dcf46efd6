/*
 * Builds the server's files once per class, resets the app's static state before every test and
 * drops Glide after each one. It also offers the helpers the tests chain. launch goes from the
 * splash to the home screen, and open taps a grid thumbnail and returns the wallpaper screen.
 * started picks the next started intent of a given kind, and waitUntil drives the main looper
 * until a condition holds. Subclasses inherit the runner and these fixtures.
 */
package com.pelrilix.wallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.pelrilix.wallpaper.Activity.MainActivity;
import com.pelrilix.wallpaper.Activity.SetImage;
import com.pelrilix.wallpaper.Activity.Splash_Screen;
import com.pelrilix.wallpaper.Other.Constants;
import com.pelrilix.wallpaper.Other.Method;
import com.pelrilix.wallpaper.Other.MySingleton;
import com.pelrilix.wallpaper.Other.Native_Banner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import stub.WallpaperServer;

/**
 * Runs the app against the stand-in server on the port that native-lib is pointed at, serving
 * three test images, each of one colour of its own, in each of the 31 categories.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Folder names of the categories; each folder gets key1.png to key3.png, for example cars1.png
     * to cars3.png.
     */
    static final String[] KEYS = {"all", "3d", "4K", "60_favorites", "abstract", "animals", "anime", "art",
            "cars", "city", "dark", "fantasy", "flowers", "food", "games", "hi-tech", "holidays", "love", "macro",
            "minimalism", "motorcycles", "movies", "music", "nature", "other", "space", "sport", "textures",
            "tv-series", "vector", "words"};
    static File folder;
    static WallpaperServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A fresh temporary folder for each test class, so files that one class adds do not reach
        // another.
        folder = Files.createTempDirectory("wallpapers").toFile();
        for (String key : KEYS) {
            for (int i = 1; i <= 3; i++) {
                BufferedImage image = new BufferedImage(9, 16, BufferedImage.TYPE_INT_RGB);
                // pixel % 9 is the column and pixel / 9 the row: pixel 10 lands at (1, 1), and 144
                // pixels fill the 9x16 image.
                for (int pixel = 0; pixel < 9 * 16; pixel++) {
                    // Every pixel gets the same colour, taken from the hash of the file stem such
                    // as cars1, so each image is flat and its colour follows from its name.
                    image.setRGB(pixel % 9, pixel / 9, (key + i).hashCode());
                }
                File category = new File(folder, key);
                category.mkdirs();
                ImageIO.write(image, "png", new File(category, key + i + ".png"));
            }
        }
        try (FileWriter settings = new FileWriter(new File(folder, "ads.properties"))) {
            // The ids that the ads tests pass back, such as native-1 and interstitial-1.
            settings.write("BannerId=banner-1\nInterstitialId=interstitial-1\nNativeId=native-1\n");
        }
        // The port comes from the server.port system property; parseInt throws if the property is
        // not set.
        server = new WallpaperServer(folder, Integer.parseInt(System.getProperty("server.port")));
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clearState() throws Exception {
        // getFields lists public fields only, and only those declared exactly as ArrayList are
        // cleared; the lists are static, hence get(null).
        for (Field field : Constants.class.getFields()) {
            if (field.getType() == java.util.ArrayList.class) {
                ((List<?>) field.get(null)).clear();
            }
        }
        // mInstance is private, so reflection nulls it and the next getInstance builds a new queue
        // for this test's application.
        Field instance = MySingleton.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The path is relative to the working folder; listFiles gives null when the folder is
        // missing, hence the empty fallback.
        File[] saved = new File("storage/emulated/0/Wallpapers").listFiles();
        for (File file : saved == null ? new File[0] : saved) {
            file.delete();
        }
        // Cleared so that launch waits for this test's banner rather than returning on one left by
        // an earlier test.
        Method.adView = null;
        Native_Banner.nativeBannerLoaded = false;
        Native_Banner.interstitialLoaded = false;
    }

    @After
    public void tearDownGlide() {
        // Glide keeps one shared instance; tearing it down lets the next test build one for its
        // own application.
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds, while the app's threads do their work. */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Deadline of 20 seconds; a condition that is already true returns at once without idling.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Launches the app as the launcher does and returns the home screen that the splash opens. */
    static MainActivity launch() throws Exception {
        // Only the splash is created here; the activity it starts is picked up below.
        Robolectric.buildActivity(Splash_Screen.class).setup();
        // The home screen's banner needs the ad ids, which come in a request of their own.
        Intent next = started(MainActivity.class.getName());
        waitUntil(() -> Method.adView != null);
        // Built with the splash's intent, so the home screen sees whatever the splash put in it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Taps the thumbnail at this position of the home screen's grid and opens the screen it starts. */
    static SetImage open(MainActivity main, int position) throws Exception {
        RecyclerView grid = main.findViewById(R.id.recycler_main);
        // Without a measure and layout the grid has no holders; only positions inside this
        // 720x1280 area can be found and clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click goes through WallpaperAdapter's listener; its SetImage intent is taken from
        // the started queue and used to build the screen.
        return Robolectric.buildActivity(SetImage.class, started(SetImage.class.getName())).setup().get();
    }

    /** The next activity started for this action or class, passing over others (permission requests). */
    static Intent started(String actionOrClass) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitUntil(() -> {
            // Peeks first, so a matching intent is left in place to be taken at the end.
            Intent intent = app.peekNextStartedActivity();
            // && binds tighter than ||, so the component check runs only on a non-null intent. The
            // branch returns false on null to keep waiting and true on a match.
            if (intent == null || actionOrClass.equals(intent.getAction()) || intent.getComponent() != null
                    && actionOrClass.equals(intent.getComponent().getClassName())) {
                return intent != null;
            }
            // Anything else, such as a permission request ahead of the home screen, is dropped and
            // the loop looks again.
            app.getNextStartedActivity();
            return false;
        });
        // Takes the match off the queue, so the next call starts from the intent after it.
        return app.getNextStartedActivity();
    }
}
