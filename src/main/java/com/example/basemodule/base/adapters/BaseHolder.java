/*
 * ViewHolder base that creates a data binding for its row view once and leaves filling it in to
 * bindData.
 */
package com.example.basemodule.base.adapters;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    protected ViewDataBinding dataBinding;

    public BaseHolder(View itemView) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * Called on every bind with the adapter's item, which is null for an invalid position.
     */
    protected abstract void bindData(T data, int position);
}
