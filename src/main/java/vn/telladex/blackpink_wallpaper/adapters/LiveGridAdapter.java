/*
 * Grid adapter for live wallpaper items that either opens the details screen on tap or, in
 * selection mode, toggles items in a selected list. setSelecting switches the mode, and a long
 * press, allowed only when selection is enabled, adds the pressed item through the same toggle.
 * Each toggle rebinds its row so the check mark follows the list and reports the item to an
 * optional listener. Rows bind their item through data binding and load the thumbnail separately.
 */
package vn.telladex.blackpink_wallpaper.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.basemodule.base.adapters.BaseAdapter;
import com.example.basemodule.base.adapters.BaseHolder;
import com.example.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetails;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.listeners.OnLiveSelectionListener;

public class LiveGridAdapter extends BaseAdapter<MLiveWallpaper, LiveGridAdapter.LiveGridHolder> {
    /**
     * Matched with equals, through contains and remove.
     */
    private final List<MLiveWallpaper> selectedImages = new ArrayList<>();
    private OnLiveSelectionListener liveSelectionListener;
    /**
     * Gates long presses only; taps follow selecting.
     */
    private boolean selectionEnabled;
    private boolean selecting;

    public LiveGridAdapter(List<MLiveWallpaper> dataList) {
        super(dataList);
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    public void setLiveSelectionListener(OnLiveSelectionListener liveSelectionListener) {
        this.liveSelectionListener = liveSelectionListener;
    }

    public boolean isSelecting() {
        return selecting;
    }

    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
        // Leaving the mode drops every selection, and all rows are redrawn so check marks hide.
        if (!selecting) selectedImages.clear();
        notifyDataSetChanged();
    }

    public void setAllSelectedImages(boolean selected) {
        selectedImages.clear();
        // Replaces the selection with every item; rows change only when they are next bound.
        if (selected) selectedImages.addAll(getItems());
    }

    public List<MLiveWallpaper> getSelectedImages() {
        return selectedImages;
    }

    public int getPosition(MLiveWallpaper item) {
        // Returns -1 when no item is equal to the given one.
        return getItems().indexOf(item);
    }

    public void setItem(int position, MLiveWallpaper item) {
        // The position must be within the list, or set throws.
        getItems().set(position, item);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public LiveGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveGridHolder(ViewUtils.inflate(R.layout.item_grid_live, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveGridHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The check mark shows only in selection mode, even if the list holds items from a long
        // press outside it.
        boolean selected = selecting && selectedImages.contains(getItem(position));
        holder.ivCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, since rows may have moved since binding; -1 means the holder is
            // being removed, so the click is ignored.
            int pos = holder.getAdapterPosition();
            if (pos < 0) return;
            if (selecting) {
                toggleSelection(pos);
            } else {
                // Details get a copy of the list, so later changes to this adapter do not alter
                // what they show.
                MainApplication.activity().pushFragment(FrgLiveDetails.newInstance(new ArrayList<>(getItems()), pos), true);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (!selectionEnabled || pos < 0) return false;
            // A long press never deselects; true consumes it, so the tap listener does not fire as
            // well.
            if (!selectedImages.contains(getItem(pos))) toggleSelection(pos);
            return true;
        });
    }

    private void toggleSelection(int position) {
        MLiveWallpaper item = getItem(position);
        // remove returns false when the item is absent, so each call flips membership. Example:
        // with [A], toggling A empties the list and toggling B gives [A, B].
        if (!selectedImages.remove(item)) selectedImages.add(item);
        notifyItemChanged(position);
        if (liveSelectionListener != null) liveSelectionListener.onImageSelected(item);
    }

    public static class LiveGridHolder extends BaseHolder<MLiveWallpaper> {
        public final ImageView ivPhoto;
        public final ImageView ivCheck;

        public LiveGridHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }

        @Override
        protected void bindData(MLiveWallpaper data, int position) {
            dataBinding.setVariable(BR.data, data);
            // Applies the new values now instead of at the next frame, so a recycled row does not
            // briefly show its previous item.
            dataBinding.executePendingBindings();
            // Loaded through Picasso; an empty thumbnail name clears the image.
            ViewUtils.loadImageUrl(data.getThumbName(), ivPhoto);
        }
    }
}
