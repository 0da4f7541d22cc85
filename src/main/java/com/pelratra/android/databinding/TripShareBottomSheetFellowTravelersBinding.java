/*
 * Binds a bottom-sheet layout to a TripShareViewModel. It shows a dialog title from one LiveData
 * and feeds a nested owner-row binding from another, and sets a RecyclerView adapter and a cancel
 * listener read straight from the view model. Slots 0 to 3 track the nested binding, the owner
 * LiveData, that LiveData's current value and the title LiveData, and each change sets its own
 * dirty bit through onFieldChange. setSharedViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings re-reads only the values whose mask matches the pending bits, re-registers the
 * LiveData it reads, writes the matching views, and finishes by running the nested binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.trips.share.viewmodels.FellowTravelerItemViewModel;
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel;

public class TripShareBottomSheetFellowTravelersBinding extends TripShareFellowTravelersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The owner row is included under slot 0, the ConstraintLayout, and mapBindings places its
        // binding at slot 4.
        sIncludes.setIncludes(0, new String[]{"trip_share_adapter_fellow_traveler_item"}, new int[]{4}, new int[]{AppResources.LayoutIds.trip_share_adapter_fellow_traveler_item});
        sViewsWithIds = new SparseIntArray();
        // The back button is found by its view id, not by a binding tag, and lands at slot 5.
        sViewsWithIds.put(AppResources.ViewIds.backButton, 5);
    }

    public TripShareBottomSheetFellowTravelersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TripShareBottomSheetFellowTravelersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TripShareAdapterFellowTravelerItemBinding) bindings[4]
        );
        this.bottomSheetContent.setTag(null);
        this.cancelButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.fellowTravelersList.setTag(null);
        // The owner row is marked as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.ownerListItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings, so after invalidateAll every
            // value is re-read and every view rewritten.
            mDirtyFlags = 0x20L;
        }
        ownerListItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the owner row also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (ownerListItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is handled, and the value is cast to TripShareViewModel. Any other
        // id changes nothing and returns false.
        if (48 == variableId) {
            setSharedViewModel((TripShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable TripShareViewModel SharedViewModel) {
        // The shared view model itself is not registered for observation; replacing it sets 0x10,
        // which every mask in executeBindings includes.
        this.mSharedViewModel = SharedViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner row gets the same lifecycle owner, so its own observations follow this
        // binding's lifecycle.
        ownerListItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls: 0 is the owner row, 1 the owner LiveData,
        // 2 its current value and 3 the title LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeOwnerListItem((TripShareAdapterFellowTravelerItemBinding) object, fieldId);
            case 1:
                return onChangeSharedViewModelOwnerTravelerViewModel((LiveData<FellowTravelerItemViewModel>) object, fieldId);
            case 2:
                return onChangeSharedViewModelOwnerTravelerViewModelGetValue((FellowTravelerItemViewModel) object, fieldId);
            case 3:
                return onChangeSharedViewModelFellowTravelersDialogTitle((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOwnerListItem(TripShareAdapterFellowTravelerItemBinding ownerListItem, int fieldId) {
        // Only fieldId 0 marks a change. All four handlers follow this pattern, each with its own
        // bit: 0x1, 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelOwnerTravelerViewModel(LiveData<FellowTravelerItemViewModel> SharedViewModelOwnerTravelerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelOwnerTravelerViewModelGetValue(FellowTravelerItemViewModel SharedViewModelOwnerTravelerViewModelGetValue, int fieldId) {
        // Bit 0x4 is set when the owner item view model reports a change itself; executeBindings
        // then re-reads the LiveData value and hands it to the owner row again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelFellowTravelersDialogTitle(LiveData<java.lang.String> SharedViewModelFellowTravelersDialogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a notification that arrives
            // during this pass sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripShareViewModel sharedViewModel = mSharedViewModel;
        FellowTravelerItemViewModel sharedViewModelOwnerTravelerViewModelGetValue = null;
        DefaultMutableAnyAdapter<FellowTravelerItemViewModel> sharedViewModelFellowTravelersAdapter = null;
        java.lang.String sharedViewModelFellowTravelersDialogTitleGetValue = null;
        View.OnClickListener sharedViewModelOnCancelButtonClicked = null;

        // 0x3e is the union of the three read masks below. It leaves out bit 0x1, so a change
        // reported only by the owner row skips every read and just runs executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {
            // Mask 0x36 (bits 0x2, 0x4, 0x10 and 0x20) covers everything that can change the owner
            // item: a new LiveData value, a change inside that value, a new shared view model or a
            // full refresh.
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<FellowTravelerItemViewModel> ownerTravelerViewModel = null;
                if (sharedViewModel != null) {
                    // read sharedViewModel.ownerTravelerViewModel
                    ownerTravelerViewModel = sharedViewModel.getOwnerTravelerViewModel();
                }

                // Slot 1 is re-registered on each pass, so the observer follows whatever LiveData
                // the current view model returns, including after the view model is swapped.
                updateLiveDataRegistration(1, ownerTravelerViewModel);

                if (ownerTravelerViewModel != null) {
                    // read sharedViewModel.ownerTravelerViewModel.getValue()
                    sharedViewModelOwnerTravelerViewModelGetValue = ownerTravelerViewModel.getValue();
                }

                // The LiveData's current value is registered at slot 2, so changes it reports set
                // bit 0x4 and re-run this block.
                updateRegistration(2, sharedViewModelOwnerTravelerViewModelGetValue);
            }
            // The adapter and the cancel listener are plain properties, read only on a new view
            // model or a full refresh (mask 0x30); with no view model both stay null.
            if ((dirtyFlags & 0x30L) != 0 && sharedViewModel != null) {
                // read sharedViewModel.fellowTravelersAdapter
                sharedViewModelFellowTravelersAdapter = sharedViewModel.getFellowTravelersAdapter();
                // read sharedViewModel.onCancelButtonClicked
                sharedViewModelOnCancelButtonClicked = sharedViewModel.getOnCancelButtonClicked();
            }
            // Mask 0x38 adds the title bit 0x8. For example, when the title LiveData emits, the
            // flags are 0x8; 0x8 & 0x36 and 0x8 & 0x30 are both zero, so only the title is re-read
            // and set.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.String> fellowTravelersDialogTitle = null;
                if (sharedViewModel != null) {
                    // read sharedViewModel.fellowTravelersDialogTitle
                    fellowTravelersDialogTitle = sharedViewModel.getFellowTravelersDialogTitle();
                }

                // As with slot 1, the title observer moves to the current LiveData before its
                // value is read.
                updateLiveDataRegistration(3, fellowTravelersDialogTitle);

                if (fellowTravelersDialogTitle != null) {
                    // read sharedViewModel.fellowTravelersDialogTitle.getValue()
                    sharedViewModelFellowTravelersDialogTitleGetValue = fellowTravelersDialogTitle.getValue();
                }
            }
        }
        // Each write uses the same mask as its read above, so no view is written with the null
        // default of a value skipped this pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.cancelButton.setOnClickListener(sharedViewModelOnCancelButtonClicked);
            this.fellowTravelersList.setAdapter(sharedViewModelFellowTravelersAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.dialogTitle, sharedViewModelFellowTravelersDialogTitleGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The owner row gets the LiveData's current value, or null when the view model, the
            // LiveData or its value is missing.
            this.ownerListItem.setViewModel(sharedViewModelOwnerTravelerViewModelGetValue);
        }
        // The owner row's pending bindings run on every pass, after it has been handed its view
        // model.
        executeBindingsOn(ownerListItem);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ownerListItem
        flag 1 (0x2L): sharedViewModel.ownerTravelerViewModel
        flag 2 (0x4L): sharedViewModel.ownerTravelerViewModel.getValue()
        flag 3 (0x8L): sharedViewModel.fellowTravelersDialogTitle
        flag 4 (0x10L): sharedViewModel
        flag 5 (0x20L): null
      flag mapping end*/
}
