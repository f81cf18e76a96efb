/*
 * Starts MainActivity under Robolectric against a WallpaperServer on port 8089, which is started
 * once for the class and stopped after it. The test runs the main looper for 60 rounds of 100 ms,
 * each followed by a 50 ms real sleep so background threads can deliver results. It then prints
 * the visible non-empty texts of the window depth-first and draws the decor view into a bitmap
 * saved as target/screen.png. NATIVE graphics mode is what makes that drawing produce real pixels.
 */
package vn.telladex.blackpink_wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.WallpaperServer;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;

// The README's start command: the app under Robolectric against the stand-in server, texts printed, window saved as PNG.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static WallpaperServer server;

    // Up before the application is created, so its start-time GIF prefetch reaches it.
    @BeforeClass
    public static void startServer() throws Exception {
        server = WallpaperServer.start(8089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            View root = c.get().getWindow().getDecorView();
            print(root, "");
            // The size comes from the laid-out decor view; a zero width or height would make
            // createBitmap throw.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality value 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot -> target/screen.png");
        }
    }

    private static void print(View v, String indent) {
        // A hidden or gone view is skipped along with all of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The indent is passed on unchanged, so every text prints at the same level.
                print(g.getChildAt(i), indent);
            }
        }
    }
}
