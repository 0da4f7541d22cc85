/*
 * Concrete binding for a layout holding one ComposeView, built on
 * StayDetailsPriceOptionPickerBinding. mDirtyFlags tracks pending work under a lock on this
 * binding. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, with
 * no view updates in between. Setting the model only stores it.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.details.stays.ui.model.StayDetailsPriceOptionsViewModel;

public class StaysComposeDetailsBinding extends StayDetailsPriceOptionPickerBinding  {

    /**
     * sIncludes is null if no included layouts
     * sViewsWithIds is null if no View.Ids
     */        
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;    
    private static final SparseIntArray sViewsWithIds = null;    
    
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the moment it is
     * constructed.
     */
    private long mDirtyFlags = -1L;
    

    public StaysComposeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view from the tree into an array, and that single entry is the
        // ComposeView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StaysComposeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[0]);
        // Clears the tag that was used to find this view during mapping.
        this.composeView.setTag(null);
        // Tags the root with this binding so a later lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a count of zero observable fields, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag used here; executeBindings resets it to 0.
            mDirtyFlags = 2;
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
        // 29 is the generated binding id of the "model" variable
        if (29 == variableId) {
            setModel((StayDetailsPriceOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(StayDetailsPriceOptionsViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
