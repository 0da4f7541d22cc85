/*
 * Binds two text input layouts, first name and last name, to a RealNameViewModel. The model is
 * registered as observable slot 1, and its firstName and lastName LiveData become slots 0 and 2
 * when executeBindings reads them. Each source sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings pushes the current strings into the inputs and attaches the model's text
 * watchers, which are fetched again only on a new or notified model or on a full bind. The binding
 * is built from an array of root views, and the first is passed as the base root.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher;

public class RealNameBinding extends ChangeNameActivityNamesCjkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public RealNameBinding(DataBindingComponent bindingComponent, View[] roots) {
        // 2 slots: the last name input at index 0 and the first name input at index 1, in the
        // order the constructor casts them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private RealNameBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 3 local fields: firstName (0), the model (1) and lastName (2), as dispatched in
        // onFieldChange.
        super(bindingComponent, roots[0], 3
            , (com.pelratra.android.appbase.ui.component.KayakTextInputLayout) bindings[1]
            , (com.pelratra.android.appbase.ui.component.KayakTextInputLayout) bindings[0]
            );
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        // Tags every root in the array, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial flag; masks 0xf, 0xa, 0xb and 0xe all contain it, so a full
                // invalidation refreshes text and watchers.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.account.realname.RealNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pelratra.android.profile.account.realname.RealNameViewModel ViewModel) {
        // Slot 1 is the model, so a notification from it with fieldId 0 sets 0x2, just as
        // replacing it does.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of masks 0xa, 0xb and 0xe, so the watchers and both LiveData are fetched
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match updateRegistration(1) and updateLiveDataRegistration(0) and (2).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelratra.android.profile.account.realname.RealNameViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 returns false and causes no rebind; the other two handlers below
     * follow the same rule.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.profile.account.realname.RealNameViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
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
            // Copy and clear under the lock so a change arriving mid-bind is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        com.pelratra.android.profile.account.realname.RealNameViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelFirstName = null;
        SimpleTextWatcher viewModelFirstNameEditTextTextWatcher = null;
        SimpleTextWatcher viewModelLastNameEditTextTextWatcher = null;
        LiveData<java.lang.String> viewModelLastName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is the model (0x2) plus the initial flag (0x8). When only firstName changes
            // (0x1), this block is skipped and the watchers already bound stay in place.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstNameEditTextTextWatcher
                        viewModelFirstNameEditTextTextWatcher = viewModel.getFirstNameEditTextTextWatcher();
                        // read viewModel.lastNameEditTextTextWatcher
                        viewModelLastNameEditTextTextWatcher = viewModel.getLastNameEditTextTextWatcher();
                    }
            }
            // 0xb is firstName, the model and the initial flag. For example, a new firstName value
            // sets 0x1: this block runs, the 0xe block is skipped, and the last name text is left
            // untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Called even with null, so the previous firstName LiveData stops triggering
                    // rebinds when the model is cleared.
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
                    updateLiveDataRegistration(2, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The value is null when the model, the LiveData or its value is null; setText
            // receives that null as it is.
            com.pelratra.android.appbase.ui.component.TextInputLayoutBindings.setText(this.firstNameInput, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both watchers are bound together because both come from the same model read under
            // 0xa.
            com.pelratra.android.appbase.ui.component.TextInputLayoutBindings.bindTextWatcher(this.firstNameInput, viewModelFirstNameEditTextTextWatcher);
            com.pelratra.android.appbase.ui.component.TextInputLayoutBindings.bindTextWatcher(this.lastNameInput, viewModelLastNameEditTextTextWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.pelratra.android.appbase.ui.component.TextInputLayoutBindings.setText(this.lastNameInput, viewModelLastNameGetValue);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.lastName
        flag 3 (0x8L): null
    flag mapping end*/
}
