/*
 * Keeps the baggage fee bottom sheet's views in step with a FeeOptionsViewModel. The view model's
 * click listeners and item decorations go onto buttons, layouts and the payment fee list, and
 * fourteen LiveData values drive visibility, enabled state, counter text, a check box and the
 * list's items. setViewModel, invalidateAll and the onFieldChange handlers only set bits in the
 * shared mDirtyFlags mask under this object's lock, and each of them leads to a rebind request.
 * executeBindings later takes and clears the mask, re-reads and re-registers only the LiveData
 * whose own bit or the view model or full-refresh bit is set, and then writes the matching views.
 * The constructor must finish storing every view before invalidateAll queues the first full pass.
 */
package com.pelratra.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a FeeOptionsViewModel to the baggage fee bottom sheet. Each of the fourteen
 * LiveData properties it observes has one dirty bit (0 to 13), the view model has bit 14 and a
 * full refresh has bit 15. A LiveData's bit, its onFieldChange case and its
 * updateLiveDataRegistration slot must all use the same number.
 */
public class FlightBaggageFeesBinding extends com.pelratra.android.databinding.BaggageFeeCalculatorBottomSheetBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create for this sheet.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots in the bindings array for views that take no bound values; they
     * use slots 18 to 28, after the 18 views with bindings, which fill slots 0 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven views are found by id here, so together with the 18 tagged views the array needs
        // 29 slots, the count passed to mapBindings in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 comes back as the bottomSheetExpandIcon view and is handed to the parent
        // constructor cast as a plain View, so a slot number here must match the cast used for
        // that index below.
        sViewsWithIds.put(com.pelratra.android.R.id.bottomSheetExpandIcon, 18);
        sViewsWithIds.put(com.pelratra.android.R.id.scrollView, 19);
        sViewsWithIds.put(com.pelratra.android.R.id.baggageFeesContainer, 20);
        sViewsWithIds.put(com.pelratra.android.R.id.carryOnBagsIcon, 21);
        sViewsWithIds.put(com.pelratra.android.R.id.carryOnBagsLabel, 22);
        sViewsWithIds.put(com.pelratra.android.R.id.checkedBagsIcon, 23);
        // The last id slot, 28, is the largest index used, which is why the array size is 29;
        // buttonsContainer at this slot is cast to a FrameLayout in the parent constructor call.
        sViewsWithIds.put(com.pelratra.android.R.id.seatSelectionIcon, 24);
        sViewsWithIds.put(com.pelratra.android.R.id.seatSelectionLabel, 25);
        sViewsWithIds.put(com.pelratra.android.R.id.paymentFeesTitle, 26);
        sViewsWithIds.put(com.pelratra.android.R.id.paymentFeesDescription, 27);
        sViewsWithIds.put(com.pelratra.android.R.id.buttonsContainer, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and a bare View at slot 11 have no fields in the parent binding, so
     * this class keeps them itself; the slot 11 view is shown or hidden by seatSelectionVisible
     * together with seatSelectionLayout.
     */
    @NonNull
    private final android.view.View mboundView11;

    /**
     * Builds the binding from an already inflated root: mapBindings walks the view tree and fills
     * a 29-slot array, tagged views at 0 to 17 and the id-mapped views at 18 to 28.
     */
    public FlightBaggageFeesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array is built before delegating because the private constructor must pass its
        // entries straight into the parent constructor, which runs first.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every cast index below must agree with both the layout's slot
     * numbering and the order of the parent constructor's parameters, or a view lands in the wrong
     * field or the cast fails at runtime.
     */
    private FlightBaggageFeesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 14 tells the base binding how many observer slots to keep, one per LiveData;
        // every updateLiveDataRegistration call in executeBindings uses a slot from 0 to 13, so a
        // new LiveData needs both this count and its slot raised together.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The tags that let mapBindings find the 18 bound views are cleared once the parent has
        // stored them, so the views carry no leftover tag; the id-mapped views keep their ids and
        // need no clearing.
        this.applyButton.setTag(null);
        this.talraLioContainer.setTag(null);
        this.carryOnBagsCount.setTag(null);
        this.carryOnBagsDecrement.setTag(null);
        this.carryOnBagsIncrement.setTag(null);
        this.carryOnBagsLayout.setTag(null);
        this.checkedBagsCount.setTag(null);
        this.checkedBagsDecrement.setTag(null);
        this.checkedBagsIncrement.setTag(null);
        this.checkedBagsLayout.setTag(null);
        this.close.setTag(null);
        this.feeAssistantTitle.setTag(null);
        // Slot 0 is the root layout of the sheet; it is kept here and untagged like the other
        // bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 11 is cast to a plain View because only its visibility is ever set.
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.paymentFeesContainer.setTag(null);
        this.paymentFeesList.setTag(null);
        this.seatSelectionCheckBox.setTag(null);
        this.seatSelectionLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Runs last so every field is assigned before any pass can read them; it also replaces the
        // all-ones starting mask with only the full-refresh bit.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR is enough here, because bit 15 is part of every mask tested
     * in executeBindings, so any narrower bits already pending are covered by the full pass
     * anyway.
     */
    @Override
    public void invalidateAll() {
        // The same monitor guards every write to mDirtyFlags and the snapshot in executeBindings,
        // so a bit set from another thread is never lost between reading and clearing the mask.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only schedules a pass; the views change when executeBindings later runs, not before this
        // method returns.
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings clears the mask; with no
     * included bindings the mask alone decides the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a bit set by a concurrent change handler is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts exactly one variable id, 58; any other id leaves the binding untouched and returns
     * false so the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With id 58 the object is cast to FeeOptionsViewModel, so passing a different type under
        // that id throws a ClassCastException instead of returning false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.list.flight.FeeOptionsViewModel) variable);
        }
        else {
            // Unknown ids are not an error here; the false result is the whole signal.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then skips every getter, drops all LiveData registrations,
     * removes all click listeners, clears the texts and turns every unboxed flag into false.
     */
    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.flight.FeeOptionsViewModel ViewModel) {
        // Stored before the bit is set and the rebind requested, so the scheduled pass reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is part of every mask in executeBindings, so a new model refreshes every
            // view, including the listeners that only refresh on bits 14 and 15.
            mDirtyFlags |= 0x4000L;
        }
        // Tells property-change listeners registered on this binding that the same id 58 accepted
        // by setVariable has changed.
        notifyPropertyChanged(58);
        // Called after the lock is released so scheduling the pass never happens while holding the
        // monitor.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number a LiveData was registered with in executeBindings, so the
     * case numbers here must match those slots; the handler's true result asks for a rebind and
     * false means nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the changed object to the LiveData type registered in that slot; a slot
        // registered with a different type here would throw a ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedBagsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSeatSelectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTalraLioMeasurementVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckedBagsIncrementEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCarryOnBagsDecrementEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBaggageFeesHorizontalFilterTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCarryOnBagsIncrementEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSeatSelectionSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCheckedBagsCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCarryOnBagsCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPaymentFeesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCheckedBagsDecrementEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCarryOnBagsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                // Slot 13 is the only slot holding a list of adapter items; all other slots hold
                // Boolean or String LiveData.
                return onChangeViewModelPaymentFeeItems((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
        }
        // A slot outside 0 to 13 is ignored and causes no rebind.
        return false;
    }
    /**
     * Every handler has the same shape: a LiveData change arrives with field id 0, sets only that
     * slot's bit and returns true; any other field id returns false and leaves the mask alone.
     */
    private boolean onChangeViewModelCheckedBagsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedBagsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is later matched by the 0xc001 test, so only checkedBagsLayout's
                    // visibility is re-read and re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeatSelectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSeatSelectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 reaches the 0xc002 test, which updates both seatSelectionLayout and
                    // the slot 11 view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalraLioMeasurementVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTalraLioMeasurementVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 reaches only the talraLioContainer visibility step.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedBagsIncrementEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedBagsIncrementEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 drives only checkedBagsIncrement's enabled state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarryOnBagsDecrementEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCarryOnBagsDecrementEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaggageFeesHorizontalFilterTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelBaggageFeesHorizontalFilterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 refreshes only feeAssistantTitle's text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarryOnBagsIncrementEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCarryOnBagsIncrementEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeatSelectionSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSeatSelectionSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 reaches only the seatSelectionCheckBox checked state.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedBagsCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCheckedBagsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarryOnBagsCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCarryOnBagsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentFeesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPaymentFeesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 refreshes only paymentFeesContainer's visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedBagsDecrementEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedBagsDecrementEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarryOnBagsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCarryOnBagsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 12 is 0x1000, matched by the 0xd000 test, which is 0x1000 plus the view
                    // model and full-refresh bits 0xc000.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new list value in slot 13 sets 0x2000, matched by the 0xe000 test, so only the payment fee
     * list's items are rebound.
     */
    private boolean onChangeViewModelPaymentFeeItems(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelPaymentFeeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only this bit is set, so the list is rebound without touching any other
                    // view.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it re-reads and re-registers each value whose bits are dirty,
     * then it writes those values to their views. Each value's read step and write step test the
     * same mask, so a view is never written from a local that was skipped and left at its null or
     * false default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it in one locked step means a change arriving after this
        // point sets fresh bits and schedules another pass instead of being lost or swallowed by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null or false, which is what the views receive when the view model
        // is null or a LiveData has no value.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedBagsVisible = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedBagsVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSeatSelectionVisible = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSeatSelectionVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTalraLioMeasurementVisible = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTalraLioMeasurementVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedBagsIncrementEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedBagsIncrementEnabledGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCarryOnBagsDecrementEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCarryOnBagsDecrementEnabledGet = false;
        android.view.View.OnClickListener viewModelCarryOnBagsIncrementListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBaggageFeesHorizontalFilterTitle = null;
        java.lang.String viewModelBaggageFeesHorizontalFilterTitleGet = null;
        android.view.View.OnClickListener viewModelCheckedBagsDecrementListener = null;
        android.view.View.OnClickListener viewModelSeatSelectionClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCarryOnBagsIncrementEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCarryOnBagsIncrementEnabledGet = false;
        android.view.View.OnClickListener viewModelTalraLioMeasurementListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSeatSelectionSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSeatSelectionSelectedGet = false;
        android.view.View.OnClickListener viewModelCloseButtonListener = null;
        android.view.View.OnClickListener viewModelApplyListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckedBagsCountText = null;
        java.lang.String viewModelCheckedBagsCountTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCarryOnBagsCountText = null;
        java.lang.String viewModelCarryOnBagsCountTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPaymentFeesVisible = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentFeesVisibleGet = null;
        android.view.View.OnClickListener viewModelCarryOnBagsClickListener = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2> viewModelItemDecorations = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedBagsDecrementEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedBagsDecrementEnabledGet = false;
        android.view.View.OnClickListener viewModelCheckedBagsIncrementListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCarryOnBagsVisible = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCarryOnBagsVisibleGet = null;
        android.view.View.OnClickListener viewModelCarryOnBagsDecrementListener = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelPaymentFeeItems = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelPaymentFeeItemsGet = null;
        // Read once so the whole pass uses a single model even if setViewModel runs on another
        // thread mid-pass.
        com.pelratra.android.elvavo.results.list.flight.FeeOptionsViewModel viewModel = mViewModel;

        // Example: a checkedBagsVisible change sets 0x1, and 0x1 & 0xc001 is nonzero, while 0x1 &
        // 0xc002 is zero, so only this block and its write step run; a new model or full refresh
        // sets 0x4000 or 0x8000 and passes every test.
        if ((dirtyFlags & 0xc001L) != 0) {


                // With a null model the getter is skipped and the local stays null.
                if (viewModel != null) {
                    // read viewModel.checkedBagsVisible
                    viewModelCheckedBagsVisible = viewModel.getCheckedBagsVisible();
                }
                // Registers slot 0 on the current LiveData and detaches from any earlier one; with
                // null the slot is simply left unobserved, so a replaced or removed view model
                // stops driving this view.
                updateLiveDataRegistration(0, viewModelCheckedBagsVisible);


                // The Boolean is kept boxed and may stay null; it is passed as-is to
                // setViewVisible later rather than unboxed.
                if (viewModelCheckedBagsVisible != null) {
                    // read viewModel.checkedBagsVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedBagsVisibleGet = viewModelCheckedBagsVisible.getValue();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.seatSelectionVisible
                    viewModelSeatSelectionVisible = viewModel.getSeatSelectionVisible();
                }
                // Slot 1 must match case 1 in onFieldChange and bit 0x2 in its handler.
                updateLiveDataRegistration(1, viewModelSeatSelectionVisible);


                if (viewModelSeatSelectionVisible != null) {
                    // read viewModel.seatSelectionVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSeatSelectionVisibleGet = viewModelSeatSelectionVisible.getValue();
                }
        }
        if ((dirtyFlags & 0xc004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.talraLioMeasurementVisible
                    viewModelTalraLioMeasurementVisible = viewModel.getTalraLioMeasurementVisible();
                }
                // Slot 2 follows the same rule; the value is again kept as a possibly null
                // Boolean.
                updateLiveDataRegistration(2, viewModelTalraLioMeasurementVisible);


                if (viewModelTalraLioMeasurementVisible != null) {
                    // read viewModel.talraLioMeasurementVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTalraLioMeasurementVisibleGet = viewModelTalraLioMeasurementVisible.getValue();
                }
        }
        // Example: a checkedBagsIncrementEnabled change sets 0x8; 0x8 & 0xc008 is nonzero, so this
        // block and the checkedBagsIncrement enabled step run.
        if ((dirtyFlags & 0xc008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checkedBagsIncrementEnabled
                    viewModelCheckedBagsIncrementEnabled = viewModel.getCheckedBagsIncrementEnabled();
                }
                // Registering before reading the value means later changes to this LiveData are
                // observed even if its value is currently empty.
                updateLiveDataRegistration(3, viewModelCheckedBagsIncrementEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedBagsIncrementEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedBagsIncrementEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedBagsIncrementEnabled != null ? viewModelCheckedBagsIncrementEnabled.getValue() : null);
        }
        // Same pattern for carryOnBagsDecrementEnabled, matched on bit 4 (0x10).
        if ((dirtyFlags & 0xc010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carryOnBagsDecrementEnabled
                    viewModelCarryOnBagsDecrementEnabled = viewModel.getCarryOnBagsDecrementEnabled();
                }
                // safeUnbox after this call turns a null or missing value into false, so the
                // decrement button is disabled whenever there is no model or no value.
                updateLiveDataRegistration(4, viewModelCarryOnBagsDecrementEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carryOnBagsDecrementEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCarryOnBagsDecrementEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCarryOnBagsDecrementEnabled != null ? viewModelCarryOnBagsDecrementEnabled.getValue() : null);
        }
        // These listeners and decorations come from plain getters rather than LiveData, so they
        // are re-read only when the view model is replaced or everything is invalidated; swapping
        // one inside the model does not reach the views.
        if ((dirtyFlags & 0xc000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carryOnBagsIncrementListener
                    viewModelCarryOnBagsIncrementListener = viewModel.getCarryOnBagsIncrementListener();
                    // read viewModel.checkedBagsDecrementListener
                    viewModelCheckedBagsDecrementListener = viewModel.getCheckedBagsDecrementListener();
                    // read viewModel.seatSelectionClickListener
                    viewModelSeatSelectionClickListener = viewModel.getSeatSelectionClickListener();
                    // read viewModel.talraLioMeasurementListener
                    viewModelTalraLioMeasurementListener = viewModel.getTalraLioMeasurementListener();
                    // read viewModel.closeButtonListener
                    viewModelCloseButtonListener = viewModel.getCloseButtonListener();
                    // read viewModel.applyListener
                    viewModelApplyListener = viewModel.getApplyListener();
                    // read viewModel.itemDecorations
                    viewModelItemDecorations = viewModel.getItemDecorations();
                    // read viewModel.carryOnBagsDecrementListener
                    viewModelCarryOnBagsDecrementListener = viewModel.getCarryOnBagsDecrementListener();
                    // read viewModel.carryOnBagsClickListener
                    viewModelCarryOnBagsClickListener = viewModel.getCarryOnBagsClickListener();
                    // read viewModel.checkedBagsIncrementListener
                    viewModelCheckedBagsIncrementListener = viewModel.getCheckedBagsIncrementListener();
                }
        }
        // The title is a String read straight from the LiveData; it may be null and is passed on
        // unchanged.
        if ((dirtyFlags & 0xc020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.baggageFeesHorizontalFilterTitle
                    viewModelBaggageFeesHorizontalFilterTitle = viewModel.getBaggageFeesHorizontalFilterTitle();
                }
                updateLiveDataRegistration(5, viewModelBaggageFeesHorizontalFilterTitle);


                if (viewModelBaggageFeesHorizontalFilterTitle != null) {
                    // read viewModel.baggageFeesHorizontalFilterTitle.getValue()
                    viewModelBaggageFeesHorizontalFilterTitleGet = viewModelBaggageFeesHorizontalFilterTitle.getValue();
                }
        }
        // Bit 6 (0x40) covers carryOnBagsIncrementEnabled; the unboxed false default disables the
        // increment button when there is no value.
        if ((dirtyFlags & 0xc040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carryOnBagsIncrementEnabled
                    viewModelCarryOnBagsIncrementEnabled = viewModel.getCarryOnBagsIncrementEnabled();
                }
                updateLiveDataRegistration(6, viewModelCarryOnBagsIncrementEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carryOnBagsIncrementEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCarryOnBagsIncrementEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCarryOnBagsIncrementEnabled != null ? viewModelCarryOnBagsIncrementEnabled.getValue() : null);
        }
        // Bit 7 (0x80); a null selection value unboxes to false, so the check box shows unchecked.
        if ((dirtyFlags & 0xc080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.seatSelectionSelected
                    viewModelSeatSelectionSelected = viewModel.getSeatSelectionSelected();
                }
                updateLiveDataRegistration(7, viewModelSeatSelectionSelected);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seatSelectionSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSeatSelectionSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeatSelectionSelected != null ? viewModelSeatSelectionSelected.getValue() : null);
        }
        // Bit 8 (0x100) re-reads the checked bag count text, which may be null.
        if ((dirtyFlags & 0xc100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checkedBagsCountText
                    viewModelCheckedBagsCountText = viewModel.getCheckedBagsCountText();
                }
                updateLiveDataRegistration(8, viewModelCheckedBagsCountText);


                if (viewModelCheckedBagsCountText != null) {
                    // read viewModel.checkedBagsCountText.getValue()
                    viewModelCheckedBagsCountTextGet = viewModelCheckedBagsCountText.getValue();
                }
        }
        // Bit 9 (0x200) re-reads the carry-on count text, which may be null.
        if ((dirtyFlags & 0xc200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carryOnBagsCountText
                    viewModelCarryOnBagsCountText = viewModel.getCarryOnBagsCountText();
                }
                updateLiveDataRegistration(9, viewModelCarryOnBagsCountText);


                if (viewModelCarryOnBagsCountText != null) {
                    // read viewModel.carryOnBagsCountText.getValue()
                    viewModelCarryOnBagsCountTextGet = viewModelCarryOnBagsCountText.getValue();
                }
        }
        // Bit 10 (0x400); the visibility value stays boxed and may be null.
        if ((dirtyFlags & 0xc400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paymentFeesVisible
                    viewModelPaymentFeesVisible = viewModel.getPaymentFeesVisible();
                }
                updateLiveDataRegistration(10, viewModelPaymentFeesVisible);


                if (viewModelPaymentFeesVisible != null) {
                    // read viewModel.paymentFeesVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentFeesVisibleGet = viewModelPaymentFeesVisible.getValue();
                }
        }
        // Bit 11 (0x800) covers checkedBagsDecrementEnabled, unboxed with null becoming false.
        if ((dirtyFlags & 0xc800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checkedBagsDecrementEnabled
                    viewModelCheckedBagsDecrementEnabled = viewModel.getCheckedBagsDecrementEnabled();
                }
                updateLiveDataRegistration(11, viewModelCheckedBagsDecrementEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedBagsDecrementEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedBagsDecrementEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedBagsDecrementEnabled != null ? viewModelCheckedBagsDecrementEnabled.getValue() : null);
        }
        // Bit 12 alone is 0x1000; together with 0xc000 that gives 0xd000, the mask for
        // carryOnBagsVisible.
        if ((dirtyFlags & 0xd000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carryOnBagsVisible
                    viewModelCarryOnBagsVisible = viewModel.getCarryOnBagsVisible();
                }
                updateLiveDataRegistration(12, viewModelCarryOnBagsVisible);


                if (viewModelCarryOnBagsVisible != null) {
                    // read viewModel.carryOnBagsVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCarryOnBagsVisibleGet = viewModelCarryOnBagsVisible.getValue();
                }
        }
        // Bit 13 is 0x2000; with 0xc000 that gives 0xe000, the mask for the payment fee items.
        if ((dirtyFlags & 0xe000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paymentFeeItems
                    viewModelPaymentFeeItems = viewModel.getPaymentFeeItems();
                }
                updateLiveDataRegistration(13, viewModelPaymentFeeItems);


                // The list local stays null when the LiveData has no value yet, and null is what
                // the list binding then receives.
                if (viewModelPaymentFeeItems != null) {
                    // read viewModel.paymentFeeItems.getValue()
                    viewModelPaymentFeeItemsGet = viewModelPaymentFeeItems.getValue();
                }
        }
        // Write phase for the listeners; with a null model every listener is set to null, which
        // removes click handling from all these views.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.applyButton.setOnClickListener(viewModelApplyListener);
            this.talraLioContainer.setOnClickListener(viewModelTalraLioMeasurementListener);
            this.carryOnBagsDecrement.setOnClickListener(viewModelCarryOnBagsDecrementListener);
            this.carryOnBagsIncrement.setOnClickListener(viewModelCarryOnBagsIncrementListener);
            this.carryOnBagsLayout.setOnClickListener(viewModelCarryOnBagsClickListener);
            this.checkedBagsDecrement.setOnClickListener(viewModelCheckedBagsDecrementListener);
            this.checkedBagsIncrement.setOnClickListener(viewModelCheckedBagsIncrementListener);
            this.close.setOnClickListener(viewModelCloseButtonListener);
            // Decorations are applied in the same step as the listeners, so they too change only
            // when the model is replaced or everything is invalidated.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.paymentFeesList, viewModelItemDecorations);
            this.seatSelectionLayout.setOnClickListener(viewModelSeatSelectionClickListener);
        }
        // Each write step tests the same mask as its read step, so the value written here is the
        // one just read rather than a skipped default.
        if ((dirtyFlags & 0xc004L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.talraLioContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelTalraLioMeasurementVisibleGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carryOnBagsCount, viewModelCarryOnBagsCountTextGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The unboxed primitive is used, so an absent value yields a disabled button rather
            // than a NullPointerException.
            this.carryOnBagsDecrement.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCarryOnBagsDecrementEnabledGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.carryOnBagsIncrement.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCarryOnBagsIncrementEnabledGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // carryOnBagsLayout uses the 0xd000 mask, matching its read step for slot 12.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.carryOnBagsLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelCarryOnBagsVisibleGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedBagsCount, viewModelCheckedBagsCountTextGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.checkedBagsDecrement.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedBagsDecrementEnabledGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.checkedBagsIncrement.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedBagsIncrementEnabledGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // checkedBagsLayout's visibility follows slot 0, read under the same 0xc001 mask.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.checkedBagsLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedBagsVisibleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeAssistantTitle, viewModelBaggageFeesHorizontalFilterTitleGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // One value drives two views, so the slot 11 view and seatSelectionLayout are always
            // shown or hidden together.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelSeatSelectionVisibleGet);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.seatSelectionLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelSeatSelectionVisibleGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.paymentFeesContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentFeesVisibleGet);
        }
        // Uses the 0xe000 mask of slot 13; the list may be null when the LiveData holds no value,
        // and the three trailing arguments are always passed as null here.
        if ((dirtyFlags & 0xe000L) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.paymentFeesList, viewModelPaymentFeeItemsGet, null, null, null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The unboxed value is used, so a missing selection sets the check box to unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.seatSelectionCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelSeatSelectionSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkedBagsVisible
        flag 1 (0x2L): viewModel.seatSelectionVisible
        flag 2 (0x4L): viewModel.talraLioMeasurementVisible
        flag 3 (0x8L): viewModel.checkedBagsIncrementEnabled
        flag 4 (0x10L): viewModel.carryOnBagsDecrementEnabled
        flag 5 (0x20L): viewModel.baggageFeesHorizontalFilterTitle
        flag 6 (0x40L): viewModel.carryOnBagsIncrementEnabled
        flag 7 (0x80L): viewModel.seatSelectionSelected
        flag 8 (0x100L): viewModel.checkedBagsCountText
        flag 9 (0x200L): viewModel.carryOnBagsCountText
        flag 10 (0x400L): viewModel.paymentFeesVisible
        flag 11 (0x800L): viewModel.checkedBagsDecrementEnabled
        flag 12 (0x1000L): viewModel.carryOnBagsVisible
        flag 13 (0x2000L): viewModel.paymentFeeItems
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
