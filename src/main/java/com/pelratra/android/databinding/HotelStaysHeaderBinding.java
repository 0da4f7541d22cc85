/*
 * Binds a DisclaimerHeaderItem onto a header TextView inside a FrameLayout root. setModel or
 * invalidateAll records dirty bits and asks for a rebind, and executeBindings later reads the
 * item's title and click listener and pushes both onto the header. Bit 0x1 marks a new model and
 * bit 0x2 a full invalidation, and either one leads to the same work.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HotelStaysHeaderBinding extends SearchStaysResultsListitemFrenchDisclaimerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HotelStaysHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into two slots, with the root at 0 and the header at 1;
        // there are no includes or id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    private HotelStaysHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        this.header.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation stands for every binding, so
            // bit 0x2 alone is enough to make executeBindings redo all of them.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerHeaderItem model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a setModel that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            this.dirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerHeaderItem model = mModel;
        java.lang.String modelHeaderTitle = null;
        android.view.View.OnClickListener modelClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model both locals stay null, so the header's text and click listener
                // are cleared rather than kept from the previous item.
                if (model != null) {
                    // read model.headerTitle
                    modelHeaderTitle = model.getHeaderTitle();
                    // read model.clickListener
                    modelClickListener = model.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.header.setOnClickListener(modelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, modelHeaderTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
