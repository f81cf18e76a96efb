/*
 * Concrete form of the select-live item binding; it only forwards the component and root view, so
 * all view lookup happens in its parent classes.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSelectLiveBindingImpl extends ItemSelectLiveBinding {
    public ItemSelectLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
