/*
 * Binds a TopDestinationsSection to a LinearLayout with a title and a RecyclerView of adapter
 * items. setModel marks bit 0x1 and invalidateAll sets 0x2 in dirtyFlags, and each then requests a
 * rebind. executeBindings takes the bits and applies the section's items, title and title
 * visibility. The views live in private fields because the superclass constructor receives none.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationsSection;

public class SearchStaysResultsListitemTopDestinationsBinding extends SearchStaysTopDestinationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the three views are reached by tag through the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final com.pelratra.android.core.uicomponents.FitTextView titleView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView itemsView;

    // property setters

    @Override
    public void setModel(@Nullable TopDestinationsSection model) {
        this.mModel = model;
        synchronized(this) {
            // ORed so that a pending full rebind bit 0x2 is not overwritten by a model change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Non-zero at the start, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public SearchStaysResultsListitemTopDestinationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the title view and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SearchStaysResultsListitemTopDestinationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // initialize views
        this.linearLayout = ((android.widget.LinearLayout) bindings[0]);
        this.linearLayout.setTag(null);
        this.titleView = ((com.pelratra.android.core.uicomponents.FitTextView) bindings[1]);
        this.titleView.setTag(null);
        this.itemsView = ((androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.itemsView.setTag(null);
        // setting up root view
        setRootTag(root);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask below, so every view is refreshed from the current model.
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
                setModel((TopDestinationsSection)variable);
                break;
            default:
                variableSet = false;
                // Other ids return false, so the caller knows this layout has no such variable.
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so a setModel during this pass sets a new bit and schedules
            // another pass.
            this.dirtyFlags = 0;
        }
        // field / variable declarations
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> items = null;
        // Stays 0 when the model is null, and 0 is View.VISIBLE. So a missing model leaves the
        // title shown with null text instead of hiding it.
        int titleVisibility = 0;
        java.lang.String title = null;
        com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationsSection model = this.mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Getters
            if (model != null) {
                // read model.items
                items = model.getItems();
                // read model.title
                title = model.getTitle();
                // read model.titleVisibility
                titleVisibility = model.getTitleVisibility();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            // The model supplies a raw View visibility constant such as View.GONE, which is used
            // as is with no mapping from a boolean.
            this.titleView.setVisibility(titleVisibility);
            // With no model the list argument is null. The three trailing nulls are passed
            // unchanged to bindAdapterItems.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.itemsView, items, null, null, null);
        }
    }
}
