/*
 * Keeps a fare family item view in step with one view model. Setting the model marks a dirty bit
 * and asks for a rebind; the library later calls executeBindings, which reads the model once and
 * pushes the name, price, feature list adapter and button state into the views. A long flag word,
 * guarded by this object's lock, records what changed: 0x1 for a new model and 0x2 for a full
 * invalidation. The constructor locates all views once, through mapBindings, into an 11-slot
 * array.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public class FlightFareFamilyItemBinding extends FlightFareFamilyItemBindingBase  {
    
    /**
     * The layout includes no other layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to array slots 5 to 10; slots 0 to 4 are
     * filled from the binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.guidelineBegin, 5);
        sViewsWithIds.put(AppResources.ViewIds.guidelineEnd, 6);
        sViewsWithIds.put(AppResources.ViewIds.guidelineTop, 7);
        sViewsWithIds.put(AppResources.ViewIds.guidelineBottom, 8);
        sViewsWithIds.put(AppResources.ViewIds.headerBackground, 9);
        sViewsWithIds.put(AppResources.ViewIds.divider, 10);
    }

    public FlightFareFamilyItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest slot index (10) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FlightFareFamilyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the guideline slots arrive
        // as 5, 8, 6, 7 and not in numeric order; a local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views; the root instead gets the
        // binding's own tag through setRootTag.
        this.container.setTag(null);
        this.fareFamilyFeaturesRecyclerview.setTag(null);
        this.fareFamilyName.setTag(null);
        this.fareFamilyPrice.setTag(null);
        this.fareSelectButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show defaults even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so a pending 0x1 bit is dropped; 0x2 still matches the
                // 0x3 mask in executeBindings, so everything is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29, the same id setModel reports through notifyPropertyChanged, is accepted; any
        // other id returns false and the value is ignored.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampViewModel Model) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setModel that arrives during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFareFamilyDisplayName = null;
        boolean modelSelected = false;
        com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampViewModel model = mModel;
        java.lang.String modelPrice = null;
        boolean modelSelectedModelBooleanFalseModelBooleanTrue = false;
        boolean modelButtonVisible = false;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter<com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampItemViewModel> modelAdapter = null;
        int modelButtonText = 0;
        com.pelratra.android.elvavo.model.flight.FareFamily modelFareFamily = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null adapter and texts, button
                // text 0 and a hidden button.
                if (model != null) {
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.buttonVisible
                    modelButtonVisible = model.isButtonVisible();
                    // read model.itemsAdapter
                    modelAdapter = model.getItemsAdapter();
                    // read model.fareFamily
                    modelFareFamily = model.getFareFamily();
                    // read model.selected
                    modelSelected = model.isSelected();
                    // read model.buttonText
                    modelButtonText = model.getButtonText();
                }



                // read model.selected ? false : true
                modelSelectedModelBooleanFalseModelBooleanTrue = (modelSelected) ? false : true;
                // read model.fareFamily.displayName
                modelFareFamilyDisplayName = (modelFareFamily != null) ? modelFareFamily.getDisplayName() : null;
        }
        // The same 0x3 mask as above, so either dirty bit rewrites all six view properties
        // together; no property is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.fareFamilyFeaturesRecyclerview, modelAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fareFamilyName, modelFareFamilyDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fareFamilyPrice, modelPrice);
            // Enabled is the inverse of selected: selected true gives a disabled button, and a
            // null model leaves selected false, so the button stays enabled.
            this.fareSelectButton.setEnabled(modelSelectedModelBooleanFalseModelBooleanTrue);
            this.fareSelectButton.setText(modelButtonText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.fareSelectButton, modelButtonVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
