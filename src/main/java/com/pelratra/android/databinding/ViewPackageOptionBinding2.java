/*
 * Binds a FlexDurationViewModel to a checkbox, a duration TextView and a spinner, and sends
 * checkbox toggles back to the view model. setViewModel and property notifications from the
 * observed model set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask matches. Checkbox changes go through
 * mCallback100 into _internalCallbackOnCheckedChanged. After construction every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.widget.spinner.SpinnerHelper;
import com.pelratra.android.dateselector.widgets.FlexDurationViewModel;

import bindingcallbacks.CheckedChangeCallback;

public class ViewPackageOptionBinding2 extends ViewPackageOptionBinding implements CheckedChangeCallback.CheckedChangeHandler {

    /**
     * Both null: mapBindings gets no included layouts and no extra views to locate by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor; it is installed on the checkbox only during a full rebind
     * (bit 0x20).
     */
    private final CompoundButton.OnCheckedChangeListener mCallback100;
    // Dirty bits: 0x1 viewModel, 0x2 flexChecked, 0x4 dateRangeVisibility,
    // 0x8 selectedItemPosition, 0x10 items, 0x20 full rebind.
    private long mDirtyFlags = -0x1L;

    public ViewPackageOptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects 3 tagged views into an array; the private constructor casts slots
        // 0, 1 and 2 to the checkbox, the duration TextView and the spinner.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ViewPackageOptionBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setViewModel and onFieldChange
        // use for the view model.
        super(bindingComponent, roots[0], 1, (androidx.appcompat.widget.AppCompatCheckBox) bindings[0], (android.widget.TextView) bindings[1], (androidx.appcompat.widget.AppCompatSpinner) bindings[2]);
        // Tags used while mapping views are cleared so they do not stay on the widgets.
        this.checkbox.setTag(null);
        this.duration.setTag(null);
        this.itemsSpinner.setTag(null);
        setRootTag(roots);
        // Source id 1 comes back with each callback; the handler does not consult it.
        mCallback100 = new CheckedChangeCallback(this, 1);
        // Schedules the first full bind.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the viewModel variable's id; any other id returns false to tell the caller that
        // this layout does not use it.
        if (58 == variableId) {
            setViewModel((FlexDurationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlexDurationViewModel ViewModel) {
        // Moves observer slot 0 from the previous model to this one, so later property changes on
        // it arrive at onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every model-driven mask in executeBindings, so a new model
            // refreshes all of those views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x20 alone already selects every branch in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FlexDurationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FlexDurationViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new model (0x1). Each
        // other id matches one property and sets its own bit; unknown ids return false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 16) { // flexChecked
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 10) { // dateRangeVisibility
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 46) { // selectedItemPosition
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 25) { // items
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take a snapshot and clear it under the lock, so a change that arrives while views
            // are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFlexChecked = false;
        android.widget.AdapterView.OnItemSelectedListener viewModelItemSelectedListener = null;
        int viewModelSelectedItemPosition = 0;
        boolean viewModelDateRangeVisibility = false;
        java.util.List<com.pelratra.android.dateselector.calendar.model.GermanFlexDateOptions> viewModelItems = null;
        com.pelratra.android.dateselector.widgets.FlexDurationViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The item-selected listener has no bit of its own; it is re-read only when the model
            // is replaced or on a full rebind (0x21).
            if (((dirtyFlags & 0x21L) != 0) && (viewModel != null)) {
                // read viewModel.itemSelectedListener
                viewModelItemSelectedListener = viewModel.getItemSelectedListener();
            }
            if (((dirtyFlags & 0x25L) != 0) && (viewModel != null)) {
                // read viewModel.dateRangeVisibility
                viewModelDateRangeVisibility = viewModel.getDateRangeVisibility();
            }
            if (((dirtyFlags & 0x29L) != 0) && (viewModel != null)) {
                // read viewModel.selectedItemPosition
                viewModelSelectedItemPosition = viewModel.getSelectedItemPosition();
            }
            // Example: a flexChecked notification sets 0x2; 0x2 & 0x23 is nonzero, so the value is
            // read and the checkbox updated, while 0x2 & 0x25 is zero, so visibility is left
            // alone.
            if (((dirtyFlags & 0x23L) != 0) && (viewModel != null)) {
                // read viewModel.flexChecked
                viewModelFlexChecked = viewModel.getFlexChecked();
            }
            if (((dirtyFlags & 0x31L) != 0) && (viewModel != null)) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
        }
        // With a null model the locals keep their defaults, so the views receive false, position
        // 0, and null for the listener and items.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelFlexChecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, since mCallback100 never changes after construction.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, this.mCallback100, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // One flag drives the visibility of both the duration text and the spinner.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.duration, viewModelDateRangeVisibility);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.itemsSpinner, viewModelDateRangeVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.itemsSpinner, viewModelSelectedItemPosition);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            SpinnerHelper.setOnItemSelectedListener(this.itemsSpinner, viewModelItemSelectedListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.pelratra.android.dateselector.widgets.PackageOptionView.setSpinnerFlexOptionItems(this.itemsSpinner, viewModelItems);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean viewModelJavaLangObjectNull = false;
        com.pelratra.android.dateselector.widgets.FlexDurationViewModel viewModel = mViewModel;


        // mViewModel is read at the moment of the toggle, so a change made while no model is set
        // is dropped instead of forwarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCheckedChanged(callbackArg_1);
        }
    }
}
