/*
 * Adds a multi-select edit mode to the live-wallpaper grid tab. onCreate turns on selection in the
 * shared adapter, and each selection the adapter reports enters edit mode and posts a reload
 * event. Every change of the selecting flag goes through setSelecting, which notifies bindings,
 * pushes the flag to the adapter and recomputes the title and bottom toolbar through updateTitle.
 * The nullable bottomToolVisible drives the static binding helper that slides the toolbar in or
 * out. Subclasses supply loadData, which updateTitle runs whenever the model is not selecting.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;

import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.SimpleAnimationListener;
import vn.telladex.blackpink_wallpaper.others.listeners.OnLiveSelectionListener;

public abstract class BaseLiveSelectionVM extends BaseLiveTabVM {
    private String title;
    private boolean selecting;
    private Boolean bottomToolVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        getGridAdapter().setSelectionEnabled(true);
        // Each selection reported by the adapter puts this model into edit mode and broadcasts
        // RELOAD_FAVORITE_SELECTION so other subscribers can refresh.
        getGridAdapter().setLiveSelectionListener(new OnLiveSelectionListener() {
            @Override
            public void onImageSelected(MLiveWallpaper selectedItem) {
                goToEditMode();
                EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_FAVORITE_SELECTION));
            }
        });
    }

    public void goToEditMode(){
        // The guard skips the full setSelecting cascade (binding notify, adapter update,
        // updateTitle) when already selecting, but the title is still recomputed so the count
        // stays current.
        if (!isSelecting()) {
            setSelecting(true);
        }
        updateTitle();
    }

    public void goToNormalMode(){
        setSelecting(false);
    }

    /**
     * The button's activated state doubles as the select-all flag: tapping an inactive button
     * activates it and selects every item, and tapping again clears all selections.
     */
    public void onCheckAllClicked(View view) {
        view.setActivated(!view.isActivated());
        getGridAdapter().setAllSelectedImages(view.isActivated());
        getGridAdapter().notifyDataSetChanged();
        updateTitle();
    }

    public void onShareClicked(View view) {
    }

    public void onDeleteClicked(View view) {
    }

    /**
     * In edit mode the selected count sets the plural title and the toolbar follows it: 3 selected
     * shows the toolbar and 0 hides it. Outside edit mode the data is reloaded and the toolbar
     * hidden. A null toolbar value is treated as hidden, so the hide branches leave null untouched
     * and the binding helper keeps ignoring it.
     */
    public void updateTitle() {
        if (isSelecting()) {
            int count = getGridAdapter().getSelectedImages().size();
            setTitle(ViewUtils.getQuantityString(R.plurals.selected_items, count, count));
            // selectedAll is derived from the adapter's selection, so it is re-notified each time
            // the count may have changed.
            notifyPropertyChanged(BR.selectedAll);
            if (count > 0) {
                if (getBottomToolVisible() == null || !getBottomToolVisible()) {
                    setBottomToolVisible(true);
                }
            } else {
                if (getBottomToolVisible() != null && getBottomToolVisible()) {
                    setBottomToolVisible(false);
                }
            }
        } else {
            loadData();
            if (getBottomToolVisible() != null && getBottomToolVisible()) {
                setBottomToolVisible(false);
            }
        }
    }

    @Bindable
    public boolean isSelecting() {
        return selecting;
    }

    /**
     * The flag is stored and notified before the adapter and title are updated; passing false
     * reaches loadData through updateTitle.
     */
    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
        notifyPropertyChanged(BR.selecting);
        getGridAdapter().setSelecting(selecting);
        updateTitle();
    }

    /**
     * Compares the selected count with the item count, so an empty grid (0 == 0) reports all
     * selected.
     */
    @Bindable
    public boolean isSelectedAll() {
        return getGridAdapter().getSelectedImages().size() == getGridAdapter().getItemCount();
    }

    public List<MLiveWallpaper> getSelectedImages() {
        return getGridAdapter().getSelectedImages();
    }

    public abstract void loadData();

    public void onEditClicked(View v) {
        ViewUtils.disableViewTemporarily(v, 500);
        goToEditMode();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public Boolean getBottomToolVisible() {
        return bottomToolVisible;
    }

    public void setBottomToolVisible(Boolean bottomToolVisible) {
        this.bottomToolVisible = bottomToolVisible;
        notifyPropertyChanged(BR.bottomToolVisible);
    }

    /**
     * Static binding helper for the toolbar container. Null returns before touching the view,
     * leaving the initial layout as it is. The view is made visible before either animation so the
     * slide-down plays from a visible state, and it only becomes GONE when that slide-down ends.
     */
    public static void setBottomToolVisible(final FrameLayout view, Boolean visible) {
        if (visible == null) return;
        final Animation animUp = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_up_bottom_tool);
        final Animation animDown = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_down_bottom_tool);
        view.setVisibility(View.VISIBLE);
        if (visible) {
            animUp.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            view.startAnimation(animUp);
        } else {
            animDown.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }
            });
            view.startAnimation(animDown);
        }
    }
}
