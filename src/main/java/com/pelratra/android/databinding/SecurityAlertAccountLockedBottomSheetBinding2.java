/*
 * Drives the locked-account bottom sheet from an AccountLockedViewModel: two LiveData string IDs
 * fill the message and description, a Boolean LiveData enables the action button, and another
 * toggles the progress bar. The view model is set with setBottomSheetViewModel; executeBindings
 * then reads each LiveData, registers this binding as its observer, and writes the values to the
 * views. When a watched LiveData changes, onFieldChange sets that field's dirty bit, so the next
 * pass updates only its own views. Clicks on the action and close buttons go through two
 * ClickCallback instances to _internalCallbackOnClick, which forwards to the view model if one is
 * set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SecurityAlertAccountLockedBottomSheetBinding2 extends SecurityAlertAccountLockedBottomSheetBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with IDs but no bound expressions: bottomSheetContent goes to slot 6 and title to
        // slot 7 so the superclass can still expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.R.id.bottomSheetContent, 6);
        sViewsWithIds.put(com.pelratra.android.R.id.title, 7);
    }
    /**
     * Created once in the constructor and attached on the first binding pass; the ints given to
     * ClickCallback tell _internalCallbackOnClick which button fired.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback233;

    public SecurityAlertAccountLockedBottomSheetBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 are tagged views and 6 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SecurityAlertAccountLockedBottomSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData registrations made in executeBindings, indices
        // 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The two ID-only views are not tagged, so only the six tagged views need their tags
        // cleared.
        this.actionButton.setTag(null);
        this.bottomSheetContainer.setTag(null);
        this.closeButton.setTag(null);
        this.description.setTag(null);
        this.message.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback234 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback233 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used in executeBindings, so the first pass installs the
                // listeners and reads all four values; for example 0x20 & 0x31 is nonzero, so the
                // message block runs.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is this layout's ID for bottomSheetViewModel; any other ID is reported back as not
        // set.
        if (5 == variableId) {
            setBottomSheetViewModel((com.pelratra.android.login.security.AccountLockedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetViewModel(@Nullable com.pelratra.android.login.security.AccountLockedViewModel BottomSheetViewModel) {
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            // 0x10 is in the four value masks (0x31, 0x32, 0x34, 0x38) but not in 0x20, so a new
            // view model rereads every LiveData but does not reattach listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so 0 is dialogMessage, 1
        // dialogDescription, 2 loadingVisible and 3 canRequestUnlock.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetViewModelDialogMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBottomSheetViewModelDialogDescription((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBottomSheetViewModelLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomSheetViewModelCanRequestUnlock((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetViewModelDialogMessage(androidx.lifecycle.LiveData<java.lang.Integer> BottomSheetViewModelDialogMessage, int fieldId) {
        // fieldId 0 means the LiveData's value changed; returning true marks the binding as
        // needing a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetViewModelDialogDescription(androidx.lifecycle.LiveData<java.lang.Integer> BottomSheetViewModelDialogDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetViewModelLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomSheetViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetViewModelCanRequestUnlock(androidx.lifecycle.LiveData<java.lang.Boolean> BottomSheetViewModelCanRequestUnlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback: 2 for the action button, 1 for the
        // close button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // BottomSheetViewModel != null
                boolean BottomSheetViewModelJavaLangObjectNull = false;
                // The field is copied to a local so a concurrent setBottomSheetViewModel cannot
                // swap it between the null check and the call.
                com.pelratra.android.login.security.AccountLockedViewModel BottomSheetViewModel = mBottomSheetViewModel;

                BottomSheetViewModelJavaLangObjectNull = (BottomSheetViewModel) != (null);
                // With no view model set, the click does nothing.
                if (BottomSheetViewModelJavaLangObjectNull) {
                    BottomSheetViewModel.onContactCustomerServiceClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // BottomSheetViewModel != null
                boolean BottomSheetViewModelJavaLangObjectNull = false;
                com.pelratra.android.login.security.AccountLockedViewModel BottomSheetViewModel = mBottomSheetViewModel;

                BottomSheetViewModelJavaLangObjectNull = (BottomSheetViewModel) != (null);
                if (BottomSheetViewModelJavaLangObjectNull) {
                    BottomSheetViewModel.onCancelButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so a LiveData change during this pass
            // sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean bottomSheetViewModelLoadingVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> bottomSheetViewModelDialogDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> bottomSheetViewModelCanRequestUnlock = null;
        androidx.lifecycle.LiveData<java.lang.Integer> bottomSheetViewModelDialogMessage = null;
        int bottomSheetViewModelDialogMessageGetValueInt = 0;
        java.lang.Integer bottomSheetViewModelDialogMessageGetValue = null;
        int bottomSheetViewModelDialogDescriptionGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> bottomSheetViewModelLoadingVisible = null;
        java.lang.Boolean bottomSheetViewModelCanRequestUnlockGetValue = null;
        boolean bottomSheetViewModelCanRequestUnlockGetValueBoolean = false;
        java.lang.Integer bottomSheetViewModelDialogDescriptionGetValue = null;
        com.pelratra.android.login.security.AccountLockedViewModel bottomSheetViewModel = mBottomSheetViewModel;

        // 0x3f is the union of all six flags; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when dialogMessage changed (0x1), the view model changed (0x10) or a full
            // refresh was asked (0x20); 0x3f also contains 0x2, but a change only to
            // dialogDescription fails this mask and skips it.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (bottomSheetViewModel != null) {
                        // read BottomSheetViewModel.dialogMessage
                        bottomSheetViewModelDialogMessage = bottomSheetViewModel.getDialogMessage();
                    }
                    // Called even with null so any observer left on the previous view model's
                    // LiveData is removed.
                    updateLiveDataRegistration(0, bottomSheetViewModelDialogMessage);


                    if (bottomSheetViewModelDialogMessage != null) {
                        // read BottomSheetViewModel.dialogMessage.getValue()
                        bottomSheetViewModelDialogMessageGetValue = bottomSheetViewModelDialogMessage.getValue();
                    }


                    // read safeUnbox(BottomSheetViewModel.dialogMessage.getValue())
                    bottomSheetViewModelDialogMessageGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(bottomSheetViewModelDialogMessageGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (bottomSheetViewModel != null) {
                        // read BottomSheetViewModel.dialogDescription
                        bottomSheetViewModelDialogDescription = bottomSheetViewModel.getDialogDescription();
                    }
                    updateLiveDataRegistration(1, bottomSheetViewModelDialogDescription);


                    if (bottomSheetViewModelDialogDescription != null) {
                        // read BottomSheetViewModel.dialogDescription.getValue()
                        bottomSheetViewModelDialogDescriptionGetValue = bottomSheetViewModelDialogDescription.getValue();
                    }


                    // read safeUnbox(BottomSheetViewModel.dialogDescription.getValue())
                    bottomSheetViewModelDialogDescriptionGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(bottomSheetViewModelDialogDescriptionGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (bottomSheetViewModel != null) {
                        // read BottomSheetViewModel.loadingVisible
                        bottomSheetViewModelLoadingVisible = bottomSheetViewModel.getLoadingVisible();
                    }
                    // Registered as LiveData but read as its Boolean value, possibly null, since
                    // setViewVisible below takes the boxed value.
                    updateLiveDataRegistration(2, bottomSheetViewModelLoadingVisible);


                    if (bottomSheetViewModelLoadingVisible != null) {
                        // read BottomSheetViewModel.loadingVisible.getValue()
                        bottomSheetViewModelLoadingVisibleGetValue = bottomSheetViewModelLoadingVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (bottomSheetViewModel != null) {
                        // read BottomSheetViewModel.canRequestUnlock
                        bottomSheetViewModelCanRequestUnlock = bottomSheetViewModel.getCanRequestUnlock();
                    }
                    updateLiveDataRegistration(3, bottomSheetViewModelCanRequestUnlock);


                    if (bottomSheetViewModelCanRequestUnlock != null) {
                        // read BottomSheetViewModel.canRequestUnlock.getValue()
                        bottomSheetViewModelCanRequestUnlockGetValue = bottomSheetViewModelCanRequestUnlock.getValue();
                    }


                    // read safeUnbox(BottomSheetViewModel.canRequestUnlock.getValue())
                    bottomSheetViewModelCanRequestUnlockGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bottomSheetViewModelCanRequestUnlockGetValue);
            }
        }
        // Only the refresh bit installs listeners; they are built once and never change, so later
        // passes skip this.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mCallback234);
            this.closeButton.setOnClickListener(mCallback233);
        }
        // Example: a canRequestUnlock update sets 0x8, so only this block and the 0x38 read above
        // run, and the other views keep their text.
        if ((dirtyFlags & 0x38L) != 0) {

            this.actionButton.setEnabled(bottomSheetViewModelCanRequestUnlockGetValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int overload of setText treats the value as a string resource ID, not a number
            // to show.
            this.description.setText(bottomSheetViewModelDialogDescriptionGetValueInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.message.setText(bottomSheetViewModelDialogMessageGetValueInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility comes from setViewVisible given the possibly null Boolean; what it does
            // with null is up to that adapter.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.progressBar, bottomSheetViewModelLoadingVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetViewModel.dialogMessage
        flag 1 (0x2L): bottomSheetViewModel.dialogDescription
        flag 2 (0x4L): bottomSheetViewModel.loadingVisible
        flag 3 (0x8L): bottomSheetViewModel.canRequestUnlock
        flag 4 (0x10L): bottomSheetViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
