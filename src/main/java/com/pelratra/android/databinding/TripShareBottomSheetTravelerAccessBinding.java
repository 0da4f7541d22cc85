/*
 * Binds a TripShareAccessViewModel and a TripShareViewModel to a bottom sheet where a trip's
 * traveler access is chosen: a dialog title, a progress bar, view-only and can-edit options each
 * with a click target and selection image, and a remove label. Four LiveData values are observed
 * under local field ids 0 to 3; when one emits, onFieldChange sets its own dirty bit and returns
 * true so the base class schedules a rebind. executeBindings runs each block when its LiveData
 * bit, its owning model's bit or the full-rebind bit 0x40 is set, re-registers observers for the
 * current LiveData, unwraps values and writes them to the views. Setting either model, or
 * invalidateAll, sets a bit and requests a rebind the same way.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.trips.share.viewmodels.TripShareAccessViewModel;
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel;

public class TripShareBottomSheetTravelerAccessBinding extends TripShareTravelerAccessBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bindings; mapBindings places them in slots 8 to 15 so they
        // can be passed to the superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetContent, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
        sViewsWithIds.put(R.id.accessViewOnlyLabel, 10);
        sViewsWithIds.put(R.id.accessViewOnlyDescription, 11);
        sViewsWithIds.put(R.id.accessViewOnlyDivider, 12);
        sViewsWithIds.put(R.id.accessCanEditLabel, 13);
        sViewsWithIds.put(R.id.accessCanEditDescription, 14);
        sViewsWithIds.put(R.id.accessCanEditDivider, 15);
    }

    public TripShareBottomSheetTravelerAccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 7 are bound views, 8 to 15 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TripShareBottomSheetTravelerAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the views are passed in the superclass's
        // parameter order, not slot order.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Only the eight bound views from slots 0 to 7 have their mapping tags cleared; the
        // id-only views are left as they are.
        this.accessCanEditClickDelegate.setTag(null);
        this.accessCanEditSelectionImage.setTag(null);
        this.accessRemoveLabel.setTag(null);
        this.accessViewOnlyClickDelegate.setTag(null);
        this.accessViewOnlySelectionImage.setTag(null);
        this.bottomSheetContainer.setTag(null);
        this.dialogTitle.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so a full rebind runs every
                // read and every view update.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variables are accepted, id 48 for the shared model and id 58 for the access model;
        // any other id returns false.
        if (48 == variableId) {
            setSharedViewModel((TripShareViewModel) variable);
        }
        else if (58 == variableId) {
            setViewModel((TripShareAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable TripShareViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x10 is only in the 0x52 mask, so replacing the shared model refreshes just the
            // progress bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TripShareAccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the 0x60, 0x61, 0x64 and 0x68 masks, so replacing this model re-reads its
            // listeners, title and both option states.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so each case casts to the
        // LiveData type registered under that index; unknown ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanEditOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanViewOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDialogTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0x61 mask, so a title emission updates the title text
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SharedViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only the 0x52 mask, touching just the progress bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEditOnly(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanEditOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only the 0x64 mask, the can-edit option.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanViewOnly(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanViewOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only the 0x68 mask, the view-only option.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock; bits raised by emissions during this pass stay set
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.trips.share.viewmodels.TripShareViewModel sharedViewModel = mSharedViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanViewOnly = null;
        com.pelratra.android.trips.share.viewmodels.TripShareAccessViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> sharedViewModelLoadingVisible = null;
        boolean viewModelCanViewOnlyGetValueSafeUnbox1 = false;
        java.lang.Boolean sharedViewModelLoadingVisibleGetValue = null;
        boolean viewModelCanEditOnlyGetValueSafeUnbox = false;
        java.lang.Boolean viewModelCanViewOnlyGetValue = null;
        java.lang.Boolean viewModelCanEditOnlyGetValue = null;
        java.lang.String viewModelDialogTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanEditOnly = null;
        boolean viewModelCanEditOnlyGetValueSafeUnbox1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDialogTitle = null;
        boolean viewModelCanViewOnlyGetValueSafeUnbox = false;
        android.view.View.OnClickListener viewModelOnTripShareViewOnlyClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnTripShareCanEditClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnTripShareRemoveClickedAndroidViewViewOnClickListener = null;

        // The click listeners depend on no LiveData, so they are re-read only when the model is
        // replaced or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onTripShareViewOnlyClicked
                    viewModelOnTripShareViewOnlyClickedAndroidViewViewOnClickListener = viewModel.getOnTripShareViewOnlyClicked();
                    // read viewModel.onTripShareRemoveClicked
                    viewModelOnTripShareRemoveClickedAndroidViewViewOnClickListener = viewModel.getOnTripShareRemoveClicked();
                    // read viewModel.onTripShareCanEditClicked
                    viewModelOnTripShareCanEditClickedAndroidViewViewOnClickListener = viewModel.getOnTripShareCanEditClicked();
                }
        }
        // For example a title emission leaves flags 0x1; 0x1 & 0x61 is nonzero, so this block
        // runs, while 0x1 & 0x60, 0x52, 0x64 and 0x68 are all zero and those blocks skip.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dialogTitle
                    viewModelDialogTitle = viewModel.getDialogTitle();
                }
                // Re-registering on each pass moves the observer to the current model's LiveData;
                // passing null when there is no model clears the registration at index 0.
                updateLiveDataRegistration(0, viewModelDialogTitle);


                if (viewModelDialogTitle != null) {
                    // read viewModel.dialogTitle.getValue()
                    viewModelDialogTitleGetValue = viewModelDialogTitle.getValue();
                }
        }
        // 0x52 combines the loadingVisible bit, the shared-model bit and the full bit; this is the
        // only block that reads sharedViewModel.
        if ((dirtyFlags & 0x52L) != 0) {
                if (sharedViewModel != null) {
                    // read sharedViewModel.loadingVisible
                    sharedViewModelLoadingVisible = sharedViewModel.getLoadingVisible();
                }
                // Index 1 ties this LiveData to case 1 in onFieldChange and to bit 0x2.
                updateLiveDataRegistration(1, sharedViewModelLoadingVisible);


                if (sharedViewModelLoadingVisible != null) {
                    // read sharedViewModel.loadingVisible.getValue()
                    sharedViewModelLoadingVisibleGetValue = sharedViewModelLoadingVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canEditOnly
                    viewModelCanEditOnly = viewModel.getCanEditOnly();
                }
                // Index 2 ties this LiveData to case 2 in onFieldChange and to bit 0x4.
                updateLiveDataRegistration(2, viewModelCanEditOnly);


                // safeUnbox turns a null value into false before negation, so with no model or no
                // value the can-edit target is enabled; a TRUE value gives enabled false. The
                // second safeUnbox on the primitive passes it through.
                if (viewModelCanEditOnly != null) {
                    // read viewModel.canEditOnly.getValue()
                    viewModelCanEditOnlyGetValue = viewModelCanEditOnly.getValue();
                }


                // read !viewModel.canEditOnly.getValue()
                viewModelCanEditOnlyGetValueSafeUnbox1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEditOnlyGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.canEditOnly.getValue())
            viewModelCanEditOnlyGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEditOnlyGetValueSafeUnbox1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canViewOnly
                    viewModelCanViewOnly = viewModel.getCanViewOnly();
                }
                // Index 3 ties this LiveData to case 3 in onFieldChange and to bit 0x8.
                updateLiveDataRegistration(3, viewModelCanViewOnly);


                // Same rule as can-edit: a TRUE value disables the view-only target, while null or
                // FALSE leaves it enabled.
                if (viewModelCanViewOnly != null) {
                    // read viewModel.canViewOnly.getValue()
                    viewModelCanViewOnlyGetValue = viewModelCanViewOnly.getValue();
                }


                // read !viewModel.canViewOnly.getValue()
                viewModelCanViewOnlyGetValueSafeUnbox1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanViewOnlyGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.canViewOnly.getValue())
            viewModelCanViewOnlyGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanViewOnlyGetValueSafeUnbox1);
        }
        // The option that is currently selected is disabled, and its selection image gets the
        // boxed value, which may be null.
        if ((dirtyFlags & 0x64L) != 0) {

            this.accessCanEditClickDelegate.setEnabled(viewModelCanEditOnlyGetValueSafeUnbox);
            ViewBindingAdapters.setViewVisible(this.accessCanEditSelectionImage, viewModelCanEditOnlyGetValue);
        }
        // With no model all three listeners are null, so the taps are unhandled.
        if ((dirtyFlags & 0x60L) != 0) {

            this.accessCanEditClickDelegate.setOnClickListener(viewModelOnTripShareCanEditClickedAndroidViewViewOnClickListener);
            this.accessRemoveLabel.setOnClickListener(viewModelOnTripShareRemoveClickedAndroidViewViewOnClickListener);
            this.accessViewOnlyClickDelegate.setOnClickListener(viewModelOnTripShareViewOnlyClickedAndroidViewViewOnClickListener);
        }
        // Runs on a view-only emission, a model change or a full rebind.
        if ((dirtyFlags & 0x68L) != 0) {

            this.accessViewOnlyClickDelegate.setEnabled(viewModelCanViewOnlyGetValueSafeUnbox);
            ViewBindingAdapters.setViewVisible(this.accessViewOnlySelectionImage, viewModelCanViewOnlyGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null title value, from no model or no emission yet, is passed on to the text view.
            TextViewBindingAdapter.setText(this.dialogTitle, viewModelDialogTitleGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Depends only on the shared model, so replacing the access model never refreshes the
            // progress bar.
            ViewBindingAdapters.setViewVisible(this.progressBar, sharedViewModelLoadingVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialogTitle
        flag 1 (0x2L): sharedViewModel.loadingVisible
        flag 2 (0x4L): viewModel.canEditOnly
        flag 3 (0x8L): viewModel.canViewOnly
        flag 4 (0x10L): sharedViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
