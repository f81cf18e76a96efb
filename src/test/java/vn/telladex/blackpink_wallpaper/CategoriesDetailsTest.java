/*
 * Robolectric tests of the categories screen, the wallpaper details pager, category sorting, and
 * the details page's choice between a personal file, a downloaded video, a downloaded GIF and the
 * thumbnail. Each test instance registers on the default EventBus when it is constructed and
 * unregisters after its test. Favourite reloads and download starts are recorded in seen and
 * download ends in ended, and the tests read both lists. Pages are built by binding a
 * LiveDetailsItemVM directly, and the last one built is kept in vm.
 */
package vn.telladex.blackpink_wallpaper;

import static com.example.basemodule.events.DownloadStatus.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static vn.telladex.blackpink_wallpaper.TestSupport.*;

import android.view.*;
import android.widget.*;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.*;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.events.*;
import com.example.basemodule.utils.SavedStore;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import pl.droidsonroids.gif.GifDrawable;
import vn.telladex.blackpink_wallpaper.activities.*;
import vn.telladex.blackpink_wallpaper.apis.ApiGetCategories;
import vn.telladex.blackpink_wallpaper.fragments.*;
import vn.telladex.blackpink_wallpaper.models.*;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM;

@RunWith(RobolectricTestRunner.class)
public class CategoriesDetailsTest {
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * Vectors, because events may be posted, and so recorded, on threads other than the test's.
     */
    private final List<Object> seen = new Vector<>(), ended = new Vector<>();
    private LiveDetailsItemVM vm;

    {
        // Registered in an instance initializer, so each new test instance receives events before
        // its test runs.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void on(MessageEvent e) {
        // A favourite reload adds its tag, which the favourite test expects to be the wallpaper
        // itself.
        if (e.getEventType() == EventType.RELOAD_FAVORITE) seen.add(e.getTag());
    }

