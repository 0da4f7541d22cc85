/*
 * Binds an ActiveTripModel to a bottom bar ConstraintLayout that holds a trip title and an items
 * count label. Model changes and full invalidations set bits in dirtyFlags and request a rebind.
 * executeBindings copies the model's texts and visibility into the views and, on a full
 * invalidation only, attaches two ClickCallback listeners. Each listener carries a source id, and
 * _internalCallbackOnClick switches on that id to call the matching model action.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.symetor.ActiveTripModel;

public class PriteNorSavedItemsBottomBarBinding2 extends PriteNorSavedItemsBottomBarBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback241;
    @Nullable
    private final android.view.View.OnClickListener clickCallback240;

    // property setters

    @Override
    public void setModel(@Nullable ActiveTripModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x1 marks a model change. ORing keeps a pending 0x2 so the listeners still get
            // attached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // Observers of property 29, the id setVariable matches, are notified before the rebind is
        // scheduled.
        super.requestRebind();
    }

    /**
     * Non-zero at the start, so hasPendingBindings is true until the first pass clears it.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public PriteNorSavedItemsBottomBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the trip title and 2 the items count label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private PriteNorSavedItemsBottomBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // initialize views
        this.itemsCountLabel.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tripTitle.setTag(null);
        // setting up root view
        setRootTag(root);
        // Listeners
        clickCallback241 = new bindingcallbacks.ClickCallback(this, 2);
        // Source id 1 pairs with the trip title and case 1 below. Id 2, built on the line above,
        // pairs with the items label and case 2. Changing an id means changing the matching case
        // too.
        clickCallback240 = new bindingcallbacks.ClickCallback(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x2 passes both the 0x3 value mask and the 0x2 listener
            // mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 29:
                setModel((ActiveTripModel)variable);
                break;
            default:
                variableSet = false;
                // Unknown ids return false, so the caller can tell this layout has no such
                // variable.
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got zero local fields, so there are no observable fields to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                app.symetor.ActiveTripModel model = this.mModel;
                // The model is read into a local once per click, so a click with no model set is
                // ignored rather than failing.
                if (model != null) {
                    model.onTripTitleClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.symetor.ActiveTripModel model = this.mModel;
                if (model != null) {
                    model.onViewItemsClicked();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock so a setModel during this pass sets a new bit and triggers
            // another pass.
            this.dirtyFlags = 0;
        }
        // field / variable declarations
        java.lang.String tripItemsLabel = null;
        boolean isVisible = false;
        java.lang.String tripName = null;
        app.symetor.ActiveTripModel model = this.mModel;

        // Example: on the first pass the flags are 0x3. With a null model, both labels become null
        // and isVisible false hides the whole bar. A later setModel gives 0x1, which updates these
        // values but skips the listener block below.
        if ((dirtyFlags & 0x3L) != 0) {
            // Getters
            if (model != null) {
                // read model.visible
                isVisible = model.isVisible();
                // read model.tripName
                tripName = model.getTripName();
                // read model.tripItemsLabel
                tripItemsLabel = model.getTripItemsLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsCountLabel, tripItemsLabel);
            // Visibility is set on the root, so the model can hide the entire bar, not just its
            // labels.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.rootLayout, isVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripTitle, tripName);
        }
        // The two callbacks are final, so they are attached only on full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemsCountLabel.setOnClickListener(clickCallback241);
            this.tripTitle.setOnClickListener(clickCallback240);
        }
    }
}
