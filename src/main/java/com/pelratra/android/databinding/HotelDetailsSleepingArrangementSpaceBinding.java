/*
 * Binds a hotel sleeping-arrangement view model to a LinearLayout row holding a title TextView and
 * a RecyclerView of bed arrangements. Setting the view model or invalidating sets bits in a shared
 * dirty-flag word and requests a rebind. executeBindings then takes and clears those flags under
 * the object lock, reads the title, bed items and decorations from the view model, and pushes them
 * into the views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class HotelDetailsSleepingArrangementSpaceBinding extends HotelSleepingArrangementSpaceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    // bit 0x1: viewModel changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    /**
     * Expects bindings to hold the root LinearLayout at index 0, the title TextView at 1 and the
     * RecyclerView at 2; invalidateAll ensures the first bind fills every view.
     */
    private HotelDetailsSleepingArrangementSpaceBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.bedArrangements.setTag(null);
        this.bedroomTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public HotelDetailsSleepingArrangementSpaceBinding(final DataBindingComponent bindingComponent, final View root) {
        // Scans the root for exactly three bound views, with no included layouts and no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.hotel.SleepingArrangement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final com.pelratra.android.elvavo.results.details.hotel.SleepingArrangement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setViewModel call arriving during the bind
        // sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<RecyclerView.ItemDecoration> viewModelDecoration = null;
        List<com.pelratra.android.elvavo.results.details.hotel.BedArrangementItem> viewModelBedArrangementItems = null;
        java.lang.String viewModelTitle = null;
        com.pelratra.android.elvavo.results.details.hotel.SleepingArrangement viewModel = mViewModel;
        // The 0x3 mask covers both bits, so a new view model (0x1) or invalidateAll (0x2) re-reads
        // all three values.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves all three locals null, so the views are bound to nulls
            // rather than left stale.
            if (viewModel != null) {
                // read viewModel.bedArrangementItems
                viewModelBedArrangementItems = viewModel.getBedArrangementItems();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.decoration
                viewModelDecoration = viewModel.getDecoration(this.getRoot().getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.bedArrangements,viewModelDecoration);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.bedArrangements,viewModelBedArrangementItems,null,null,null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bedroomTitle, viewModelTitle);
        }
    }
}
