/*
 * Shows the settings for automatic live changes plus two entries: choose lives and clear
 * downloads. The on/off flag and the period index are stored in SavedStore under the two keys.
 * Each change is saved and then SettingChangeWallpaperService.Companion.startService is called.
 * The root binding method wires the controls directly to SettingsVM method references.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.SavedStore;

import org.greenrobot.eventbus.EventBus;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.others.SettingChangeWallpaperService;
import vn.telladex.blackpink_wallpaper.others.TimeChangePeriod;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

public class FrgSettings extends BaseFragment<FrgSettings.SettingsVM> {
    private static final String KEY_ON_OFF = "PREFS_SETTING_CHANGE_LIVE_ON_OFF";
    private static final String KEY_PERIOD = "PREFS_SETTING_CHANGE_LIVE_PERIOD";

    @Override
    protected SettingsVM createVM() {
        return new SettingsVM();
    }

    // Binding adapter on the root: wires the switch, the period spinner and the two entries.
    public static void setVM(View root, final SettingsVM vm) {
        if (vm == null) return;
        CompoundButton switchView = root.findViewById(R.id.sw_change_live);
        // The saved state is set before the listener is attached, so showing it does not run
        // onChangeLiveChecked.
        switchView.setChecked(vm.isChangeLiveOn());
        switchView.setOnCheckedChangeListener(vm::onChangeLiveChecked);
        // Entries follow TimeChangePeriod's order (@array/settings_periods).
        Spinner spinner = root.findViewById(R.id.sp_period);
        // Setting the stored selection may still produce an onItemSelected callback for that same
        // entry; onPeriodSelected ignores it because the index is unchanged.
        spinner.setSelection(vm.getPeriodIndex());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                vm.onPeriodSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        root.findViewById(R.id.tv_choose_lives).setOnClickListener(vm::onChooseLivesClicked);
        root.findViewById(R.id.tv_clear_downloaded).setOnClickListener(vm::onClearDownloadedClicked);
    }

    public static class SettingsVM extends BaseVM {
        public boolean isChangeLiveOn() {
            // Defaults to off when nothing has been saved yet.
            return SavedStore.getBoolean(KEY_ON_OFF, false);
        }

        public int getPeriodIndex() {
            // The saved value is a position, not a name, so reordering TimeChangePeriod or the
            // entries changes what existing saved values mean.
            return SavedStore.getInt(KEY_PERIOD, TimeChangePeriod.NO_PERIOD.ordinal());
        }

        public void onChangeLiveChecked(CompoundButton button, boolean checked) {
            // The flag is written before the service is started, so a read of the key made after
            // the start sees the new value.
            SavedStore.saveBoolean(KEY_ON_OFF, checked);
            SettingChangeWallpaperService.Companion.startService();
        }

        public void onPeriodSelected(int index) {
            // An unchanged index returns early, so the service is started only when the period
            // really changes.
            if (index == getPeriodIndex()) return;
            SavedStore.saveInt(KEY_PERIOD, index);
            SettingChangeWallpaperService.Companion.startService();
        }

        public void onChooseLivesClicked(View view) {
            MainApplication.activity().pushFragment(new FrgSettingsChangeLive(), true);
        }

        public void onClearDownloadedClicked(View view) {
            // Downloads are deleted first; RELOAD_DOWNLOADED then tells subscribers to refresh
            // lists that showed them.
            VideoDownloader.INSTANCE.deleteAllFiles();
            EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_DOWNLOADED));
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_settings;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
