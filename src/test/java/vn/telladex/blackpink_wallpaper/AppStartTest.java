/*
 * Robolectric tests of start-up and exit: the main screen, drawer, service start, update dialog
 * and permission request; the rating and more-apps prompts driven by exit counters; the server's
 * newest-images list; the ad action counter; and the generated data binding mapper. Each test that
 * needs a screen starts MainActivity through the shared test helpers and closes the controller
 * with try-with-resources.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.telladex.blackpink_wallpaper.TestSupport.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.basemodule.utils.SavedStore;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;
import vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu;
import vn.telladex.blackpink_wallpaper.models.RImage;
import vn.telladex.blackpink_wallpaper.others.AdHandler;
import vn.telladex.blackpink_wallpaper.others.PrepareFullVideoMapper;
import vn.telladex.blackpink_wallpaper.others.SettingChangeWallpaperService;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void startShowsHomeInDrawerAsksPermissionsAndOffersUpdate() {
        // Written before startMain, so the activity sees these settings at start-up.
        SavedStore.saveBoolean("PREFS_SETTING_CHANGE_LIVE_ON_OFF", true);
        SavedStore.saveInt("PREFS_SETTING_CHANGE_LIVE_PERIOD", 1);
        try (ActivityController<MainActivity> c = startMain()) {
            MainActivity activity = c.get();
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            assertNotNull(drawer.findViewById(R.id.content_frame));
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.left_menu) instanceof FrgLeftMenu);
            assertTrue(currentScreen(activity) instanceof FrgHome);
            // The next service the app asked to start must be the wallpaper-change service.
            assertEquals(SettingChangeWallpaperService.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

            waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.message_new_version_app),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

            // No permission is requested at once; one appears only after idling 3000, so the
            // request is delayed.
            assertNull(shadowOf(activity).getLastRequestedPermission());
            idle(3000);
            assertNotNull(shadowOf(activity).getLastRequestedPermission());
            // Realm's database file in the files directory shows that storage was set up.
            waitUntil("realm file", () -> new File(activity.getFilesDir(), "myrealm.realm").exists());
        }
    }

    @Test
    public void exitPromptsRatingOnFourthExitAndMoreAppsOnFifth() {
        try (ActivityController<MainActivity> c = startMain()) {
            MainActivity activity = c.get();
            // The first exit sets both counters to 1 and lets the activity finish without a
            // prompt.
            activity.finish();
            assertEquals(1, SavedStore.getInt("PREFS_APP_RATING", 0));
            assertEquals(1, SavedStore.getInt("PREFS_MORE_APPS", 0));
            assertTrue(activity.isFinishing());
        }
        try (ActivityController<MainActivity> c = startMain()) {
            MainActivity activity = c.get();
            // Stored at 3, this finish is the fourth exit, so the rating prompt is shown and the
            // activity stays open.
            SavedStore.saveInt("PREFS_APP_RATING", 3);
            activity.finish();
            assertFalse(activity.isFinishing());
            AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
            rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(100);
            // Accepting the rating stores -1 and opens a store link that carries the application
            // id.
            assertEquals(-1, SavedStore.getInt("PREFS_APP_RATING", 0));
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains(BuildConfig.APPLICATION_ID));

            // Stored at 4, this finish is the fifth exit for more apps, and its prompt is shown
            // while the rating counter stays at -1.
            SavedStore.saveInt("PREFS_MORE_APPS", 4);
            activity.finish();
            assertFalse(activity.isFinishing());
            AlertDialog moreApps = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.message_go_to_more_apps),
                    ((TextView) moreApps.findViewById(android.R.id.message)).getText().toString());
            moreApps.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle(100);
            // The -9 default tells a stored 0 apart from a missing key: declining resets the
            // counter to 0.
            assertEquals(0, SavedStore.getInt("PREFS_MORE_APPS", -9));
            assertEquals(-1, SavedStore.getInt("PREFS_APP_RATING", 0));
        }
    }

    @Test
    public void newestImagesRequestReturnsServerList() {
        // apply(true) yields a source that wrap turns into an Observable, which is read
        // synchronously.
        RImage images = Observable.wrap(PrepareFullVideoMapper.INSTANCE.apply(true)).blockingFirst();
        assertEquals(20, images.getData().size());
        assertEquals(24, images.getData().get(0).getId());
    }

    @Test
    public void adShowsOnThirdActionAndResetsCount() {
        // The counter goes to 1 and then 2, and the third call resets it to 0; a stored 7 also
        // resets on the next call.
        AdHandler.INSTANCE.onlyUseForAndroid8AndAbove();
        AdHandler.INSTANCE.onlyUseForAndroid8AndAbove();
        assertEquals(2, SavedStore.getInt("PREF_CURRENT_NUMBER_OF_ACTIONS", 0));
        AdHandler.INSTANCE.onlyUseForAndroid8AndAbove();
        assertEquals(0, SavedStore.getInt("PREF_CURRENT_NUMBER_OF_ACTIONS", -1));
        SavedStore.saveInt("PREF_CURRENT_NUMBER_OF_ACTIONS", 7);
        AdHandler.INSTANCE.onlyUseForAndroid8AndAbove();
        assertEquals(0, SavedStore.getInt("PREF_CURRENT_NUMBER_OF_ACTIONS", -1));
    }

    @Test
    public void mapperBindsEveryLayoutAndRejectsBadTags() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        try (ActivityController<MainActivity> c = startMain()) {
            FrameLayout parent = new FrameLayout(c.get());
            // Every layout constant is read by reflection; tags the mapper does not know return 0
            // and are skipped, so only data binding layouts are inflated.
            for (Field f : R.layout.class.getFields()) {
                int id = f.getInt(null);
                String tag = "layout/" + f.getName() + "_0";
                if (mapper.getLayoutId(tag) == 0) {
                    continue;
                }
                assertEquals(id, mapper.getLayoutId(tag));
                assertNotNull(f.getName(), DataBindingUtil.inflate(c.get().getLayoutInflater(), id, parent, false));
            }
            View untagged = new View(c.get());
            // A view with no tag fails with a RuntimeException, and one tagged for another layout
            // fails with an IllegalArgumentException; the same tag asked for activity_main gives
            // null.
            assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.fragment_home));
            untagged.setTag("layout/fragment_about_0");
            assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, untagged, R.layout.fragment_home));
            assertNull(mapper.getDataBinder(null, untagged, R.layout.activity_main));
        }
        // Null and unknown tags both map to layout id 0.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        // BR ids convert back to their variable names; id 35 converts to none.
        assertEquals("vm", mapper.convertBrIdToString(BR.vm));
        assertEquals("selectedAll", mapper.convertBrIdToString(BR.selectedAll));
        assertNull(mapper.convertBrIdToString(35));
    }

    /**
     * Passes only when run throws an instance of type; any other throwable fails with its text,
     * and no throw at all fails with an AssertionError.
     */
    private static void assertThrows(Class<? extends Throwable> type, Runnable run) {
        try {
            run.run();
        } catch (Throwable t) {
            assertTrue(t.toString(), type.isInstance(t));
            return;
        }
        throw new AssertionError("expected " + type.getSimpleName());
    }
}
