/*
 * Keeps the sign-out row in sync with a ProfileViewModel: the row's visibility and the email text
 * follow two LiveData values, and tapping the row calls signOutRowClick. Changes never touch views
 * directly; setViewModel, LiveData updates and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears all bits under the lock and refreshes
 * only the views whose bits are set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ProfileSignOutBindingImpl extends LogoutSectionBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the mapBindings result is tvSignOut, which has no expression and is found by
        // id; index 0 is the root and index 1 is tvEmailBottom.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.tvSignOut, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    // values field
    private long mDirtyFlags;

    public ProfileSignOutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileSignOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundValues) {
        // The 2 local fields are the two LiveData registrations, ids 0 and 1, made in
        // executeBindings.
        super(bindingComponent, root, 2, (com.google.android.material.textview.MaterialTextView) boundValues[1], (com.google.android.material.textview.MaterialTextView) boundValues[2]
        );
        this.mDirtyFlags = -1L;

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) boundValues[0];

        this.mboundView0.setTag(null);

        this.tvEmailBottom.setTag(null);

        setRootTag(root);
        // listeners
        this.mCallback150 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;

        // mViewModel is copied to a local first so a concurrent setViewModel cannot change it
        // between the null check and the call; with no view model a tap does nothing, and sourceId
        // is not consulted.
        if (viewModel != null) {
            viewModel.signOutRowClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags in one synchronized step means a change arriving
            // during the rest of the method sets fresh bits and schedules another pass instead of
            // being lost.
            this.mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelEmailAddressTextGetValue = null;
        com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSignOutRowVisibleGetValue = null;
        LiveData viewModelEmailAddressText = null;
        LiveData viewModelSignOutRowVisible = null;

        // 0xd is flags 0, 2 and 3, so the email is re-read when its LiveData fired, the view model
        // was replaced or everything was invalidated; 0xe is flags 1, 2 and 3 for visibility. A
        // lone visibility change gives 0x2, and 0x2 & 0xd is 0, so the email is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddressText
                    viewModelEmailAddressText = viewModel.getEmailAddressText();
                }
                // Registering on every pass moves the observer to whichever LiveData the current
                // view model returns, or drops it when there is none, so later updates reach
                // onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelEmailAddressText);


                if (viewModelEmailAddressText != null) {
                    // read viewModel.emailAddressText.getValue()
                    viewModelEmailAddressTextGetValue = (java.lang.CharSequence) viewModelEmailAddressText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.signOutRowVisible
                    viewModelSignOutRowVisible = viewModel.getSignOutRowVisible();
                }
                updateLiveDataRegistration(1, viewModelSignOutRowVisible);


                if (viewModelSignOutRowVisible != null) {
                    // read viewModel.signOutRowVisible.getValue()
                    viewModelSignOutRowVisibleGetValue = (java.lang.Boolean) viewModelSignOutRowVisible.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation (flag 3) attaches the listener, because mCallback150 never
            // changes after construction.
            this.mboundView0.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelSignOutRowVisibleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailBottom, viewModelEmailAddressTextGetValue);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because flag 3 alone selects every update in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId matches the id given to updateLiveDataRegistration: 0 for the email
                // text, 1 for row visibility.
                return onChangeViewModelEmailAddressText((MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeViewModelSignOutRowVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmailAddressText(MutableLiveData<java.lang.CharSequence> ViewModelEmailAddressText, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the email flag; returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSignOutRowVisible(MutableLiveData<java.lang.Boolean> ViewModelSignOutRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The rebind that follows re-reads both LiveData values because flag 2 is part of both 0xd
        // and 0xe.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddressText
        flag 1 (0x2L): viewModel.signOutRowVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
