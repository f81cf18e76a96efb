/*
 * Adapts a list of MLiveCategory items to grid cells. Each holder binds its item to a data-binding
 * layout and loads the category image with a progress indicator. The adapter passes cell clicks to
 * an optional listener, with the clicked item and its position.
 */
package vn.telladex.blackpink_wallpaper.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.example.basemodule.base.adapters.BaseAdapter;
import com.example.basemodule.base.adapters.BaseHolder;
import com.example.basemodule.utils.ViewUtils;

import java.util.List;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.others.OnItemClickListener;
import vn.telladex.blackpink_wallpaper.utils.BindingAdapters;

public class CategoryGridAdapter extends BaseAdapter<MLiveCategory, CategoryGridAdapter.CategoryGridHolder> {
    private OnItemClickListener<MLiveCategory> onItemClickListener;

    public CategoryGridAdapter(List<MLiveCategory> dataList) {
        super(dataList);
    }

    /**
     * Returning this lets the setter chain after the constructor.
     */
    public CategoryGridAdapter setOnItemClickListener(OnItemClickListener<MLiveCategory> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public CategoryGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(R.layout.item_grid_category, parent, false);
        return new CategoryGridHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryGridHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is reattached on every bind, replacing the one left by the view's previous
        // item. It reads getAdapterPosition at click time, so the item and position match the list
        // as it is then.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClicked(v, getItem(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
    }

    public static class CategoryGridHolder extends BaseHolder<MLiveCategory> {
        ImageView ivPhoto;
        ProgressBar progressBar;

        public CategoryGridHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            progressBar = itemView.findViewById(R.id.progress_circular);
        }

        @Override
        protected void bindData(MLiveCategory data, int position) {
            dataBinding.setVariable(BR.data, data);
            // executePendingBindings applies the new variable at once rather than on the next
            // frame, so a recycled cell doesn't keep showing its previous category.
            dataBinding.executePendingBindings();

            BindingAdapters.loadCategoryURL(ivPhoto, progressBar, data.getImage());
        }
    }
}
