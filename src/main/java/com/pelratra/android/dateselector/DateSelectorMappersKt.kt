/*
 * Converts each supported date selector view model into one flat DateSelectorViewModelBundle
 * tagged with a DateSelectorType2, and converts such a bundle back into the matching view model.
 * The public toViewModelBundle picks a private mapper from the receiver's runtime class. That
 * mapper copies the shared fields (dates, single-date flag, accessibility flag, page type) plus
 * fields prefixed by product, and leaves every other bundle field at its default. The public
 * toDateSelectorViewModel picks the reverse mapper from viewModelType, and most reverse mappers
 * replace missing original dates and times with 0. Because of the JvmName annotation, Java callers
 * see these functions as static methods of DateSelectorMappersKt.
 */
@file:JvmName("DateSelectorMappersKt")

package com.pelratra.android.dateselector

import com.pelratra.android.dateselector.DateSelectorType2.CARS
import com.pelratra.android.dateselector.DateSelectorType2.FLIGHT
import com.pelratra.android.dateselector.DateSelectorType2.GROUND_TRANSFER
import com.pelratra.android.dateselector.DateSelectorType2.HOTEL
import com.pelratra.android.dateselector.DateSelectorType2.PACKAGES
import com.pelratra.android.dateselector.DateSelectorType2.TRIPS
import com.pelratra.android.dateselector.cars.CarDateSelectorViewModel
import com.pelratra.android.dateselector.flights.FlightDateSelectorViewModel
import com.pelratra.android.dateselector.symetor.SymeTorDateSelector
import com.pelratra.android.dateselector.hotels.HotelDateSelectorFragment
import com.pelratra.android.dateselector.packages.PackagesDateSelectorFragment
import com.pelratra.android.dateselector.trips.TripsDateSelectorViewModel
import com.pelratra.android.elvavo.params.CarDropoffType
import com.pelratra.android.tracking.lannenex.CalendarEvent

/**
 * Converts view models like [TripsDateSelectorViewModel] into [DateSelectorViewModelBundle].
 *
 * @receiver The object to convert into a ViewModelBundle
 * @return [DateSelectorViewModelBundle]
 * @throws IllegalArgumentException if the view model type is not supported
 */
fun DateSelectorViewModel.toViewModelBundle(): DateSelectorViewModelBundle {
    // Each branch smart-casts this, so the call inside it resolves to the private overload with
    // the more specific receiver rather than to this function. If one of those overloads were
    // removed, its branch would call this function again and recurse without end. Any receiver
    // type not listed reaches the else branch and throws.
    return when (this) {
        is TripsDateSelectorViewModel -> toViewModelBundle()
        is HotelDateSelectorFragment -> toViewModelBundle()
        is FlightDateSelectorViewModel -> toViewModelBundle()
        is PackagesDateSelectorFragment -> toViewModelBundle()
        is CarDateSelectorViewModel -> toViewModelBundle()
        is SymeTorDateSelector -> toViewModelBundle()
        else -> throw IllegalArgumentException("View Model not supported: " + this.javaClass.name)
    }
}

/**
 * Cars is the only type whose mapper fills minDate, the heat-map parameters and the car-prefixed
 * end and original times. Its start time goes into the shared startTimeSeconds field, which the
 * ground transfer mapper also uses.
 */
private fun CarDateSelectorViewModel.toViewModelBundle(): DateSelectorViewModelBundle {
    return DateSelectorViewModelBundle(
        viewModelType = CARS,
        startDate = startDate,
        endDate = endDate,
        minDate = minDate,
        singleDateSelection = singleDateSelection,
        originalStartDate = originalStartDate,
        originalEndDate = originalEndDate,
        startTimeSeconds = startTimeSeconds,
        carEndTimeSeconds = endTimeSeconds,
        carOriginalStartTimeSeconds = originalStartTimeSeconds,
        carOriginalEndTimeSeconds = originalEndTimeSeconds,
        carFormType = searchFormType,
        tripCalendarEvent = calendarEvent,
        isA11YColorsEnabled = isA11YColorEnabled,
        carPriceHeatMapParameters = carPriceHeatMapParameters,
        pageType = pageType
    )
}

/**
 * The trips parameters go into their own tripsDateSelectorParameters field, so the hotel, flight
 * and packages parameter fields stay at their defaults.
 */
private fun TripsDateSelectorViewModel.toViewModelBundle(): DateSelectorViewModelBundle {
    return DateSelectorViewModelBundle(
        viewModelType = TRIPS,
        startDate = startDate,
        endDate = endDate,
        singleDateSelection = singleDateSelection,
        originalStartDate = originalStartDate,
        originalEndDate = originalEndDate,
        tripsDateSelectorParameters = parameters,
        tripCalendarEvent = calendarEvent,
        isA11YColorsEnabled = isA11YColorEnabled,
        pageType = pageType
    )
}

