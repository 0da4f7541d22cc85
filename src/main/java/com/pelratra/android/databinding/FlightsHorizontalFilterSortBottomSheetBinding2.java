/*
 * Binds a sort bottom sheet, made of a done button, a cancel TextView and a RecyclerView of sort
 * items, to one HorizontalFilterSortViewModel. The sort item list is a LiveData observed as local
 * field 0, so its updates come back through onFieldChange and set bit 0x1. A new view model sets
 * 0x2 and invalidateAll sets 0x4. executeBindings takes the bits under the lock and uses them to
 * choose what to rewrite: click listeners and decorations only on 0x2 or 0x4, and the list
 * contents on any bit.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlightsHorizontalFilterSortBottomSheetBinding2 extends FlightsHorizontalFilterSortBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view carries no binding expression and is found by its id, so this table tells
        // mapBindings to put it in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // runtime flags
    private long mDirtyFlags = -1L;

    public FlightsHorizontalFilterSortBottomSheetBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the cancel TextView, 2 the RecyclerView, 3 the done button
        // and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlightsHorizontalFilterSortBottomSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, used at index 0 for the sort items LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.doneButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // title is not in this list because it carries no binding expression.
        this.stops.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 masks, so an invalidation rebinds
                // every view.
                mDirtyFlags = 0x4L;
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
        // 58 is the only accepted variable id; any other id returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds 0x2, which passes the 0x6 mask, so listeners, decorations and the list are all
            // re-read from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, by updateLiveDataRegistration in executeBindings; any
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortItems((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortItems(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelSortItems, int fieldId) {
        // Only field id 0 marks the list dirty and returns true, so the base class schedules a
        // rebind; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnFilterCancelled = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelSortItems = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2> viewModelItemDecorations = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelSortItemsGetValue = null;
        android.view.View.OnClickListener viewModelOnFilterApplied = null;
        com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortViewModel viewModel = mViewModel;

        // For example, when the sort items LiveData gets a new list the flags are 0x1. 0x1 & 0x7
        // passes, so the list is re-read and rebound, while 0x1 & 0x6 = 0, so listeners and
        // decorations stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                // With only 0x1 set these getters are skipped and the locals stay null, which does
                // no harm because the 0x6 write block below is skipped as well.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getOnFilterCancelled()
                    viewModelOnFilterCancelled = viewModel.getOnFilterCancelled();
                    // read viewModel.getOnFilterApplied()
                    viewModelOnFilterApplied = viewModel.getOnFilterApplied();
                    // read viewModel.getItemDecorations()
                    viewModelItemDecorations = viewModel.getItemDecorations();
                }

                if (viewModel != null) {
                    // read viewModel.getSortItems()
                    viewModelSortItems = viewModel.getSortItems();
                }
            // Called on every data pass, even with null, so the observer follows the current view
            // model's LiveData and drops the previous one when the view model changes or becomes
            // null.
            updateLiveDataRegistration(0, viewModelSortItems);

            // getValue may be null if the LiveData holds no value yet, and that null is passed on
            // as is.
            if (viewModelSortItems != null) {
                // read viewModel.getSortItems().getValue()
                viewModelSortItemsGetValue = viewModelSortItems.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the listeners and decorations are written as null.
            this.doneButton.setOnClickListener(viewModelOnFilterApplied);
            this.mboundView1.setOnClickListener(viewModelOnFilterCancelled);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.stops, viewModelItemDecorations);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every data pass and passes the current list, or null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.stops, viewModelSortItemsGetValue, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sortItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
