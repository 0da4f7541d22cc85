/*
 * Binds a FilterEntryViewModel to a ConstraintLayout row with a checkbox, a divider and a label.
 * The label and selected values are LiveData: executeBindings registers them as local fields 0 and
 * 1, and their changes come back through onFieldChange, which sets bit 0x1 or 0x2 in mDirtyFlags.
 * Replacing the view model sets 0x4 and invalidateAll sets 0x8. Each view update is guarded by a
 * mask of the bits that can affect it, so a single LiveData change rewrites only its own view.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.elvavo.results.filters.FilterEntryViewModel;

public class FilterEntryBinding extends FilterEntryBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    @SuppressWarnings("deprecation")
    public FilterEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of local fields, matching the two LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 2, (CheckBox) bindings[1], (android.view.View) bindings[3], (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]);
        this.checkbox.setTag(null);
        this.divider.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask in executeBindings, so it forces a full pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.filters.FilterEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index given to updateLiveDataRegistration: 0 for label, 1
                // for selected.
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabel, int fieldId) {
        // Only a change reported with field id 0 marks the label dirty and returns true; any other
        // id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.filters.FilterEntryViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelGet = null;
        android.view.View.OnClickListener viewModelEntryClickListener = null;
        boolean viewModelSelectedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelDividerVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabel = null;

        // 0xf is the union of all four bits; nothing is read when the flags are zero.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the label, view model and invalidate bits; for example, a label LiveData
            // update sets only 0x1, so this block and the text update run while the selected and
            // divider blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // Called even when viewModelLabel is null, so the registration for local field
                    // 0 always follows the current view model's LiveData, including none.
                    updateLiveDataRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelLabelGet = viewModelLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // The same registration for local field 1, so a later selected change arrives
                    // as bit 0x2.
                    updateLiveDataRegistration(1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.getValue(), a missing value counts as false
                        viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.getValue());
                    }
            }
            // Divider visibility and the click listener come from plain getters, not LiveData, so
            // only a new view model or invalidateAll (mask 0xc) rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisible
                        viewModelDividerVisible = viewModel.getDividerVisible();
                        // read viewModel.entryClickListener
                        viewModelEntryClickListener = viewModel.getEntryClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.divider, viewModelDividerVisible);
            // With no view model the listener passed here is null and the divider receives false.
            this.rootLayout.setOnClickListener(viewModelEntryClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.label, viewModelLabelGet);
        }
    }
}
