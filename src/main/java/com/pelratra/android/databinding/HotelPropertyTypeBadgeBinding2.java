/*
 * Copies the title and visibility of a HotelPropertyTypeBadge view model onto one badge TextView.
 * A bit mask records what changed: setViewModel ORs in 0x1 and invalidateAll sets 0x2, and each
 * then asks for a rebind. executeBindings later takes and clears the mask, and if either bit is
 * set it reads the model and writes both values. Nothing inside the model is observed, so the view
 * only changes after the model is set again or the binding is invalidated.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotelPropertyTypeBadgeBinding2 extends HotelPropertyTypeBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1;

    public HotelPropertyTypeBadgeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot, index 0, which the private constructor casts to the badge TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HotelPropertyTypeBadgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the tag the view carried for mapping, which is not needed once the view is found.
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change made during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, the text is set to null and visibility stays 0, which is
            // View.VISIBLE.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.visibility
                visibility = viewModel.getVisibility();
            }
        }
        // Uses the same 0x3 mask as the read above, so both values are written only in a pass
        // where they were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, viewModelTitle);
            this.badgeText.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it; 0x2 alone still passes the 0x3 checks,
            // so a full pass reads the model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is handled, and any other id returns false to show it was not
        // applied.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the super constructor was told there are zero local fields,
        // so no observed object can report here.
        switch (localFieldId) {
        }
        return false;
    }

}
