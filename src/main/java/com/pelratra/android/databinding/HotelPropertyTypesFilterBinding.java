/*
 * Binds a PropertyTypeSection model onto a four-view layout: a root LinearLayout, a Button, a
 * RecyclerView and a TextView, taken in that order from indices 0 to 3 of the bindings array.
 * setModel stores the model, sets a dirty bit and schedules a rebind. executeBindings later reads
 * every model property in one pass and pushes visibility, click listeners, item decorations and
 * adapter items to the views. The only state shared between the setters and that pass is the
 * mDirtyFlags long, guarded by synchronized(this). Because the constructor calls invalidateAll, a
 * first pass runs even before any model is set and binds nulls and false.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotelPropertyTypesFilterBinding extends SearchStaysFiltersNavigationPropertyTypesBinding {

    /**
     * Both tables stay null: the layout has no included layouts and no views looked up by id
     * alone, so mapBindings collects only the four tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings reports true even before the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HotelPropertyTypesFilterBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array by binding index; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HotelPropertyTypesFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag each view carried so mapBindings could find it is cleared once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass so the views start in the model-less state of null listeners and
        // false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR drops a pending 0x1 bit, which loses nothing
                // because both bits lead to the same full rebind under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setModel or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted and routed to setModel; any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so this always returns false and no field change can
        // schedule a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setModel that arrives during this pass sets a fresh
        // bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeSection model = mModel;
        android.view.View.OnClickListener modelClearClickListener = null;
        android.view.View.OnClickListener modelSeeMoreClickListener = null;
        boolean modelIsClearVisible = false;
        boolean modelIsLayoutVisible = false;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelItemsGetValue = null;
        java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelItemDecorations = null;

        // With only two bits defined, any non-zero flag set passes this mask; for example setModel
        // leaves 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                    // When the model is null every local keeps its default, so both click
                    // listeners are removed and both visibility calls receive false.
                    if (model != null) {
                        // read model.clearClickListener
                        modelClearClickListener = model.getClearClickListener();
                        // read model.seeMoreClickListener
                        modelSeeMoreClickListener = model.getSeeMoreClickListener();
                        // read model.isClearVisible()
                        modelIsClearVisible = model.isClearVisible();
                        // read model.isLayoutVisible()
                        modelIsLayoutVisible = model.isLayoutVisible();
                        // read model.items
                        modelItemsGetValue = model.getItems();
                        // read model.itemDecorations
                        modelItemDecorations = model.getItemDecorations();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, modelIsLayoutVisible);
            this.mboundView1.setOnClickListener(modelClearClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView1, modelIsClearVisible);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.mboundView2, modelItemDecorations);
            // The items are bound with no diff builder and two further null arguments.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView2, modelItemsGetValue, null, null, null);
            this.mboundView3.setOnClickListener(modelSeeMoreClickListener);
        }
    }
    @Override
    public void setModel(@androidx.annotation.Nullable com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeSection Model) {
        // mModel is a field of the superclass; it is written before the dirty bit is set so the
        // next pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 29 changed, then a rebind is scheduled
        // for the new value.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
