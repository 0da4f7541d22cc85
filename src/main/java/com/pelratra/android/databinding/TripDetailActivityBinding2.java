/*
 * Concrete data binding for the layout behind TripDetailActivityBinding. It distributes the mapped
 * views into the superclass fields, binds the view in slot 1 as a separate
 * TripDetailsAnimatedToolbarBinding, and tracks pending work in a dirty-flag word. The only
 * variable it accepts is a TripDetailsViewModel, which it stores without observing.
 * executeBindings only clears the flags, so setting the model changes no view.
 */
package com.pelratra.android.databinding;

import android.view.View;

public class TripDetailActivityBinding2 extends TripDetailActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 2 to 5 come from
     * this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.toolbar, 2);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.tripDetailsFragment, 3);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.progressIndicator, 4);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.tripNotificationsTooltip, 5);
    }
    // views
    private final TripDetailsAnimatedToolbarBinding mboundView0;

    public TripDetailActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is a static call, so it can run inside this(...) before any constructor
        // body. It fills a six-slot array that the private constructor hands out to the superclass
        // and mboundView0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripDetailActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelratra.android.trips.details.TripNotificationsTooltipView) bindings[5]
            );
        // Slot 1 may be empty; in that case no toolbar binding is made and the field stays null.
        this.mboundView0 = (bindings[1] != null) ? TripDetailsAnimatedToolbarBinding.bind((android.view.View) bindings[1]) : null;
        // Clears the tag on that view, and setRootTag then associates root with this binding.
        this.tripDetailsRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super returns, so this replaces the all-ones
                // starting value. A fresh binding therefore has exactly this one bit pending until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // binding.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.trips.details.viewmodels.TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.trips.details.viewmodels.TripDetailsViewModel viewModel) {
        // Only stores the model: no dirty flag is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding was created with a local field count of 0 and observes
        // nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
