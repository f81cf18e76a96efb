/*
 * Hosts drawer-based navigation: each menu choice clears the fragment stack and pushes a newly
 * created fragment into content_frame, and outside callers can open, close or toggle the drawer.
 * On creation it registers itself with MainApplication, shows the home screen, requests
 * permissions after a delay, checks the app version and enqueues ad work. finish is intercepted so
 * that counters kept in SavedStore can turn an exit into a rating or more-apps prompt.
 */
package vn.telladex.blackpink_wallpaper.activities;

import android.os.Bundle;
import android.os.StrictMode;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.basemodule.base.activities.BaseStackViewActivity;
import com.example.basemodule.dialogs.MessageDialog;
import com.example.basemodule.dialogs.YesNoQuestionDialog;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.PermissionUtils;
import com.example.basemodule.utils.SavedStore;
import com.example.basemodule.utils.ViewUtils;
import com.telladex.adsnetworkmodule.AdsManager;
import com.telladex.adsnetworkmodule.AdsWorker;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;
import vn.telladex.blackpink_wallpaper.fragments.FrgCategories;
import vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded;
import vn.telladex.blackpink_wallpaper.fragments.FrgFavorites;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;
import vn.telladex.blackpink_wallpaper.fragments.FrgMyPersonalParent;
import vn.telladex.blackpink_wallpaper.fragments.FrgSettings;
import vn.telladex.blackpink_wallpaper.others.CheckingAppVersion;
import vn.telladex.blackpink_wallpaper.others.SettingChangeWallpaperService;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.blackpink_wallpaper.utils.Utils;

@SuppressWarnings("ALL")
public class MainActivity extends BaseStackViewActivity {
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // An empty VmPolicy builder replaces the process-wide VM policy with one that detects
        // nothing, clearing any penalties set earlier.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        setBackgroundDecorView(ViewUtils.getColor(R.color.colorPrimaryDark));

        // This must run before anything calls MainApplication.activity(), such as the version
        // dialog below.
        MainApplication.application().setActivity(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        switchLeftMenu(MenuType.HOME);
        CommonUtils.runOnMainDelayed(() -> {
            //delay 3s to request permission
            PermissionUtils.addPermissionList(MainActivity.this, Constant.PERMISSIONS, 999);
        }, 3000);

        CheckingAppVersion.checkAppVersion(status -> {
            // Only OLDER prompts; the dialog is set non-cancelable, and its OK button calls
            // Utils.getAppRating.
            if (status == CheckingAppVersion.VersionStatus.OLDER) {
                //show message to update new version
                new MessageDialog()
                        .setMessage(getString(R.string.message_new_version_app))
                        .setOkClickListener((dialog, which) -> Utils.getAppRating())
                        .setCancelable(false)
                        .show(MainApplication.activity());
            }
        });


        //init and enqueue work
        AdsWorker.Companion.enqueueWork(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the service start and the ad-priority
        // fetch repeat each time, not once per creation.
        SettingChangeWallpaperService.Companion.startService();

        //fetch more Ad networks
        AdsManager.INSTANCE.fetchAdNetworkPriority();
    }

    @Override
    protected int getFragmentContainerResId() {
        return R.id.content_frame;
    }

    /**
     * The PREFS_MORE_APPS counter gains one on each call below 4, which returns false. Starting
     * from 0, the fifth call finds 4, shows the prompt and returns true. Either button resets the
     * counter to 0, so the cycle restarts.
     */
    private boolean showMoreAppDialog() {
        int moreApps = SavedStore.getInt("PREFS_MORE_APPS", 0);
        if (moreApps >= 4) {
            new YesNoQuestionDialog()
                    .setMessage(R.string.message_go_to_more_apps)
                    .setYesText(R.string.yes)
                    .setNoText(R.string.no)
                    .setYesClickListener((dialog, which) -> {
                        Utils.getMoreApps("Example Devs");
                        SavedStore.saveInt("PREFS_MORE_APPS", 0);
                    })
                    .setNoClickListener((dialog, which) -> {
                        SavedStore.saveInt("PREFS_MORE_APPS", 0);
                    })
                    .show(this);
            return true;
        } else {
            SavedStore.saveInt("PREFS_MORE_APPS", ++moreApps);
        }

        return false;
    }

    /**
     * Starting from 0, three calls raise PREFS_APP_RATING to 3, and the fourth shows the prompt.
     * Yes stores -1, which is below 3 and never incremented, so the prompt never returns. No
     * resets the counter to 0.
     */
    private boolean showAppRatingDialog() {
        int appRatingCount = SavedStore.getInt("PREFS_APP_RATING", 0);
        if (appRatingCount >= 3) {
            new YesNoQuestionDialog()
                    .setMessage(getString(R.string.message_take_moment_to_rate_app))
                    .setYesText(ViewUtils.getString(R.string.rate_it_now))
                    .setNoText(ViewUtils.getString(R.string.later))
                    .setYesClickListener((dialog, which) -> {
                        Utils.getAppRating();
                        //show 1 times
                        SavedStore.saveInt("PREFS_APP_RATING", -1);
                    })
                    .setNoClickListener((dialog, which) -> {
                        //later
                        SavedStore.saveInt("PREFS_APP_RATING", 0);
                    })
                    .show(this);
            return true;
        } else {
            if (appRatingCount != -1) {
                SavedStore.saveInt("PREFS_APP_RATING", ++appRatingCount);
            }
        }

        return false;
    }

    @Override
    public void finish() {
        // A shown dialog cancels this finish, so the user must exit again after answering. The
        // rating prompt wins, and the more-apps counter only moves on calls where no rating prompt
        // appeared.
        if (showAppRatingDialog()) {
            return;
        }

        if (showMoreAppDialog()) {
            return;
        }

        super.finish();
    }

    public void openLeftMenu() {
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void closeLeftMenu() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Completable.delay postpones the completion signal, not the action. closeLeftMenu runs on the
     * main thread as soon as this is subscribed, and subscribers hear completion millis later on
     * the main thread. Nothing happens without a subscription.
     */
    public Completable closeLeftMenuWithDelay(int millis) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                closeLeftMenu();
            }
        }).delay(millis, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void toggleLeftMenu() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void closeAndSwitchLeftMenu(MenuType menuType) {
        // The drawer starts closing at once, and the fragment switch follows 400 ms later.
        closeLeftMenuWithDelay(400).subscribe(() -> {
            switchLeftMenu(menuType);
        });
    }

    public void switchLeftMenu(MenuType menuType) {
        // clearAll runs before the push, and every case builds a new fragment instead of reusing
        // one. A MenuType without a case gets no push after clearAll.
        clearAll();
        setCurrentMenu(menuType);
        switch (menuType) {
            case HOME:
                pushFragment(new FrgHome(), true);
                break;
            case CATEGORIES:
                pushFragment(new FrgCategories(), true);
                break;
            case FAVORITES:
                pushFragment(new FrgFavorites(), true);
                break;
            case DOWNLOAD:
                pushFragment(new FrgDownloaded(), true);
                break;
            case ABOUT:
                pushFragment(new FrgAbout(), true);
                break;
            case SETTINGS:
                pushFragment(new FrgSettings(), true);
                break;
            case MY_PERSONAL:
                pushFragment(new FrgMyPersonalParent(), true);
                break;
        }
    }
}
