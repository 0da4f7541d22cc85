/*
 * Concrete binding for a stays results banner item: it finds the searchSummaryText view by id and,
 * on each rebind, shows the SearchSummaryItem's summary text in it. setModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock and writes the
 * text when either bit is set. The constructor's invalidateAll makes the first pass run even
 * before any model is given.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

/**
 * Binds the number of results and nights of a stays search to searchSummaryText. Nothing is observed, so rebinding happens only through setModel or invalidateAll.
 */
public class StaySearchSummaryBinding extends SearchStaysResultsBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * searchSummaryText goes to slot 1 and the root to slot 0, hence the count of 2 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.searchSummaryText, 1);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StaySearchSummaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StaySearchSummaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Zero local fields: no observable is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR; 0x2 alone satisfies the 0x3 mask, so the text is
                // always rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is the only one handled; any other id returns false.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchSummaryItem model) {
        this.mModel = model;
        synchronized(this) {
            // 0x1 records the model change, and requestRebind below schedules the pass that reads
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps later changes for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchSummaryItem model = mModel;
        java.lang.CharSequence text = null;

        // Either bit triggers the write. With a null model the text is null and the view shows
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                text = model.getSearchSummaryText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchSummaryText, text);
        }
    }
}
