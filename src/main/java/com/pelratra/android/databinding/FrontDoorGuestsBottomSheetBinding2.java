/*
 * Binds a guest-options sheet to a HotelPtcOptionsViewModel. The sheet has three included stepper
 * layouts plus text, button and list views. setViewModel and the LiveData observers registered in
 * executeBindings only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates just the views whose bits were set. Each
 * onChange method owns one bit, matching the local field id that updateLiveDataRegistration used,
 * so a change in one LiveData refreshes only its own views. The included steppers are contained
 * bindings, and invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * them.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel;
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.HotelPtcOptionsViewModel;
import com.pelratra.android.frontdoor.searchforms.packages.parameters.ChildAgeViewModel;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FrontDoorGuestsBottomSheetBinding2 extends FrontDoorGuestsBottomSheetBinding {
    /**
     * Eleven binding slots. Slot 1 holds three included search_option_stepper_view layouts, placed
     * in slots 7, 8 and 9.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    /**
     * Views reached by id rather than by binding tag: here only title, in slot 10.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates. Bits 1, 2, 4, 8, 128 and 256 belong to the view model's LiveData
     * values, and 16, 32 and 64 to the three steppers. Bit 512 is the view model itself and 1024 a
     * full invalidation. Every change after construction happens under synchronized (this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ConstraintLayout mboundView1;

    static {
        sIncludes.setIncludes(1, new String[]{"search_option_stepper_view", "search_option_stepper_view", "search_option_stepper_view"}, new int[]{7, 8, 9}, new int[]{LayoutIds.search_option_stepper_view, LayoutIds.search_option_stepper_view, LayoutIds.search_option_stepper_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 10);
    }

    public FrontDoorGuestsBottomSheetBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills an 11-slot array using the two tables above.
        // The private constructor then casts the slots to fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FrontDoorGuestsBottomSheetBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 9 is the local field count, one for each id from 0 to 8 handled in onFieldChange.
        super(dataBindingComponent, view, 9, (SearchOptionStepperView) bindings[8], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (RecyclerView) bindings[5], (SearchOptionStepperView) bindings[9], (MaterialTextView) bindings[6], (MaterialTextView) bindings[3], (SearchOptionStepperView) bindings[7], (MaterialTextView) bindings[10]);
        // Marks everything dirty at once. invalidateAll at the end then sets exactly 1024, which
        // every mask in executeBindings includes.
        this.mDirtyFlags = -1;
        // Makes the stepper binding a child of this one; the other two steppers are registered the
        // same way below.
        setContainedBinding(this.adultsView);
        // Clears the tag the layout used to locate this view during mapping, and the same is done
        // for every mapped view below.
        this.cancelButton.setTag(null);
        this.childAgesTitle.setTag(null);
        this.childrenAgesList.setTag(null);
        setContainedBinding(this.childrenView);
        this.done.setTag(null);
        this.limitErrorMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.roomsView);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(view);
        // Schedules the first full bind; nothing from the view model appears until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 alone is enough, because every mask in executeBindings contains it, so all view
            // groups refresh.
            this.mDirtyFlags = 1024;
        }
        // The children are invalidated as well, since their flags are separate from this
        // binding's.
        this.roomsView.invalidateAll();
        this.adultsView.invalidateAll();
        this.childrenView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so anyone waiting for a settled layout also
        // waits for the steppers.
        if (this.roomsView.hasPendingBindings() || this.adultsView.hasPendingBindings() || this.childrenView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 58 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable was not set.
        if (58 != variableId) {
            return false;
        }
        setViewModel((HotelPtcOptionsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(HotelPtcOptionsViewModel hotelPtcOptionsViewModel) {
        this.mViewModel = hotelPtcOptionsViewModel;
        synchronized (this) {
            // Bit 512 is in every mask in executeBindings, so a new view model has all its values
            // re-read and its LiveData re-registered.
            this.mDirtyFlags |= 512;
        }
        // Notifies listeners of this binding for variable id 58 before scheduling the rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the steppers observe their own LiveData with the same
        // lifecycle as this sheet.
        super.setLifecycleOwner(lifecycleOwner);
        this.roomsView.setLifecycleOwner(lifecycleOwner);
        this.adultsView.setLifecycleOwner(lifecycleOwner);
        this.childrenView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either an id given to updateLiveDataRegistration (0 to 3, 7 and 8) or
        // one of the stepper ids (4 to 6). Each case sets its own bit, and any unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDoneButtonEnabled((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelChildAgesTitleVisible((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelLimitErrorMessage((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelChildrenAgesAdapterItems((LiveData) object, fieldId);
            case 4:
                return onChangeChildrenView((SearchOptionStepperView) object, fieldId);
            case 5:
                return onChangeAdultsView((SearchOptionStepperView) object, fieldId);
            case 6:
                return onChangeRoomsView((SearchOptionStepperView) object, fieldId);
            case 7:
                return onChangeViewModelChildrenAgesListVisible((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelLimitErrorVisible((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDoneButtonEnabled(LiveData<Boolean> liveData, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit; any other id returns false and is
        // ignored. The other handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is tested by masks 1537 and 1935, so the next executeBindings re-reads only
            // the done-enabled value.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelChildAgesTitleVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLimitErrorMessage(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelChildrenAgesAdapterItems(LiveData<List<ChildAgeViewModel>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeChildrenView(SearchOptionStepperView searchOptionStepperView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeAdultsView(SearchOptionStepperView searchOptionStepperView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeRoomsView(SearchOptionStepperView searchOptionStepperView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelChildrenAgesListVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelLimitErrorVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change arriving while
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one view model.
        HotelPtcOptionsViewModel hotelPtcOptionsViewModel = this.mViewModel;
        // Stays false when neither bit 1 nor the view model bits are set, and in that case the
        // done button is not touched.
        boolean doneEnabled = false;
        GuestCounterViewModel childrenViewModel;
        Boolean childAgesTitleVisible;
        String limitErrorText;
        List childrenAgesItems;
        Boolean childrenAgesListVisible;
        Boolean limitErrorVisible;
        GuestCounterViewModel roomsViewModel;
        GuestCounterViewModel adultsViewModel;
        View.OnClickListener onCancelButtonClicked;
        View.OnClickListener onDoneButtonClicked;
        // 1935 is the union of every value mask tested below (1024+512+256+128+8+4+2+1). If none
        // of those bits is set, every value stays null.
        if ((dirtyFlags & 1935) != 0) {
            // 1537 = 1024 + 512 + 1: a full refresh, a new view model, or a change in the
            // done-enabled LiveData.
            if ((dirtyFlags & 1537) != 0) {
                LiveData<Boolean> doneButtonEnabled;
                if (hotelPtcOptionsViewModel != null) {
                    doneButtonEnabled = hotelPtcOptionsViewModel.isDoneButtonEnabled();
                } else {
                    doneButtonEnabled = null;
                }
                // Moves the observer for local field 0 to the current LiveData. With null the old
                // registration is dropped, so a replaced view model stops driving this view.
                updateLiveDataRegistration(0, doneButtonEnabled);
                // safeUnbox turns a null LiveData value into false, so the done button stays
                // disabled until a value arrives.
                doneEnabled = ViewDataBinding.safeUnbox(doneButtonEnabled != null ? doneButtonEnabled.getValue() : null);
            }
            // The stepper view models and click listeners are plain values, read only on a full
            // refresh or a view model change (1536). With a null view model they are all null.
            if ((dirtyFlags & 1536) != 0 && hotelPtcOptionsViewModel != null) {
                childrenViewModel = hotelPtcOptionsViewModel.getChildrenViewModel();
                roomsViewModel = hotelPtcOptionsViewModel.getRoomsViewModel();
                adultsViewModel = hotelPtcOptionsViewModel.getAdultsViewModel();
                onCancelButtonClicked = hotelPtcOptionsViewModel.getOnCancelButtonClicked();
                onDoneButtonClicked = hotelPtcOptionsViewModel.getOnDoneButtonClicked();
            } else {
                childrenViewModel = null;
                roomsViewModel = null;
                adultsViewModel = null;
                onCancelButtonClicked = null;
                onDoneButtonClicked = null;
            }
            // For example, a change in getChildAgesTitleVisible reaches onFieldChange as id 1 and
            // sets bit 2. Then 2 & 1538 is non-zero, while every other mask except 1935 gives
            // zero, so only this block runs.
            if ((dirtyFlags & 1538) != 0) {
                LiveData<Boolean> childAgesTitleVisibleData;
                if (hotelPtcOptionsViewModel != null) {
                    childAgesTitleVisibleData = hotelPtcOptionsViewModel.getChildAgesTitleVisible();
                } else {
                    childAgesTitleVisibleData = null;
                }
                updateLiveDataRegistration(1, childAgesTitleVisibleData);
                if (childAgesTitleVisibleData != null) {
                    childAgesTitleVisible = childAgesTitleVisibleData.getValue();
                } else {
                    childAgesTitleVisible = null;
                }
            } else {
                childAgesTitleVisible = null;
            }
            if ((dirtyFlags & 1540) != 0) {
                LiveData<String> limitErrorMessageData;
                if (hotelPtcOptionsViewModel != null) {
                    limitErrorMessageData = hotelPtcOptionsViewModel.getLimitErrorMessage();
                } else {
                    limitErrorMessageData = null;
                }
                updateLiveDataRegistration(2, limitErrorMessageData);
                if (limitErrorMessageData != null) {
                    limitErrorText = limitErrorMessageData.getValue();
                } else {
                    limitErrorText = null;
                }
            } else {
                limitErrorText = null;
            }
            // 1544 = 1536 + 8: the children-ages item list registered as local field 3.
            if ((dirtyFlags & 1544) != 0) {
                LiveData<List<ChildAgeViewModel>> childrenAgesAdapterItems;
                if (hotelPtcOptionsViewModel != null) {
                    childrenAgesAdapterItems = hotelPtcOptionsViewModel.getChildrenAgesAdapterItems();
                } else {
                    childrenAgesAdapterItems = null;
                }
                updateLiveDataRegistration(3, childrenAgesAdapterItems);
                if (childrenAgesAdapterItems != null) {
                    childrenAgesItems = childrenAgesAdapterItems.getValue();
                } else {
                    childrenAgesItems = null;
                }
            } else {
                childrenAgesItems = null;
            }
            // 1664 = 1536 + 128: the list visibility, registered as local field 7.
            if ((dirtyFlags & 1664) != 0) {
                LiveData<Boolean> childrenAgesListVisibleData;
                if (hotelPtcOptionsViewModel != null) {
                    childrenAgesListVisibleData = hotelPtcOptionsViewModel.getChildrenAgesListVisible();
                } else {
                    childrenAgesListVisibleData = null;
                }
                updateLiveDataRegistration(7, childrenAgesListVisibleData);
                if (childrenAgesListVisibleData != null) {
                    childrenAgesListVisible = childrenAgesListVisibleData.getValue();
                } else {
                    childrenAgesListVisible = null;
                }
            } else {
                childrenAgesListVisible = null;
            }
            // 1792 = 1536 + 256: the limit-error visibility, registered as local field 8.
            if ((dirtyFlags & 1792) != 0) {
                LiveData<Boolean> limitErrorVisibleData;
                if (hotelPtcOptionsViewModel != null) {
                    limitErrorVisibleData = hotelPtcOptionsViewModel.getLimitErrorVisible();
                } else {
                    limitErrorVisibleData = null;
                }
                updateLiveDataRegistration(8, limitErrorVisibleData);
                if (limitErrorVisibleData != null) {
                    limitErrorVisible = limitErrorVisibleData.getValue();
                } else {
                    limitErrorVisible = null;
                }
            } else {
                limitErrorVisible = null;
            }
        } else {
            limitErrorVisible = null;
            childrenViewModel = null;
            childAgesTitleVisible = null;
            onCancelButtonClicked = null;
            onDoneButtonClicked = null;
            childrenAgesListVisible = null;
            roomsViewModel = null;
            limitErrorText = null;
            childrenAgesItems = null;
            adultsViewModel = null;
        }
        // The stepper view models and both listeners are set together. A null view model passes
        // null to all five.
        if ((dirtyFlags & 1536) != 0) {
            this.adultsView.setViewModel(adultsViewModel);
            this.cancelButton.setOnClickListener(onCancelButtonClicked);
            this.childrenView.setViewModel(childrenViewModel);
            this.done.setOnClickListener(onDoneButtonClicked);
            this.roomsView.setViewModel(roomsViewModel);
        }
        if ((dirtyFlags & 1538) != 0) {
            // The visibility value is null when the LiveData has no value yet, and it is handed to
            // ViewBindingAdapters.setViewVisible as it is.
            ViewBindingAdapters.setViewVisible(this.childAgesTitle, childAgesTitleVisible);
        }
        if ((dirtyFlags & 1664) != 0) {
            ViewBindingAdapters.setViewVisible(this.childrenAgesList, childrenAgesListVisible);
        }
        if ((dirtyFlags & 1544) != 0) {
            // Hands the current list, which may be null, to RecyclerViewBindings; the three
            // trailing arguments are passed as null.
            RecyclerViewBindings.bindAdapterItems(this.childrenAgesList, childrenAgesItems, null, null, null);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.done.setEnabled(doneEnabled);
        }
        if ((dirtyFlags & 1540) != 0) {
            // Text and visibility of limitErrorMessage use separate bits, so a new message does
            // not re-apply visibility, and the reverse.
            TextViewBindingAdapter.setText(this.limitErrorMessage, limitErrorText);
        }
        if ((dirtyFlags & 1792) != 0) {
            ViewBindingAdapters.setViewVisible(this.limitErrorMessage, limitErrorVisible);
        }
        // Runs on every pass whatever the flags, so pending work in each stepper is flushed in the
        // same pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.roomsView);
        ViewDataBinding.executeBindingsOn(this.adultsView);
        ViewDataBinding.executeBindingsOn(this.childrenView);
    }
}
