/*
 * Binds the no-matching-results item layout to a NoMatchingItem, in form only. setViewModel stores
 * the item without setting a dirty bit or asking for a rebind, and executeBindings only clears the
 * flags. The error text view is an id-only view exposed through the superclass, so its content
 * comes from the layout or from a caller.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.beltavio.adapter.NoMatchingItem;

import com.pelratra.android.R;

public class NoMatchingAdapterItemBinding extends NoMatchingAdapterItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // error_text_view gets slot 1 of the two-slot array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.error_text_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoMatchingAdapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoMatchingAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll still sets the flag and requests a rebind; that pass only clears
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 58 once the item is stored; any other id returns false.
        if (58 == variableId) {
            setViewModel((NoMatchingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoMatchingItem ViewModel) {
        // Only stores the item: no flag, no notifyPropertyChanged and no rebind. getViewModel
        // returns the new item while the views stay as they were.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the item. Clearing the flags makes hasPendingBindings return
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
