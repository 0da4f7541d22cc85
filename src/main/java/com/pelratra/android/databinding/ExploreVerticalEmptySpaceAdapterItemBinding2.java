/*
 * Concrete binding for an item layout made of a single root view, with nothing bound from the view
 * model. It stores the view model, keeps a dirty mask for the binding framework, and its
 * executeBindings only clears that mask without touching any view. setViewModel stores the model
 * without setting a bit or requesting a rebind, so swapping the model starts no binding pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.explore.viewmodels.ExploreVerticalEmptySpaceItem;

public class ExploreVerticalEmptySpaceAdapterItemBinding2 extends ExploreVerticalEmptySpaceAdapterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts and no views that are found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final View mboundView0;

    // instantiation
    public ExploreVerticalEmptySpaceAdapterItemBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {

        // mapBindings collects just 1 view, the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExploreVerticalEmptySpaceAdapterItemBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {

        // One observable slot is declared, and onFieldChange handles it as case 0.
        super(bindingComponent, root, 1);

        this.mboundView0 = (android.view.View) bindings[0];
        // The root is held privately. There is no public field for it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the invalidate bit so that the first pass clears the pending state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit counts as pending. The mask starts at -1, so this returns true until
        // the first pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted. For any other id the method returns false.
        if (58 == variableId) {
            setViewModel((ExploreVerticalEmptySpaceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreVerticalEmptySpaceItem ViewModel) {

        // The model is only stored for getViewModel. No registration, dirty bit or rebind follows.
        this.mViewModel = ViewModel;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate bit, one above the 0x1 used by onChangeViewModel.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the view model, and no other slot exists.
                return onChangeViewModel((ExploreVerticalEmptySpaceItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(
            ExploreVerticalEmptySpaceItem viewModel,
            int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1. Any other id is ignored.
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
        // Nothing is bound here; only the pending flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
