/*
 * Binds a flight segment view model to a group of text, icon and container views, and lets a click
 * on the amenities container toggle an expanded amenities panel. The constructor collects the
 * layout's views into a 40-slot array, passes them to the superclass fields and requests a first
 * full pass. setViewModel and observed changes set bits in mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, reads the view model and updates only the views
 * whose bits are set. The click callback reads the current view model when the click happens, so
 * one listener serves every view model set later.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

/**
 * The class is its own click listener: the ClickCallback it builds holds this instance, and clicks
 * arrive in _internalCallbackOnClick.
 */
public class FlightSegmentRevampLayoutBinding extends FlightSegmentRevampBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag. Slots 34 to 39 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read by mapBindings afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.collapsedAmenitiesContainer, 34);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.wifiIcon, 35);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.powerIcon, 36);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.seatInfoIcon, 37);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.entertainmentIcon, 38);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.foodIcon, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at slots 0 and 6 have no field in the superclass, so this class keeps them itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback239;

    /**
     * mapBindings walks the inflated views into an array of 40 slots, indexed 0 to 39 to match the
     * highest slot read below.
     */
    public FlightSegmentRevampLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order exactly; a slot holding a
     * different view type fails with a ClassCastException. The 2 passed to super is the number of
     * observed fields: field 0 is the amenitiesExpanded LiveData and field 1 is the view model,
     * matching the cases in onFieldChange.
     */
    private FlightSegmentRevampLayoutBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[24]
            );
        // mapBindings located these views through their tags, so the tags are cleared and the
        // views no longer carry them.
        this.airlineLogo.setTag(null);
        this.airlineNameAndNumber.setTag(null);
        this.amenitiesArrow.setTag(null);
        this.amenitiesContainer.setTag(null);
        this.arrivalAirportNameAndCode.setTag(null);
        this.arrivalDate.setTag(null);
        this.arrivalTime.setTag(null);
        this.cabinClass.setTag(null);
        this.collapsedEntertainmentIcon.setTag(null);
        this.collapsedFoodIcon.setTag(null);
        this.collapsedPowerIcon.setTag(null);
        this.collapsedSeatInfoIcon.setTag(null);
        this.collapsedWifiIcon.setTag(null);
        this.departureAirportNameAndCode.setTag(null);
        this.departureDate.setTag(null);
        this.departureTime.setTag(null);
        this.duration.setTag(null);
        this.entertainment.setTag(null);
        this.entertainmentMessage.setTag(null);
        this.equipmentType.setTag(null);
        this.expandedAmenitiesContainer.setTag(null);
        this.food.setTag(null);
        this.foodMessage.setTag(null);
        this.layoverIcon.setTag(null);
        // Slot 0 and slot 6 are stored here because the superclass constructor takes neither of
        // them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.operatedBy.setTag(null);
        this.overnightWarning.setTag(null);
        this.power.setTag(null);
        this.powerMessage.setTag(null);
        this.seatInfo.setTag(null);
        this.seatInfoMessage.setTag(null);
        this.wifi.setTag(null);
        this.wifiMessage.setTag(null);
        // Stores this binding on the root view or views so the binding can later be looked up from
        // the view.
        setRootTag(views);
        // listeners
        mCallback239 = new bindingcallbacks.ClickCallback(this, 1);
        // Runs last, after the tags are cleared and the callback exists, so the first pass finds
        // every view in place and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 matches both the 0x7 and 0x6 masks in
                // executeBindings and is the only bit that attaches the click listener, so this
                // one value makes every view rebind.
                mDirtyFlags = 0x4L;
        }
        // Only schedules a pass; views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only reads the flags, under the same lock that writers use; any set bit, including one
        // from invalidateAll, counts as pending.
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
        // Only variable id 58 is accepted. It is the same id setViewModel passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and any
        // other id returns false so the caller knows this layout has no such variable.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.flight.FlightSegmentRevampLayout.FlightSegmentRevampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.flight.FlightSegmentRevampLayout.FlightSegmentRevampViewModel ViewModel) {
        // Registers the new view model as observed field 1 and drops the registration on the
        // previous one. Passing null leaves nothing observed, and the next pass binds every view
        // to its default (null text, false visibility, 0 color).
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 runs the 0x6 and 0x7 blocks in executeBindings but not the 0x4 block, so the
            // click listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself; it is separate from the view rebind requested
        // next.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 from updateLiveDataRegistration, 1 from
        // updateRegistration in setViewModel. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmenitiesExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelratra.android.elvavo.results.details.flight.FlightSegmentRevampLayout.FlightSegmentRevampViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmenitiesExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAmenitiesExpanded, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty. Any other field id returns
        // false and leaves the views as they are.
        if (fieldId == com.pelratra.android.BR._all) {
            synchronized(this) {
                    // Bit 0x1 alone matches only the 0x7 mask, so an expand or collapse updates
                    // just the arrow rotation and the expanded container. For example, flags 0x1
                    // skip the 0x6 block (0x1 & 0x6 == 0) and the listener block.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.elvavo.results.details.flight.FlightSegmentRevampLayout.FlightSegmentRevampViewModel ViewModel, int fieldId) {
        // Same rule as the LiveData case: only BR._all marks the view model dirty, here with bit
        // 0x2.
        if (fieldId == com.pelratra.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null text, false
        // visibility, color 0, null icon and rotation 0.
        java.lang.Boolean viewModelAmenitiesExpandedGetValue = null;
        java.lang.String viewModelAirlineLogoUrl = null;
        java.lang.String viewModelAirlineNameAndFlightNumber = null;
        int viewModelArrivalDateTextColor = 0;
        java.lang.String viewModelArrivalAirportNameAndCode = null;
        java.lang.String viewModelArrivalTime = null;
        int viewModelDepartureDateTextColor = 0;
        java.lang.String viewModelDepartureAirportNameAndCode = null;
        boolean viewModelShowEquipmentType = false;
        java.lang.String viewModelDepartureTime = null;
        java.lang.String viewModelDuration = null;
        java.lang.String viewModelSeatInfoMessage = null;
        boolean viewModelShowExpandedPower = false;
        boolean viewModelShowExpandedWifi = false;
        java.lang.String viewModelArrivalDate = null;
        boolean viewModelShowCollapsedFood = false;
        boolean viewModelShowCollapsedEntertainment = false;
        java.lang.String viewModelOperatedBy = null;
        boolean viewModelShowCollapsedPower = false;
        boolean viewModelShowExpandedSeatInfo = false;
        java.lang.Integer viewModelLayoverIcon = null;
        boolean viewModelShowExpandedEntertainment = false;
        boolean viewModelShowExpandedFood = false;
        java.lang.String viewModelPowerMessage = null;
        java.lang.String viewModelCabinClass = null;
        boolean viewModelShowCollapsedSeatInfo = false;
        com.pelratra.android.elvavo.results.details.flight.FlightSegmentRevampLayout.FlightSegmentRevampViewModel viewModel = mViewModel;
        java.lang.String viewModelEntertainmentMessage = null;
        java.lang.String viewModelEquipmentType = null;
        boolean amenitiesArrowViewModelHasAnyAmenityInfo = false;
        java.lang.String viewModelDepartureDate = null;
        boolean viewModelIsOvernight = false;
        boolean viewModelShowCollapsedWifi = false;
        java.lang.String viewModelFoodMessage = null;
        java.lang.String viewModelWifiMessage = null;
        boolean viewModelOperatedByJavaLangObjectNull = false;
        float amenitiesArrowViewModelAmenitiesExpandedViewModelExpandedRotationViewModelCollapsedRotation = 0f;
        boolean amenitiesExpandedChanged = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAmenitiesExpanded = null;

        // Runs for any of the three bits, because both a new view model and a LiveData change can
        // alter the expanded state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amenitiesExpanded
                    viewModelAmenitiesExpanded = viewModel.getAmenitiesExpanded();
                }
                // Re-registers field 0 on the current LiveData on each such pass. With a null view
                // model this passes null, which drops the observation of the previous view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelAmenitiesExpanded);


                if (viewModelAmenitiesExpanded != null) {
                    // read viewModel.amenitiesExpanded.getValue()
                    viewModelAmenitiesExpandedGetValue = viewModelAmenitiesExpanded.getValue();
                }


                // unbox viewModel.amenitiesExpanded.getValue()
                amenitiesExpandedChanged = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmenitiesExpandedGetValue);
            // Works on the local copy only; mDirtyFlags is not touched here.
            if((dirtyFlags & 0x7L) != 0) {
                if(amenitiesExpandedChanged) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.amenitiesExpanded ? 180f : 0f
                amenitiesArrowViewModelAmenitiesExpandedViewModelExpandedRotationViewModelCollapsedRotation = ((amenitiesExpandedChanged) ? (180f) : (0f));
        }
        // Bits 0x2 or 0x4 only: these values depend on the view model object and not on the
        // expanded state.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every read is skipped and the defaults declared above
                // stay.
                if (viewModel != null) {
                    // read viewModel.airlineLogoUrl
                    viewModelAirlineLogoUrl = viewModel.getAirlineLogoUrl();
                    // read viewModel.airlineNameAndFlightNumber
                    viewModelAirlineNameAndFlightNumber = viewModel.getAirlineNameAndFlightNumber();
                    // read viewModel.arrivalDateTextColor
                    viewModelArrivalDateTextColor = viewModel.getArrivalDateTextColor();
                    // read viewModel.arrivalAirportNameAndCode
                    viewModelArrivalAirportNameAndCode = viewModel.getArrivalAirportNameAndCode();
                    // read viewModel.arrivalTime
                    viewModelArrivalTime = viewModel.getArrivalTime();
                    // read viewModel.showCollapsedFood
                    viewModelShowCollapsedFood = viewModel.showCollapsedFood();
                    // read viewModel.showCollapsedEntertainment
                    viewModelShowCollapsedEntertainment = viewModel.showCollapsedEntertainment();
                    // read viewModel.showExpandedWifi
                    viewModelShowExpandedWifi = viewModel.showExpandedWifi();
                    // read viewModel.departureDateTextColor
                    viewModelDepartureDateTextColor = viewModel.getDepartureDateTextColor();
                    // read viewModel.departureAirportNameAndCode
                    viewModelDepartureAirportNameAndCode = viewModel.getDepartureAirportNameAndCode();
                    // read viewModel.equipmentType
                    viewModelEquipmentType = viewModel.getEquipmentType();
                    // read viewModel.arrivalDate
                    viewModelArrivalDate = viewModel.getArrivalDate();
                    // read viewModel.departureTime
                    viewModelDepartureTime = viewModel.getDepartureTime();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.wifiMessage
                    viewModelWifiMessage = viewModel.getWifiMessage();
                    // read viewModel.showExpandedEntertainment
                    viewModelShowExpandedEntertainment = viewModel.showExpandedEntertainment();
                    // read viewModel.showCollapsedSeatInfo
                    viewModelShowCollapsedSeatInfo = viewModel.showCollapsedSeatInfo();
                    // read viewModel.showCollapsedPower
                    viewModelShowCollapsedPower = viewModel.showCollapsedPower();
                    // read viewModel.powerMessage
                    viewModelPowerMessage = viewModel.getPowerMessage();
                    // read viewModel.entertainmentMessage
                    viewModelEntertainmentMessage = viewModel.getEntertainmentMessage();
                    // read viewModel.cabinClass
                    viewModelCabinClass = viewModel.getCabinClass();
                    // read viewModel.foodMessage
                    viewModelFoodMessage = viewModel.getFoodMessage();
                    // read viewModel.hasAnyAmenityInfo
                    amenitiesArrowViewModelHasAnyAmenityInfo = viewModel.hasAnyAmenityInfo();
                    // read viewModel.isOvernight
                    viewModelIsOvernight = viewModel.isOvernight();
                    // read viewModel.showCollapsedWifi
                    viewModelShowCollapsedWifi = viewModel.showCollapsedWifi();
                    // read viewModel.showEquipmentType
                    viewModelShowEquipmentType = viewModel.showEquipmentType();
                    // read viewModel.seatInfoMessage
                    viewModelSeatInfoMessage = viewModel.getSeatInfoMessage();
                    // read viewModel.showExpandedPower
                    viewModelShowExpandedPower = viewModel.showExpandedPower();
                    // read viewModel.showExpandedSeatInfo
                    viewModelShowExpandedSeatInfo = viewModel.showExpandedSeatInfo();
                    // read viewModel.showExpandedFood
                    viewModelShowExpandedFood = viewModel.showExpandedFood();
                    // read viewModel.operatedBy
                    viewModelOperatedBy = viewModel.getOperatedBy();
                    // read viewModel.layoverIcon
                    viewModelLayoverIcon = viewModel.getLayoverIcon();
                    // read viewModel.departureDate
                    viewModelDepartureDate = viewModel.getDepartureDate();
                }

            // read viewModel.operatedBy != null
            viewModelOperatedByJavaLangObjectNull = (viewModelOperatedBy) != (null);
        }

        // Same mask as the read block above, so each view is set from the values just read and
        // never from stale defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.airlineLogo, viewModelAirlineLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airlineNameAndNumber, viewModelAirlineNameAndFlightNumber);
            // The arrow is shown only when the view model reports some amenity info; its rotation
            // is set separately in the 0x7 block.
            ViewBindingAdapters.setViewVisible(this.amenitiesArrow, amenitiesArrowViewModelHasAnyAmenityInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalAirportNameAndCode, viewModelArrivalAirportNameAndCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalDate, viewModelArrivalDate);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.arrivalDate, viewModelArrivalDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, viewModelArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cabinClass, viewModelCabinClass);
            ViewBindingAdapters.setViewVisible(this.collapsedEntertainmentIcon, viewModelShowCollapsedEntertainment);
            ViewBindingAdapters.setViewVisible(this.collapsedFoodIcon, viewModelShowCollapsedFood);
            ViewBindingAdapters.setViewVisible(this.collapsedPowerIcon, viewModelShowCollapsedPower);
            ViewBindingAdapters.setViewVisible(this.collapsedSeatInfoIcon, viewModelShowCollapsedSeatInfo);
            ViewBindingAdapters.setViewVisible(this.collapsedWifiIcon, viewModelShowCollapsedWifi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureAirportNameAndCode, viewModelDepartureAirportNameAndCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureDate, viewModelDepartureDate);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.departureDate, viewModelDepartureDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, viewModelDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDuration);
            ViewBindingAdapters.setViewVisible(this.entertainment, viewModelShowExpandedEntertainment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entertainmentMessage, viewModelEntertainmentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentType, viewModelEquipmentType);
            // equipmentType gets both its text and its visibility, so the text can be set while
            // the view is hidden.
            ViewBindingAdapters.setViewVisible(this.equipmentType, viewModelShowEquipmentType);
            ViewBindingAdapters.setViewVisible(this.food, viewModelShowExpandedFood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodMessage, viewModelFoodMessage);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.layoverIcon, viewModelLayoverIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatedBy, viewModelOperatedBy);
            // operatedBy is shown exactly when its text is non-null, so a null value hides the
            // line rather than showing an empty one.
            ViewBindingAdapters.setViewVisible(this.operatedBy, viewModelOperatedByJavaLangObjectNull);
            ViewBindingAdapters.setViewVisible(this.overnightWarning, viewModelIsOvernight);
            ViewBindingAdapters.setViewVisible(this.power, viewModelShowExpandedPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerMessage, viewModelPowerMessage);
            ViewBindingAdapters.setViewVisible(this.seatInfo, viewModelShowExpandedSeatInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatInfoMessage, viewModelSeatInfoMessage);
            ViewBindingAdapters.setViewVisible(this.wifi, viewModelShowExpandedWifi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiMessage, viewModelWifiMessage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rotates the arrow to 180f or 0f with the fixed argument 200; this runs on full
            // passes as well as on expand and collapse changes.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.animateRotation(this.amenitiesArrow, amenitiesArrowViewModelAmenitiesExpandedViewModelExpandedRotationViewModelCollapsedRotation, 200);
            // The expanded panel's visibility follows the raw LiveData value, while the arrow uses
            // the unboxed copy.
            ViewBindingAdapters.setViewVisible(this.expandedAmenitiesContainer, viewModelAmenitiesExpandedGetValue);
        }
        // Only a full invalidation attaches the listener; the callback object never changes, so
        // later passes skip this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.amenitiesContainer.setOnClickListener(mCallback239);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens rather than when the listener was built.
        // sourceId is not checked because this class registers a single callback.
        com.pelratra.android.elvavo.results.details.flight.FlightSegmentRevampLayout.FlightSegmentRevampViewModel viewModel = mViewModel;
        boolean viewModelToggleAmenitiesExpandedJavaLangObjectNull = false;
        // viewModel != null
        viewModelToggleAmenitiesExpandedJavaLangObjectNull = (viewModel) != (null);



        // A click with no view model set does nothing.
        if (viewModelToggleAmenitiesExpandedJavaLangObjectNull) {


            // If the toggle changes the amenitiesExpanded LiveData, the observation registered as
            // field 0 sets bit 0x1 and the next pass updates the arrow and the expanded panel.
            viewModel.toggleAmenitiesExpanded();
        }
    }
    // dirty flags: 0x1 viewModel.amenitiesExpanded, 0x2 viewModel, 0x4 invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
