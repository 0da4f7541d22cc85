/*
 * Keeps the views of a flight search leg form in step with a FlightSearchLegViewModel, observing
 * 33 of the view model's LiveData values, each under its own local field id from 0 to 32. When an
 * observed value changes, the matching bit is set in mDirtyFlags and a rebind is requested.
 * executeBindings then takes and clears the bits under the lock, re-reads only the values whose
 * own bit, the view-model bit or the full-rebind bit is set, and pushes them into text, colour,
 * hint, focus, visibility, height, scroll and adapter setters. Edits in four date text views flow
 * back into the view model, and five click listeners route taps to view-model methods. The click
 * and text-back paths do nothing while no view model is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingcallbacks.ClickCallback;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchLegViewModel;
import com.pelratra.android.smarty.SmartyAdapter;

/**
 * The unchecked warnings silenced here come from casting the observed objects to MutableLiveData
 * of String, Integer or Boolean in onFieldChange and in the inverse listeners. The state this
 * class keeps is one long bit set, the previous layout listener and the view model reference held
 * by the superclass. The synchronized(this) blocks touch only mDirtyFlags, while mViewModel is
 * written and read outside them, so every reader copies it into a local before use.
 */
@SuppressWarnings("unchecked")
public class FlightSearchFormBindingImpl extends FlightSearchParamsBinding  implements ClickCallback.ClickCallbackListener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings gets nothing to
     * expand and hasPendingBindings has no child bindings to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the slot array by id instead of by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The view with id departureDateLayout goes into slot 22, the highest index used, so the
        // public constructor asks mapBindings for 23 slots (0 to 22). The private constructor
        // casts that slot to LinearLayout for the superclass.
        sViewsWithIds.put(ViewIds.departureDateLayout, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Image view in slot 2 with no field in the superclass. It receives mCallback5, which leads to
     * onCloseClick, takes its enabled state from deleteButtonEnabled and shares headerVisible with
     * title.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * FrameLayout in slot 21. Its only binding is visibility from progressVisible, applied under
     * bit 12.
     */
    @NonNull
    private final FrameLayout mboundView21;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * Attached to swap on the full rebind. Built with id 4, so _internalCallbackOnClick sends it
     * to onSwapClick.
     */
    private final View.OnClickListener mCallback8;
    /**
     * Attached to destinationLayout. Built with id 3, which leads to onDestinationClick.
     */
    private final View.OnClickListener mCallback7;
    /**
     * Attached to originLayout. Built with id 2, which leads to onOriginClick.
     */
    private final View.OnClickListener mCallback6;
    /**
     * Attached to mboundView2. Built with id 1, which leads to onCloseClick.
     */
    private final View.OnClickListener mCallback5;
    /**
     * Installed on departureDate through setTextWatcher during the full rebind, and run after each
     * text change there. It copies the text into viewModel.departureDateText, which raises bit 5,
     * so the next executeBindings sets that same text back on the view. The library's setText
     * skips text that already matches, which ends the round trip.
     */
    private InverseBindingListener departureDateTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.departureDateText.getValue()
            //         is viewModel.departureDateText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(departureDate);
            // localize variables for thread safety
            // viewModel
            FlightSearchLegViewModel viewModel = mViewModel;
            // viewModel.getDepartureDateText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModeldepartureDateTextandroidxLifecycleMutableLiveDatajavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The view model is checked at change time rather than at install time, so edits made
            // while no view model is set are dropped, not queued.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The getter is read at each change, so after setViewModel the edit goes to the
                // new model's LiveData without reinstalling the watcher.
                viewModeldepartureDateTextandroidxLifecycleMutableLiveDatajavaLangString = viewModel.getDepartureDateText();

                // If the view model returns no LiveData, the typed text is silently discarded.
                // Otherwise setValue runs on the caller's thread, which for a text watcher is the
                // UI thread.
                if (viewModeldepartureDateTextandroidxLifecycleMutableLiveDatajavaLangString != null) {
                    ((MutableLiveData<String>) viewModeldepartureDateTextandroidxLifecycleMutableLiveDatajavaLangString).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as departureDateTextAttrChanged, but reads departureFlexDate and
     * writes departureDateFlexText. That write raises bit 1, the bit executeBindings uses to set
     * departureFlexDate's text.
     */
    private InverseBindingListener departureFlexDateTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.departureDateFlexText.getValue()
            //         is viewModel.departureDateFlexText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(departureFlexDate);
            // localize variables for thread safety
            // viewModel
            FlightSearchLegViewModel viewModel = mViewModel;
            // viewModel.getDepartureDateFlexText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModeldepartureDateFlexTextandroidxLifecycleMutableLiveDatajavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model set, the flexible departure text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Reads the LiveData afresh on each edit, so a swapped view model receives the
                // text.
                viewModeldepartureDateFlexTextandroidxLifecycleMutableLiveDatajavaLangString = viewModel.getDepartureDateFlexText();

                if (viewModeldepartureDateFlexTextandroidxLifecycleMutableLiveDatajavaLangString != null) {
                    ((MutableLiveData<String>) viewModeldepartureDateFlexTextandroidxLifecycleMutableLiveDatajavaLangString).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path again for returnDate, writing into returnDateText. The resulting bit
     * 10 makes the next pass call setText on returnDate with the stored value.
     */
    private InverseBindingListener returnDateTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.returnDateText.getValue()
            //         is viewModel.returnDateText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(returnDate);
            // localize variables for thread safety
            // viewModel
            FlightSearchLegViewModel viewModel = mViewModel;
            // viewModel.getReturnDateText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelreturnDateTextandroidxLifecycleMutableLiveDatajavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Edits made before a view model is attached are lost, not buffered.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Reading the getter here, not caching it at install, keeps the target in step
                // with setViewModel.
                viewModelreturnDateTextandroidxLifecycleMutableLiveDatajavaLangString = viewModel.getReturnDateText();

                if (viewModelreturnDateTextandroidxLifecycleMutableLiveDatajavaLangString != null) {
                    ((MutableLiveData<String>) viewModelreturnDateTextandroidxLifecycleMutableLiveDatajavaLangString).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Last of the four two-way paths. It reads returnFlexDate and writes returnDateFlexText,
     * raising bit 0, which is re-applied through setText on returnFlexDate in the next pass.
     */
    private InverseBindingListener returnFlexDateTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.returnDateFlexText.getValue()
            //         is viewModel.returnDateFlexText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(returnFlexDate);
            // localize variables for thread safety
            // viewModel
            FlightSearchLegViewModel viewModel = mViewModel;
            // viewModel.getReturnDateFlexText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelreturnDateFlexTextandroidxLifecycleMutableLiveDatajavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // A null view model makes the edit a no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // A null LiveData from this getter also discards the edit, through the check
                // below.
                viewModelreturnDateFlexTextandroidxLifecycleMutableLiveDatajavaLangString = viewModel.getReturnDateFlexText();

                if (viewModelreturnDateFlexTextandroidxLifecycleMutableLiveDatajavaLangString != null) {
                    ((MutableLiveData<String>) viewModelreturnDateFlexTextandroidxLifecycleMutableLiveDatajavaLangString).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds the layout listener that the previous executeBindings attached to mboundView0, and
     * stays null until the first bind that reads the view model's listeners. It is passed as the
     * old value so the adapter can remove it before adding the new one. If it drifted from what is
     * actually attached, old listeners would pile up on the root.
     */
    private View.OnLayoutChangeListener mOldViewModelOnLayoutUpdateListener;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.returnDateFlexText.getValue()
        flag 1 (0x2L): viewModel.departureDateFlexText.getValue()
        flag 2 (0x4L): viewModel.destinationIconColor.getValue()
        flag 3 (0x8L): viewModel.datesVisible.getValue()
        flag 4 (0x10L): viewModel.title.getValue()
        flag 5 (0x20L): viewModel.departureDateText.getValue()
        flag 6 (0x40L): viewModel.destinationHintTextColor.getValue()
        flag 7 (0x80L): viewModel.destinationNearbyVisible.getValue()
        flag 8 (0x100L): viewModel.deleteButtonEnabled.getValue()
        flag 9 (0x200L): viewModel.swapButtonVisible.getValue()
        flag 10 (0x400L): viewModel.returnDateText.getValue()
        flag 11 (0x800L): viewModel.originLiveFocus.getValue()
        flag 12 (0x1000L): viewModel.progressVisible.getValue()
        flag 13 (0x2000L): viewModel.departureFlexDateVisible.getValue()
        flag 14 (0x4000L): viewModel.originIconColor.getValue()
        flag 15 (0x8000L): viewModel.scrollToTop.getValue()
        flag 16 (0x10000L): viewModel.originText.getValue()
        flag 17 (0x20000L): viewModel.destinationText.getValue()
        flag 18 (0x40000L): viewModel.originHint.getValue()
        flag 19 (0x80000L): viewModel.originTextColor.getValue()
        flag 20 (0x100000L): viewModel.returnFlexDateVisible.getValue()
        flag 21 (0x200000L): viewModel.datesIconColor.getValue()
        flag 22 (0x400000L): viewModel.datesTextColor.getValue()
        flag 23 (0x800000L): viewModel.destinationHint.getValue()
        flag 24 (0x1000000L): viewModel.headerVisible.getValue()
        flag 25 (0x2000000L): viewModel.destinationLiveFocus.getValue()
        flag 26 (0x4000000L): viewModel.visible.getValue()
        flag 27 (0x8000000L): viewModel.originHintTextColor.getValue()
        flag 28 (0x10000000L): viewModel.returnDateVisible.getValue()
        flag 29 (0x20000000L): viewModel.smartyVisible.getValue()
        flag 30 (0x40000000L): viewModel.height.getValue()
        flag 31 (0x80000000L): viewModel.originNearbyVisible.getValue()
        flag 32 (0x100000000L): viewModel.destinationTextColor.getValue()
        flag 33 (0x200000000L): viewModel
        flag 34 (0x400000000L): full rebind
    flag mapping end*/

    public FlightSearchFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 23-slot array. It uses the tags on bound
        // views and sIncludes and sViewsWithIds for the rest, and the private constructor then
        // casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast below must match the view type actually found in
     * that slot, or the constructor fails with ClassCastException.
     */
    private FlightSearchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the count of local field ids, 0 through 32, that updateLiveDataRegistration and
        // onFieldChange use. The slots are passed to the superclass by position, so reordering
        // them would bind views to the wrong fields.
        super(bindingComponent, root, 33
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once its slot is filled, because the markers
        // mapBindings relied on are no longer needed.
        this.calendarIcon.setTag(null);
        this.dash.setTag(null);
        this.datesLayout.setTag(null);
        this.departureDate.setTag(null);
        this.departureFlexDate.setTag(null);
        this.destination.setTag(null);
        this.destinationIcon.setTag(null);
        this.destinationLayout.setTag(null);
        this.destinationNearby.setTag(null);
        // Slot 0 is the root layout. It later carries the form's height, its visibility and the
        // view model's layout-change listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no superclass field, so it is kept here for the close click and the enabled
        // and header bindings.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 21 is kept locally for progress visibility only.
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.origin.setTag(null);
        this.originIcon.setTag(null);
        this.originLayout.setTag(null);
        this.originNearby.setTag(null);
        this.returnDate.setTag(null);
        this.returnDateLayout.setTag(null);
        this.returnFlexDate.setTag(null);
        // smarty is the one view whose tag is set to a fixed string rather than cleared, so that
        // tag stays readable after binding.
        this.smarty.setTag("flight_search_smarty");
        this.swap.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be fetched from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 5);
        // Together with mCallback9 above, which carries id 5 for the dates layout, ids 4 to 1 go
        // to swap, destination, origin and close. Each id must match a case in
        // _internalCallbackOnClick, or the click falls through the switch and does nothing.
        mCallback8 = new ClickCallback(this, 4);
        mCallback7 = new ClickCallback(this, 3);
        mCallback6 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 1);
        // Sets only the full-rebind bit and requests the first bind. That pass attaches the click
        // listeners and text watchers even before any view model arrives.
        invalidateAll();
    }

    /**
     * Replaces the whole bit set with flag 34, 0x400000000L, rather than OR-ing it in. Because
     * every mask in executeBindings includes that bit, one pass re-reads and re-applies every
     * value and also reinstalls the click listeners and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
        }
        // The rebind is requested after the lock is released, so the scheduler is never called
        // while holding this object's monitor.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. That is true from construction until the first
     * executeBindings clears the set, and again after every observed change.
     */
    @Override
    public boolean hasPendingBindings() {
        // The check reads the bits under the same lock that executeBindings uses to take and clear
        // them, so it never sees a half-cleared set.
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
        // 58 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing, and a value of the wrong type for 58 fails the cast with ClassCastException.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.flight.FlightSearchLegViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 33 but not 34. Every value mask includes 0x200000000L, so each observed value is
     * re-read from the new model, re-registered and re-applied. The click listeners and text
     * watchers installed under flag 34 are kept, because they read mViewModel when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.flight.FlightSearchLegViewModel viewModel) {
        // Stored before the lock is taken, so the click and text-back paths reach the new model at
        // once. A null model is accepted: on the next bind, every LiveData registration is updated
        // to null and every value falls back to null, false or 0.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        // Tells property listeners on this binding that variable 58 changed. This happens before
        // the rebind request, so listeners see the new model before the views reflect it.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings passed to updateLiveDataRegistration, and the
     * same number is the bit position in mDirtyFlags. fieldId 0 is what a LiveData change reports.
     * A true return lets the base class schedule a rebind, and any id outside 0 to 32 falls to
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the LiveData type read for that slot in executeBindings.
        // Giving a slot a different type in one place but not the other would fail here with
        // ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReturnDateFlexText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDepartureDateFlexText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDestinationIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDatesVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            // For example, id 5 is departureDateText. Its handler sets 0x20L, bit 5, and the next
            // executeBindings runs only the blocks whose mask includes 0x20L: reading the text,
            // then calling setText on departureDate.
            case 5 :
                return onChangeViewModelDepartureDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDestinationHintTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDestinationNearbyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDeleteButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSwapButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelReturnDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOriginLiveFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDepartureFlexDateVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelOriginIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelScrollToTop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelOriginText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelDestinationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelOriginHint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelOriginTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelReturnFlexDateVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelDatesIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelDatesTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelDestinationHint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelHeaderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelDestinationLiveFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelOriginHintTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelReturnDateVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelSmartyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeViewModelOriginNearbyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeViewModelDestinationTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids are ignored, so a registration made with an index missing from the switch
        // would never trigger a rebind.
        return false;
    }
    /**
     * Each handler ORs a single bit into the set under the lock, so a change arriving while
     * executeBindings runs is kept for the next pass instead of lost. Any fieldId other than 0 is
     * treated as no change and yields false.
     */
    private boolean onChangeViewModelReturnDateFlexText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReturnDateFlexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives only setText on departureFlexDate.
     */
    private boolean onChangeViewModelDepartureDateFlexText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepartureDateFlexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives only the tint of destinationIcon.
     */
    private boolean onChangeViewModelDestinationIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDestinationIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives the visibility of datesLayout, the view that also carries the dates click
     * listener.
     */
    private boolean onChangeViewModelDatesVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDatesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives the title text, while title's visibility follows bit 24, headerVisible.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is also raised by departureDateTextAttrChanged after each edit, so typing in
     * departureDate schedules a rebind of that same text.
     */
    private boolean onChangeViewModelDepartureDateText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepartureDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives the hint colour of destination.
     */
    private boolean onChangeViewModelDestinationHintTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDestinationHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives destinationNearby visibility, while its text colour follows bit 32.
     */
    private boolean onChangeViewModelDestinationNearbyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDestinationNearbyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives setEnabled on mboundView2, the close image.
     */
    private boolean onChangeViewModelDeleteButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives swap visibility. The swap click listener itself is not affected.
     */
    private boolean onChangeViewModelSwapButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwapButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 is raised both by view-model changes and by returnDateTextAttrChanged after an edit.
     */
    private boolean onChangeViewModelReturnDateText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReturnDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 feeds setFocus on origin, with a missing value unboxed to false.
     */
    private boolean onChangeViewModelOriginLiveFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOriginLiveFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives mboundView21 visibility.
     */
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives departureFlexDate visibility, independent of its text under bit 1.
     */
    private boolean onChangeViewModelDepartureFlexDateVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDepartureFlexDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 drives the tint of originIcon.
     */
    private boolean onChangeViewModelOriginIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOriginIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 feeds setScrollToTop on smarty.
     */
    private boolean onChangeViewModelScrollToTop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScrollToTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives setText on origin.
     */
    private boolean onChangeViewModelOriginText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 drives setText on destination.
     */
    private boolean onChangeViewModelDestinationText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestinationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 is a hint resource for origin, passed on boxed, so null reaches the hint setter
     * unchanged.
     */
    private boolean onChangeViewModelOriginHint(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOriginHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 colours both origin and originNearby.
     */
    private boolean onChangeViewModelOriginTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOriginTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 drives returnFlexDate visibility.
     */
    private boolean onChangeViewModelReturnFlexDateVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReturnFlexDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 drives the tint of calendarIcon.
     */
    private boolean onChangeViewModelDatesIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDatesIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 colours dash and all four date text views at once.
     */
    private boolean onChangeViewModelDatesTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDatesTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 is a hint resource for destination.
     */
    private boolean onChangeViewModelDestinationHint(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDestinationHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 shows or hides both mboundView2 and title together.
     */
    private boolean onChangeViewModelHeaderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 feeds setFocus on destination.
     */
    private boolean onChangeViewModelDestinationLiveFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDestinationLiveFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 drives visibility of the root layout, mboundView0.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 drives the hint colour of origin.
     */
    private boolean onChangeViewModelOriginHintTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOriginHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 shows or hides both dash and returnDateLayout.
     */
    private boolean onChangeViewModelReturnDateVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReturnDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 drives smarty visibility.
     */
    private boolean onChangeViewModelSmartyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmartyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 feeds setLayoutHeight on the root, with a missing value unboxed to 0.
     */
    private boolean onChangeViewModelHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 drives originNearby visibility.
     */
    private boolean onChangeViewModelOriginNearbyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOriginNearbyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32, 0x100000000L, is the highest value bit. Adding another observed value would need bit
     * 35, and the 0x7ffffffffL guard in executeBindings would have to widen to cover it.
     */
    private boolean onChangeViewModelDestinationTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDestinationTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First, for each dirty value, it reads the LiveData from the view model,
     * re-registers the observer and takes the current value. Then it applies each value to its
     * views behind the same mask. Because all values are read before any setter runs, a write
     * triggered by a setter, such as a text watcher echoing text back, only raises a bit for a
     * later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed in one locked step. A change landing during the rest
            // of this method therefore sets a fresh bit and is bound on a later pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so every read in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        FlightSearchLegViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0. A value whose read block is skipped keeps that
        // default but is never applied, because its setter sits behind the same mask.
        LiveData<String> viewModelReturnDateFlexText = null;
        String viewModelReturnDateFlexTextGet = null;
        LiveData<String> viewModelDepartureDateFlexText = null;
        String viewModelDepartureDateFlexTextGet = null;
        View.OnTouchListener viewModelOnListTouchListener = null;
        SmartyAdapter viewModelSmartyAdapter = null;
        View.OnFocusChangeListener viewModelOnDestinationFocusChange = null;
        View.OnTouchListener viewModelEditTextTouchListener = null;
        View.OnFocusChangeListener viewModelOnOriginFocusChange = null;
        View.OnLayoutChangeListener viewModelOnLayoutUpdateListener = null;
        LiveData<Integer> viewModelDestinationIconColor = null;
        Integer destinationIconColorGet = null;
        LiveData<Boolean> viewModelDatesVisible = null;
        Boolean datesVisibleGet = null;
        LiveData<String> viewModelTitle = null;
        String titleGet = null;
        LiveData<String> viewModelDepartureDateText = null;
        String viewModelDepartureDateTextGet = null;
        LiveData<Integer> viewModelDestinationHintTextColor = null;
        Integer destinationHintTextColorGet = null;
        LiveData<Boolean> viewModelDestinationNearbyVisible = null;
        Boolean destinationNearbyVisibleGet = null;
        LiveData<Boolean> viewModelDeleteButtonEnabled = null;
        // Values read through safeUnbox are primitives, so a missing LiveData or a null value
        // becomes false or 0 before reaching setEnabled, setFocus, setTextColorId, setLayoutHeight
        // or setScrollToTop. The other values stay boxed and reach their setters as null.
        boolean deleteButtonEnabledGetSafeUnbox = false;
        LiveData<Boolean> viewModelSwapButtonVisible = null;
        Boolean swapButtonVisibleGet = null;
        LiveData<String> viewModelReturnDateText = null;
        String returnDateTextGet = null;
        LiveData<Boolean> viewModelOriginLiveFocus = null;
        boolean viewModelOriginLiveFocusGetSafeUnbox = false;
        LiveData<Boolean> viewModelProgressVisible = null;
        Boolean progressVisibleGet = null;
        LiveData<Boolean> viewModelDepartureFlexDateVisible = null;
        Boolean departureFlexDateVisibleGet = null;
        LiveData<Integer> viewModelOriginIconColor = null;
        Integer originIconColorGet = null;
        LiveData<Boolean> viewModelScrollToTop = null;
        boolean scrollToTopGetSafeUnbox = false;
        LiveData<String> viewModelOriginText = null;
        String viewModelOriginTextGet = null;
        LiveData<String> viewModelDestinationText = null;
        String viewModelDestinationTextGet = null;
        LiveData<Integer> viewModelOriginHint = null;
        Integer originHintGet = null;
        LiveData<Integer> viewModelOriginTextColor = null;
        int originTextColorGetSafeUnbox = 0;
        LiveData<Boolean> viewModelReturnFlexDateVisible = null;
        Boolean returnFlexDateVisibleGet = null;
        LiveData<Integer> viewModelDatesIconColor = null;
        Integer datesIconColorGet = null;
        LiveData<Integer> viewModelDatesTextColor = null;
        int datesTextColorGetSafeUnbox = 0;
        LiveData<Integer> viewModelDestinationHint = null;
        Integer destinationHintGet = null;
        LiveData<Boolean> viewModelHeaderVisible = null;
        Boolean headerVisibleGet = null;
        LiveData<Boolean> viewModelDestinationLiveFocus = null;
        boolean viewModelDestinationLiveFocusGetSafeUnbox = false;
        LiveData<Boolean> viewModelVisible = null;
        Boolean visibleGet = null;
        LiveData<Integer> viewModelOriginHintTextColor = null;
        Integer originHintTextColorGet = null;
        LiveData<Boolean> viewModelReturnDateVisible = null;
        Boolean returnDateVisibleGet = null;
        LiveData<Boolean> viewModelSmartyVisible = null;
        Boolean smartyVisibleGet = null;
        LiveData<Integer> viewModelHeight = null;
        int heightGetSafeUnbox = 0;
        LiveData<Boolean> viewModelOriginNearbyVisible = null;
        Boolean originNearbyVisibleGet = null;
        LiveData<Integer> viewModelDestinationTextColor = null;
        int viewModelDestinationTextColorGetSafeUnbox = 0;

        // 0x7ffffffffL covers bits 0 to 34, so the reading stage is skipped only when no bit at
        // all is set.
        if ((dirtyFlags & 0x7ffffffffL) != 0) {

            // Each mask is the value's own bit plus bit 33, the view model, and bit 34, the full
            // rebind. For returnDateFlexText that is 0x400000000L + 0x200000000L + 0x1L =
            // 0x600000001L.
            if ((dirtyFlags & 0x600000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.returnDateFlexText
                    viewModelReturnDateFlexText = viewModel.getReturnDateFlexText();
                }
                // Called even when the LiveData is null. A new or absent view model thereby drops
                // the observer on the old LiveData in slot 0 and observes the new one, so later
                // changes keep arriving at onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelReturnDateFlexText);
                if (viewModelReturnDateFlexText != null) {
                    // read viewModel.returnDateFlexText.getValue()
                    viewModelReturnDateFlexTextGet = viewModelReturnDateFlexText.getValue();
                }
            }
            // Same pattern for slot 1: re-register, then read, so observation always matches the
            // LiveData whose value is shown.
            if ((dirtyFlags & 0x600000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.departureDateFlexText
                    viewModelDepartureDateFlexText = viewModel.getDepartureDateFlexText();
                }
                // The index given here must equal the case number in onFieldChange and the bit in
                // the masks, or changes would mark the wrong view dirty.
                updateLiveDataRegistration(1, viewModelDepartureDateFlexText);
                if (viewModelDepartureDateFlexText != null) {
                    // read viewModel.departureDateFlexText.getValue()
                    viewModelDepartureDateFlexTextGet = viewModelDepartureDateFlexText.getValue();
                }
            }
            // Guarded by bits 33 and 34 only. These listeners and the adapter come from plain
            // getters, not observed values, so changes to them inside the view model after binding
            // are not seen until a new view model is set or a full rebind runs.
            if ((dirtyFlags & 0x600000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onListTouchListener
                    viewModelOnListTouchListener = viewModel.getOnListTouchListener();
                    // read viewModel.smartyAdapter
                    viewModelSmartyAdapter = viewModel.getSmartyAdapter();
                    // read viewModel.onDestinationFocusChange
                    viewModelOnDestinationFocusChange = viewModel.getOnDestinationFocusChange();
                    // read viewModel.editTextTouchListener
                    viewModelEditTextTouchListener = viewModel.getEditTextTouchListener();
                    // read viewModel.onOriginFocusChange
                    viewModelOnOriginFocusChange = viewModel.getOnOriginFocusChange();
                    // read viewModel.onLayoutUpdateListener()
                    viewModelOnLayoutUpdateListener = viewModel.onLayoutUpdateListener();
                }
            }
            // Slot 2's colour stays boxed, so a null colour reaches setImageTint as null.
            if ((dirtyFlags & 0x600000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.destinationIconColor
                    viewModelDestinationIconColor = viewModel.getDestinationIconColor();
                }
                updateLiveDataRegistration(2, viewModelDestinationIconColor);
                if (viewModelDestinationIconColor != null) {
                    // read viewModel.destinationIconColor.getValue()
                    destinationIconColorGet = viewModelDestinationIconColor.getValue();
                }
            }
            // datesVisible stays boxed and is handed to setViewVisible as is, null included.
            if ((dirtyFlags & 0x600000008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.datesVisible
                    viewModelDatesVisible = viewModel.getDatesVisible();
                }
                updateLiveDataRegistration(3, viewModelDatesVisible);
                if (viewModelDatesVisible != null) {
                    // read viewModel.datesVisible.getValue()
                    datesVisibleGet = viewModelDatesVisible.getValue();
                }
            }
            // Slot 4 is re-read on title changes, view-model swaps and full rebinds alike.
            if ((dirtyFlags & 0x600000010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    titleGet = viewModelTitle.getValue();
                }
            }
            // Re-reading departureDateText here is also how text typed into departureDate comes
            // back after its inverse listener writes it.
            if ((dirtyFlags & 0x600000020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.departureDateText
                    viewModelDepartureDateText = viewModel.getDepartureDateText();
                }
                updateLiveDataRegistration(5, viewModelDepartureDateText);
                if (viewModelDepartureDateText != null) {
                    // read viewModel.departureDateText.getValue()
                    viewModelDepartureDateTextGet = viewModelDepartureDateText.getValue();
                }
            }
            // The hint colour stays boxed for setHintColorResId.
            if ((dirtyFlags & 0x600000040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.destinationHintTextColor
                    viewModelDestinationHintTextColor = viewModel.getDestinationHintTextColor();
                }
                updateLiveDataRegistration(6, viewModelDestinationHintTextColor);
                if (viewModelDestinationHintTextColor != null) {
                    // read viewModel.destinationHintTextColor.getValue()
                    destinationHintTextColorGet = viewModelDestinationHintTextColor.getValue();
                }
            }
            // Slot 7 follows the same re-register-then-read order as the others.
            if ((dirtyFlags & 0x600000080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.destinationNearbyVisible
                    viewModelDestinationNearbyVisible = viewModel.getDestinationNearbyVisible();
                }
                updateLiveDataRegistration(7, viewModelDestinationNearbyVisible);
                if (viewModelDestinationNearbyVisible != null) {
                    // read viewModel.destinationNearbyVisible.getValue()
                    destinationNearbyVisibleGet = viewModelDestinationNearbyVisible.getValue();
                }
            }
            // Unboxed even with no view model, so the close image ends up disabled whenever
            // deleteButtonEnabled is missing or null.
            if ((dirtyFlags & 0x600000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteButtonEnabled
                    viewModelDeleteButtonEnabled = viewModel.getDeleteButtonEnabled();
                }
                updateLiveDataRegistration(8, viewModelDeleteButtonEnabled);
                // read ViewDataBinding.safeUnbox(viewModel.deleteButtonEnabled.getValue())
                deleteButtonEnabledGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteButtonEnabled != null ? viewModelDeleteButtonEnabled.getValue() : null);
            }
            // swapButtonVisible stays boxed for setViewVisible.
            if ((dirtyFlags & 0x600000200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.swapButtonVisible
                    viewModelSwapButtonVisible = viewModel.getSwapButtonVisible();
                }
                updateLiveDataRegistration(9, viewModelSwapButtonVisible);
                if (viewModelSwapButtonVisible != null) {
                    // read viewModel.swapButtonVisible.getValue()
                    swapButtonVisibleGet = viewModelSwapButtonVisible.getValue();
                }
            }
            // Slot 10 serves returnDate text in both directions, together with
            // returnDateTextAttrChanged.
            if ((dirtyFlags & 0x600000400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.returnDateText
                    viewModelReturnDateText = viewModel.getReturnDateText();
                }
                updateLiveDataRegistration(10, viewModelReturnDateText);
                if (viewModelReturnDateText != null) {
                    // read viewModel.returnDateText.getValue()
                    returnDateTextGet = viewModelReturnDateText.getValue();
                }
            }
            // A missing or null originLiveFocus becomes false before it reaches setFocus.
            if ((dirtyFlags & 0x600000800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originLiveFocus
                    viewModelOriginLiveFocus = viewModel.getOriginLiveFocus();
                }
                updateLiveDataRegistration(11, viewModelOriginLiveFocus);
                // read ViewDataBinding.safeUnbox(viewModel.originLiveFocus.getValue())
                viewModelOriginLiveFocusGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOriginLiveFocus != null ? viewModelOriginLiveFocus.getValue() : null);
            }
            // progressVisible stays boxed for mboundView21's visibility.
            if ((dirtyFlags & 0x600001000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(12, viewModelProgressVisible);
                if (viewModelProgressVisible != null) {
                    // read viewModel.progressVisible.getValue()
                    progressVisibleGet = viewModelProgressVisible.getValue();
                }
            }
            // Slot 13 is separate from slot 1, so visibility and text of departureFlexDate change
            // independently.
            if ((dirtyFlags & 0x600002000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.departureFlexDateVisible
                    viewModelDepartureFlexDateVisible = viewModel.getDepartureFlexDateVisible();
                }
                updateLiveDataRegistration(13, viewModelDepartureFlexDateVisible);
                if (viewModelDepartureFlexDateVisible != null) {
                    // read viewModel.departureFlexDateVisible.getValue()
                    departureFlexDateVisibleGet = viewModelDepartureFlexDateVisible.getValue();
                }
            }
            // originIconColor stays boxed for setImageTint.
            if ((dirtyFlags & 0x600004000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originIconColor
                    viewModelOriginIconColor = viewModel.getOriginIconColor();
                }
                updateLiveDataRegistration(14, viewModelOriginIconColor);
                if (viewModelOriginIconColor != null) {
                    // read viewModel.originIconColor.getValue()
                    originIconColorGet = viewModelOriginIconColor.getValue();
                }
            }
            // A missing or null scrollToTop becomes false.
            if ((dirtyFlags & 0x600008000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scrollToTop
                    viewModelScrollToTop = viewModel.getScrollToTop();
                }
                updateLiveDataRegistration(15, viewModelScrollToTop);
                // read ViewDataBinding.safeUnbox(viewModel.scrollToTop.getValue())
                scrollToTopGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScrollToTop != null ? viewModelScrollToTop.getValue() : null);
            }
            // Slot 16 feeds origin's text. No inverse listener exists for origin in this class.
            if ((dirtyFlags & 0x600010000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originText
                    viewModelOriginText = viewModel.getOriginText();
                }
                updateLiveDataRegistration(16, viewModelOriginText);
                if (viewModelOriginText != null) {
                    // read viewModel.originText.getValue()
                    viewModelOriginTextGet = viewModelOriginText.getValue();
                }
            }
            // Slot 17 feeds destination's text, one way only.
            if ((dirtyFlags & 0x600020000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.destinationText
                    viewModelDestinationText = viewModel.getDestinationText();
                }
                updateLiveDataRegistration(17, viewModelDestinationText);
                if (viewModelDestinationText != null) {
                    // read viewModel.destinationText.getValue()
                    viewModelDestinationTextGet = viewModelDestinationText.getValue();
                }
            }
            // originHint stays boxed, so a null hint id is passed through unchanged.
            if ((dirtyFlags & 0x600040000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originHint
                    viewModelOriginHint = viewModel.getOriginHint();
                }
                updateLiveDataRegistration(18, viewModelOriginHint);
                if (viewModelOriginHint != null) {
                    // read viewModel.originHint.getValue()
                    originHintGet = viewModelOriginHint.getValue();
                }
            }
            // A null colour becomes 0, and that 0 is what setTextColorId receives for both origin
            // and originNearby.
            if ((dirtyFlags & 0x600080000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originTextColor
                    viewModelOriginTextColor = viewModel.getOriginTextColor();
                }
                updateLiveDataRegistration(19, viewModelOriginTextColor);
                // read ViewDataBinding.safeUnbox(viewModel.originTextColor.getValue())
                originTextColorGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOriginTextColor != null ? viewModelOriginTextColor.getValue() : null);
            }
            // returnFlexDateVisible stays boxed.
            if ((dirtyFlags & 0x600100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.returnFlexDateVisible
                    viewModelReturnFlexDateVisible = viewModel.getReturnFlexDateVisible();
                }
                updateLiveDataRegistration(20, viewModelReturnFlexDateVisible);
                if (viewModelReturnFlexDateVisible != null) {
                    // read viewModel.returnFlexDateVisible.getValue()
                    returnFlexDateVisibleGet = viewModelReturnFlexDateVisible.getValue();
                }
            }
            // datesIconColor stays boxed for the calendar icon tint.
            if ((dirtyFlags & 0x600200000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.datesIconColor
                    viewModelDatesIconColor = viewModel.getDatesIconColor();
                }
                updateLiveDataRegistration(21, viewModelDatesIconColor);
                if (viewModelDatesIconColor != null) {
                    // read viewModel.datesIconColor.getValue()
                    datesIconColorGet = viewModelDatesIconColor.getValue();
                }
            }
            // Unboxed to 0 when missing. The result is applied to five views in one block.
            if ((dirtyFlags & 0x600400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.datesTextColor
                    viewModelDatesTextColor = viewModel.getDatesTextColor();
                }
                updateLiveDataRegistration(22, viewModelDatesTextColor);
                // read ViewDataBinding.safeUnbox(viewModel.datesTextColor.getValue())
                datesTextColorGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDatesTextColor != null ? viewModelDatesTextColor.getValue() : null);
            }
            // destinationHint stays boxed like originHint.
            if ((dirtyFlags & 0x600800000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.destinationHint
                    viewModelDestinationHint = viewModel.getDestinationHint();
                }
                updateLiveDataRegistration(23, viewModelDestinationHint);
                if (viewModelDestinationHint != null) {
                    // read viewModel.destinationHint.getValue()
                    destinationHintGet = viewModelDestinationHint.getValue();
                }
            }
            // One value, headerVisible, later controls two views.
            if ((dirtyFlags & 0x601000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerVisible
                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                }
                updateLiveDataRegistration(24, viewModelHeaderVisible);
                if (viewModelHeaderVisible != null) {
                    // read viewModel.headerVisible.getValue()
                    headerVisibleGet = viewModelHeaderVisible.getValue();
                }
            }
            // A missing or null value becomes false before it reaches setFocus on destination.
            if ((dirtyFlags & 0x602000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.destinationLiveFocus
                    viewModelDestinationLiveFocus = viewModel.getDestinationLiveFocus();
                }
                updateLiveDataRegistration(25, viewModelDestinationLiveFocus);
                // read ViewDataBinding.safeUnbox(viewModel.destinationLiveFocus.getValue())
                viewModelDestinationLiveFocusGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDestinationLiveFocus != null ? viewModelDestinationLiveFocus.getValue() : null);
            }
            // visible stays boxed for the root's setViewVisible.
            if ((dirtyFlags & 0x604000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                updateLiveDataRegistration(26, viewModelVisible);
                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    visibleGet = viewModelVisible.getValue();
                }
            }
            // originHintTextColor stays boxed.
            if ((dirtyFlags & 0x608000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originHintTextColor
                    viewModelOriginHintTextColor = viewModel.getOriginHintTextColor();
                }
                updateLiveDataRegistration(27, viewModelOriginHintTextColor);
                if (viewModelOriginHintTextColor != null) {
                    // read viewModel.originHintTextColor.getValue()
                    originHintTextColorGet = viewModelOriginHintTextColor.getValue();
                }
            }
            // One value, returnDateVisible, later controls dash and returnDateLayout together.
            if ((dirtyFlags & 0x610000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.returnDateVisible
                    viewModelReturnDateVisible = viewModel.getReturnDateVisible();
                }
                updateLiveDataRegistration(28, viewModelReturnDateVisible);
                if (viewModelReturnDateVisible != null) {
                    // read viewModel.returnDateVisible.getValue()
                    returnDateVisibleGet = viewModelReturnDateVisible.getValue();
                }
            }
            // smartyVisible stays boxed.
            if ((dirtyFlags & 0x620000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.smartyVisible
                    viewModelSmartyVisible = viewModel.getSmartyVisible();
                }
                updateLiveDataRegistration(29, viewModelSmartyVisible);
                if (viewModelSmartyVisible != null) {
                    // read viewModel.smartyVisible.getValue()
                    smartyVisibleGet = viewModelSmartyVisible.getValue();
                }
            }
            // A missing height becomes 0, and that 0 reaches setLayoutHeight on the root.
            if ((dirtyFlags & 0x640000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                }
                updateLiveDataRegistration(30, viewModelHeight);
                // read ViewDataBinding.safeUnbox(viewModel.height.getValue())
                heightGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeight != null ? viewModelHeight.getValue() : null);
            }
            // originNearbyVisible stays boxed.
            if ((dirtyFlags & 0x680000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originNearbyVisible
                    viewModelOriginNearbyVisible = viewModel.getOriginNearbyVisible();
                }
                updateLiveDataRegistration(31, viewModelOriginNearbyVisible);
                if (viewModelOriginNearbyVisible != null) {
                    // read viewModel.originNearbyVisible.getValue()
                    originNearbyVisibleGet = viewModelOriginNearbyVisible.getValue();
                }
            }
            // This value's bit is 32, 0x100000000L, so with bits 33 and 34 the mask becomes
            // 0x700000000L rather than a 0x6 prefix.
            if ((dirtyFlags & 0x700000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.destinationTextColor
                    viewModelDestinationTextColor = viewModel.getDestinationTextColor();
                }
                // Slot 32 is the last registration, matching the count of 33 passed to the
                // superclass.
                updateLiveDataRegistration(32, viewModelDestinationTextColor);
                // read ViewDataBinding.safeUnbox(viewModel.destinationTextColor.getValue())
                viewModelDestinationTextColorGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDestinationTextColor != null ? viewModelDestinationTextColor.getValue() : null);
            }
        }

        // Runs on a full rebind only. The click listeners and the four text watchers read
        // mViewModel when they fire, so they are installed once and survive view-model swaps.
        if ((0x400000000L & dirtyFlags) != 0) {
            this.datesLayout.setOnClickListener(mCallback9);
            // Only the after-change inverse listener is supplied. setTextWatcher replaces a
            // watcher it installed on the same view before, so repeated full rebinds do not stack
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.departureDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departureDateTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.departureFlexDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departureFlexDateTextAttrChanged);
            // Clicks on destinationLayout carry id 3, and those on mboundView2 and originLayout
            // carry 1 and 2.
            this.destinationLayout.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback5);
            this.originLayout.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.returnDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, returnDateTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.returnFlexDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, returnFlexDateTextAttrChanged);
            // swap gets its listener even when swapButtonVisible later hides it.
            this.swap.setOnClickListener(mCallback8);
        }
        // Setters follow the read stage under the same masks, so each view is touched only when
        // one of its inputs, the view model or the full-rebind bit is dirty.
        if ((dirtyFlags & 0x600000008L) != 0) {
            ViewBindingAdapters.setViewVisible(this.datesLayout, datesVisibleGet);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
            // On a full rebind the watcher was installed just above, so a new value here fires
            // departureDateTextAttrChanged, which writes the same text back and raises bit 5. On
            // the next pass the text already matches, and the cycle stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureDate, viewModelDepartureDateTextGet);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureFlexDate, viewModelDepartureDateFlexTextGet);
        }
        if ((dirtyFlags & 0x600002000L) != 0) {
            ViewBindingAdapters.setViewVisible(this.departureFlexDate, departureFlexDateVisibleGet);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destination, viewModelDestinationTextGet);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {
            // Focus is pushed from the view model as a boolean, with false whenever the value is
            // missing.
            ViewBindingAdapters.setFocus(this.destination, viewModelDestinationLiveFocusGetSafeUnbox);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
            // Passed boxed, so null arrives at setHintColorResId.
            TextViewHelper.setHintColorResId(this.destination, destinationHintTextColorGet);
        }
        // Both destination and origin get the same editTextTouchListener, and smarty gets
        // onListTouchListener.
        if ((dirtyFlags & 0x600000000L) != 0) {
            this.destination.setOnFocusChangeListener(viewModelOnDestinationFocusChange);
            ViewBindingAdapters.setOnTouchListener(this.destination, viewModelEditTextTouchListener);
            // The adapter removes the previous listener from the root and adds the new one.
            // mOldViewModelOnLayoutUpdateListener must still hold the previous value at this
            // point, which is why it is updated only at the very end of the method.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView0, mOldViewModelOnLayoutUpdateListener, viewModelOnLayoutUpdateListener);
            this.origin.setOnFocusChangeListener(viewModelOnOriginFocusChange);
            ViewBindingAdapters.setOnTouchListener(this.origin, viewModelEditTextTouchListener);
            ViewBindingAdapters.setOnTouchListener(this.smarty, viewModelOnListTouchListener);
            // The adapter is replaced only on a view-model swap or full rebind, never on ordinary
            // value changes.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.smarty, viewModelSmartyAdapter);
        }
        // One colour id drives both destination and destinationNearby.
        if ((dirtyFlags & 0x700000000L) != 0) {
            TextViewStyles.setTextColorId(this.destination, viewModelDestinationTextColorGetSafeUnbox);
            TextViewStyles.setTextColorId(this.destinationNearby, viewModelDestinationTextColorGetSafeUnbox);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            // The hint resource goes in boxed, null included.
            TextViewHelper.setHintResId(this.destination, destinationHintGet);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
            // Tints destinationIcon with the boxed colour.
            ImageBindings.setImageTint(this.destinationIcon, destinationIconColorGet);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {
            ViewBindingAdapters.setViewVisible(this.destinationNearby, destinationNearbyVisibleGet);
        }
        if ((dirtyFlags & 0x640000000L) != 0) {
            // The root's height is re-applied whenever bit 30, 33 or 34 is set.
            ViewBindingAdapters.setLayoutHeight(this.mboundView0, heightGetSafeUnbox);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {
            // Hides or shows the whole form through the root.
            ViewBindingAdapters.setViewVisible(this.mboundView0, visibleGet);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {
            // false when deleteButtonEnabled is missing, as unboxed above.
            this.mboundView2.setEnabled(deleteButtonEnabledGetSafeUnbox);
        }
        // Header visibility is shared, so the close image and title always appear and disappear
        // together.
        if ((dirtyFlags & 0x601000000L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView2, headerVisibleGet);
            ViewBindingAdapters.setViewVisible(this.title, headerVisibleGet);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {
            // Only the progress container reads progressVisible.
            ViewBindingAdapters.setViewVisible(this.mboundView21, progressVisibleGet);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            // origin's text is one way: no watcher writes it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, viewModelOriginTextGet);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {
            // false when originLiveFocus is missing.
            ViewBindingAdapters.setFocus(this.origin, viewModelOriginLiveFocusGetSafeUnbox);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {
            // origin's hint colour, passed boxed.
            TextViewHelper.setHintColorResId(this.origin, originHintTextColorGet);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
            // The same unboxed colour, 0 when missing, goes to origin and originNearby.
            TextViewStyles.setTextColorId(this.origin, originTextColorGetSafeUnbox);
            TextViewStyles.setTextColorId(this.originNearby, originTextColorGetSafeUnbox);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {
            // origin's hint resource, passed boxed.
            TextViewHelper.setHintResId(this.origin, originHintGet);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {
            // Tints originIcon.
            ImageBindings.setImageTint(this.originIcon, originIconColorGet);
        }
        if ((dirtyFlags & 0x680000000L) != 0) {
            // originNearby visibility.
            ViewBindingAdapters.setViewVisible(this.originNearby, originNearbyVisibleGet);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            // Like departureDate, a new value here fires returnDateTextAttrChanged and is echoed
            // once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnDate, returnDateTextGet);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {
            // Echoed back into returnDateFlexText by its watcher, then settles on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnFlexDate, viewModelReturnDateFlexTextGet);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
            // returnFlexDate visibility, separate from its text.
            ViewBindingAdapters.setViewVisible(this.returnFlexDate, returnFlexDateVisibleGet);
        }
        if ((dirtyFlags & 0x600008000L) != 0) {
            // Re-applied on every pass where bit 15, 33 or 34 is set. The value is treated as
            // state, so a true still held in the LiveData is applied again on the next view-model
            // swap.
            RecyclerViewBindings.setScrollToTop(this.smarty, scrollToTopGetSafeUnbox);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
            // smarty visibility.
            ViewBindingAdapters.setViewVisible(this.smarty, smartyVisibleGet);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            // swap visibility.
            ViewBindingAdapters.setViewVisible(this.swap, swapButtonVisibleGet);
        }
        if ((dirtyFlags & 0x600000010L) != 0) {
            // title text, while its visibility is tied to headerVisible above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {
            // Tints calendarIcon.
            ImageBindings.setImageTint(this.calendarIcon, datesIconColorGet);
        }
        // One colour id, 0 when missing, is applied to dash and the four date text views.
        if ((dirtyFlags & 0x600400000L) != 0) {
            TextViewStyles.setTextColorId(this.dash, datesTextColorGetSafeUnbox);
            TextViewStyles.setTextColorId(this.departureDate, datesTextColorGetSafeUnbox);
            TextViewStyles.setTextColorId(this.departureFlexDate, datesTextColorGetSafeUnbox);
            TextViewStyles.setTextColorId(this.returnDate, datesTextColorGetSafeUnbox);
            TextViewStyles.setTextColorId(this.returnFlexDate, datesTextColorGetSafeUnbox);
        }
        // dash and returnDateLayout share returnDateVisible, so the separator hides with the
        // return date.
        if ((dirtyFlags & 0x610000000L) != 0) {
            ViewBindingAdapters.setViewVisible(this.dash, returnDateVisibleGet);
            ViewBindingAdapters.setViewVisible(this.returnDateLayout, returnDateVisibleGet);
        }
        // This must run after the setOnLayoutChangeListener call above, which still needs the
        // previous value in order to remove it. Assigning earlier would pass the new listener as
        // the old one and leave the old one attached.
        if ((dirtyFlags & 0x600000000L) != 0) {
            // remember the listener so it can be replaced on the next rebind
            mOldViewModelOnLayoutUpdateListener = viewModelOnLayoutUpdateListener;
        }
    }

    /**
     * Entered from the ClickCallback listeners with the id each one was built with. The view
     * argument is not used. Each case calls one view-model method and does nothing while the view
     * model is null, and an id with no case falls through silently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FlightSearchLegViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Id to view mapping: 5 is datesLayout, 4 swap, 3 destinationLayout, 2 originLayout, 1
        // mboundView2.
        switch(sourceId) {
            case 5: {
                // viewModel.onDatesClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from taps on datesLayout.
                    viewModel.onDatesClick();
                }
                break;
            }
            case 4: {
                // viewModel.onSwapClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from taps on swap.
                    viewModel.onSwapClick();
                }
                break;
            }
            case 3: {
                // viewModel.onDestinationClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from taps on destinationLayout.
                    viewModel.onDestinationClick();
                }
                break;
            }
            case 2: {
                // viewModel.onOriginClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from taps on originLayout.
                    viewModel.onOriginClick();
                }
                break;
            }
            case 1: {
                // viewModel.onCloseClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from taps on mboundView2, the image whose enabled state follows
                    // deleteButtonEnabled.
                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
}
