package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.fragments.FrgLiveMyPersonal;

public abstract class FragmentLiveMyPersonalBinding extends ViewDataBinding {
    @Bindable
    protected FrgLiveMyPersonal.MyPersonalVM mVm;

    protected FragmentLiveMyPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(FrgLiveMyPersonal.MyPersonalVM vm);

    public FrgLiveMyPersonal.MyPersonalVM getVm() {
        return mVm;
    }
}
