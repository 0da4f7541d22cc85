/*
 * Binds a trips email-sync settings layout: a root FrameLayout that holds two included layouts,
 * and both included bindings receive the same TripsViewModel. The model's emailSyncLayoutVisible
 * LiveData sets the root's visibility through ViewBindingAdapters.setViewVisible. Setters and
 * change callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads the model, pushes values to the root and the included
 * bindings, and then runs the included bindings' own pending work. Bit 0x1 marks a LiveData
 * change, 0x2 a new model and 0x4 a full invalidation.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountTripsSettingsListEmailSyncLayoutBinding extends AccountTripsEmailSyncBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root, and indices 1 and 2 are the two
        // included layouts placed under it, which matches the count of 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"account_trips_settings_list_email_sync_enrolled_layout", "account_trips_settings_list_email_sync_not_enrolled_layout"},
            new int[] {1, 2},
            new int[] {com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout,com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_not_enrolled_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.pelratra.android.databinding.AccountTripsEmailSyncBinding mboundView0;
    @NonNull
    private final com.pelratra.android.databinding.EmailSyncNotEnrolledBinding mboundView01;
    /**
     * Starts with all bits set, so any check made before the constructor's invalidateAll sees
     * pending work; invalidateAll then narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AccountTripsSettingsListEmailSyncLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountTripsSettingsListEmailSyncLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, slot 0, which holds the
        // emailSyncLayoutVisible LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.emailSyncLayout.setTag(null);
        // Slot order matters here: slot 1 is cast to AccountTripsEmailSyncBinding and slot 2 to
        // EmailSyncNotEnrolledBinding, following the order of the include arrays in the static
        // block.
        this.mboundView0 = (com.pelratra.android.databinding.AccountTripsEmailSyncBinding) bindings[1];
        // Marking the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.pelratra.android.databinding.EmailSyncNotEnrolledBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Forces a first full pass, so every view gets its initial state even if no model is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; 0x4 alone is enough because
                // every mask tested in executeBindings contains 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty flags, so each one must also be invalidated.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // also runs their bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is routed to setModel; any other id is left unset and the method
        // returns false.
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.TripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.account.trips.TripsViewModel Model) {
        // The LiveData inside the new model is not observed yet; it is registered during the next
        // executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmailSyncLayoutVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmailSyncLayoutVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEmailSyncLayoutVisible, int fieldId) {
        // Only field id 0 marks the binding dirty. Bit 0x1 makes executeBindings read the LiveData
        // value again without passing the model to the included bindings a second time.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass raises new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEmailSyncLayoutVisible = null;
        java.lang.Boolean modelEmailSyncLayoutVisibleGetValue = null;
        com.pelratra.android.account.trips.TripsViewModel model = mModel;

        // Any of the three bits forces a fresh read of the LiveData and its value; a null model
        // leaves both null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.emailSyncLayoutVisible
                    modelEmailSyncLayoutVisible = model.getEmailSyncLayoutVisible();
                }
                // Called even with null, so replacing or removing the model drops the observer on
                // the old LiveData and slot 0 always follows the current one.
                updateLiveDataRegistration(0, modelEmailSyncLayoutVisible);


                if (modelEmailSyncLayoutVisible != null) {
                    // read model.emailSyncLayoutVisible.getValue()
                    modelEmailSyncLayoutVisibleGetValue = modelEmailSyncLayoutVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model, its LiveData or the LiveData's value is absent;
            // setViewVisible decides what null means for visibility.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.emailSyncLayout, modelEmailSyncLayoutVisibleGetValue);
        }
        // The 0x6 mask leaves out the LiveData bit. A visibility change alone (flags 0x1)
        // therefore updates only the root and does not assign the model to the included bindings
        // again. Setting a model (0x2) or invalidating (0x4) does pass it on.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setModel(model);
            this.mboundView01.setModel(model);
        }
        // Runs the included bindings' pending work in this same pass, after they have received the
        // model.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
}
