/*
 * Binds a TripsViewModel to an email-sync section. A visibility flag and a title text come from
 * two LiveData, while a RecyclerView adapter and the included layout's model are read straight
 * from the view model. Each setter or LiveData change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose masks they hit: bit 1 is the visibility LiveData, bit 2 the title LiveData, bit 4 a
 * new model and bit 8 a full invalidation. The included SyncEmailEnrolledBinding gets the same
 * model, lifecycle owner and invalidation, and it is executed at the end of every pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.TripsViewModel;

public class AccountTripsSettingsListEmailSyncEnrolledLayoutBinding extends AccountTripsEmailSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Describes one include inside the view at index 0, whose binding lands in slot 3 of the
        // four-entry array built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"account_trips_settings_list_email_sync_enrolled_layout_sync_email"},
                new int[]{3},
                new int[]{AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout_sync_email});
        sViewsWithIds = null;
    }

    /**
     * Binding of the included layout; it keeps its own dirty state, so invalidation, pending
     * checks and the lifecycle owner are forwarded to it.
     */
    private final SyncEmailEnrolledBinding mboundView0;
    /**
     * Pending-change bits as listed above; read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public AccountTripsSettingsListEmailSyncEnrolledLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: the LinearLayout, TextView and RecyclerView at indexes 0
        // to 2 and the included binding at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AccountTripsSettingsListEmailSyncEnrolledLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The local field count of 2 matches the two LiveData registration slots, 0 and 1, used in
        // executeBindings and onFieldChange.
        super(
                bindingComponent,
                root, 2,
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (RecyclerView) bindings[2]);
        // All bits are set so nothing counts as clean before the first pass; invalidateAll below
        // replaces this with 8.
        mDirtyFlags = -1L;
        // Clears the binding tags left on the views once they have been mapped.
        emailSyncEnrolledLayout.setTag(null);
        emailSyncTitle.setTag(null);
        mboundView0 = (SyncEmailEnrolledBinding) bindings[3];
        // Makes the include a contained binding so that its rebind requests are routed through
        // this binding.
        setContainedBinding(mboundView0);
        syncedEmailsRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone hits the 0xd, 0xe and 0xc masks, so
            // every view is refreshed and the other bits would add nothing.
            mDirtyFlags = 8L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the include has changes not yet applied.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 29 is handled; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (29 == variableId) {
            setModel((TripsViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TripsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 4 falls in all three masks, so a new model re-registers both LiveData and
            // re-reads them, the adapter and the include's model.
            mDirtyFlags |= 4L;
        }
        // Uses the same id 29 that setVariable accepts.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, and the include observes its own data, so
        // both receive the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the visibility
        // LiveData and 1 for the title LiveData; other slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModelEmailSyncEnrolledLayoutVisible((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelEmailSyncTitleText((LiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelEmailSyncEnrolledLayoutVisible(LiveData<Boolean> ModelEmailSyncEnrolledLayoutVisible, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData update reports, sets bit 1;
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEmailSyncTitleText(LiveData<CharSequence> ModelEmailSyncTitleText, int fieldId) {
        // Same rule as above, marking bit 2 for the title text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelEmailSyncTitleTextGet = null;
        com.pelratra.android.account.trips.TripsViewModel model = mModel;
        androidx.recyclerview.widget.RecyclerView.Adapter modelSyncedEmailsAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEmailSyncEnrolledLayoutVisible = null;
        java.lang.Boolean modelEmailSyncEnrolledLayoutVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelEmailSyncTitleText = null;

        // 0xf is the union of all four bits; with no bit set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 1, 4 and 8. For example, if only the title changes the flags are 2, and
            // 2 & 0xd is 0, so visibility is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.emailSyncEnrolledLayoutVisible
                    modelEmailSyncEnrolledLayoutVisible = model.getEmailSyncEnrolledLayoutVisible();
                }
                // Moves slot 0's observer to the current LiveData; with a null model, null is
                // passed, which drops the old registration.
                updateLiveDataRegistration(0, modelEmailSyncEnrolledLayoutVisible);


                if (modelEmailSyncEnrolledLayoutVisible != null) {
                    // read model.emailSyncEnrolledLayoutVisible.getValue()
                    modelEmailSyncEnrolledLayoutVisibleGet = modelEmailSyncEnrolledLayoutVisible.getValue();
                }
            }
            // 0xe is bits 2, 4 and 8, so a visibility-only change (flags 1) leaves the title
            // alone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.emailSyncTitleText
                    modelEmailSyncTitleText = model.getEmailSyncTitleText();
                }
                updateLiveDataRegistration(1, modelEmailSyncTitleText);


                if (modelEmailSyncTitleText != null) {
                    // read model.emailSyncTitleText.getValue()
                    modelEmailSyncTitleTextGet = modelEmailSyncTitleText.getValue();
                }
            }
            // 0xc is bits 4 and 8: the adapter is not LiveData, so only a new model or a full
            // invalidation re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.syncedEmailsAdapter
                    modelSyncedEmailsAdapter = model.getSyncedEmailsAdapter();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model, the LiveData or its value is null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.emailSyncEnrolledLayout, modelEmailSyncEnrolledLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.emailSyncTitle, modelEmailSyncTitleTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The include shares this binding's model and is updated only when the model changes
            // or everything is invalidated.
            this.mboundView0.setModel(model);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.syncedEmailsRecyclerView, modelSyncedEmailsAdapter);
        }
        // Runs the include's pending bindings within this pass, right after its model has been
        // set.
        executeBindingsOn(mboundView0);
    }

}
