package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.WallpaperServer;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

// Shared by the Robolectric tests: the stand-in server on the base-URL setting's port, waiting on the main
// looper, starting MainActivity and reading what the screen shows.
public final class TestSupport {
    private TestSupport() {
    }

    /** Use as {@code @Rule public ServerRule server = new ServerRule();} */
    public static class ServerRule extends ExternalResource {
        private WallpaperServer server;

        @Override
        protected void before() throws Throwable {
            String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            server = WallpaperServer.start(Uri.parse(baseUrl).getPort());
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper (and real time, for io threads and Picasso) until the condition holds, 10 s at most. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        waitUntil(what, condition, 10000);
    }

    /** For a download's end, which the downloader's own timeouts bound; a busy machine may need more than 10 s. */
    public static void waitUntil(String what, BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle(50);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Forgets downloads whose end the looper reset of an earlier test lost: they would stay RUNNING for this JVM. */
    public static void forgetDownloads() throws ReflectiveOperationException {
        Field map = VideoDownloader.class.getDeclaredField("downloadMap");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(VideoDownloader.INSTANCE)).clear();
    }

    public static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        return controller;
    }

    public static Fragment currentScreen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** All visible texts under the view, joined with new lines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
