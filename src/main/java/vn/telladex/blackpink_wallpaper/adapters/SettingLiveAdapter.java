/*
 * Lists MLiveWallpaper items in one of two modes fixed at construction: a plain list inflating
 * item_setting_change_live, or a selectable list inflating item_select_live whose rows toggle
 * membership in a set when tapped. Whether that set exists is the one switch read by view
 * creation, click wiring and binding.
 */
package vn.telladex.blackpink_wallpaper.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.basemodule.base.adapters.BaseAdapter;
import com.example.basemodule.base.adapters.BaseHolder;
import com.example.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.databinding.ItemSelectLiveBinding;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

// Chosen lives (item_setting_change_live) or, when selectable, the pick list of dialog_select_live.
public class SettingLiveAdapter extends BaseAdapter<MLiveWallpaper, SettingLiveAdapter.Holder> {
    /**
     * Null when not selectable; membership relies on MLiveWallpaper's equals and hashCode.
     */
    private final Set<MLiveWallpaper> selected;

    public SettingLiveAdapter(boolean selectable) {
        super(null);
        selected = selectable ? new HashSet<MLiveWallpaper>() : null;
    }

    /**
     * Walks getItems() rather than the set so the result keeps list order; without a selection set
     * it returns an empty list.
     */
    public List<MLiveWallpaper> getSelectedItems() {
        List<MLiveWallpaper> result = new ArrayList<>();
        for (MLiveWallpaper item : getItems()) {
            if (selected != null && selected.contains(item)) result.add(item);
        }
        return result;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ViewUtils.inflate(selected != null ? R.layout.item_select_live : R.layout.item_setting_change_live, parent, false));
    }

    public class Holder extends BaseHolder<MLiveWallpaper> {
        Holder(View itemView) {
            super(itemView);
            if (selected == null) return;
            itemView.setOnClickListener(v -> {
                MLiveWallpaper item = getItem(getAdapterPosition());
                // remove returns false when the item wasn't chosen, so this one line toggles it;
                // notifyItemChanged then rebinds the row so its checkbox reflects the change.
                if (!selected.remove(item)) selected.add(item);
                notifyItemChanged(getAdapterPosition());
            });
        }

        @Override
        protected void bindData(MLiveWallpaper data, int position) {
            dataBinding.setVariable(BR.data, data);
            // Applies the data now rather than on the next frame, so a recycled row doesn't
            // briefly show the previous item's values.
            dataBinding.executePendingBindings();
            // The cast holds only because a non-null set always came with the item_select_live
            // layout in onCreateViewHolder.
            if (selected != null) ((ItemSelectLiveBinding) dataBinding).cbSelected.setChecked(selected.contains(data));
        }
    }
}
