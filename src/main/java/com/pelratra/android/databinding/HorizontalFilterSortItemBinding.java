/*
 * Concrete data binding for one horizontal sort option item: it maps a LinearLayout root, a
 * RadioButton and two FitTextViews, and copies a SortItem's checked and enabled state, label,
 * price and click listener into them. setViewModel stores the item, marks it dirty and requests a
 * rebind, and executeBindings clears the dirty bits under the lock and applies all values at once.
 * The item is not observed, so later changes inside a SortItem appear only after setViewModel or
 * invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;

public class HorizontalFilterSortItemBinding extends HorizontalFilterSortItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every mapped view carries a binding tag; no id-only views need a slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    private final RadioButton mboundView1;

    private final FitTextView mboundView2;

    private final FitTextView mboundView3;

    public HorizontalFilterSortItemBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings fills a four-slot array, one per tagged view, unpacked by index in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
                );
    }

    private HorizontalFilterSortItemBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Zero observable slots: nothing is registered for change notifications, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0 );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FitTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FitTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind; the 0x3 mask in executeBindings also covers the view
            // model bit 0x1.
            mDirtyFlags = 2;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 58 is the only variable this binding accepts; other ids return false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.SortItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.SortItem ViewModel) {
        // There is no registration call, so only this method and invalidateAll mark the item
        // dirty.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together keeps a setViewModel that races with the bind
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = null;
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelPrice = null;
        boolean viewModelEnabled = false;
        boolean viewModelChecked = false;
        com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.SortItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the defaults: unchecked, disabled, null texts and no click
            // listener.
            if (viewModel != null) {
                // read viewModel.onChecked
                onClickListener = viewModel.getOnChecked();
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
                // read viewModel.enabled
                viewModelEnabled = viewModel.isEnabled();
                // read viewModel.checked
                viewModelChecked = viewModel.getChecked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes on the row and the radio button, so tapping either runs the
            // item's onChecked callback.
            this.mboundView0.setOnClickListener(onClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelChecked);
            this.mboundView1.setEnabled(viewModelEnabled);
            this.mboundView1.setOnClickListener(onClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPrice);
        }
    }
}
