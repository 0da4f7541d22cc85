/*
 * Sets the layout height of a single item view from an ExploreHorizontalEmptySpaceItem. The item
 * is registered as observed local field 0, so setting it, or a whole-item change it reports, marks
 * bit 0x1, while invalidateAll marks bit 0x2. executeBindings then reads getHeight() once and
 * passes the value to ViewBindingAdapters.setLayoutHeight.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreHorizontalEmptySpaceAdapterItemBinding extends ExploreHorizontalEmptySpaceAdapterItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * One slot is enough because the root view is the only bound view, and no IDs or includes are
     * mapped.
     */
    public ExploreHorizontalEmptySpaceAdapterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExploreHorizontalEmptySpaceAdapterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the item.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass, because the only mask executeBindings tests is
                // 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id stores nothing and returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.viewmodels.ExploreHorizontalEmptySpaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.viewmodels.ExploreHorizontalEmptySpaceItem ViewModel) {
        // Registration comes first, so changes reported by the new item, not the previous one, set
        // bit 0x1. A null item just drops the old registration.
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
                return onChangeViewModel((com.pelratra.android.explore.viewmodels.ExploreHorizontalEmptySpaceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.explore.viewmodels.ExploreHorizontalEmptySpaceItem ViewModel, int fieldId) {
        // Only fieldId 0, a change to the whole item, sets the bit; a change reported under any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.explore.viewmodels.ExploreHorizontalEmptySpaceItem viewModel = mViewModel;
        // With no item set, the height passed on stays 0.
        int viewModelGetHeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getHeight()
                    viewModelGetHeight = viewModel.getHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutHeight(this.mboundView0, viewModelGetHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
