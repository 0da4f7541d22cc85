package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a HorizontalStopsViewModel to one row: the container click, label, price and radio button.
 */
public class StopsFilterItemBinding extends HorizontalFilterStopItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 means view model set and 0x2 means full rebind. The only mask used is 0x3, so either bit
     * rebinds every view.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final com.pelratra.android.core.uicomponents.FitTextView labelView;
    @NonNull
    private final com.pelratra.android.core.uicomponents.FitTextView priceView;

    // @formatter:off
    public StopsFilterItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots, read as bindings[0] to bindings[3].
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StopsFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so onFieldChange always returns false. Views update only through
        // setViewModel or invalidateAll; a changed checked state shows only after one of them.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.labelView = (com.pelratra.android.core.uicomponents.FitTextView) bindings[2];
        this.labelView.setTag(null);
        this.priceView = (com.pelratra.android.core.uicomponents.FitTextView) bindings[3];
        this.priceView.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // @formatter:on

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.HorizontalStopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.HorizontalStopsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getChecked()
        boolean viewModelGetChecked = false;
        // viewModel.isEnabled()
        boolean viewModelIsEnabled = false;
        // viewModel.label
        java.lang.String viewModelLabel = null;
        // viewModel.onChecked
        android.view.View.OnClickListener viewModelOnChecked = null;
        // viewModel.price
        java.lang.String viewModelPrice = null;
        // viewModel
        com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.HorizontalStopsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model leaves the defaults: unchecked, disabled, null texts and no click
        // listener.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {


            viewModelGetChecked = viewModel.isChecked();
            viewModelIsEnabled = viewModel.isEnabled();
            viewModelLabel = viewModel.getFilter().getLabel();
            viewModelOnChecked = v -> viewModel.onClick();
            viewModelPrice = viewModel.getPrice();
            viewModelIsEnabled = viewModel.isEnabled();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The container and the radio button get the same onChecked listener and the same
            // enabled flag, so a click on either runs the same action.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.containerLayout, viewModelOnChecked, viewModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelGetChecked);
            this.radioButton.setEnabled(viewModelIsEnabled);
            this.radioButton.setOnClickListener(viewModelOnChecked);
        }
    }
}
