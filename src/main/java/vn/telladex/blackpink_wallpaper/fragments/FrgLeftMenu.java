/*
 * Drives the left navigation menu. LeftMenuVM tracks which menu entry is current, taken from the
 * activity at creation and then from CURRENT_MENU_CHANGED events. It keeps counts of favorites,
 * personal items and downloads, and recomputes them on reload events and successful downloads. Its
 * EventBus registration lasts from onCreate to onDestroy. Click handlers switch the activity's
 * menu, open the rating or more-apps pages, or start an email to the contact address.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.Bindable;

import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.DownloadEvent;
import com.example.basemodule.events.DownloadStatus;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.Logger;
import com.example.basemodule.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.activities.MenuType;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class FrgLeftMenu extends BaseFragment<FrgLeftMenu.LeftMenuVM> {

    @Override
    protected LeftMenuVM createVM() {
        return new LeftMenuVM();
    }

    public static class LeftMenuVM extends BaseVM {
        /**
         * Null until a MenuType is known; while it is null, every active flag below reads false.
         */
        private MenuType currentMenu;
        private int favoriteCount;
        private int myPersonalCount;
        private int downloadCount;

        @Override
        public void onCreate() {
            super.onCreate();
            MainActivity activity = MainApplication.activity();
            // The instanceof check also fails on a null menu, so currentMenu is left null;
            // notifyChange refreshes every bindable at once.
            if (activity != null && activity.getCurrentMenu() instanceof MenuType) {
                currentMenu = (MenuType) activity.getCurrentMenu();
                notifyChange();
            }
            refreshCounts();
            // Events are received only after this line, until onDestroy unregisters.
            EventBus.getDefault().register(this);
        }

        @Override
        public void onDestroy() {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            // A menu change needs notifyChange since several active flags can flip at once; a tag
            // that is not a MenuType is ignored.
            if (event.getEventType() == EventType.CURRENT_MENU_CHANGED && event.getTag() instanceof MenuType) {
                currentMenu = (MenuType) event.getTag();
                notifyChange();
            } else if (event.getEventType() == EventType.RELOAD_FAVORITE
                    || event.getEventType() == EventType.RELOAD_MY_PERSONAL
                    || event.getEventType() == EventType.RELOAD_DOWNLOADED) {
                refreshCounts();
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDownloadEvent(DownloadEvent event) {
            // Only a successful download triggers a recount; other statuses are ignored.
            if (event.getDownloadStatus() == DownloadStatus.DOWNLOAD_SUCCESS) {
                refreshCounts();
            }
        }

        /**
         * Runs three synchronous queries on the calling thread, which is the main thread for the
         * event handlers, then notifies only the three count properties.
         */
        private void refreshCounts() {
            favoriteCount = MLiveWallpaper.findFavoritesSync().size();
            myPersonalCount = MLiveWallpaper.findMyPersonalSync().size();
            downloadCount = MLiveWallpaper.findDownloadedSync().size();
            notifyPropertyChanged(BR.favoriteCount);
            notifyPropertyChanged(BR.myPersonalCount);
            notifyPropertyChanged(BR.downloadCount);
        }

        @Bindable public boolean isActiveHome() { return currentMenu == MenuType.HOME; }
        @Bindable public boolean isActivateCategories() { return currentMenu == MenuType.CATEGORIES; }
        @Bindable public boolean isActivateFavorites() { return currentMenu == MenuType.FAVORITES; }
        @Bindable public boolean isActiveMyPersonal() { return currentMenu == MenuType.MY_PERSONAL; }
        @Bindable public boolean isActiveDownload() { return currentMenu == MenuType.DOWNLOAD; }
        @Bindable public boolean isActiveSettings() { return currentMenu == MenuType.SETTINGS; }
        @Bindable public boolean isActiveAbout() { return currentMenu == MenuType.ABOUT; }
        /**
         * These three entries open other screens or apps instead of switching the menu, so they
         * are never shown as active.
         */
        @Bindable public boolean isActiveRateUs() { return false; }
        @Bindable public boolean isActiveFeedback() { return false; }
        @Bindable public boolean isActiveMoreApp() { return false; }
        @Bindable public int getFavoriteCount() { return favoriteCount; }
        @Bindable public int getMyPersonalCount() { return myPersonalCount; }
        /**
         * Counts are cached fields, so the views change only after refreshCounts notifies.
         */
        @Bindable public int getDownloadCount() { return downloadCount; }

        /**
         * Delegates the drawer close and content switch to the activity for the chosen entry.
         */
        private void switchMenu(MenuType menuType) { MainApplication.activity().closeAndSwitchLeftMenu(menuType); }
        public void onHomeClicked(View view) { switchMenu(MenuType.HOME); }
        public void onCategoryClicked(View view) { switchMenu(MenuType.CATEGORIES); }
        public void onFavoriteClicked(View view) { switchMenu(MenuType.FAVORITES); }
        public void onMyPersonalClicked(View view) { switchMenu(MenuType.MY_PERSONAL); }
        public void onDownloadClicked(View view) { switchMenu(MenuType.DOWNLOAD); }
        public void onSettingClicked(View view) { switchMenu(MenuType.SETTINGS); }
        public void onAboutClicked(View view) { switchMenu(MenuType.ABOUT); }
        /**
         * Rating and more-apps open through Utils and do not change the current menu.
         */
        public void onRateUsClicked(View view) { Utils.getAppRating(); }
        public void onMoreAppClicked(View view) { Utils.getMoreApps("Example Devs"); }

        public void onFeedbackClicked(View view) {
            // A mailto URI targets email apps, with the app name as the subject.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constant.EMAIL));
            intent.putExtra(Intent.EXTRA_SUBJECT, ViewUtils.getString(R.string.app_name));
            try {
                MainApplication.activity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.logE(TAG, "onFeedbackClicked: " + e.getMessage());
            }
        }

        @Override
        public int getLayoutResId() { return R.layout.fragment_left_menu; }

        @Override
        public int getVariableId() { return BR.vm; }
    }
}
