/*
 * Tests multi-select on the Favorites, Downloaded and My Personal screens. Rows are stored
 * directly with save(), and views are reached by child-index paths through at(). Toolbar icons are
 * told apart by type: the navigation icon is an ImageButton, and the action icon is a visible
 * ImageView that is not one. ids() reads the ids from a grid's LiveGridAdapter, so assertions
 * compare what the adapter holds rather than what is drawn. In each screen, the bottom tool at
 * root index 2 holds the share action at child 0 and the unmark or delete action at child 1.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.telladex.blackpink_wallpaper.TestSupport.idle;
import static vn.telladex.blackpink_wallpaper.TestSupport.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.activities.MenuType;
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
    private static void save(int id, boolean favorite) {
        MLiveWallpaper w = new MLiveWallpaper();
        w.setId(id);
        w.setcId(1);
        w.setFavorite(favorite);
        // The last URL segment, t4_<id>.mp4, is the file name the Downloaded screen looks for in
        // the download folder.
        w.setOriginalFullName("http://127.0.0.1:1/videos/t4_" + id + ".mp4");
        MLiveWallpaper.saveSync(w);
    }

    private static Fragment open(MainActivity activity, MenuType menu) {
        activity.switchLeftMenu(menu);
        idle(500);
        return TestSupport.currentScreen(activity);
    }

    /**
     * Follows child indices in order; at(root, 1, 2) is the third child of root's second child.
     */
    private static View at(View v, int... path) {
        for (int i : path) {
            v = ((ViewGroup) v).getChildAt(i);
        }
        return v;
    }

    private static int[] ids(View rv) {
        return ((LiveGridAdapter) ((RecyclerView) rv).getAdapter()).getItems().stream().mapToInt(MLiveWallpaper::getId).toArray();
    }

    private static View icon(View toolbar, boolean navigation) {
        for (int i = 0; i < ((ViewGroup) toolbar).getChildCount(); i++) {
            View c = at(toolbar, i);
            // Returns the first matching child in toolbar order, and throws if none is visible.
            if (c instanceof ImageView && c.getVisibility() == View.VISIBLE && (c instanceof ImageButton) == navigation) {
                return c;
            }
        }
        throw new AssertionError("no icon");
    }

    private static void longPressFirst(RecyclerView rv) {
        // A long press needs a laid-out row; on the first row it enters selection with that row
        // selected.
        waitUntil("grid laid out", () -> rv.getChildCount() > 0);
        rv.getChildAt(0).performLongClick();
        idle(100);
    }

    @Test
    public void favoritesListsTheFavoritesAndSelectionUnmarksThem() {
        save(901, true);
        save(902, false);
        save(903, true);
        try (ActivityController<MainActivity> c = TestSupport.startMain()) {
            Fragment screen = open(c.get(), MenuType.FAVORITES);
            View root = screen.getView();
            Toolbar toolbar = (Toolbar) at(root, 0);
            RecyclerView rv = (RecyclerView) at(root, 1, 2);
            // Only the two favorites are listed, in saved order.
            assertArrayEquals(new int[]{901, 903}, ids(rv));

            // Outside selection mode, the action icon enters selection with nothing selected;
            // inside it, the same icon selects every row.
            icon(toolbar, false).performClick();
            idle(100);
            assertEquals("0 selected", toolbar.getTitle());
            longPressFirst(rv);
            assertEquals("1 selected", toolbar.getTitle());
            assertEquals(View.VISIBLE, at(root, 2).getVisibility());
            icon(toolbar, false).performClick();
            idle(100);
            assertEquals("2 selected", toolbar.getTitle());

            // Unmarking the selected rows empties the list, hides the bottom tool and restores the
            // title.
            at(root, 2, 0, 1).performClick();
            waitUntil("bottom tool hidden", () -> at(root, 2).getVisibility() == View.GONE);
            assertTrue(MLiveWallpaper.findFavoritesSync().isEmpty());
            assertEquals("Favorites", toolbar.getTitle());
            assertEquals(0, rv.getAdapter().getItemCount());

            icon(toolbar, false).performClick();
            idle(100);
            assertEquals("0 selected", toolbar.getTitle());
            // The navigation icon leaves selection mode without changing anything.
            icon(toolbar, true).performClick();
            idle(100);
            assertEquals("Favorites", toolbar.getTitle());
        }
    }

    @Test
    public void downloadedSharesAndDeletesStoredVideos() throws Exception {
        save(911, false);
        save(912, false);
        File video = new File(VideoDownloader.INSTANCE.getVideoDownloadFolder(), "t4_911.mp4");
        // Only 911 has a stored file, so only 911 is listed.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        try (ActivityController<MainActivity> c = TestSupport.startMain()) {
            Fragment screen = open(c.get(), MenuType.DOWNLOAD);
            View root = screen.getView();
            RecyclerView rv = (RecyclerView) at(root, 1, 2);
            assertArrayEquals(new int[]{911}, ids(rv));
            longPressFirst(rv);

            // Sharing starts a chooser that wraps ACTION_SEND_MULTIPLE with file URIs of the
            // selected videos.
            at(root, 2, 0, 0).performClick();
            Intent chooser = shadowOf(c.get()).getNextStartedActivity();
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
            assertEquals(List.of(Uri.fromFile(video)), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

            // Deleting removes both the file and the row.
            at(root, 2, 0, 1).performClick();
            idle(100);
            assertFalse(video.exists());
            assertEquals(0, rv.getAdapter().getItemCount());
        } finally {
            // Removes the file even if an assertion failed before the delete step.
            video.delete();
        }
    }

    @Test
    public void myPersonalCopiesThePickedVideo() throws Exception {
        try (ActivityController<MainActivity> c = TestSupport.startMain()) {
            Fragment screen = open(c.get(), MenuType.MY_PERSONAL);
            Uri uri = Uri.parse("content://picker/video/clip.mp4");
            shadowOf(c.get().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{7, 8, 9}));
            // A cancelled pick must add nothing; the accepted pick then copies the content, so
            // exactly one personal item results.
            for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
                icon(at(screen.getView(), 0), false).performClick();
                Intent pick = shadowOf(c.get()).getNextStartedActivity();
                assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
                assertEquals("video/*", pick.getType());
                // The URI's content comes from the shadow content resolver registered above: bytes
                // 7, 8, 9.
                shadowOf(c.get()).receiveResult(pick, result, new Intent().setData(uri));
                idle(100);
            }

            List<MLiveWallpaper> personal = MLiveWallpaper.findMyPersonalSync();
            assertEquals(1, personal.size());
            MLiveWallpaper live = personal.get(0);
            assertTrue(live.isMyPersonalLive());
            // Personal items are stored with cId -1 and a copy of the picked bytes.
            assertEquals(-1, live.getcId());
            assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(new File(live.getMyPersonalFilePath()).toPath()));
            // The personal list is shown by a child fragment in my_personal_container, with its
            // grid at path 0, 1.
            Fragment child = screen.getChildFragmentManager().findFragmentById(R.id.my_personal_container);
            assertArrayEquals(new int[]{live.getId()}, ids(at(child.getView(), 0, 1)));
        }
    }
}
