/*
 * Lists the lives chosen for automatic changes and lets the user add more. SettingLiveManager.load
 * supplies the list, which fills the adapter and sets the empty state. The add action opens
 * SelectLiveDialog. Its picks are merged into the current items without duplicates, saved through
 * SettingLiveManager.save, and reloaded.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.view.View;

import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.SettingLiveAdapter;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.SettingLiveManager;

public class FrgSettingsChangeLive extends BaseFragment<FrgSettingsChangeLive.SettingsChangeLiveVM> {

    @Override
    protected SettingsChangeLiveVM createVM() {
        return new SettingsChangeLiveVM();
    }

    public static class SettingsChangeLiveVM extends BaseVM {
        private final SettingLiveAdapter adapter = new SettingLiveAdapter(false);

        public SettingLiveAdapter getAdapter() {
            return adapter;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            load();
        }

        private void load() {
            // On error only a log line is written, and the adapter keeps whatever it showed
            // before.
            SettingLiveManager.load().subscribe(list -> {
                adapter.setItems(list);
                setEmptyMode(1);
                // Empty mode 1 is set on each successful load, and the empty view shows only for
                // an empty list.
                setEmptyVisible(list.isEmpty());
            }, e -> Logger.logE(TAG, "load: " + e));
        }

        public void onAddClicked(View view) {
            new SelectLiveDialog().show(MainApplication.activity(), lives -> {
                // Works on a copy, so the adapter's list stays as it is until load replaces it.
                List<MLiveWallpaper> list = new ArrayList<>(adapter.getItems());
                for (MLiveWallpaper live : lives) {
                    // contains uses MLiveWallpaper.equals, which compares ids: current ids [3, 7]
                    // plus picks [7, 9] give [3, 7, 9], with existing items first.
                    if (!list.contains(live)) list.add(live);
                }
                SettingLiveManager.save(list);
                load();
            });
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_settings_change_live;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
