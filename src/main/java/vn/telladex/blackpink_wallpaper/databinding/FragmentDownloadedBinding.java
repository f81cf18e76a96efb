/*
 * Base binding type for a layout with a progress bar, a recycler view and an ExToolbar, each
 * handed in by the subclass constructor and kept as a public final field that callers can use
 * directly. The bound FrgDownloaded.DownloadedVM is held in the @Bindable mVm; setVm is left to
 * the subclass and getVm returns the stored value.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded;

public abstract class FragmentDownloadedBinding extends ViewDataBinding {
    public final ProgressBar pbDownloaded;
    public final RecyclerView rvDownloaded;
    public final ExToolbar toolbar;
    @Bindable
    protected FrgDownloaded.DownloadedVM mVm;

    protected FragmentDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar pbDownloaded, RecyclerView rvDownloaded, ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbDownloaded = pbDownloaded;
        this.rvDownloaded = rvDownloaded;
        this.toolbar = toolbar;
    }

    public abstract void setVm(FrgDownloaded.DownloadedVM vm);

    public FrgDownloaded.DownloadedVM getVm() {
        return mVm;
    }
}
