/*
 * Collapses the adapter's item notifications into one callback: each of the five
 * AdapterDataObserver overrides here ignores its position and count arguments and calls
 * onDataChanged, so a subclass reacts to any change without telling inserts, moves or removals
 * apart.
 */
package com.pelratra.android.trips.summaries.activities;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {

    public abstract void onDataChanged();

    @Override
    public void onChanged() {
        onDataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onDataChanged();
    }
}
