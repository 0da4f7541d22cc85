/*
 * Concrete binding for a hotel space layout whose only bound view is the root. It reuses the
 * ExploreMapHotelSpaceBinding base, stores a HotelSpaceBindingProvider when variable id 58 is set,
 * and keeps a dirty flag word that executeBindings clears without updating any view.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExploreMapBottomSheetHotelSpaceBinding extends ExploreMapHotelSpaceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 2 is set by invalidateAll; any non-zero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags;
    private final View mboundView0;

    public ExploreMapBottomSheetHotelSpaceBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root for one view, with no includes and no id table, and returns
        // it in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, ExploreMapBottomSheetHotelSpaceBinding.sIncludes, ExploreMapBottomSheetHotelSpaceBinding.sViewsWithIds));
    }

    private ExploreMapBottomSheetHotelSpaceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as pending until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (View)mapBindings[0];
        // Clears the plain tag on the root before setRootTag associates the root with this
        // binding.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (58 == n) {
            this.setViewModel((com.pelratra.android.explore.details.HotelSpaceBindingProvider)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setViewModel(@Nullable final com.pelratra.android.explore.details.HotelSpaceBindingProvider mViewModel) {
        // Only stores the provider; it sets no dirty bit and requests no rebind.
        this.mViewModel = mViewModel;
    }
}
