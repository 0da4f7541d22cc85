/*
 * Binding for the banner_pv_unlocked layout: a single root view plus one item variable.
 * setVariable routes the item id to setItem. invalidateAll sets the one dirty bit and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;

/**
 * The banner_pv_unlocked layout's binding: one FrameLayout and its item variable, which the
 * layout binds to no view, so setting it only stores it.
 */
public class BannerPvUnlockedBindingImpl extends PvUnlockedBannerBinding {

    @Nullable
    private com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem mItem;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public BannerPvUnlockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BannerPvUnlockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.item; a value that is not an AdapterItem fails with
        // ClassCastException in the cast below.
        if (BR.item == variableId) {
            setItem((com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem Item) {
        // Sets no dirty bit and calls no notifyPropertyChanged, so changing the item never
        // triggers executeBindings.
        this.mItem = Item;
    }
    @Nullable
    public com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem getItem() {
        // Returns the last stored item, or null if none was set.
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
