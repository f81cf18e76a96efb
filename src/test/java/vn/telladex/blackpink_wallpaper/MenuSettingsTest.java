/*
 * Covers the left menu, the settings screen, the periodic live-wallpaper change service, and the
 * path from its notification through ChangeLiveWallpaperActivity to LiveWallpaperService. Settings
 * are written and read in SavedStore through the same key strings the app uses. nextLive puts Rx's
 * computation and io schedulers on one TestScheduler, so the service's delays run only when time
 * is advanced. It then reads the content intent of notification 333 into offered, which later
 * steps launch. resetRx clears those scheduler handlers after every test.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static vn.telladex.blackpink_wallpaper.TestSupport.*;

import android.app.*;
import android.content.*;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.*;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import vn.telladex.blackpink_wallpaper.activities.*;
import vn.telladex.blackpink_wallpaper.fragments.*;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.*;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;
import vn.telladex.blackpink_wallpaper.others.receivers.MainBootDeviceReceiver;
import vn.telladex.blackpink_wallpaper.utils.Constant;

@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest {
    /**
     * Typed out here rather than taken from the app, so a renamed key only shows up as a failing
     * test.
     */
    private static final String ON = "PREFS_SETTING_CHANGE_LIVE_ON_OFF", PERIOD = "PREFS_SETTING_CHANGE_LIVE_PERIOD",
            CURRENT = "PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM", LAST = "PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET";
    @Rule
    public ServerRule server = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);
    /**
     * Shared by every nextLive call in a test, so its clock keeps adding 90 minutes per call.
     */
    private final TestScheduler scheduler = new TestScheduler();
    /**
     * Intent of the most recent change notification, or null when none was posted.
     */
    private Intent offered;

    @After
    public void resetRx() {
        // The scheduler handlers are process-wide; without a reset, later tests would hand their
        // delays to a scheduler nobody advances.
        RxJavaPlugins.reset();
    }

    private static MLiveWallpaper live(int id) {
        MLiveWallpaper live = new MLiveWallpaper();
        live.setId(id);
        live.setName("Live " + id);
        live.setFavorite(true);
        return live;
    }

    private static <T> T find(View v, Class<T> type) {
        // Depth-first search that checks the view itself before its children; it returns the first
        // match or null, and stops once something is found.
        T found = type.isInstance(v) ? type.cast(v) : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), type);
        }
        return found;
    }

    private static ViewGroup item(MainActivity a, int index) {
        // Menu entries are addressed by position within the first LinearLayout under left_menu, so
        // reordering that layout shifts every index used here.
        return (ViewGroup) find(a.findViewById(R.id.left_menu), LinearLayout.class).getChildAt(index);
    }

    private View tapMenu(MainActivity a, int index, Class<?> screen) {
        item(a, index).performClick();
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(currentScreen(a)));
        return currentScreen(a).getView();
    }

    private static String opened(MainActivity a, int index) {
        item(a, index).performClick();
        // Consumes the recorded start; if the tap started no activity this is null and the next
        // line throws.
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    private void assertServiceStarted() {
        // Consumes the next recorded service start and checks that it targets the change service.
        assertEquals(SettingChangeWallpaperService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    private void settings(boolean on, int period) {
        SavedStore.saveBoolean(ON, on);
        SavedStore.saveInt(PERIOD, period);
    }

    private ServiceController<SettingChangeWallpaperService> service() {
        // Creates the service and runs onStartCommand with flags 0 and start id 1.
        return Robolectric.buildService(SettingChangeWallpaperService.class).create().startCommand(0, 1);
    }

    @Test
    public void leftMenuAndAbout() {
        // Two stored favorites give the count the Favorites entry must show.
        MLiveWallpaper.saveSync(live(1));
        MLiveWallpaper.saveSync(live(2));
        try (ActivityController<MainActivity> c = startMain()) {
            MainActivity a = c.get();
            tapMenu(a, 2, FrgFavorites.class);
            assertTrue(item(a, 2).isActivated());
            assertFalse(item(a, 0).isActivated());
            // The Favorites entry's visible texts end with its count line, "2".
            assertTrue(texts(item(a, 2)).endsWith("\n2\n"));
            tapMenu(a, 5, FrgSettings.class);
            // The About screen shows the app name, version and email on consecutive text lines.
            assertTrue(texts(tapMenu(a, 9, FrgAbout.class)).contains(app.getString(R.string.app_name) + "\n" + BuildConfig.VERSION_NAME + "\n" + Constant.EMAIL));
            // Entry 6 opens this app's store page, entry 8 a publisher search, and entry 7 an
            // email to Constant.EMAIL.
            assertEquals(Intent.ACTION_VIEW + " market://details?id=" + BuildConfig.APPLICATION_ID, opened(a, 6));
            assertTrue(opened(a, 8).startsWith(Intent.ACTION_VIEW + " market://search?q=pub:"));
            assertEquals(Intent.ACTION_SENDTO + " mailto:" + Constant.EMAIL, opened(a, 7));
        }
    }

    @Test
    public void settingsScreens() throws Exception {
        // One chosen live (id 3) exists before the screen opens.
        SettingLiveManager.save(Arrays.asList(live(3)));
        // An empty file in the download folder lets the clear action be checked.
        File video = new File(VideoDownloader.INSTANCE.getVideoDownloadFolder(), "v.mp4");
        video.createNewFile();
        try (ActivityController<MainActivity> c = startMain()) {
            MainActivity a = c.get();
            a.switchLeftMenu(MenuType.SETTINGS);
            idle(100);
            View root = currentScreen(a).getView();
            ((Spinner) root.findViewById(R.id.sp_period)).setSelection(2);
            // The selection handler runs through the looper, so it is idled before the switch is
            // tapped.
            idle(100);
            root.findViewById(R.id.sw_change_live).performClick();
            assertTrue(SavedStore.getBoolean(ON, false));
            // The store holds the spinner position, 2, as the period.
            assertEquals(2, SavedStore.getInt(PERIOD, 0));
            assertServiceStarted();
            root.findViewById(R.id.tv_clear_downloaded).performClick();
            assertFalse(video.exists());
            root.findViewById(R.id.tv_choose_lives).performClick();
            waitUntil("chosen", () -> texts(a.getWindow().getDecorView()).contains("Live 3"));
            // The first Button on the chosen-lives screen opens a dialog listing all wallpapers
            // from the server.
            find(currentScreen(a).getView(), Button.class).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
            waitUntil("all", () -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(100);
            // Confirming adds the tapped first row (id 24) after the existing id 3.
            assertEquals(Arrays.asList(live(3), live(24)), SettingLiveManager.load().blockingFirst());
        }
    }

    private int nextLive(String current) {
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
        // CURRENT holds the JSON of the item now set; the service chooses the next one from it.
        SavedStore.saveString(CURRENT, current);
        // Clears notification 333 from an earlier call, so only a new one can be read below.
        nm.cancelAll();
        ServiceController<?> s = service();
        // The service posts notification 666 as soon as it starts.
        assertNotNull(shadowOf(nm).getNotification(666));
        // past one period + debounce
        scheduler.advanceTimeBy(90, TimeUnit.MINUTES);
        s.destroy();
        Notification n = shadowOf(nm).getNotification(333);
        offered = n == null ? null : shadowOf(n.contentIntent).getSavedIntent();
        // Returns -1 when nothing was offered; otherwise the id of the EXTRA_DATA item.
        return n == null ? -1 : ((MLiveWallpaper) offered.getParcelableExtra("EXTRA_DATA")).getId();
    }

    @Test
    public void periodicChangeAndItsRules() {
        settings(true, 2);
        SettingLiveManager.save(Arrays.asList(live(1), live(2), live(3), live(4)));
        // In the list [1, 2, 3, 4], id 2 leads to 3, the last id 4 wraps to 1, and an unknown id 9
        // or an empty string starts at 1.
        assertEquals(3, nextLive("{\"id\":2}"));
        assertEquals(1, nextLive("{\"id\":4}"));
        assertEquals(1, nextLive("{\"id\":9}"));
        assertEquals(1, nextLive(""));
        assertEquals(ChangeLiveWallpaperActivity.class.getName(), offered.getComponent().getClassName());
        try (ActivityController<ChangeLiveWallpaperActivity> c = Robolectric.buildActivity(ChangeLiveWallpaperActivity.class, offered).setup()) {
            // The activity applies the offered item and finishes at once: CURRENT becomes item 1
            // and notification 333 is removed.
            assertTrue(c.get().isFinishing());
        }
        assertTrue(SavedStore.getString(CURRENT, "").startsWith("{\"id\":1,"));
        assertNull(shadowOf(nm).getNotification(333));
        // Right after a change is applied, another run offers nothing.
        assertEquals("not due", -1, nextLive(""));
        // With the setting on, the boot broadcast starts the change service again.
        new MainBootDeviceReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertServiceStarted();
        for (int period : new int[]{2, 0}) {
            // Two cases: the setting off with period 2, then on with period 0. In each, the
            // service stops itself and resets LAST to -1; LAST is set to 1 beforehand so the next
            // case's reset is visible.
            settings(period == 0, period);
            assertTrue(shadowOf(service().get()).isStoppedBySelf());
            assertEquals(-1, SavedStore.getLong(LAST, -1));
            SavedStore.saveLong(LAST, 1);
        }
    }

    @Test
    public void notificationTapHasTheSystemSetTheWallpaperThatPlaysTheLive() throws Exception {
        // Clears stale download entries, so the video's download really starts.
        forgetDownloads();
        String files = app.getString(R.string.base_url) + "files/";
        MLiveWallpaper w = live(6);
        w.setFullName(files + "video/6.mp4");
        w.setOriginalFullName(files + "original/video_6.mp4");
        // The local path for the original URL is deleted, so the engine must download the video
        // before it can play.
        File stored = VideoDownloader.INSTANCE.getLocalVideo(w.getOriginalFullName());
        stored.delete();
        DataSource source = DataSource.toDataSource(stored.getAbsolutePath());
        // Gives the shadow player a duration of 1000 ms and no preparation delay for that path, so
        // it can prepare this file.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A Vector because the create listener may run on a thread other than the test's.
        List<MediaPlayer> players = new Vector<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        settings(true, 2);
        SettingLiveManager.save(Arrays.asList(w));
        assertEquals(6, nextLive(""));
        Robolectric.buildActivity(ChangeLiveWallpaperActivity.class, offered).setup();
        Intent set = shadowOf(app).getNextStartedActivity();
        // The activity asks the system to set this app's LiveWallpaperService as the live
        // wallpaper.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.getAction());
        assertEquals(new ComponentName(app, LiveWallpaperService.class), set.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The engine's lifecycle is driven by hand: create, then surface created.
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        SurfaceHolder surface = engine.getSurfaceHolder();
        engine.onCreate(surface);
        engine.onSurfaceCreated(surface);
        // A longer wait, because the video must download before it plays.
        waitUntil("the video's download and play", () -> players.size() == 1 && shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.STARTED, 120000);
        assertEquals(source, shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isLooping());
        // a personal live stored while hidden plays its own file once the wallpaper shows again
        w.setMyPersonalLive(true);
        w.setMyPersonalFilePath(stored.getAbsolutePath());
        SavedStore.saveString(CURRENT, GsonUtils.getInstance().toJson(w));
        // Becoming visible re-reads CURRENT: the first player is released (END) and a second one
        // plays the personal file.
        engine.onVisibilityChanged(true);
        idle(100);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
        engine.onDestroy();
    }
}
