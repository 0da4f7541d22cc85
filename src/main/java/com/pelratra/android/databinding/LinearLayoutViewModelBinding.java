/*
 * Concrete binding for ExploreHorizontalFilterViewBinding whose layout root is a single
 * LinearLayout. Dirty bits in mDirtyFlags record pending work: bit value 1 is set when the view
 * model reports change 0, and bit value 2 comes from invalidateAll. executeBindings clears them,
 * and hasPendingBindings reports whether any remain.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import explore.filters.ExploreFiltersViewModel;

public class LinearLayoutViewModelBinding extends ExploreHorizontalFilterViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with all bits set, in the constructor; invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public LinearLayoutViewModelBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings scans the root for 1 view, and that root LinearLayout lands in objArr[0].
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private LinearLayoutViewModelBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag marks it with this binding.
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the view model, is observed; other ids are ignored.
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((ExploreFiltersViewModel) obj, i2);
    }

    private boolean onChangeViewModel(ExploreFiltersViewModel exploreFiltersViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 58 is accepted; any other id returns false and nothing is set.
        if (58 != i) {
            return false;
        }
        setViewModel((ExploreFiltersViewModel) obj);
        return true;
    }

    @Override // com.pelratra.android.databinding.ExploreHorizontalFilterViewBinding
    public void setViewModel(ExploreFiltersViewModel exploreFiltersViewModel) {
        // Stores the model without requesting a rebind or marking any dirty bit.
        this.mViewModel = exploreFiltersViewModel;
    }
}
