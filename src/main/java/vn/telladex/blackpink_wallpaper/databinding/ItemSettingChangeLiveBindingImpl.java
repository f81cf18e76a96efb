/*
 * Binds one MLiveWallpaper to an item view with a thumbnail image and a name text. setData and
 * invalidateAll set dirty bits under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits and, if a relevant bit is set, pushes the wallpaper's thumbnail name
 * and name into the two views.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.basemodule.utils.ViewUtils;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class ItemSettingChangeLiveBindingImpl extends ItemSettingChangeLiveBinding {
    private final ImageView ivThumb;
    private final TextView tvName;

    public ItemSettingChangeLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three slots; slots 1 and 2 hold the thumbnail and name views
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSettingChangeLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivThumb = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        // Each mapped slot is cast to View and its tag cleared, so all three slots must be filled.
        for (Object view : bindings) ((View) view).setTag(null);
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
        if (variableId != 14) return false;
        setData((MLiveWallpaper) variable);
        return true;
    }

    @Override
    public void setData(@Nullable MLiveWallpaper Data) {
        mData = Data;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.data);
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
        // 0x3 covers both the data bit and the invalidate-all bit, so the first bind after
        // construction (0x2) also runs; a null wallpaper passes null to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImageUrl(data != null ? data.getThumbName() : null, ivThumb);
            tvName.setText(data != null ? data.getName() : null);
        }
    }

    // 0x1 data, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
