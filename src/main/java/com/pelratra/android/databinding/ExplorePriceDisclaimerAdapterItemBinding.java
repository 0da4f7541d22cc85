/*
 * Implements the price-disclaimer item binding over a layout whose single mapped view is a
 * TextView root. It tracks pending work in mDirtyFlags under the instance lock. invalidateAll sets
 * the flags and asks for a rebind, a change on the view model adds a flag, and executeBindings
 * clears them all. setVariable routes one variable id to setViewModel, which only stores the item.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.explore.viewmodels.ExplorePriceDisclaimerItem;

public class ExplorePriceDisclaimerAdapterItemBinding extends ExplorePriceDisclaimerAdapterItemBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * No extra id-bearing views, so the root is the only view mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;
    private long mDirtyFlags;

    public ExplorePriceDisclaimerAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view into an array, with the root at index 0, before the private
        // constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExplorePriceDisclaimerAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        TextView tView = (TextView) bindings[0];
        this.mboundView0 = tView;
        // Clears the tag the layout puts on the view so data binding will not process it again.
        tView.setTag(null);
        // Ties the root to this binding so the binding can later be found from the view.
        setRootTag(root);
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
            // Any nonzero flag, from invalidateAll or a model change, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is tracked; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ExplorePriceDisclaimerItem) object, fieldId);
    }

    private boolean onChangeViewModel(ExplorePriceDisclaimerItem explorePriceDisclaimerItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 58 returns false, telling the caller this layout has no such variable.
        if (58 != variableId) {
            return false;
        }
        setViewModel((ExplorePriceDisclaimerItem) variable);
        return true;
    }

    @Override // com.pelratra.android.databinding.ExplorePriceDisclaimerAdapterItemBinding2
    public void setViewModel(@Nullable ExplorePriceDisclaimerItem explorePriceDisclaimerItem) {
        // Stores the item without requesting a rebind.
        this.mViewModel = explorePriceDisclaimerItem;
    }
}
