/*
 * Binds a travellers bottom sheet whose ConstraintLayout root holds cancel and done buttons, a
 * title and an included search_option_stepper_view binding. The dirty bits work as follows: 0x1 is
 * set when the included binding reports a change, 0x2 by setViewModel, and 0x4 by invalidateAll.
 * executeBindings applies the SymeTorPtcViewModel's click listeners and its travellers view model
 * whenever 0x2 or 0x4 is set. It then always runs the included binding's own pass. Pending state,
 * invalidation and the lifecycle owner are all passed on to the included binding, so both refresh
 * together.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel;
import com.pelratra.android.frontdoor.searchforms.symetor.parameters.SymeTorPtcViewModel;

public class GroundTransportationTravelersBottomSheetBinding extends TravelersBottomSheetBinding {
    /**
     * This has five slots, matching the five-entry array that mapBindings fills.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    private final ConstraintLayout mboundView0;
    public GroundTransportationTravelersBottomSheetBinding(final DataBindingComponent bindingComponent, final View root) {
        // Slot 3 receives the included stepper binding and slot 4 the title, as configured in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, GroundTransportationTravelersBottomSheetBinding.sViewsWithIds));
    }
    
    private GroundTransportationTravelersBottomSheetBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passing localFieldCount 1 makes local field 0 the included travelersView, whose changes
        // reach onFieldChange.
        super(dataBindingComponent, view, 1, (TextView)array[1], (TextView)array[2], (TextView)array[4], (SearchOptionStepperView)array[3]);
        this.mDirtyFlags = -1L;
        this.cancelButton.setTag((Object)null);
        this.done.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        // Registering the included binding lets its changes raise onFieldChange for local field 0.
        this.setContainedBinding(this.travelersView);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        // The stepper layout is included from the root (index 0), and its binding goes into array
        // slot 3.
        GroundTransportationTravelersBottomSheetBinding.sIncludes.setIncludes(0, new String[] { "search_option_stepper_view" }, new int[] { 3 }, new int[] { AppResources.LayoutIds.search_option_stepper_view });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.title, 4);
    }
    
    private boolean onChangeTravelersView(final SearchOptionStepperView searchOptionStepperView, final int fieldId) {
        // Only fieldId 0 marks this binding dirty. Other property ids from the included binding
        // are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SymeTorPtcViewModel viewModel = this.mViewModel;
        GuestCounterViewModel travelersViewModel = null;
        View.OnClickListener onCancelButtonClicked = null;
        View.OnClickListener onDoneButtonClicked = null;
        // A null model leaves all three values null. That clears both button listeners and sets a
        // null model on the stepper.
        if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
            travelersViewModel = viewModel.getTravelersViewModel();
            onCancelButtonClicked = viewModel.getOnCancelButtonClicked();
            onDoneButtonClicked = viewModel.getOnDoneButtonClicked();
        }
        // A change reported only by the stepper (0x1 & 0x6 = 0) skips this block. The stepper
        // still refreshes through the call below.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.cancelButton.setOnClickListener(onCancelButtonClicked);
            this.done.setOnClickListener(onDoneButtonClicked);
            this.travelersView.setViewModel(travelersViewModel);
        }
        // This runs on every pass, so the included binding's own pending changes are applied even
        // when no bit here is set.
        ViewDataBinding.executeBindingsOn(this.travelersView);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending changes in the included binding count too, so callers see one combined state.
        if (this.travelersView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 guarantees that the 0x6 check passes on the next execution.
            this.mDirtyFlags = 4L;
        }
        // The included binding is invalidated as well, so both layouts rebind in full.
        this.travelersView.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included stepper, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeTravelersView((SearchOptionStepperView)object, fieldId);
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so its observed data follows the same
        // lifecycle.
        this.travelersView.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 58 is the binding variable id of the view model
        if (58 == variableId) {
            this.setViewModel((SymeTorPtcViewModel)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(final SymeTorPtcViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // For example, with no pending bits, this yields 0x2. Then 0x2 & 0x6 is non-zero, and
            // the next execution re-reads the listeners and the travellers model.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }
}
