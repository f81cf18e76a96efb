/*
 * Base binding for the selection bar layout. It holds the BaseLiveSelectionVM whose share and
 * delete handlers the subclass wires to views, and leaves setVm to that subclass.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM;

public abstract class ViewSelectionItemBinding extends ViewDataBinding {
    @Bindable
    protected BaseLiveSelectionVM mVm;

    protected ViewSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(BaseLiveSelectionVM vm);

    public BaseLiveSelectionVM getVm() {
        return mVm;
    }
}
