/*
 * Binds one RecyclerView to the adapter held by an ExploreDestinationsItem. The item itself is
 * registered as observable slot 0, so a notified change on it, or a new item passed to
 * setViewModel, sets flag 0x1 and requests a rebind. executeBindings then reads getAdapter again
 * and hands it to the RecyclerView through a binding adapter.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExploreDestinationsBinding extends ExploreDestinationsAdapterItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ExploreDestinationsBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has one slot: the RecyclerView at index 0, which is also the root, so
        // no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreDestinationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvExploreDestinations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind flag; it passes the 0x3 mask, so the adapter is set on
                // the first bind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            // Any id other than 58 returns false without changing anything.
            setViewModel((com.pelratra.android.explore.viewmodels.ExploreDestinationsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pelratra.android.explore.viewmodels.ExploreDestinationsItem ViewModel) {
        // Registers the new item in slot 0 before storing it, so the item's change notifications
        // reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelratra.android.explore.viewmodels.ExploreDestinationsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.explore.viewmodels.ExploreDestinationsItem ViewModel, int fieldId) {
        // Only fieldId 0 sets the flag; a change reported under any other property id returns
        // false and leaves the adapter as it is.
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
            // Clearing under the lock keeps changes that arrive during binding for the next pass.
            mDirtyFlags = 0;
        }
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter viewModelAdapter = null;
        com.pelratra.android.explore.viewmodels.ExploreDestinationsItem viewModel = mViewModel;

        // 0x3 is the model flag plus the initial flag. With a null model the adapter stays null,
        // and null is passed to the RecyclerView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.rvExploreDestinations, viewModelAdapter);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
