/*
 * Binds the options list of a PropertyTypeFilterViewModel to the RecyclerView that is this
 * layout's root. setModel and changes to the observed options LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-registers the LiveData
 * observer for the current model, and hands the list's current value to
 * RecyclerViewBindings.bindAdapterItems. mDirtyFlags is guarded by synchronized(this) blocks, so
 * model changes and observer callbacks can arrive while a pass runs.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeFilterViewModel;

/**
 * DataBinding class for binding the options of a {@link PropertyTypeFilterViewModel} to a RecyclerView.
 */
public class PropertyTypeOptionsBinding extends FilterPropertyTypesBinding  {

    /**
     * No included layouts and no views found by id, so mapBindings locates views by tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final RecyclerView mboundView0;

    public PropertyTypeOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The resulting array has one slot; slot 0 is the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private PropertyTypeOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for the options LiveData observed in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RecyclerView) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 2 alone; since executeBindings tests the 0x7
                // mask, any set bit causes a full rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 is the model variable id; other ids are ignored and reported as not set.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeFilterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 1 marks the model as changed; OR keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the options LiveData registered in executeBindings.
                return onChangeModelOptions((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOptions(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ModelOptions, int fieldId) {
        // fieldId 0 means the whole value changed; other field ids do not dirty the binding.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing before binding means a change arriving during this pass sets fresh bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelOptionsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelOptions = null;
        com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeFilterViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.options
                    modelOptions = model.getOptions();
                }
                // Called even with null so a previous observer is dropped when the model is null
                // or now returns a different options LiveData.
                updateLiveDataRegistration(0, modelOptions);


                if (modelOptions != null) {
                    // read model.options.getValue()
                    modelOptionsGetValue = modelOptions.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives a null list when the model, its options or the current value is null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView0, modelOptionsGetValue, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model.options
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
