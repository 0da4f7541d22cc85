/*
 * Binds a trip-timeline checkout card: a list of items with its decorations, and a checkout button
 * whose click listener and enabled state come from the model. setModel stores the card item, sets
 * dirty bit 0x1 under the lock and requests a rebind. executeBindings takes and clears the bits,
 * reads all four values from the model, and applies them in one pass. The model is not observed,
 * so later changes inside it appear only after setModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.details.items.timeline.TimelineCartCheckoutCardItem;

public class TripDetailsCartCheckoutCardBinding extends TripDetailsCartCheckoutCardBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 5 (title, title divider, list divider) are found by id. Slots 0 to 2 (card, list,
     * button) are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.cardTitle, 3);
        sViewsWithIds.put(AppResources.ViewIds.cardTitleDivider, 4);
        sViewsWithIds.put(AppResources.ViewIds.cardListDivider, 5);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;

    public TripDetailsCartCheckoutCardBinding(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // Six slots: the card root (0), the item list (1), the checkout button (2) and the three
        // ids from sViewsWithIds (3 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripDetailsCartCheckoutCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the list, the list divider (slot 5), the title (slot 3) and the title divider
        // (slot 4) in the order the superclass expects.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.cardItemsList.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with the single full-rebind bit 0x2.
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
        // Only id 29 is accepted and is routed to setModel. Any other id returns false, and an
        // object of the wrong type fails the cast.
        if (29 == variableId) {
            setModel((com.pelratra.android.trips.details.items.timeline.TimelineCartCheckoutCardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TimelineCartCheckoutCardItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model and falls under the same 0x3 mask as a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a model set during the update schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.trips.details.items.timeline.TimelineCartCheckoutCardItem Model = mModel;
        android.view.View.OnClickListener modelCheckoutClickListener = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelItems = null;
        boolean modelCheckoutEnabled = false;
        java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelListDecorations = null;

        // Either bit triggers the update. For example, flags 0x2 after construction give 0x2 & 0x3
        // = 2, so all four values are applied even though no model has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the list gets null items and null decorations, and the button
                // gets no listener and stays disabled.
                if (Model != null) {
                    // read Model.items
                    modelItems = Model.getItems();
                    // read Model.listDecorations
                    modelListDecorations = Model.getListDecorations();
                    // read Model.checkoutEnabled
                    modelCheckoutEnabled = Model.isCheckoutEnabled();
                    // read Model.checkoutClickListener
                    modelCheckoutClickListener = Model.getCheckoutClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.cardItemsList, modelListDecorations);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.cardItemsList, modelItems, null, null, null);
            this.mboundView2.setOnClickListener(modelCheckoutClickListener);
            // A model whose checkoutEnabled is false keeps the button disabled, even though its
            // listener is set on the line above.
            this.mboundView2.setEnabled(modelCheckoutEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