private fun HotelDateSelectorFragment.toViewModelBundle(): DateSelectorViewModelBundle {
    return DateSelectorViewModelBundle(
        viewModelType = HOTEL,
        startDate = startDate,
        endDate = endDate,
        singleDateSelection = singleDateSelection,
        originalStartDate = originalStartDate,
        originalEndDate = originalEndDate,
        hotelDateSelectorParameters = parameters,
        tripCalendarEvent = calendarEvent,
        isA11YColorsEnabled = isA11YColorEnabled,
        pageType = pageType
    )
}

/**
 * Flights also carry the flexible-date option of each picker, one for the start date and one for
 * the end date. The reverse mapper passes both back by position.
 */
private fun FlightDateSelectorViewModel.toViewModelBundle(): DateSelectorViewModelBundle {
    return DateSelectorViewModelBundle(
        viewModelType = FLIGHT,
        startDate = startDate,
        endDate = endDate,
        singleDateSelection = singleDateSelection,
        originalStartDate = originalStartDate,
        originalEndDate = originalEndDate,
        flightDateSelectorParameters = parameters,
        flightStartDatePickerOption = startDatePickerFlexibleDateOption,
        flightEndDatePickerOption = endDatePickerFlexibleDateOption,
        tripCalendarEvent = calendarEvent,
        isA11YColorsEnabled = isA11YColorEnabled,
        pageType = pageType
    )
}

/**
 * This mapper does not set tripCalendarEvent, so a packages bundle keeps that field's default. The
 * four packages-prefixed values are the only ones the reverse mapper adds to the shared fields.
 */
private fun PackagesDateSelectorFragment.toViewModelBundle(): DateSelectorViewModelBundle {
    return DateSelectorViewModelBundle(
        viewModelType = PACKAGES,
        startDate = startDate,
        endDate = endDate,
        singleDateSelection = singleDateSelection,
        originalStartDate = originalStartDate,
        originalEndDate = originalEndDate,
        packagesDateSelectorParameters = parameters,
        packagesFlexChecked = flexChecked,
        packagesStrategy = strategy,
        packagesHasDurationOption = hasDurationOption,
        packagesSelectedDuration = selectedDuration,
        isA11YColorsEnabled = isA11YColorEnabled,
        pageType = pageType
    )
}

/**
 * A SymeTorDateSelector is tagged GROUND_TRANSFER, and the reverse mapper for that tag builds a
 * SymeTorDateSelector again. Its only product-specific value is the start time in the shared
 * startTimeSeconds field.
 */
private fun SymeTorDateSelector.toViewModelBundle(): DateSelectorViewModelBundle {
    return DateSelectorViewModelBundle(
        viewModelType = GROUND_TRANSFER,
        startDate = startDate,
        endDate = endDate,
        singleDateSelection = singleDateSelection,
        originalStartDate = originalStartDate,
        originalEndDate = originalEndDate,
        startTimeSeconds = startTimeSeconds,
        tripCalendarEvent = calendarEvent,
        isA11YColorsEnabled = isA11YColorEnabled,
        pageType = pageType
    )
}

/**
 * Converts [DateSelectorViewModelBundle] into [DateSelectorViewModel].
 *
 * @receiver the [DateSelectorViewModelBundle] to convert
 */
fun DateSelectorViewModelBundle.toDateSelectorViewModel(): DateSelectorViewModel {
    // This when is exhaustive over DateSelectorType2 and has no else branch. Adding a constant to
    // that enum therefore fails to compile until a branch is added here.
    return when (viewModelType) {
        TRIPS -> toTripsDateSelectorViewModel()
        PACKAGES -> toPackagesDateSelectorViewModel()
        FLIGHT -> toFlightDateSelectorViewModel()
        HOTEL -> toHotelDateSelectorViewModel()
        CARS -> toCarDateSelectorViewModel()
        GROUND_TRANSFER -> toSymeTorDateSelectorViewModel()
    }
}

/**
 * The arguments are positional, so their order must follow the constructor's parameter order. A
 * swap between two values of the same type compiles and silently exchanges them. A null original
 * date becomes 0, while a null flexible-date option or calendar event is passed on as it is.
 */
