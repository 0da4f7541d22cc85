/*
 * Data binding for a layout whose root is a ShimmerFrameLayout. The view model is stored, but no
 * view property is read from it. executeBindings therefore only clears the dirty flags that the
 * constructor's invalidateAll call set.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelratra.android.BR;
import com.pelratra.android.lorrazo.viewmodels.GenericLoadingUnitViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UnitGenericLoadingViewBinding extends GenericLoadingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1 with every bit set, and invalidateAll sets it to 0x2. Only executeBindings
     * clears it back to zero, and that is what hasPendingBindings reports.
     */
    private long mDirtyFlags = -1;

    public UnitGenericLoadingViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UnitGenericLoadingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
        );
        // The shimmer view comes from slot 0 of the one-element array that mapBindings fills.
        this.shimmerLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GenericLoadingUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GenericLoadingUnitViewModel ViewModel) {
        // Only the field changes here. No dirty bit is set and no rebind is requested, so a new
        // model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    /**
     * The superclass was given zero observed local fields, so there is no field change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
