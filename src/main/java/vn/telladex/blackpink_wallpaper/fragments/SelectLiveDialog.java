/*
 * A dialog for choosing lives from the full list fetched by ApiGetAllImages. The object binds
 * itself as the layout's vm, so the list and progress bar come from its adapter and
 * progressBarVisible. Results from the API subscription fill the adapter, and the progress bar
 * hides once usable data arrives. OK hands the adapter's selected items to the listener, and the
 * subscription is disposed when the dialog closes.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.example.basemodule.base.apis.ApiFrom;

import io.reactivex.disposables.Disposable;

import java.util.List;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.SettingLiveAdapter;
import vn.telladex.blackpink_wallpaper.apis.ApiGetAllImages;
import vn.telladex.blackpink_wallpaper.databinding.DialogSelectLiveBinding;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class SelectLiveDialog extends BaseObservable {
    public interface OnLivesSelectedListener {
        void onLivesSelected(List<MLiveWallpaper> lives);
    }

    private final SettingLiveAdapter adapter = new SettingLiveAdapter(true);
    /**
     * Starts true, so the bar shows until the first usable result arrives.
     */
    private boolean progressBarVisible = true;
    private Disposable disposable;

    public SettingLiveAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        notifyPropertyChanged(BR.progressBarVisible);
    }

    public AlertDialog show(Activity activity, OnLivesSelectedListener listener) {
        DialogSelectLiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_live, null, false);
        binding.setVm(this);
        binding.executePendingBindings();
        ApiGetAllImages api = new ApiGetAllImages();
        // Subscribed before execute so results from that call reach it; pair.first is the data's
        // source and pair.second the list.
        disposable = api.getPublishSubject().subscribe(pair -> {
            // An empty result never replaces items already shown.
            if (!pair.second.isEmpty()) adapter.setItems(pair.second);
            // An empty result from the local cache leaves the bar visible to wait for another
            // result; any other result hides it.
            if (pair.first != ApiFrom.LOCAL_CACHE || !pair.second.isEmpty()) setProgressBarVisible(false);
        });
        api.execute(0);
        // Pressing OK passes the selection and then dismisses the dialog, and dismissing disposes
        // the subscription so later results stop updating the adapter.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.settings_add_lives)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> listener.onLivesSelected(adapter.getSelectedItems()))
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener(dialog -> disposable.dispose())
                .show();
    }
}
