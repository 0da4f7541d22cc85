/*
 * Binds one option row, a ConstraintLayout with a checkbox and a title, to a
 * TransportationTypeOptionItem. setModel sets bit 1 and requests a rebind. executeBindings then
 * copies the model's selected state, enabled state and title onto the views and routes row clicks
 * to the model through one reused ItemClickListener. No observables are registered, so the row
 * changes only when a model is set or everything is invalidated, and changes made inside the same
 * model object are not picked up on their own.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.TransportationTypeOptionItem;

public class FrontDoorFlightTransportationTypeOptionBinding extends FlightTransportationTypeOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ItemClickListener mModelOnItemClickedAndroidViewViewOnClickListener;
    // Bits: 1 = model, 2 = invalidate all
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public FrontDoorFlightTransportationTypeOptionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the checkbox and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrontDoorFlightTransportationTypeOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (FitTextView) bindings[2]);
        // Every bit is set here, then invalidateAll replaces it with 2, which lies in mask 3, so
        // the first pass binds every view.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.optionCheckbox.setTag(null);
        this.optionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3 in executeBindings, forcing a full rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 29 is handled; returning false tells the caller the variable does not
        // belong to this layout.
        if (29 == variableId) {
            setModel((TransportationTypeOptionItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // com.pelratra.android.databinding.FlightTransportationTypeOptionBinding
    public void setModel(TransportationTypeOptionItem model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean isEnabled;
        ItemClickListener innerSetValue;
        boolean isSelected;
        CharSequence title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransportationTypeOptionItem model = this.mModel;
        // 3 is model(1) | all(2), so any pending bit updates every view at once.
        long dirtyFlags2 = dirtyFlags & 3;
        // With a null model, every property falls back to unchecked, disabled, no title and no
        // listener.
        if (dirtyFlags2 != 0 && model != null) {
            isSelected = model.isSelected();
            boolean modelEnabled = model.isEnabled();
            CharSequence modelTitle = model.getTitle();
            // A single listener object is kept for the life of the binding and retargeted with
            // setValue, so a rebind does not allocate a new one.
            ItemClickListener itemClickListener = this.mModelOnItemClickedAndroidViewViewOnClickListener;
            if (itemClickListener == null) {
                itemClickListener = new ItemClickListener();
                this.mModelOnItemClickedAndroidViewViewOnClickListener = itemClickListener;
            }
            // setValue returns null only for a null model; here the model is non-null, so the same
            // instance comes back.
            innerSetValue = itemClickListener.setValue(model);
            isEnabled = modelEnabled;
            title = modelTitle;
        } else {
            isEnabled = false;
            innerSetValue = null;
            isSelected = false;
            title = null;
        }
        if (dirtyFlags2 != 0) {
            // The same enabled flag goes to the row, the checkbox and the title so they are
            // disabled together.
            this.mboundView0.setOnClickListener(innerSetValue);
            this.mboundView0.setEnabled(isEnabled);
            CompoundButtonBindingAdapter.setChecked(this.optionCheckbox, isSelected);
            this.optionCheckbox.setEnabled(isEnabled);
            TextViewBindingAdapter.setText(this.optionTitle, title);
            this.optionTitle.setEnabled(isEnabled);
        }
    }

    /**
     * Forwards a view click to the model's onItemClicked, with the target swapped by setValue on
     * each bind.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private TransportationTypeOptionItem value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Assumes value is non-null. setValue hands the listener out only in that case, so a
            // listener installed through executeBindings always has a target.
            this.value.onItemClicked(view);
        }

        public ItemClickListener setValue(TransportationTypeOptionItem value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
