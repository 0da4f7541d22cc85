/*
 * Connects one car-type option row to a CarTypeOptionItem model: the checkbox shows whether it is
 * selected, three text views show title, results and price, and a click on the row goes back to
 * the model. setModel (or setVariable with id 29) stores the model, sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads every
 * value from the model and pushes them all to the views. mDirtyFlags is the only state shared
 * between setters and the binding pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarParameterOptionBinding extends FrontDoorCarTypeOptionBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views that are found only by
     * their id, so each view is reached through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Cached on first use and reused on every later bind; only its target model changes.
     */
    @Nullable
    private ItemClickListener mModelOnItemClickedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;
    public CarParameterOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout and indices 1 to 4 are the four child
        // views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarParameterOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionCheckbox.setTag(null);
        this.optionPrice.setTag(null);
        this.optionResults.setTag(null);
        this.optionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views are filled even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind. Assigning it, rather than ORing it in, also drops any
            // pending 0x1, which 0x2 already covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (29 == variableId) {
            setModel((com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeOptionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model. ORing keeps a pending 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever needs handling
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setModel that arrives
            // during this pass sets a fresh bit and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            CharSequence modelPrice = null;
        CharSequence modelTitle = null;
        int modelResultsVisibility = 0;
        ItemClickListener modelOnItemClickedAndroidViewViewOnClickListener = null;
        boolean modelIsSelected = false;
        CharSequence modelResults = null;
        int modelPriceVisibility = 0;
        com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeOptionItem model = mModel;

        // Either a new model (0x1) or a full rebind (0x2) makes every value be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: null texts, checkbox unchecked, both
                // visibilities 0 (View.VISIBLE) and no click listener.
                if (model != null) {
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.resultsVisibility
                    modelResultsVisibility = model.getResultsVisibility();
                    // read model::onItemClicked
                    modelOnItemClickedAndroidViewViewOnClickListener = (((mModelOnItemClickedAndroidViewViewOnClickListener == null) ? (mModelOnItemClickedAndroidViewViewOnClickListener = new ItemClickListener()) : mModelOnItemClickedAndroidViewViewOnClickListener).setValue(model));
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                    // read model.results
                    modelResults = model.getResults();
                    // read model.priceVisibility
                    modelPriceVisibility = model.getPriceVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setValue returns null for a null model, so the row's click listener is removed
            // rather than pointing at nothing.
            this.mboundView0.setOnClickListener(modelOnItemClickedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.optionCheckbox, modelIsSelected);
            TextViewBindingAdapter.setText(this.optionPrice, modelPrice);
            this.optionPrice.setVisibility(modelPriceVisibility);
            TextViewBindingAdapter.setText(this.optionResults, modelResults);
            this.optionResults.setVisibility(modelResultsVisibility);
            TextViewBindingAdapter.setText(this.optionTitle, modelTitle);
        }
    }
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeOptionItem value;
        @Override
        public void onClick(android.view.View arg0) { 
            // value is non-null whenever this listener is attached, because setValue hands back
            // null instead of this for a null model.
            this.value.onItemClicked(arg0); 
        }

        public ItemClickListener setValue(com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeOptionItem value) {
            this.value = value;
            // Returning null for a null value lets the caller install "no listener" in one
            // expression.
            return this.value == null ? null : this;
        }
    }
}
