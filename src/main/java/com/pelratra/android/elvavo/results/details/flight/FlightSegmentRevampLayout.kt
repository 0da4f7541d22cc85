/*
 * Renders one segment of a flight leg as a vertical, data-bound card. configure formats the leg
 * and segment into an immutable, parcelable view model, including dates, times, airport labels,
 * duration, date colors and a layover icon, and hands it to the binding. setDetailSegment later
 * swaps in a copy that carries amenity data. Each change reaches the UI by reassigning
 * binding.viewModel. The model's amenitiesExpanded LiveData and its show* predicates decide which
 * amenity rows appear. SavedState carries the model across view recreation. configure must run
 * before setDetailSegment or onSaveInstanceState, because both read the lateinit vm.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.animation.LayoutTransition
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.datetime.TimeFormatter
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.FlightSegmentRevampBinding
import com.pelratra.android.elvavo.model.flight.FlightDetailSegment
import com.pelratra.android.elvavo.model.flight.FlightEquipmentType
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultLeg
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultSegment
import com.pelratra.android.trips.util.DurationFormatter
import java.time.format.DateTimeFormatter

class FlightSegmentRevampLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true makes the layout's root a child of this
     * LinearLayout. This initializer runs before the init block below, so binding already exists
     * when init sets its lifecycle owner.
     */
    private val binding: FlightSegmentRevampBinding = FlightSegmentRevampBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned by configure and onRestoreInstanceState. setDetailSegment and SavedState read it,
     * so accessing it before either assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: FlightSegmentRevampViewModel

    /**
     * amenitiesExpanded is declared in the body, not the constructor. So copy(), equals and the
     * parcel all ignore it, and every copy or restored instance starts collapsed.
     */
    data class FlightSegmentRevampViewModel(
        val airlineLogoUrl: String,
        val departureDate: String,
        val departureDateTextColor: Int,
        val departureTime: String,
        val departureAirportNameAndCode: String,
        val arrivalDate: String,
        val arrivalDateTextColor: Int,
        val arrivalTime: String,
        val arrivalAirportNameAndCode: String,
        val duration: String?,
        val airlineNameAndFlightNumber: String,
        val cabinClass: String?,
        val equipmentType: String?,
        val operatedBy: String?,
        val isFirstSegment: Boolean,
        val hasWifi: Boolean = false,
        val wifiMessage: String? = null,
        val hasPower: Boolean = false,
        val powerMessage: String? = null,
        val hasSeatInfo: Boolean = false,
        val seatInfoMessage: String? = null,
        val hasEntertainment: Boolean = false,
        val entertainmentMessage: String? = null,
        val hasFood: Boolean = false,
        val foodMessage: String? = null,
        val isOvernight: Boolean = false,
        @DrawableRes val layoverIcon: Int? = null
    ) : BaseObservable(), Parcelable {

        /**
         * The binding observes this LiveData through the lifecycle owner set in init. It starts as
         * false, meaning collapsed.
         */
        val amenitiesExpanded = MutableLiveData<Boolean>(false)

        fun toggleAmenitiesExpanded() {
            // Segments with nothing to reveal ignore the toggle. value?.not() flips false to true
            // and back. A null value would stay null.
            if (hasAnyAmenityInfo()) {
                amenitiesExpanded.value = amenitiesExpanded.value?.not()
                // The show* predicates are plain functions, not observable fields. notifyChange is
                // what makes the binding re-evaluate them after the flip.
                notifyChange()
            }
        }

        /**
         * A non-null equipmentType alone counts as info, so a segment with no amenity flags can
         * still expand to show it.
         */
        fun hasAnyAmenityInfo() = hasWifi || hasPower || hasSeatInfo ||
                hasEntertainment || hasFood || equipmentType != null

        /**
         * Each expanded/collapsed pair is mutually exclusive. With hasWifi true, a value of true
         * shows only the expanded row and false shows only the collapsed row. A null value shows
         * neither, because null?.not() == true is false.
         */
        fun showExpandedWifi() = amenitiesExpanded.value == true && hasWifi
        fun showCollapsedWifi() = amenitiesExpanded.value?.not() == true && hasWifi
        fun showExpandedPower() = amenitiesExpanded.value == true && hasPower
        fun showCollapsedPower() = amenitiesExpanded.value?.not() == true && hasPower
        fun showExpandedSeatInfo() = amenitiesExpanded.value == true && hasSeatInfo
        fun showCollapsedSeatInfo() = amenitiesExpanded.value?.not() == true && hasSeatInfo
        fun showExpandedEntertainment() = amenitiesExpanded.value == true && hasEntertainment
        fun showCollapsedEntertainment() = amenitiesExpanded.value?.not() == true && hasEntertainment
        fun showExpandedFood() = amenitiesExpanded.value == true && hasFood
        fun showCollapsedFood() = amenitiesExpanded.value?.not() == true && hasFood
        /**
         * Equipment type has no collapsed counterpart and appears only when expanded.
         */
        fun showEquipmentType() = amenitiesExpanded.value == true && equipmentType != null

        companion object {
            const val ROTATION_POINTING_DOWN = 0f
            const val ROTATION_POINTING_UP = 180f

            @JvmField
            val CREATOR: Parcelable.Creator<FlightSegmentRevampViewModel> = Creator()
        }

        override fun describeContents() = 0

        /**
         * Fields are written in exactly the order createFromParcel reads them, so adding or
         * reordering a field needs the same change in both places. Booleans travel as 1/0 ints,
         * and nullable strings go through writeString as-is.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(airlineLogoUrl)
            dest.writeString(departureDate)
            dest.writeInt(departureDateTextColor)
            dest.writeString(departureTime)
            dest.writeString(departureAirportNameAndCode)
            dest.writeString(arrivalDate)
            dest.writeInt(arrivalDateTextColor)
            dest.writeString(arrivalTime)
            dest.writeString(arrivalAirportNameAndCode)
            dest.writeString(duration)
            dest.writeString(airlineNameAndFlightNumber)
            dest.writeString(cabinClass)
            dest.writeString(equipmentType)
            dest.writeString(operatedBy)
            dest.writeInt(if (isFirstSegment) 1 else 0)
            dest.writeInt(if (hasWifi) 1 else 0)
            dest.writeString(wifiMessage)
            dest.writeInt(if (hasPower) 1 else 0)
            dest.writeString(powerMessage)
            dest.writeInt(if (hasSeatInfo) 1 else 0)
            dest.writeString(seatInfoMessage)
            dest.writeInt(if (hasEntertainment) 1 else 0)
            dest.writeString(entertainmentMessage)
            dest.writeInt(if (hasFood) 1 else 0)
            dest.writeString(foodMessage)
            dest.writeInt(if (isOvernight) 1 else 0)
            // A presence flag precedes the icon; a missing icon is written as the flag alone
            if (layoverIcon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(layoverIcon)
            }
        }

        class Creator : Parcelable.Creator<FlightSegmentRevampViewModel> {
            /**
             * Kotlin evaluates named arguments in the order written, so the reads follow the write
             * order above. The !! marks fields that are non-null in the constructor and always
             * written as non-null. A boolean is true for any nonzero int.
             */
            override fun createFromParcel(source: Parcel) = FlightSegmentRevampViewModel(
                airlineLogoUrl = source.readString()!!,
                departureDate = source.readString()!!,
                departureDateTextColor = source.readInt(),
                departureTime = source.readString()!!,
                departureAirportNameAndCode = source.readString()!!,
                arrivalDate = source.readString()!!,
                arrivalDateTextColor = source.readInt(),
                arrivalTime = source.readString()!!,
                arrivalAirportNameAndCode = source.readString()!!,
                duration = source.readString(),
                airlineNameAndFlightNumber = source.readString()!!,
                cabinClass = source.readString(),
                equipmentType = source.readString(),
                operatedBy = source.readString(),
                isFirstSegment = source.readInt() != 0,
                hasWifi = source.readInt() != 0,
                wifiMessage = source.readString(),
                hasPower = source.readInt() != 0,
                powerMessage = source.readString(),
                hasSeatInfo = source.readInt() != 0,
                seatInfoMessage = source.readString(),
                hasEntertainment = source.readInt() != 0,
                entertainmentMessage = source.readString(),
                hasFood = source.readInt() != 0,
                foodMessage = source.readString(),
                isOvernight = source.readInt() != 0,
                layoverIcon = if (source.readInt() == 0) null else source.readInt()
            )

            /**
             * Returns a sized array of nulls for the framework to fill.
             */
            override fun newArray(size: Int) = arrayOfNulls<FlightSegmentRevampViewModel?>(size)
        }
    }

    init {
        // activity is nullable by its type. With no owner, the binding cannot observe
        // amenitiesExpanded.
        binding.lifecycleOwner = activity
        orientation = VERTICAL

        // The CHANGING transition type is off by default in LayoutTransition. Enabling it animates
        // this view's size change when amenity rows appear or disappear.
        val layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        setLayoutTransition(layoutTransition)

        // These params apply until a parent replaces them when adding the view. Both horizontal
        // margins use the gap_base dimension.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            resources.getDimensionPixelSize(AppResources.Dimen.gap_base).let {
                marginStart = it
                marginEnd = it
            }
        }
    }

    /**
     * The getter re-resolves the context on every access and caches nothing.
     */
    private val activity: BaseActivity?
        get() = ContextUtils.castContextTo(context, BaseActivity::class.java)

    /**
     * Returns a color resource id, not a resolved color. true maps to the neutral foreground and
     * false to the negative one.
     */
    @ColorRes
    private fun getDateColor(isSameDay: Boolean) =
        if (isSameDay) AppResources.ColorIds.foreground_neutral_default else AppResources.ColorIds.foreground_negative_default

    private fun getDuration(segment: MergedFlightSearchResultSegment): String {
        // -1 serves as the "no label" marker when fromString yields null. In that case the label
        // argument becomes an empty string, so the duration format receives only the formatted
        // minutes plus "".
        val labelId = FlightEquipmentType.fromString(segment.equipmentCategory)?.labelId ?: -1
        return resources.getString(
            AppResources.StringResources.FLIGHT_DETAILS_SEGMENT_DURATION_NEW,
            DurationFormatter.duration(segment.durationMinutes),
            if (labelId != -1) resources.getString(labelId) else ""
        )
    }

    // Ground transport with its own supported icon uses that icon; everything else shows the flight icon
    @DrawableRes
    private fun getLayoverIcon(equipmentCategory: FlightEquipmentType?): Int? =
        (if ((equipmentCategory == FlightEquipmentType.BUS || equipmentCategory == FlightEquipmentType.TRAIN || equipmentCategory == FlightEquipmentType.HS_TRAIN) && equipmentCategory.isSupported && equipmentCategory.iconId != -1) {
            // This null is what lets the trailing elvis fall through to the category's own iconId.
            // For example, a supported TRAIN with a real icon yields that icon. Any other
            // category, including null, yields ic_flight, and the elvis is never reached.
            null
        } else {
            AppResources.DrawableResources.ic_flight
        }) ?: equipmentCategory?.iconId

    fun configure(leg: MergedFlightSearchResultLeg, segment: MergedFlightSearchResultSegment) {
        // The pattern comes from a localized string resource, so the formatter is built for each
        // configure call from the current resources.
        val weekdayMonthDateFormatter =
            DateTimeFormatter.ofPattern(context.getString(AppResources.StringResources.WEEKDAY_COMMA_MONTH_DAY))
        val segmentDepartureDate = weekdayMonthDateFormatter.format(segment.departureDateTime)
        val segmentDepartureTime = TimeFormatter.formatTimeComponent(context, segment.departureDateTime)
        val segmentDepartureAirportNameAndCode = resources.getString(
            AppResources.StringResources.FLIGHT_DETAILS_AIRPORT_NAME_AND_CODE,
            segment.originAirportName,
            segment.originAirportCode
        )
        val segmentArrivalDate = weekdayMonthDateFormatter.format(segment.arrivalDateTime)
        val segmentArrivalTime = TimeFormatter.formatTimeComponent(context, segment.arrivalDateTime)
        val segmentArrivalAirportNameAndCode = resources.getString(
            AppResources.StringResources.FLIGHT_DETAILS_AIRPORT_NAME_AND_CODE,
            segment.destinationAirportName,
            segment.destinationAirportCode
        )
        val segmentDuration = getDuration(segment)
        val airlineAndFlightNumber = resources.getString(
            AppResources.StringResources.FLIGHT_TRACKER_AIRLINE_NAME_AND_NUMBER,
            segment.airlineName,
            segment.flightNumber
        )
        val cabinClass = segment.cabinClass
        val equipmentType = segment.equipmentType
        // Stays null when the segment has no operating airline name.
        val operatedBy = segment.operatingAirlineName?.let {
            context.getString(AppResources.StringResources.FLIGHT_RESULT_ROW_OPERATED_BY_TXT, it)
        }

        // Dates later than the leg's departure day get a highlighted color
        val legDepartureDate = leg.departureDateTime.toLocalDate()
        val segmentDepartureDateTime = segment.departureDateTime.toLocalDate()
        val segmentArrivalDateTime = segment.arrivalDateTime.toLocalDate()
        // For example, if daysBetween returns 1 for a next-day arrival, the argument is false and
        // the arrival date gets the negative color. Zero or negative results keep the neutral
        // color.
        val departureDateTextColor = getDateColor(TimeFormatter.daysBetween(legDepartureDate, segmentDepartureDateTime) <= 0)
        val arrivalDateTextColor = getDateColor(TimeFormatter.daysBetween(legDepartureDate, segmentArrivalDateTime) <= 0)
        // The icon comes from the segment shown. The leg must have at least one segment, or
        // indexing below throws.
        val layoverIcon = getLayoverIcon(FlightEquipmentType.fromString(segment.equipmentCategory))
        // Compares with equals, so the result depends on how the segment type defines equality.
        val isFirstSegment = leg.segments[0] == segment

        // Amenity fields keep their defaults (false or null) until setDetailSegment supplies them.
        // The new model also starts collapsed.
        vm = FlightSegmentRevampViewModel(
            airlineLogoUrl = segment.airlineLogoUrl.orEmpty(),
            departureDate = segmentDepartureDate,
            departureDateTextColor = departureDateTextColor,
            departureTime = segmentDepartureTime,
            departureAirportNameAndCode = segmentDepartureAirportNameAndCode,
            arrivalDate = segmentArrivalDate,
            arrivalDateTextColor = arrivalDateTextColor,
            arrivalTime = segmentArrivalTime,
            arrivalAirportNameAndCode = segmentArrivalAirportNameAndCode,
            duration = segmentDuration,
            airlineNameAndFlightNumber = airlineAndFlightNumber,
            cabinClass = cabinClass,
            equipmentType = equipmentType,
            operatedBy = operatedBy,
            isFirstSegment = isFirstSegment,
            layoverIcon = layoverIcon,
        )
        // Reassigning the view model is what triggers the binding to redraw with the new values.
        binding.viewModel = vm
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only state produced by onSaveInstanceState is a SavedState. The framework portion is
        // unwrapped and passed to super, then the saved model is rebound. Any other state is
        // passed through unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            vm = state.vm
            binding.viewModel = vm
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Captures the current vm, so configure must have run before the framework saves state.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState(), this)

    /**
     * Adds the view model to the framework's view state. Parcel order is super's data first, then
     * the model.
     */
    private class SavedState : View.BaseSavedState {
        val vm: FlightSegmentRevampViewModel

        constructor(superState: Parcelable?, widget: FlightSegmentRevampLayout) : super(superState) {
            this.vm = widget.vm
        }

        private constructor(parcel: Parcel) : super(parcel) {
            // The model's own class loader lets readParcelable find its CREATOR. The !! holds
            // because writeToParcel always writes a non-null vm.
            vm = parcel.readParcelable(FlightSegmentRevampViewModel::class.java.classLoader)!!
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(vm, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) = SavedState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
            }
        }
    }

    fun setDetailSegment(detailSegment: FlightDetailSegment?) {
        // A null detail leaves the current model untouched.
        if (detailSegment != null) {
            // These values replace those from configure, including cabinClass and the layover
            // icon, which is recomputed from the detail's equipment category. Because copy()
            // creates a fresh model, the amenity section also returns to collapsed.
            vm = vm.copy(
                cabinClass = detailSegment.cabinClass,
                hasWifi = detailSegment.isWifi,
                wifiMessage = detailSegment.wifiMessage,
                hasPower = detailSegment.isPower,
                powerMessage = detailSegment.powerMessage,
                hasSeatInfo = detailSegment.hasSeatInfo(),
                seatInfoMessage = detailSegment.seatInfoMessage,
                hasEntertainment = detailSegment.isEntertainment,
                entertainmentMessage = detailSegment.entertainmentMessage,
                hasFood = detailSegment.hasFreshFood(),
                foodMessage = detailSegment.freshFoodMessage,
                isOvernight = detailSegment.isOvernight,
                layoverIcon = getLayoverIcon(detailSegment.equipmentCategory)
            )
            // Rebinding pushes the amenity data to the UI.
            binding.viewModel = vm
        }
    }
}
