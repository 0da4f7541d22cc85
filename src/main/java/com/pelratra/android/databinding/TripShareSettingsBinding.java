/*
 * Drives a trip-sharing settings sheet from a TripShareViewModel. A progress bar follows the
 * loadingVisible LiveData, two radio buttons follow sharingAccessPublic, and the auto-share button
 * and radio group receive listeners taken from the model. setSharedViewModel and changes of either
 * LiveData each set their own bit in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears the flags under a lock and refreshes only the views whose mask matches. The two
 * LiveData objects are observed through local field slots 0 and 1, re-registered on each pass that
 * touches them.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

public class TripShareSettingsBinding extends AbstractTripShareSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 12 of the thirteen-slot array are found by id through this table. Slots 0 to
        // 5, the views whose tags the constructor clears, come from their view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetContent, 6);
        sViewsWithIds.put(R.id.dialogTitle, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
        sViewsWithIds.put(R.id.tripShareAccessLabel, 9);
        sViewsWithIds.put(R.id.autoShareLabel, 10);
        sViewsWithIds.put(R.id.autoShareDescription, 11);
        sViewsWithIds.put(R.id.autoShareGroup, 12);
    }

    /**
     * Bits follow the flag mapping: 0x1 means loadingVisible changed, 0x2 means
     * sharingAccessPublic changed, 0x4 means a new view model and 0x8 a full rebind. The initial
     * -1 keeps everything pending until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;

    public TripShareSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TripShareSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two local field slots that onFieldChange and
        // updateLiveDataRegistration use for the LiveData objects.
        super(bindingComponent, root, 2, (TextView) bindings[4], (TextView) bindings[11], (Group) bindings[12],
            (TextView) bindings[10], (FrameLayout) bindings[0], (ConstraintLayout) bindings[6],
            (ImageButton) bindings[8], (TextView) bindings[7], (ProgressBar) bindings[5], (RadioGroup) bindings[1],
            (TextView) bindings[9], (RadioButton) bindings[3], (RadioButton) bindings[2]);
        this.autoShareButton.setTag(null);
        this.bottomSheetContainer.setTag(null);
        this.progressBar.setTag(null);
        this.tripShareAccessGroup.setTag(null);
        this.tripShareAccessLimited.setTag(null);
        this.tripShareAccessPublic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 48 sets the model; other ids return false without touching the binding.
        if (48 == variableId) {
            setSharedViewModel((com.pelratra.android.trips.share.viewmodels.TripShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable com.pelratra.android.trips.share.viewmodels.TripShareViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized (this) {
            // 0x4 alone matches all three masks 0xc, 0xd and 0xe, so a new model refreshes the
            // listeners, the progress bar and the radio buttons together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
        // loadingVisible, 1 for sharingAccessPublic. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSharedViewModelLoadingVisible((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSharedViewModelSharingAccessPublic((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSharedViewModelLoadingVisible(MutableLiveData<Boolean> SharedViewModelLoadingVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id is reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelSharingAccessPublic(LiveData<Boolean> SharedViewModelSharingAccessPublic, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.trips.share.viewmodels.TripShareViewModel sharedViewModel = mSharedViewModel;
        android.view.View.OnClickListener sharedViewModelOnAutoSharingButtonClickedAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTripShareViewModelSharingAccessPublic = false;
        java.lang.Boolean sharedViewModelLoadingVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxTripShareViewModelSharingAccessPublic = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedViewModelLoadingVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedViewModelSharingAccessPublic = null;
        java.lang.Boolean sharedViewModelSharingAccessPublicGetValue = null;
        RadioGroup.OnCheckedChangeListener sharedViewModelOnShareAccessVisibilityCheckedChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners are read only for a new model or a full rebind, mask 0xc. A LiveData
            // change alone leaves them as they were.
            if (((dirtyFlags & 0xcL) != 0) && (sharedViewModel != null)) {
                // read sharedViewModel.onAutoSharingButtonClicked
                sharedViewModelOnAutoSharingButtonClickedAndroidViewViewOnClickListener = sharedViewModel.getOnAutoSharingButtonClicked();
                // read sharedViewModel.onShareAccessVisibilityCheckedChanged
                sharedViewModelOnShareAccessVisibilityCheckedChanged = sharedViewModel.getOnShareAccessVisibilityCheckedChanged();
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.loadingVisible
                    sharedViewModelLoadingVisible = sharedViewModel.getLoadingVisible();
                }
                // Registering on every matching pass moves the observer to the current model's
                // LiveData. Passing null when there is no model drops the old observation.
                updateLiveDataRegistration(0, sharedViewModelLoadingVisible);


                if (sharedViewModelLoadingVisible != null) {
                    // read sharedViewModel.loadingVisible.getValue()
                    sharedViewModelLoadingVisibleGetValue = sharedViewModelLoadingVisible.getValue();
                }
            }
            // Worked case: if sharingAccessPublic holds null or false, safeUnbox yields false, so
            // the public button is unchecked and the negated value checks the limited button; true
            // reverses both. With no model at all the same false path applies.
            if ((dirtyFlags & 0xeL) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.sharingAccessPublic
                    sharedViewModelSharingAccessPublic = sharedViewModel.getSharingAccessPublic();
                }
                updateLiveDataRegistration(1, sharedViewModelSharingAccessPublic);


                if (sharedViewModelSharingAccessPublic != null) {
                    // read sharedViewModel.sharingAccessPublic.getValue()
                    sharedViewModelSharingAccessPublicGetValue = sharedViewModelSharingAccessPublic.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.sharingAccessPublic.getValue())
                androidxDatabindingViewDataBindingSafeUnboxTripShareViewModelSharingAccessPublic = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelSharingAccessPublicGetValue);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.sharingAccessPublic.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxTripShareViewModelSharingAccessPublic = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxTripShareViewModelSharingAccessPublic);
            }
        }
        // setListeners installs only the checked-change listener. The null InverseBindingListener
        // means this binding writes no radio selection back to the model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.autoShareButton.setOnClickListener(sharedViewModelOnAutoSharingButtonClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.tripShareAccessGroup, sharedViewModelOnShareAccessVisibilityCheckedChanged, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The Boolean can still be null here when the model or its LiveData is absent. It is
            // handed to setViewVisible without unboxing.
            ViewBindingAdapters.setViewVisible(this.progressBar, sharedViewModelLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tripShareAccessLimited, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxTripShareViewModelSharingAccessPublic);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tripShareAccessPublic, androidxDatabindingViewDataBindingSafeUnboxTripShareViewModelSharingAccessPublic);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.loadingVisible
        flag 1 (0x2L): sharedViewModel.sharingAccessPublic
        flag 2 (0x4L): sharedViewModel
        flag 3 (0x8L): null
       flag mapping end*/
}
