/*
 * Shows a HotelSleepingArrangements model as a list: the model supplies a RecyclerView layout
 * manager, the items to bind into the list and the visibility of the root LinearLayout. Nothing in
 * the model is observed. Only setViewModel (bit 0x1) or invalidateAll (bit 0x2) marks the binding
 * dirty and schedules executeBindings, which reads all three values and applies them.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotelDetailsSleepingArrangementsBinding2 extends HotelDetailsSleepingArrangementsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null, so the root and the RecyclerView are found only through their binding
        // tags, filling the two slots mapBindings is asked for.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HotelDetailsSleepingArrangementsBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HotelDetailsSleepingArrangementsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // There are 0 observed fields, matching onFieldChange, which reports no change for any
        // field.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.bedroomArrangements.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.hotel.HotelSleepingArrangements) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.pelratra.android.elvavo.results.details.hotel.HotelSleepingArrangements ViewModel) {
        // Without a registration, changes inside the model reach the views only after setViewModel
        // or invalidateAll is called again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask together keeps a change that arrives during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.details.hotel.HotelSleepingArrangements viewModel = mViewModel;

        int viewModelVisibility = 0;
        java.util.List<com.pelratra.android.elvavo.results.details.hotel.SleepingArrangement> viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelRecyclerViewLayoutManager = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // The layout manager is requested again on each pass with the root's context, so every
            // rebind installs whatever instance that call returns.
            if (viewModel != null) {
                // read viewModel.getRecyclerViewLayoutManager(context)
                viewModelRecyclerViewLayoutManager = viewModel.getRecyclerViewLayoutManager(getRoot().getContext());
                // read viewModel.visibility
                viewModelVisibility = viewModel.getVisibility();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the manager and items are null and visibility is 0, which is
            // View.VISIBLE.
            this.bedroomArrangements.setLayoutManager(viewModelRecyclerViewLayoutManager);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.bedroomArrangements, viewModelItems, null, null, null);
            this.mboundView0.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
