package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.basemodule.utils.ViewUtils;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class ItemSelectLiveBindingImpl extends ItemSelectLiveBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(vn.telladex.blackpink_wallpaper.R.id.cb_selected, 3);
    }
    @NonNull
    private final ImageView ivThumb;
    @NonNull
    private final TextView tvName;

    public ItemSelectLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSelectLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.ivThumb = (ImageView) bindings[1];
        this.ivThumb.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (14 == variableId) {
            setData((MLiveWallpaper) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable MLiveWallpaper Data) {
        this.mData = Data;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MLiveWallpaper data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImageUrl(data != null ? data.getThumbName() : null, this.ivThumb);
            this.tvName.setText(data != null ? data.getName() : null);
        }
    }
    // 0x1 data, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
