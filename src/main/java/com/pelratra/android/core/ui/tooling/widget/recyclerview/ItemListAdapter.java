/*
 * Serves rows from a list through a DelegateManager; subclasses must assign both fields before
 * RecyclerView calls in. getItemViewType returns the matching delegate's layout id, which
 * RecyclerView passes back as viewType to onCreateViewHolder. Binding passes the current list size
 * as totalCount.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection;

import java.util.List;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter implements ItemCollection<T> {

    protected List<T> dataObjects;
    protected DelegateManager<T> manager;

    public T getItem(int position) {
        return dataObjects.get(position);
    }

    @Override
    public T getItemBy(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        return dataObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        T data = getItem(position);
        return manager.getItemViewType(data);
    }

    public List<T> getItems() {
        return dataObjects;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T data = getItem(position);
        manager.onBindViewHolder(holder, data, dataObjects.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return manager.onCreateViewHolder(parent, viewType);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAndUpdateItems(List<T> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        dataObjects = items;
    }
}
