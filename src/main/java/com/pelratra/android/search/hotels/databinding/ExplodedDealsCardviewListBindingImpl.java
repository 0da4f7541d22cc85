/*
 * Binds a DealItemList to a CardView that wraps a RecyclerView, feeding the RecyclerView the
 * model's filtered item list and its item decorations. setModel and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads just the model parts the bits cover and pushes them to the
 * RecyclerView. The filteredItems LiveData is observed through slot 0, so posting a new list
 * refreshes the items without touching the decorations.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.search.hotels.HotelSearchHost;

public class ExplodedDealsCardviewListBindingImpl extends ExplodedDealsCardviewListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public ExplodedDealsCardviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-entry array by binding tags: index 0 is the CardView root and
        // index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExplodedDealsCardviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the filteredItems LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Dirties everything so the first pass pushes the initial, possibly null, model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it in is enough, because both masks in
                // executeBindings include bit 0x4.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false so the caller knows the variable was not taken; a value of
        // the wrong type fails the cast.
        if (HotelSearchHost.model == variableId) {
            setModel((com.pelratra.android.search.hotels.model.deals.DealItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.search.hotels.model.deals.DealItemList Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 selects both the items block and the decorations block on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HotelSearchHost.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFilteredItems((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFilteredItems(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ModelFilteredItems, int fieldId) {
        // Returning true makes the runtime request a rebind; other field ids are ignored.
        if (fieldId == HotelSearchHost._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while bindings run set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelFilteredItems = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelFilteredItemsGetValue = null;
        com.pelratra.android.search.hotels.model.deals.DealItemList Model = mModel;
        java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelListDecorations = null;

        // Mask 0x7 covers an items change, a model change or a full invalidation. A new list
        // posted to filteredItems sets only 0x1, so this block and the adapter update run while
        // the 0x6 decoration blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (Model != null) {
                        // read Model.filteredItems
                        modelFilteredItems = Model.getFilteredItems();
                    }
                    // Called even with null, so replacing the model moves observation off the
                    // previous model's list.
                    updateLiveDataRegistration(0, modelFilteredItems);


                    if (modelFilteredItems != null) {
                        // read Model.filteredItems.getValue()
                        modelFilteredItemsGetValue = modelFilteredItems.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                if (Model != null) {
                    // read Model.listDecorations
                    modelListDecorations = Model.getListDecorations();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.mboundView1, modelListDecorations);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the list value read above, which is null when the model, its LiveData or the
            // value is null; the remaining three arguments are null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView1, modelFilteredItemsGetValue, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.filteredItems
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
