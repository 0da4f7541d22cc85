/*
 * Ties one layout resource to one data class. handlesDataObject and cast both go through the
 * stored Class object. onCreateViewHolder inflates the layout and hands the view to the subclass's
 * createViewHolder. onBindViewHolderInternal casts the holder and data, then calls the
 * three-argument hook, which by default drops the count and calls the two-argument one.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDelegate<T, V extends RecyclerView.ViewHolder> implements AdapterDelegate<T, V> {

    protected final int layoutId;
    private Class<T> elementType;

    protected void onBindViewHolder(final V holder, final T data) {
    }

    protected void onBindViewHolder(final V holder, final T data, final int totalCount) {
        onBindViewHolder(holder, data);
    }

    protected ItemDelegate(@LayoutRes int layoutId, Class<T> elementType) {
        this.layoutId = layoutId;
        this.elementType = elementType;
    }

    @Override
    public T cast(Object data) {
        return elementType.cast(data);
    }

    public abstract V createViewHolder(final View itemView);

    @Override
    public @LayoutRes int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean handlesDataObject(Object data) {
        // isInstance is false for null and true for subclasses, so null data is never handled.
        return elementType.isInstance(data);
    }

    @Override @SuppressWarnings("unchecked")
    public final void onBindViewHolderInternal(final RecyclerView.ViewHolder holder, final Object data, final int totalCount) {
        // The holder cast is unchecked; it holds because the same delegate created it.
        onBindViewHolder((V) holder, cast(data), totalCount);
    }

    @Override @SuppressWarnings("unchecked")
    public final V onCreateViewHolder(final ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createViewHolder(view);
    }

}
