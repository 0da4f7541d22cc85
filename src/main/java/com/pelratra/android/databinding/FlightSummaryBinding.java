/*
 * Fills a trip-event summary screen from a TripEventDetails2 view model. It sets text fields such
 * as cities, stations, times, platforms, seats, baggage, operator and confirmation, the visibility
 * of several rows, and a manage-booking button with its click handler. setViewModel and
 * invalidateAll only mark mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears the flags under the object's lock, reads every value from the view model and its nested
 * ManageBookingViewModel, and writes them all into the views. Because there is one variable, any
 * dirty bit causes a full read and write of every bound view.
 */
package com.pelratra.android.databinding;

import android.view.View;

import com.pelratra.android.trips.viewmodel.TripEventDetails2;

public class FlightSummaryBinding extends TrainEventViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 21 to 42 of the bindings
        // array. Slots 0 to 20 hold the root and the 20 views that executeBindings writes, which
        // makes 43 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.header, 21);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.statusHeader, 22);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.disclaimer, 23);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.departureContainer, 24);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.stubView, 25);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.departureStrikethroughTime, 26);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.layoutArriveTime, 27);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.textOvernightStays, 28);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.flightProgressWithoutMargin, 29);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.flightProgress, 30);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.departureStation, 31);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.departureInfo, 32);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.seatsLayout, 33);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.seatsLabel, 34);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.arrivalStation, 35);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.arrivalInfo, 36);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.arrivalPlatformLayout, 37);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.baggageLayout, 38);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.confirmationContainer, 39);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.confirmationLayout, 40);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.operatorLayout, 41);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.durationLayout, 42);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three views have no ids and are reached only by their slot. Their visibility follows
     * the arrival-platform, baggage and operated-by flags.
     */
    private final com.google.android.material.textview.MaterialTextView mboundView12;
    private final com.google.android.material.textview.MaterialTextView mboundView14;
    private final com.google.android.material.textview.MaterialTextView mboundView17;

    public FlightSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Delegates to the private constructor, so the mapped array can be unpacked into the
        // superclass's view fields before this class keeps its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private FlightSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the matching superclass field expects. If the view at a
        // slot has another type, this throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[36]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[35]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (android.widget.LinearLayout) bindings[38]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[40]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[32]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[31]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[26]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (android.widget.LinearLayout) bindings[42]
                , (com.pelratra.android.trips.views.FlightProgressView) bindings[30]
                , (androidx.legacy.widget.Space) bindings[29]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[27]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (android.widget.LinearLayout) bindings[41]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[34]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[22]
                , (android.view.View) bindings[25]
                , (com.google.android.material.textview.MaterialTextView) bindings[28]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Every view that executeBindings touches has its tag reset to null once it has been
        // located through the bindings array.
        this.arrivalCity.setTag(null);
        this.arrivalLabel.setTag(null);
        this.arrivalPlatform.setTag(null);
        this.arrivalStationName.setTag(null);
        this.arrivalTime.setTag(null);
        this.baggageClaim.setTag(null);
        this.confirmation.setTag(null);
        this.departureCity.setTag(null);
        this.departurePlatform.setTag(null);
        this.departurePlatformLayout.setTag(null);
        this.departureStationName.setTag(null);
        this.departureTime.setTag(null);
        this.duration.setTag(null);
        this.manageBookingButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.google.android.material.textview.MaterialTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (com.google.android.material.textview.MaterialTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.operator.setTag(null);
        this.seats.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings pass writes every view even before any
        // view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier 0x1 bit. This is harmless, because
            // executeBindings handles both bits through the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while either flag bit is set, that is, between a setViewModel or
            // invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is routed to setViewModel, through an unchecked cast, so a value of
        // another type throws ClassCastException. Other ids return false.
        if (58 == variableId) {
            setViewModel((TripEventDetails2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TripEventDetails2 ViewModel) {
        // The field is stored before the flag is raised. executeBindings reads mViewModel once
        // into a local, so a whole pass works from one reference.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 58 before the rebind is requested, so they hear of
        // the new view model before the views are written.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the lock. A setViewModel call that lands during the rest
            // of this pass sets a fresh bit, which the next pass handles instead of it being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.CharSequence viewModelGetArrivalTimeText = null;
        java.lang.CharSequence viewModelGetConfirmationCode = null;
        java.lang.Boolean viewModelGetBaggageVisible = null;
        java.lang.CharSequence viewModelArrivalCity = null;
        java.lang.CharSequence viewModelArrivalText = null;
        java.lang.CharSequence viewModelArrivalPlatform = null;
        boolean viewModelArrivalPlatformVisible = false;
        boolean viewModelManageBookingViewModelIsVisible = false;
        java.lang.CharSequence viewModelDepartureTimeText = null;
        java.lang.CharSequence viewModelTitle = null;
        com.pelratra.android.trips.viewmodel.ManageBookingViewModel viewModelManageBookingViewModel = null;
        java.lang.CharSequence viewModelArrivalStation = null;
        boolean viewModelDeparturePlatformVisible = false;
        java.lang.CharSequence viewModelDepartureCity = null;
        boolean viewModelOperatedByVisible = false;
        java.lang.CharSequence viewModelDeparturePlatform = null;
        java.lang.CharSequence viewModelSeats = null;
        android.view.View.OnClickListener viewModelManageBookingViewModelOnManageBookingClick = null;
        java.lang.CharSequence viewModelBaggage = null;
        java.lang.CharSequence viewModelDuration = null;
        java.lang.CharSequence viewModelOperator = null;
        java.lang.CharSequence viewModelDepartureStation = null;
        // Locals start at null or false. With no view model every text is cleared and every
        // visibility adapter receives a false or null value.
        com.pelratra.android.trips.viewmodel.TripEventDetails2 viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so every getter
        // below runs. After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2 gives the same full
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getArrivalTimeText()
                    viewModelGetArrivalTimeText = viewModel.getArrivalTimeText();
                    // read viewModel.getConfirmationCode()
                    viewModelGetConfirmationCode = viewModel.getConfirmationCode();
                    // read viewModel.arrivalPlatformVisible
                    viewModelArrivalPlatformVisible = viewModel.getArrivalPlatformVisible();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.departureCity
                    viewModelDepartureCity = viewModel.getDepartureCity();
                    // read viewModel.operator
                    viewModelOperator = viewModel.getOperator();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.departurePlatform
                    viewModelDeparturePlatform = viewModel.getDeparturePlatform();
                    // read viewModel.arrivalStation
                    viewModelArrivalStation = viewModel.getArrivalStation();
                    // read viewModel.departureStation
                    viewModelDepartureStation = viewModel.getDepartureStation();
                    // read viewModel.getDepartureTimeText()
                    viewModelDepartureTimeText = viewModel.getDepartureTimeText();
                    // read viewModel.seats
                    viewModelSeats = viewModel.getSeats();
                    // read viewModel.departurePlatformVisible
                    viewModelDeparturePlatformVisible = viewModel.getDeparturePlatformVisible();
                    // read viewModel.baggage
                    viewModelBaggage = viewModel.getBaggage();
                    // read viewModel.operatedByVisible
                    viewModelOperatedByVisible = viewModel.getOperatedByVisible();
                    // read viewModel.arrivalPlatform
                    viewModelArrivalPlatform = viewModel.getArrivalPlatform();
                    // read viewModel.manageBookingViewModel
                    viewModelManageBookingViewModel = viewModel.getManageBookingViewModel();
                    // read viewModel.arrivalCity
                    viewModelArrivalCity = viewModel.getArrivalCity();
                    // read viewModel.arrivalText
                    viewModelArrivalText = (java.lang.CharSequence) viewModel.getArrivalText();
                    // read viewModel.getBaggageVisible()
                    viewModelGetBaggageVisible = viewModel.getBaggageVisible();
                }


                // The nested ManageBookingViewModel can be null even when the view model exists.
                // In that case the button's visibility flag stays false and its click listener is
                // set to null.
                if (viewModelManageBookingViewModel != null) {
                    // read viewModel.manageBookingViewModel.isVisible
                    viewModelManageBookingViewModelIsVisible = viewModelManageBookingViewModel.isVisible();
                    // read viewModel.manageBookingViewModel.onManageBookingClick
                    viewModelManageBookingViewModelOnManageBookingClick = viewModelManageBookingViewModel.getOnManageBookingClick();
                }
        }
        // Uses the same mask as the read block, so values read in a pass are always written in
        // that same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCity, viewModelArrivalCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalLabel, viewModelArrivalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalPlatform, viewModelArrivalPlatform);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalStationName, viewModelArrivalStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, viewModelGetArrivalTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageClaim, viewModelBaggage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmation, viewModelGetConfirmationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCity, viewModelDepartureCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departurePlatform, viewModelDeparturePlatform);
            // The departure platform row's visibility is set separately from the departurePlatform
            // text, so the text is written even while the visibility flag is false.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.departurePlatformLayout, viewModelDeparturePlatformVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureStationName, viewModelDepartureStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, viewModelDepartureTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDuration);
            // The listener is always overwritten on each pass, so the button never keeps a handler
            // from an earlier view model.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.manageBookingButton, viewModelManageBookingViewModelIsVisible);
            this.manageBookingButton.setOnClickListener(viewModelManageBookingViewModelOnManageBookingClick);
            // Arrival platform, baggage and operated-by visibility are applied to the id-less
            // views mboundView12, mboundView14 and mboundView17, not to the text views that show
            // those values.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView12, viewModelArrivalPlatformVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView14, viewModelGetBaggageVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView17, viewModelOperatedByVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operator, viewModelOperator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seats, viewModelSeats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
