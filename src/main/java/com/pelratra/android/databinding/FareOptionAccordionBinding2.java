/*
 * Concrete binding for a fare option accordion layout whose content has more than one root view,
 * so the constructors take a View array and mapBindings fills three slots by tag across all of
 * them. Slot 0, a TextView, is kept as mboundView0, and slots 1 and 2 go to the superclass as a
 * TextView and a RadioGroup, with views[0] serving as the binding's root. No variables or observed
 * fields exist, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FareOptionAccordionBinding2 extends FareOptionAccordionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mboundView0;
    private long mDirtyFlags;

    public FareOptionAccordionBinding2(DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 3, sIncludes, sViewsWithIds));
    }

    private FareOptionAccordionBinding2(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(dataBindingComponent, views[0], 0, (TextView) bindings[1], (RadioGroup) bindings[2]);
        this.mDirtyFlags = -1L;
        this.baggageFeeReminder.setTag(null);
        this.fareFamilyAccordion.setTag(null);
        TextView textView = (TextView) bindings[0];
        this.mboundView0 = textView;
        textView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as handled without storing a value.
        return true;
    }
}
