/*
 * Concrete data binding that keeps two text input layouts, firstNameInput and lastNameInput, in
 * step with a RealNameViewModel. Changes are recorded as bits in mDirtyFlags: 0x1 for the
 * first-name LiveData, 0x2 for the view model itself, 0x4 for the last-name LiveData and 0x8 for
 * invalidateAll. setViewModel and the onChange handlers set these bits, and executeBindings
 * consumes them. Each pass reads from the view model only what the dirty bits require and
 * re-registers the observed LiveData objects. It then pushes text values and text watchers into
 * the inputs through TextInputLayoutBindings.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.appbase.ui.component.TextInputLayoutBindings;
import com.pelratra.android.profile.account.realname.RealNameViewModel;

public class RealNameFormBinding extends ChangeNameNamesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // runtime
    private long mDirtyFlags = -1;

    public RealNameFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects two views across all the root views, and the next constructor uses
        // them as the first and last name inputs.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private RealNameFormBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Three observable slots are reserved, matching the cases in onFieldChange: 0 for the
        // first-name LiveData, 1 for the view model, 2 for the last-name LiveData.
        super(bindingComponent, roots[0], 3, (KayakTextInputLayout) bindings[0], (KayakTextInputLayout) bindings[1]);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        setRootTag(roots);
        // Runs a full bind once with bit 0x8, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0xa, 0xb, 0xe), so a full
                // invalidation refreshes both texts and both watchers.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 is handled; any other id leaves the binding unchanged and returns false, so
        // the caller knows it was not accepted.
        if (58 == variableId) {
            setViewModel((RealNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RealNameViewModel ViewModel) {
        // Registering in slot 1 swaps the observer onto the new view model, so later property
        // changes on it reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in all three masks, so a new view model causes both names and both watchers
            // to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the first-name LiveData that executeBindings registers.
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((RealNameViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, and that bit selects just the first-name text in
     * executeBindings.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RealNameViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0xe, so this change refreshes the last-name text alone.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher viewModelFirstNameEditTextTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        com.pelratra.android.profile.account.realname.RealNameViewModel viewModel = mViewModel;
        com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher viewModelLastNameEditTextTextWatcher = null;
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is 0x8 or 0x2, so the watchers are reread only when the view model is replaced
            // or everything is invalidated, not when a name value changes.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameEditTextTextWatcher
                        viewModelFirstNameEditTextTextWatcher = viewModel.getFirstNameEditTextTextWatcher();
                        // read viewModel.lastNameEditTextTextWatcher
                        viewModelLastNameEditTextTextWatcher = viewModel.getLastNameEditTextTextWatcher();
                    }
            }
            // Example: a first-name update sets 0x1. Then 0x1 & 0xb is nonzero while 0x1 & 0xa and
            // 0x1 & 0xe are zero, so only the first-name text is read and set.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Re-observing slot 0 on every pass follows the LiveData of a replaced view
                    // model; with a null view model, null is registered and the text is set to
                    // null.
                    updateLiveDataRegistration(0, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    // Slot 2 tracks the last-name LiveData, which feeds onChangeViewModelLastName.
                    updateLiveDataRegistration(2, viewModelLastName);

                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
        }
        // The view updates reuse the masks from the read phase, so each setter runs only when its
        // value was read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            TextInputLayoutBindings.setText(this.firstNameInput, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null view model, both watchers passed here are null.
            TextInputLayoutBindings.bindTextWatcher(this.firstNameInput, viewModelFirstNameEditTextTextWatcher);
            TextInputLayoutBindings.bindTextWatcher(this.lastNameInput, viewModelLastNameEditTextTextWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextInputLayoutBindings.setText(this.lastNameInput, viewModelLastNameGetValue);
        }
    }
}
