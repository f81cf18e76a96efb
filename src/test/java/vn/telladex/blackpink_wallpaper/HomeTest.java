/*
 * Tests the home screen's first tab and the four image-list APIs under Robolectric, with
 * ServerRule serving the data. setOnline sets the shadow connectivity state. Online, the APIs
 * fetch from the server and cache the list under a PREFS_IMAGE_ key. Offline, they rebuild the
 * list from that key's ids and the stored MLiveWallpaper rows. The tab's views are reached by
 * child index: 0 is the SwipeRefreshLayout, 1 is a view hidden once the grid fills, and 2 is the
 * EmptyView.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static vn.telladex.blackpink_wallpaper.TestSupport.*;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.views.EmptyView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter;
import vn.telladex.blackpink_wallpaper.apis.*;
import vn.telladex.blackpink_wallpaper.fragments.*;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public TestSupport.ServerRule server = new TestSupport.ServerRule();

    @Test
    public void newTabShowsSavesAndOpensNewest() {
        // The API branch depends on connectivity, so it is set explicitly rather than left to the
        // shadow's default.
        setOnline(true);
        try (ActivityController<MainActivity> c = startMain()) {
            FrgHomeTab tab = newTab(c.get());
            LiveGridAdapter grid = tab.getVM().getGridAdapter();
            waitUntil("newest", () -> grid.getItemCount() == 20);
            assertEquals(24, grid.getItem(0).getId());
            assertEquals(View.GONE, child(tab, 1).getVisibility());
            // A successful online load is also saved under PREFS_IMAGE_NEW, which the offline path
            // reads later.
            assertEquals(grid.getItems(), OfflineManager.getImages("PREFS_IMAGE_NEW").blockingFirst());
            // SwipeRefreshLayout keeps its own indicator view at index 0, so the RecyclerView is
            // at index 1.
            RecyclerView rv = (RecyclerView) ((ViewGroup) child(tab, 0)).getChildAt(1);
            // View holders exist only after a layout pass, so the test waits before clicking.
            waitUntil("layout", () -> rv.findViewHolderForAdapterPosition(1) != null);
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle(500);
            // Tapping the second cell opens FrgLiveDetails on that same item.
            assertEquals(grid.getItem(1), ((FrgLiveDetails) currentScreen(c.get())).getVM().getCurrentItem());
        }
    }

    @Test
    public void offlineApisReadTheirOwnKey() {
        setOnline(false);
        for (int id = 101; id <= 104; id++) {
            MLiveWallpaper.saveSync(live(id, "stored " + id));
        }
        // The cached list holds only ids; 999 has no stored row and is dropped, and the order
        // follows the cache (103 before 101).
        OfflineManager.saveImages("PREFS_IMAGE_NEW", List.of(live(103, null), live(999, null), live(101, null)));
        // The first entry is the result's source; each following entry takes its name from the
        // stored row, not from the cache.
        assertEquals("[LOCAL_CACHE, 103 stored 103, 101 stored 101]", read(new ApiGetNewestImages()));
        String[] keys = {"RANDOM", "RATING", "TOP_VIEWING"};
        for (int i = 0; i < 3; i++) {
            // Each key gets a different id (RANDOM 102, RATING 103, TOP_VIEWING 104), so an API
            // reading the wrong key shows the wrong id.
            OfflineManager.saveImages("PREFS_IMAGE_" + keys[i], List.of(live(102 + i, null)));
        }
        assertEquals("[LOCAL_CACHE, 102 stored 102]", read(new ApiGetRandomImages()));
        assertEquals("[LOCAL_CACHE, 103 stored 103]", read(new ApiGetTopRatingImages()));
        assertEquals("[LOCAL_CACHE, 104 stored 104]", read(new ApiGetTopViewingImages()));
    }

    @Test
    public void emptyOfflineTabThenPullToRefresh() throws Exception {
        setOnline(false);
        try (ActivityController<MainActivity> c = startMain()) {
            FrgHomeTab tab = newTab(c.get());
            EmptyView empty = (EmptyView) child(tab, 2);
            waitUntil("empty", () -> empty.getVisibility() == View.VISIBLE);
            assertEquals(2, empty.getEmptyMode());
            setOnline(true);
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) child(tab, 0);
            // setRefreshing alone does not call the listener, so the private mListener field is
            // read and called, as a pull gesture would do it; this depends on that library field's
            // name.
            swipe.setRefreshing(true);
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            waitUntil("refresh", () -> tab.getVM().getGridAdapter().getItemCount() == 20);
            // The refresh ends by stopping the spinner and hiding the empty view.
            assertFalse(swipe.isRefreshing());
            assertEquals(View.GONE, empty.getVisibility());
        }
    }

    private static FrgHomeTab newTab(MainActivity activity) {
        FrgHome home = (FrgHome) currentScreen(activity);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; position 0
        // is the first tab.
        return (FrgHomeTab) home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
    }

    private static View child(FrgHomeTab t, int i) {
        return ((ViewGroup) t.getView()).getChildAt(i);
    }

    private static String read(BaseApiCalling<Integer, MLiveWallpaper> api) {
        List<String> out = new ArrayList<>();
        // Subscribes before execute because a PublishSubject does not replay an earlier emission.
        api.getPublishSubject().subscribe(p -> {
            out.add(p.first.name());
            // Output is the source name, then "id name" for each item, e.g. "[LOCAL_CACHE, 103
            // stored 103]".
            p.second.forEach(w -> out.add(w.getId() + " " + w.getName()));
        });
        api.execute(0);
        waitUntil("result", () -> !out.isEmpty());
        return out.toString();
    }

    /**
     * The name may be null; cached lists need only the id.
     */
    private static MLiveWallpaper live(int id, String name) {
        MLiveWallpaper w = new MLiveWallpaper();
        w.setId(id);
        w.setName(name);
        return w;
    }
}
