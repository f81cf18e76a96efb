package vn.telladex.blackpink_wallpaper.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.example.basemodule.base.adapters.BaseAdapter;
import com.example.basemodule.base.adapters.BaseHolder;
import com.example.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.databinding.ItemSelectLiveBinding;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

// Chosen lives (item_setting_change_live) or, when selectable, the pick list of dialog_select_live.
public class SettingLiveAdapter extends BaseAdapter<MLiveWallpaper, SettingLiveAdapter.Holder> {
    private final Set<MLiveWallpaper> selected;

    public SettingLiveAdapter(boolean selectable) {
        super(null);
        selected = selectable ? new HashSet<MLiveWallpaper>() : null;
    }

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

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (selected == null) return;
        MLiveWallpaper item = getItem(position);
        holder.checkBox.setChecked(selected.contains(item));
        holder.itemView.setOnClickListener(v -> {
            if (!selected.remove(item)) selected.add(item);
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    public static class Holder extends BaseHolder<MLiveWallpaper> {
        final CheckBox checkBox;

        public Holder(View itemView) {
            super(itemView);
            checkBox = dataBinding instanceof ItemSelectLiveBinding ? ((ItemSelectLiveBinding) dataBinding).cbSelected : null;
        }

        @Override
        protected void bindData(MLiveWallpaper data, int position) {
            dataBinding.setVariable(14, data);
            dataBinding.executePendingBindings();
        }
    }
}
