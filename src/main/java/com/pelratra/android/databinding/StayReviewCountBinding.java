/*
 * Concrete binding for the review count: it finds the reviewCount TextView by id and, on each
 * rebind, shows the model's label text. setModel sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and sets the text when either bit is
 * present. The constructor ends with invalidateAll, so the first pass always runs.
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
 * Binds the review count label of the stay reviews section to reviewCount. Nothing is observed, so rebinding happens only through setModel or invalidateAll.
 */
public class StayReviewCountBinding extends StayDetailsReviewSectionCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * reviewCount takes slot 1 of the bindings array; slot 0 is the root, which is why mapBindings
     * is asked for 2 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.reviewCount, 1);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StayReviewCountBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StayReviewCountBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with 0x2, which still matches the 0x3 mask
                // in executeBindings.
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
        // Only variable id 29 is accepted; any other id returns false without touching the model.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel.StayDetailsReviewSectionCountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel.StayDetailsReviewSectionCountItem model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules executeBindings rather than running it here, so several calls
        // before the next pass fold into one update.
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
            // Clearing under the lock keeps a change made during this pass for the next pass.
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel.StayDetailsReviewSectionCountItem model = mModel;
        java.lang.CharSequence text = null;

        // For example, after setModel the dirty value is 0x1, and 0x1 & 0x3 is non-zero. A null
        // model leaves text null, and the label shows nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                text = model.getLabelText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCount, text);
        }
    }
}
