/*
 * Concrete binding for the sort button layout that has no variables and observes no fields. The
 * constructor collects the root ConstraintLayout and three views located by id, and
 * executeBindings only clears the pending flag. Nothing is ever written to the views.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;

public class SearchResultsSortButtonBindingImpl extends SearchResultsSortButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings array slots: icon to 1, sortName to 2, minPrice to 3, with the
     * root in slot 0. Views are found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.NavigationIds.icon, 1);
        sViewsWithIds.put(AppResources.NavigationIds.sortName, 2);
        sViewsWithIds.put(AppResources.NavigationIds.minPrice, 3);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsSortButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchResultsSortButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0) matches onFieldChange always returning false. Slots 1, 3 and 2 go
        // into the base's icon, minPrice and sortName parameters, in line with the id map above.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit. hasPendingBindings stays true until the first executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
