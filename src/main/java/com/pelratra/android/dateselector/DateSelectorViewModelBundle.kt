package com.pelratra.android.dateselector

import android.os.Parcelable
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.dateselector.calendar.model.GermanFlexDateOptions
import com.pelratra.android.dateselector.cars.CarPriceHeatMapParameters
import com.pelratra.android.dateselector.flights.FlightDateSelectorParameters
import com.pelratra.android.dateselector.hotels.HotelDateSelectorParameters
import com.pelratra.android.dateselector.packages.PackagesDateSelectorParameters
import com.pelratra.android.dateselector.trips.TripsDateSelectorParameters
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy
import com.pelratra.android.tracking.lannenex.CalendarEvent
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from every primary-constructor property, so
 * any property added here needs a type Parcelize can write, or the build fails. Only
 * viewModelType, startDate, endDate and singleDateSelection lack defaults. Every vertical-specific
 * property defaults to null, so a caller can pass just the fields for its own DateSelectorType2 and
 * leave the rest unset.
 */
@Parcelize
@Suppress("LongParameterList")
data class DateSelectorViewModelBundle(
    val viewModelType: DateSelectorType2,
    val startDate: Long,
    val endDate: Long,
    val minDate: Long? = null,
    val singleDateSelection: Boolean,
    val originalStartDate: Long? = null,
    val originalEndDate: Long? = null,
    val startTimeSeconds: Long? = null,
    val carEndTimeSeconds: Long? = null,
    val carOriginalStartTimeSeconds: Long? = null,
    val carOriginalEndTimeSeconds: Long? = null,
    val carFormType: String? = null,
    val flightDateSelectorParameters: FlightDateSelectorParameters? = null,
    val flightStartDatePickerOption: DatePickerFlexibleDateOption? = null,
    val flightEndDatePickerOption: DatePickerFlexibleDateOption? = null,
    val hotelDateSelectorParameters: HotelDateSelectorParameters? = null,
    val packagesDateSelectorParameters: PackagesDateSelectorParameters? = null,
    val packagesFlexChecked: Boolean? = null,
    val packagesHasDurationOption: Boolean? = null,
    val packagesStrategy: PackageFlexDateStrategy? = null,
    val packagesSelectedDuration: GermanFlexDateOptions? = null,
    val tripsDateSelectorParameters: TripsDateSelectorParameters? = null,
    val tripCalendarEvent: CalendarEvent? = null,
    val isA11YColorsEnabled: Boolean = false,
    val carPriceHeatMapParameters: CarPriceHeatMapParameters? = null,
    val pageType: String? = null,
) : Parcelable
