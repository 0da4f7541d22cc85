/*
 * For rows that show a fixed layout: the view is wrapped in a bare holder and binding does
 * nothing. onBindViewHolder is final, so subclasses only supply the layout id and data class.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutOnlyDelegate<T> extends ItemDelegate<T, RecyclerView.ViewHolder> {

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        DefaultViewHolder(final View view) {
            super(view);
        }
    }

    protected LayoutOnlyDelegate(@LayoutRes int layoutId, Class<T> clazz) {
        super(layoutId, clazz);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view) {
        return new DefaultViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, T data) {
    }

}
