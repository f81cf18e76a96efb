/*
 * Runs VideoDownloader and SplashInitDataDownloader under Robolectric against a local
 * WallpaperServer, whose port is taken from the base_url string. Each test registers on the
 * default EventBus and collects DownloadEvents into events. GIF events are left out so the app's
 * start-time GIF prefetch does not mix in. st() reduces the collected events to short status
 * names, which the assertions compare as lists or strings. waitUntil drives the main looper until
 * an expected status shows up. App.onCreate starts the server before each application is created,
 * and tearDown stops it after every test.
 */
package vn.telladex.blackpink_wallpaper;

import static java.util.Collections.frequency;
import static org.junit.Assert.*;
import static vn.telladex.blackpink_wallpaper.TestSupport.*;

import com.example.basemodule.events.*;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.*;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.WallpaperServer;
import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = DownloadTest.App.class)
public class DownloadTest {
    /**
     * Static because App.onCreate assigns it while the test instance later stops it; both run in
     * the same JVM but not on the same object.
     */
    private static WallpaperServer server;
    /**
     * URL prefix for every resource the tests request, set from base_url before the server starts.
     */
    private static String files;
    /**
     * A singleton, so its download map and stored files outlive a single test;
     * startStoresNewestGifs clears both before relying on them.
     */
    private final VideoDownloader vd = VideoDownloader.INSTANCE;
    private final List<DownloadEvent> events = new ArrayList<>();

    // The server is up before the app starts, so the GIF prefetch at start reaches it
    public static class App extends MainApplication {
        @Override
        public void onCreate() {
            // Computed before super.onCreate so the port is known and the server is listening when
            // MainApplication begins fetching.
            files = getString(R.string.base_url) + "files/";
            try {
                server = WallpaperServer.start(android.net.Uri.parse(files).getPort());
            } catch (Exception e) {
                // onCreate cannot throw checked exceptions; wrapping makes a failed start abort
                // application setup and so fail the test.
                throw new RuntimeException(e);
            }
            super.onCreate();
        }
    }

    @Before
    public void setUp() {
        // Registered per test instance, because a new instance is created for each test; tearDown
        // unregisters it so an old instance never keeps receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The next test's App.onCreate starts the server again on the same port.
        server.stop();
    }

    @Subscribe
    public void onDownloadEvent(DownloadEvent e) {
        // Only paths containing "/gif/" are dropped, so the splash test's ".../splash/N.gif"
        // events are still counted.
        if (!e.getVideoUrl().contains("/gif/")) {
            events.add(e);
        }
    }

    private List<String> st() {
        // Drops the first nine characters of the enum name, so DOWNLOAD_FAILED becomes "FAILED".
        return events.stream().map(e -> e.getDownloadStatus().name().substring(9)).toList();
    }

    @Test
    public void downloadReportsStepsAndStoresFile() throws Exception {
        String url = files + "video/3.mp4", original = files + "original/video_3.mp4";
        vd.downloadVideo(url, original);
        assertTrue(vd.isVideoDownloading(url));
        // A second request while the first is still running must not start another download; the
        // regex below allows only one START.
        vd.downloadVideo(url, original);
        waitUntil("download", () -> st().contains("SUCCESS"));
        // The list's toString gives, for example, "[START, DOWNLOADING, PROGRESS, PROGRESS,
        // SUCCESS]"; the pattern needs at least one PROGRESS.
        assertTrue(st().toString().matches("\\[START, DOWNLOADING(, PROGRESS)+, SUCCESS]"));
        int n = events.size();
        // The event just before SUCCESS is the last PROGRESS event, and it must report 100.
        assertEquals(100, events.get(n - 2).getProgress());
        // The stored name comes from the original URL (video_3.mp4), not from the download URL
        // (3.mp4).
        File stored = new File(vd.getVideoDownloadFolder(), "video_3.mp4");
        assertEquals(stored.getAbsolutePath(), events.get(n - 1).getDownloadedFilePath());
        assertEquals(65536, stored.length());
        // After a finished download, the temp folder no longer holds the file.
        assertFalse(new File(vd.getVideoTempFolder(), "video_3.mp4").exists());
        assertTrue(vd.isVideoDownloaded(original));

        // An empty leftover file in the temp folder checks that deleteAllFiles clears that folder
        // as well.
        File partial = new File(vd.getVideoTempFolder(), "video_4.mp4");
        partial.createNewFile();
        vd.deleteAllFiles();
        assertFalse(stored.exists() || partial.exists());
    }

    @Test
    public void missingVideoFails() {
        String url = files + "video/none.mp4", original = files + "original/video_404.mp4";
        vd.downloadVideo(url, original);
        waitUntil("failure", () -> st().contains("FAILED"));
        // A missing video yields no DOWNLOADING or PROGRESS events, only START then FAILED.
        assertEquals(List.of("START", "FAILED"), st());
        assertFalse(vd.isVideoDownloaded(original));
        vd.getLocalVideoGifDrawable(original).test().assertError(FileNotFoundException.class);
    }

    @Test
    public void splashRunsFiveAndFailsOnlyOffline() {
        String s = files + "splash/";
        List<MLiveWallpaper> list = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            // Gson's fromJson(String) reads leniently, which accepts the unquoted keys and single
            // quotes; both names are the same URL.
            list.add(new Gson().fromJson("{gifName:'" + s + i + ".gif',originalGifName:'" + s + i + ".gif'}", MLiveWallpaper.class));
        }
        // A one-element array lets the callback lambda increment a counter.
        int[] failed = {0};
        SplashInitDataDownloader d = new SplashInitDataDownloader(() -> failed[0]++);
        d.onCreate();
        d.setWallpapers(list);
        d.startDownload();
        // Seven items are queued, but only five have started at this point.
        assertEquals(5, frequency(st(), "START"));
        setOnline(false);
        // A failure posted while offline goes to the constructor callback.
        EventBus.getDefault().post(new DownloadEvent(DownloadStatus.DOWNLOAD_FAILED, list.get(6).getGifName()));
        setOnline(true);
        // A failure posted while online is instead followed by one more START, six in all.
        EventBus.getDefault().post(new DownloadEvent(DownloadStatus.DOWNLOAD_FAILED, list.get(5).getGifName()));
        assertEquals(6, frequency(st(), "START"));
        waitUntil("seven", () -> frequency(st(), "SUCCESS") == 7);
        d.onDestroy();
        // Only the offline failure reached the callback.
        assertEquals(1, failed[0]);
    }

    @Test
    public void startStoresNewestGifs() throws Exception {
        // Clears stale RUNNING entries and stored files, so the wait below can only pass on
        // downloads made by this application start.
        forgetDownloads();
        vd.deleteAllFiles();
        List<MLiveWallpaper> newest = ApiService.apis().getNewestImages(3, 9).blockingFirst().getData();
        assertEquals(20, newest.size());
        // The start-time prefetch stores each of the 20 newest GIFs; each one is checked by its
        // originalGifName.
        waitUntil("GIFs", () -> newest.stream().allMatch(w -> vd.isVideoDownloaded(w.getOriginalGifName())));
    }
}