private fun DateSelectorViewModelBundle.toFlightDateSelectorViewModel(): FlightDateSelectorViewModel {
    return FlightDateSelectorViewModel(
        startDate,
        endDate,
        originalStartDate ?: 0,
        originalEndDate ?: 0,
        singleDateSelection,
        flightDateSelectorParameters,
        flightStartDatePickerOption,
        flightEndDatePickerOption,
        tripCalendarEvent,
        isA11YColorsEnabled,
        pageType
    )
}

/**
 * The bundle's singleDateSelection and tripCalendarEvent are not passed here. A missing start
 * time, like a missing original date, becomes 0.
 */
private fun DateSelectorViewModelBundle.toSymeTorDateSelectorViewModel(): SymeTorDateSelector {
    return SymeTorDateSelector(
        startDate = startDate,
        endDate = endDate,
        originalStartDate = originalStartDate ?: 0,
        originalEndDate = originalEndDate ?: 0,
        startTimeSeconds = startTimeSeconds ?: 0,
        isA11YCalendarColorsEnabled = isA11YColorsEnabled,
        pageType = pageType
    )
}

/**
 * Also positional, but the order differs from the flight call: the accessibility flag comes before
 * the parameters, and the calendar event comes after them.
 */
private fun DateSelectorViewModelBundle.toHotelDateSelectorViewModel(): HotelDateSelectorFragment {
    return HotelDateSelectorFragment(
        startDate,
        endDate,
        originalStartDate ?: 0,
        originalEndDate ?: 0,
        singleDateSelection,
        isA11YColorsEnabled,
        hotelDateSelectorParameters,
        tripCalendarEvent,
        pageType
    )
}

/**
 * The three !! values throw NullPointerException when the bundle holds null for them. A bundle
 * made by the packages mapper above fills all three from the fragment. The strategy and the
 * selected duration may pass through as null.
 */
private fun DateSelectorViewModelBundle.toPackagesDateSelectorViewModel(): PackagesDateSelectorFragment {
    return PackagesDateSelectorFragment(
        startDate = startDate,
        endDate = endDate,
        originalStartDate = originalStartDate ?: 0,
        originalEndDate = originalEndDate ?: 0,
        singleDateSelection = singleDateSelection,
        parameters = packagesDateSelectorParameters!!,
        hasDuration = packagesHasDurationOption!!,
        strategy = packagesStrategy,
        selectedDuration = packagesSelectedDuration,
        flexChecked = packagesFlexChecked!!,
        isA11YColorsEnabled = isA11YColorsEnabled,
        pageType = pageType
    )
}

/**
 * Example: a CARS bundle with null carFormType and null tripCalendarEvent yields the one-way form
 * type key and CAR_SEARCH_FRONT_DOOR. The !! on the form type throws only if carFormType and the
 * one-way key are both null. Each missing time, and each missing original date, becomes 0.
 */
private fun DateSelectorViewModelBundle.toCarDateSelectorViewModel(): CarDateSelectorViewModel {
    return CarDateSelectorViewModel(
        startDate = startDate,
        endDate = endDate,
        minDate = minDate,
        originalStartDate = originalStartDate ?: 0,
        originalEndDate = originalEndDate ?: 0,
        singleDateSelection = singleDateSelection,
        startTimeSeconds = startTimeSeconds ?: 0,
        endTimeSeconds = carEndTimeSeconds ?: 0,
        originalStartTimeSeconds = carOriginalStartTimeSeconds ?: 0,
        originalEndTimeSeconds = carOriginalEndTimeSeconds ?: 0,
        searchFormType = (carFormType ?: CarDropoffType.ONEWAY.lannenexFormTypeKey)!!,
        calendarEvent = tripCalendarEvent ?: CalendarEvent.CAR_SEARCH_FRONT_DOOR,
        isA11YCalendarColorsEnabled = isA11YColorsEnabled,
        carPriceHeatMapParameters = carPriceHeatMapParameters,
        pageType = pageType
    )
}

/**
 * Trips needs its parameters and calendar event, and a missing one throws NullPointerException. A
 * missing original start or end date becomes 0.
 */
private fun DateSelectorViewModelBundle.toTripsDateSelectorViewModel(): TripsDateSelectorViewModel {
    // A bundle made by the trips mapper above fills both required fields from the view model's own
    // parameters and calendarEvent.
    return TripsDateSelectorViewModel(
        startDate = startDate,
        endDate = endDate,
        singleDateSelection = singleDateSelection,
        originalStartDate = originalStartDate ?: 0,
        originalEndDate = originalEndDate ?: 0,
        parameters = tripsDateSelectorParameters!!,
        calendarEvent = tripCalendarEvent!!,
        isA11YCalendarColorEnabled = isA11YColorsEnabled,
        pageType = pageType
    )
}
