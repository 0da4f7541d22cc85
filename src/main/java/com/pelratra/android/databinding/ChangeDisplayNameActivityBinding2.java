/*
 * Connects a change-display-name view model to its screen. The display name field shows the view
 * model's displayName LiveData, text typed into the field is written back to that LiveData, and
 * the save button calls onSaveClick. Setters and change callbacks only set bits in mDirtyFlags
 * under the instance lock and then request a rebind. executeBindings later takes and clears those
 * bits in one step and applies only the updates they call for. The LiveData is watched through
 * observer slot 0, so a new value sets bit 0x1 and the text is refreshed on the next pass.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.appbase.ui.component.TextInputLayoutBindings;

/**
 * Implements the click callback interface so the single save listener can route back into
 * _internalCallbackOnClick along with its source id.
 */
public class ChangeDisplayNameActivityBinding2 extends ChangeDisplayNameActivityBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings receives no included layouts and no extra id map.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback238;

    public ChangeDisplayNameActivityBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array: index 0 is the root frame layout, 1 the
        // display name input and 2 the save button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChangeDisplayNameActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the displayName LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.pelratra.android.appbase.ui.component.KayakTextInputLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.displayNameInput.setTag(null);
        this.mboundView0 = (com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new ClickCallback(this, 1);
        // Sets the initial-bind flag so the first executeBindings also installs the text listener
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already matches the 0x7 mask, so every
                // binding is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so the caller learns that the variable does not belong to
     * this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id of the viewModel variable
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.account.displayname.ChangeDisplayNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelratra.android.profile.account.displayname.ChangeDisplayNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read displayName from the new view model and move the
            // slot-0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id returns false and triggers
                // no rebind.
                return onChangeViewModelDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayName, int fieldId) {
        // Only fieldId 0 is treated as a change to the value and marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means changes that arrive while bindings run
            // set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayNameGetValue = null;
        com.pelratra.android.profile.account.displayname.ChangeDisplayNameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, viewModelDisplayName stays null, so the registration below
                // drops any earlier observer and the field is given null text.
                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                }
            updateLiveDataRegistration(0, viewModelDisplayName);


            if (viewModelDisplayName != null) {
                // read viewModel.displayName.getValue()
                viewModelDisplayNameGetValue = viewModelDisplayName.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for bit 0x1, 0x2 or 0x4, so a new value, a new view model or a full refresh all
            // update the shown text.
            TextInputLayoutBindings.setText(this.displayNameInput, viewModelDisplayNameGetValue);
        }
        // Listeners are attached only on a full bind (0x4), because they read mViewModel when they
        // fire rather than capturing it here.
        if ((dirtyFlags & 0x4L) != 0) {

            TextInputLayoutBindings.setPrefillTextListener(this.displayNameInput, (androidx.databinding.InverseBindingListener)displayNameInputprefillTextAttrChanged);
            this.save.setOnClickListener(mCallback238);
        }
    }
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        com.pelratra.android.profile.account.displayname.ChangeDisplayNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSaveClick();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener displayNameInputprefillTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into viewModel.displayName; if there is no view model or
        // no LiveData, the edit is dropped. Setting the value notifies the slot-0 observer, which
        // sets bit 0x1 and leads to another pass that writes the same text back to the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.displayName.getValue()
            //         is viewModel.displayName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextInputLayoutBindings.getText(displayNameInput);
            // viewModel
            com.pelratra.android.profile.account.displayname.ChangeDisplayNameViewModel viewModel = mViewModel;
            // viewModel.displayName != null
            boolean viewModelDisplayNameJavaLangObjectNull = false;
            // viewModel.displayName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDisplayName = viewModel.getDisplayName();

                viewModelDisplayNameJavaLangObjectNull = (viewModelDisplayName) != (null);
                if (viewModelDisplayNameJavaLangObjectNull) {




                    viewModelDisplayName.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
