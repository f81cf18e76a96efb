/*
 * Fragment base whose layout, binding variable and lifecycle hooks come from a view model that the
 * subclass creates. onCreateView makes a new model, inflates its layout through data binding,
 * binds the model and then calls its onCreate. onDestroyView calls its onDestroy, and
 * configuration changes are forwarded to it.
 */
package com.example.basemodule.base.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.basemodule.base.vms.BaseVM;

public abstract class BaseFragment<VM extends BaseVM> extends Fragment {
    protected VM vm;
    protected ViewDataBinding binding;

    protected abstract VM createVM();

    public VM getVM() {
        return vm;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vm = createVM();
        binding = DataBindingUtil.inflate(inflater, vm.getLayoutResId(), container, false);
        binding.setVariable(vm.getVariableId(), vm);
        // Applies the binding now, so views show the model's state before onCreate runs and the
        // root is returned.
        binding.executePendingBindings();
        vm.onCreate();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        vm.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // vm is null until the first onCreateView, so a change before that is not forwarded.
        if (vm != null) {
            vm.onConfigurationChanged(newConfig);
        }
    }
}