    @Subscribe
    public void on(DownloadEvent e) {
        if (e.getDownloadStatus() == DOWNLOAD_START) seen.add(e.getVideoUrl());
        if (e.getDownloadStatus() == DOWNLOAD_SUCCESS || e.getDownloadStatus() == DOWNLOAD_FAILED) ended.add(e.getVideoUrl());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void categoriesOpenTheirWallpapers() {
        try (ActivityController<MainActivity> c = startMain()) {
            c.get().switchLeftMenu(MenuType.CATEGORIES);
            FrgCategories s = (FrgCategories) currentScreen(c.get());
            RecyclerView grid = find(s.getView(), RecyclerView.class);
            waitUntil("categories", () -> grid.getChildCount() > 0);
            // Categories are shown newest id first, from 11 down to 1.
            assertEquals("11,10,9,8,7,6,5,4,3,2,1", join(s.getVM().getGridAdapter().getItems(), MLiveCategory::getcId));
            grid.getChildAt(0).performClick();
            FrgCategoryDetails d = (FrgCategoryDetails) currentScreen(c.get());
            assertEquals("Lovesick Girls - NEW\n", texts(d.getView()));
            // Opening category 11 lists its wallpapers 22, then 11.
            waitUntil("category 11's wallpapers", () -> join(d.getVM().getGridAdapter().getItems(), MLiveWallpaper::getId)
                    .equals("22,11"));
            find(d.getView(), ImageButton.class).performClick();
            assertTrue(currentScreen(c.get()) instanceof FrgCategories);
        }
    }

    @Test
    public void detailsDownloadPlayAndMarkFavorite() throws Exception {
        // Clearing download records and files forces a fresh download of the clicked video.
        forgetDownloads();
        VideoDownloader.INSTANCE.deleteAllFiles();
        try (ActivityController<MainActivity> c = startMain()) {
            RecyclerView grid = find(c.get().findViewById(R.id.content_frame), RecyclerView.class);
            waitUntil("home grid", () -> grid.getChildCount() > 0);
            grid.getChildAt(0).performClick();
            // Opening a wallpaper counts as one ad action.
            assertEquals(1, SavedStore.getInt("PREF_CURRENT_NUMBER_OF_ACTIONS", 0));
            FrgLiveDetails d = (FrgLiveDetails) currentScreen(c.get());
            MLiveWallpaper w = d.getVM().getCurrentItem();
            ViewGroup pager = d.getView().findViewById(R.id.view_pager);
            waitUntil("thumbnail or GIF", () -> pager.getChildCount() > 0
                    && ((ImageView) pager.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null);
            View page = pager.getChildAt(0);
            // Waits up to 120000 for the download to end, whether it succeeds or fails.
            waitUntil("the video's download", () -> ended.contains(w.getFullName()), 120000);
            waitUntil("video", () -> videoPath(page) != null);
            File stored = VideoDownloader.INSTANCE.getLocalVideo(w.getOriginalFullName());
            assertTrue(stored.isFile());
            // The video plays from the stored local file, and the progress text reads 100 percent.
            assertEquals(stored.getPath(), videoPath(page));
            assertEquals(percent(100), "" + ((TextView) page.findViewById(R.id.exWaveLoadingView)).getText());
            // The first AppCompatImageView found marks the wallpaper as a favourite, and the
            // reload event carries the wallpaper.
            find(d.getView(), AppCompatImageView.class).performClick();
            assertTrue(MLiveWallpaper.findFavoritesSync().contains(w));
            assertTrue(seen.contains(w));
        }
    }

    @Test
    public void categorySortMarksFiveOfLongListsOnce() {
        // Sorted by id, descending: with 11 categories the first five gain a NEW suffix, except
        // the one whose name already has NEW; with 10, no name changes.
        assertEquals("C11 - NEW,C10 - NEW,Brand NEW,C8 - NEW,C7 - NEW,C6,C5,C4,C3,C2,C1", sortedNames(11));
        assertEquals("C10,Brand NEW,C8,C7,C6,C5,C4,C3,C2,C1", sortedNames(10));
    }

    @Test
    public void detailsPageChoosesItsSourceAndShowsItsProgress() throws Exception {
        File folder = VideoDownloader.INSTANCE.getVideoDownloadFolder();
        MLiveWallpaper own = live(1);
        // A personal live plays its own file path.
        own.setMyPersonalLive(true);
        own.setMyPersonalFilePath("/sdcard/mine.mp4");
        assertEquals("/sdcard/mine.mp4", videoPath(page(own)));
        File full = new File(folder, "v2");
        // A file named after the original full name makes the page play that file.
        Files.write(full.toPath(), new byte[] {1});
        assertEquals(full.getPath(), videoPath(page(live(2))));
        // The decoded bytes are stored under the GIF name g3, and the page must show them as a
        // GifDrawable.
        byte[] gif = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");
        Files.write(new File(folder, "g3").toPath(), gif);
        ImageView image = page(live(3)).findViewById(R.id.imageView);
        waitUntil("GIF", () -> image.getDrawable() instanceof GifDrawable);
        View thumb = page(live(4));
        // With no stored file, the page shows the thumbnail and no video.
        assertNull(videoPath(thumb));
        // Keeping only the fake wallpaper URLs shows that only items 3 and 4 started a download;
        // the personal file and the stored video did not.
        seen.removeIf(u -> !u.toString().contains(":1/"));
        assertEquals(Arrays.asList(live(3).getFullName(), live(4).getFullName()), seen);
        // vm is the model of item 4's page, the last one built, so it answers to item 4's progress
        // events.
        vm.onCreate();
        TextView wave = thumb.findViewById(R.id.exWaveLoadingView);
        progress(4, 40);
        assertEquals(percent(40), "" + wave.getText());
        wave.setText("");
        // A repeated percent and another item's event both leave the cleared text alone; a new
        // percent for item 4 updates it.
        progress(4, 40);
        progress(5, 50);
        assertEquals("", "" + wave.getText());
        progress(4, 41);
        assertEquals(percent(41), "" + wave.getText());
        vm.onDestroy();
    }

    private static void progress(int id, int percent) {
        EventBus.getDefault().post(new DownloadEvent(DOWNLOAD_PROGRESS, live(id).getFullName(), percent));
    }

    private View page(MLiveWallpaper w) {
        // executePendingBindings applies the new model at once, so the returned view is ready to
        // inspect.
        ViewDataBinding b = DataBindingUtil.bind(
                View.inflate(RuntimeEnvironment.getApplication(), R.layout.fragment_live_details_item, null));
        b.setVariable(BR.vm, vm = new LiveDetailsItemVM(w, null));
        b.executePendingBindings();
        return b.getRoot();
    }

    private static MLiveWallpaper live(int id) {
        MLiveWallpaper w = new MLiveWallpaper();
        // Each fake item gets a URL, an original video name v<id> and a GIF name g<id>, matching
        // the files the tests write into the download folder.
        w.setFullName("http://127.0.0.1:1/" + id);
        w.setOriginalFullName("v" + id);
        w.setOriginalGifName("g" + id);
        return w;
    }

    private static String videoPath(View page) {
        VideoView video = page.findViewById(R.id.videoView);
        boolean shown = video.getVisibility() == View.VISIBLE;
        // Video and image are never shown together: the video is visible exactly when the image is
        // gone.
        assertEquals(shown, page.findViewById(R.id.imageView).getVisibility() == View.GONE);
        return shown ? shadowOf(video).getVideoPath() : null;
    }

    private static String percent(int p) {
        return RuntimeEnvironment.getApplication().getString(R.string.loading_hi_res_live_percent, p);
    }

    private static String sortedNames(int n) {
        List<MLiveCategory> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            String name = i == 9 ? "Brand NEW" : "C" + i;
            // Gson's lenient reading accepts the unquoted keys and single quotes; item 9 is named
            // Brand NEW to cover a name that already has the suffix.
            list.add(new Gson().fromJson("{cId:" + i + ",name:'" + name + "'}", MLiveCategory.class));
        }
        return join(new ApiGetCategories().sort(list), MLiveCategory::getName);
    }

    private static <T> String join(List<T> list, Function<T, Object> f) {
        return list.stream().map(f).map(String::valueOf).collect(Collectors.joining(","));
    }

    private static <T> T find(View v, Class<T> type) {
        // Depth-first search that returns the view itself or its first matching descendant, or
        // null if none matches.
        T found = type.isInstance(v) ? type.cast(v) : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), type);
        }
        return found;
    }
}
