/*
 * Routes RecyclerView adapter callbacks to registered delegates. A data object's view type is the
 * layout id of the first delegate, in registration order, whose handlesDataObject accepts it.
 * onCreateViewHolder gets that id back and looks up the first delegate with the same layout id, so
 * the view type and the layout id are one integer. Binding repeats the data-object lookup, and
 * every lookup that finds no match throws IllegalStateException.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DelegateManager<T> {

    /**
     * Scanned front to back on every call, so the first match wins; if two delegates share a
     * layout id, the later one is never used to create views.
     */
    private final List<AdapterDelegate<? extends T, ? extends RecyclerView.ViewHolder>> delegates = new ArrayList<>();

    @NonNull
    private AdapterDelegate<? extends T, ?> findDelegateByDataObject(final T dataObject) {
        for (final AdapterDelegate<? extends T, ? extends RecyclerView.ViewHolder> delegate : this.delegates) {
            if (delegate.handlesDataObject(dataObject)) {
                return delegate;
            }
        }

        // Throwing here is what lets both lookups keep their @NonNull contract instead of
        // returning null.
        throw new IllegalStateException("no delegate handles this data object " + dataObject);
    }

    @NonNull
    private AdapterDelegate<? extends T, ? extends RecyclerView.ViewHolder> findDelegateByLayoutId(final int layoutId) {
        for (final AdapterDelegate<? extends T, ? extends RecyclerView.ViewHolder> delegate : this.delegates) {
            if (delegate.getLayoutId() == layoutId) {
                return delegate;
            }
        }

        throw new IllegalStateException("no delegate handles this layout id");
    }

    /**
     * Appends without checking for duplicates; a delegate added after an earlier one that also
     * handles its type is never picked.
     */
    public void addDelegate(final AdapterDelegate<? extends T, ?> delegate) {
        delegates.add(delegate);
    }

    public void addDelegates(@NonNull final Collection<AdapterDelegate<? extends T, ? extends RecyclerView.ViewHolder>> delegates) {
        this.delegates.addAll(delegates);
    }

    /**
     * After clearing, every lookup throws until delegates are added again.
     */
    public void clearDelegates() {
        delegates.clear();
    }

    @LayoutRes
    public int getItemViewType(final T dataObject) {
        return findDelegateByDataObject(dataObject).getLayoutId();
    }

    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final T dataObject,
                                 final int totalCount) {
        // totalCount is passed through unchanged for delegates that need the list size, such as
        // ItemDelegate's three-argument hook.
        findDelegateByDataObject(dataObject).onBindViewHolderInternal(holder, dataObject, totalCount);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      @LayoutRes final int layoutId) {
        return findDelegateByLayoutId(layoutId).onCreateViewHolder(parent);
    }

}
