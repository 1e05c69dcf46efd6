/*
 * Starts the stub server over stubs/sample on the server.port property. It then walks the splash,
 * the home screen, the open drawer and the wallpaper screen in that order, saving a 720x1280 PNG
 * of each. The server is stopped in finally, so a failing step does not leave the port taken.
 */
package com.pelrilix.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilix.wallpaper.Activity.MainActivity;
import com.pelrilix.wallpaper.Activity.SetImage;
import com.pelrilix.wallpaper.Activity.Splash_Screen;
import com.pelrilix.wallpaper.Other.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stub.WallpaperServer;

/**
 * The app's start as a user would have it (not a test): the stand-in server serves stubs/sample,
 * the launcher's Splash_Screen starts, and the home grid, its drawer and a wallpaper are opened.
 * Screenshots go to target/screens/. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        WallpaperServer server = new WallpaperServer(new File("stubs/sample"),
                Integer.parseInt(System.getProperty("server.port")));
        server.start();
        try {
            Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
            screenshot(splash, "splash");
            // The home screen is built from the intent the splash started, once the banner view
            // exists, as AppTest.launch does.
            Intent next = AppTest.started(MainActivity.class.getName());
            AppTest.waitUntil(() -> com.pelrilix.wallpaper.Other.Method.adView != null);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            RecyclerView grid = main.findViewById(R.id.recycler_main);
            // Prints the size of the All list next to the grid's item count.
            System.out.println("Home: " + Constants.all.size() + " wallpapers in All, "
                    + grid.getAdapter().getItemCount() + " in the grid");
            screenshot(main, "home");
            ((DrawerLayout) main.findViewById(R.id.activity_main)).openDrawer(Gravity.START, false);
            screenshot(main, "drawer");
            ((DrawerLayout) main.findViewById(R.id.activity_main)).closeDrawer(Gravity.START, false);
            SetImage image = AppTest.open(main, 0);
            screenshot(image, "wallpaper");
        } finally {
            server.stop();
        }
    }

    /**
     * Idles the main looper fifty times with 20 ms pauses, about one second, so work on other
     * threads such as image loads can post its results. It then lays the window out at 720x1280
     * and draws it into a bitmap.
     */
    static void screenshot(Activity activity, String name) throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        // Exact specs force that size whatever size the window would otherwise report.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs does nothing when the folder already exists.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // The quality argument is ignored for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screens/" + name + ".png");
    }
}
