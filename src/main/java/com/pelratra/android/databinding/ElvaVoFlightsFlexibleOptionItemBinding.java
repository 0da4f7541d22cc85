/*
 * Connects a flexible option item's ConstraintLayout root, checkbox, label and price views to a
 * FlexFilterItemModel. Setting the model or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and pushes the
 * model's checked state, label, price, visibility and click listener onto the views. Only the
 * model drives updates; no observed fields are tracked.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.flight.filters.FlexFilterItemModel;

public class ElvaVoFlightsFlexibleOptionItemBinding extends FlexibleOptionItemBinding {

    /**
     * Null means the layout has no included layouts and no extra views known only by id.
     * mapBindings therefore indexes only the views that carry binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ElvaVoFlightsFlexibleOptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of four views: root, label,
        // price and checkbox, at indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ElvaVoFlightsFlexibleOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so onFieldChange is never needed. The bindings array
        // order decides which cast each index gets: 3 checkbox, 1 label, 2 price.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared once the views are mapped so they are not read as binding tags again.
        // setRootTag then marks the root as belonging to this binding.
        this.checkbox.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Starts with every bit dirty, so the first executeBindings fills all views even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is invalid. executeBindings masks with 0x3, so this bit
            // alone forces a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id 58 is accepted, and it goes to setViewModel. Any other id returns false so
        // the caller knows it was not applied.
        if (58 == variableId) {
            setViewModel((FlexFilterItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlexFilterItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed. It is set under the lock because executeBindings
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // Only schedules the rebind; the views change when executeBindings runs later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A change that arrives while the
        // bindings run sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlexFilterItemModel viewModel = mViewModel;
        java.lang.String viewModelPrice = null;
        int viewModelVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        java.lang.String viewModelLabel = null;
        boolean viewModelIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the defaults stay in place: null texts and listener, an unchecked
            // box and visibility 0, which is View.VISIBLE.
            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
                // read viewModel.isChecked
                viewModelIsChecked = viewModel.isChecked();
                // read viewModel.onClickListener
                viewModelOnClickListener = viewModel.getOnClickListener();
                // read viewModel.visibility
                viewModelVisibility = viewModel.getVisibility();
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
            }
        }
        // Either bit makes all five views update together. For example, flags of 0x1 after
        // setViewModel give 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
            this.mboundView0.setVisibility(viewModelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
