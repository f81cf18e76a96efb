/*
 * RecyclerView adapter base that holds a list of items and hands each item and its position to the
 * holder's bindData. An out-of-range position yields a null item instead of an exception.
 */
package com.example.basemodule.base.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, H extends BaseHolder<T>> extends RecyclerView.Adapter<H> {
    private List<T> items;

    public BaseAdapter(List<T> items) {
        // The given list is kept as is, not copied, so later changes the caller makes to it show
        // in the adapter.
        this.items = items != null ? items : new ArrayList<T>();
    }

    public T getItem(int position) {
        // Positions outside 0..size-1 give null rather than throwing.
        return CommonUtils.isPositionValid(items, position) ? items.get(position) : null;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Unlike the constructor, this copies the list, then redraws every row; null becomes an
        // empty list.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.bindData(getItem(position), position);
    }
}
