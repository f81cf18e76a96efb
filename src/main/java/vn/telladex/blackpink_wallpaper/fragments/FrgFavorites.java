/*
 * Lists favorite wallpapers with a selection mode. FavoritesVM reads favorites synchronously on
 * create, on swipe refresh and on RELOAD_FAVORITE events outside selection. Deleting clears the
 * favorite flag of each selected item, saves it and announces the change. Sharing sends the
 * selected items' full names as text.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.content.Intent;
import android.view.View;

import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.ViewUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM;

public class FrgFavorites extends BaseFragment<FrgFavorites.FavoritesVM> {
    @Override
    protected FavoritesVM createVM() {
        return new FavoritesVM();
    }

    public static class FavoritesVM extends BaseLiveSelectionVM {
        public FavoritesVM() {
            // The title is set at construction, before any selection exists.
            setTitle(ViewUtils.getString(R.string.title_favorites));
        }

        @Override
        public void onCreate() {
            super.onCreate();
            loadData();
        }

        @Override
        public void loadData() {
            setProgressBarVisible(false);
            setAdapterData(MLiveWallpaper.findFavoritesSync());
        }

        @Override
        protected void onSwipeRefresh() {
            loadData();
        }

        @Override
        public void updateTitle() {
            super.updateTitle();
            if (!isSelecting()) {
                setTitle(ViewUtils.getString(R.string.title_favorites));
            }
        }

        @Override
        public void onDeleteClicked(View view) {
            // Iterates a copy of the selection, so the loop is not disturbed if handling a posted
            // event changes the selected list; each item gets its own RELOAD_FAVORITE event
            // carrying it.
            for (MLiveWallpaper item : new ArrayList<>(getSelectedImages())) {
                item.setFavorite(false);
                MLiveWallpaper.saveSync(item);
                EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_FAVORITE, item));
            }
            goToNormalMode();
        }

        @Override
        public void onShareClicked(View view) {
            StringBuilder urls = new StringBuilder();
            for (MLiveWallpaper item : getSelectedImages()) {
                // Names are joined one per line and the final newline is trimmed: items a and b
                // give the text a then b on two lines.
                urls.append(item.getFullName()).append('\n');
            }
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, urls.toString().trim());
            MainApplication.activity().startActivity(Intent.createChooser(intent, null));
        }

        @Override
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            super.onMessageEvent(event);
            // Reloading is skipped while selecting, so the list under an active selection is not
            // replaced; the base handler still runs first.
            if (event.getEventType() == EventType.RELOAD_FAVORITE && !isSelecting()) {
                loadData();
            }
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_favorites;
        }
    }
}
