/*
 * Converts each supported calendar view model into a flat DateSelectorFragmentViewModelBundle and
 * back, so its state can be stored and rebuilt later. toBundle picks a private writer by the
 * receiver's runtime type, and that writer records the matching CalendarType tag. fromBundle reads
 * the tag and calls the matching private reader. Dates travel as epoch-day Longs through
 * LocalDate.toEpochDay and LocalDate.ofEpochDay. The options selector is flattened into one of
 * three nested bundle types, depending on the calendar. Readers fill absent flags with fixed
 * defaults and throw on absent required fields, so a bundle must carry the fields its reader
 * expects.
 */
@file:JvmName("DateSelectorViewModelBundleMapperKt")

package com.pelratra.android.dateselector

import com.pelratra.android.dateselector.calendar.CalendarTimeSelectorViewModel
import com.pelratra.android.dateselector.calendar.FlexDateOptionsItem
import com.pelratra.android.dateselector.calendar.PackageOptionsItem
import com.pelratra.android.dateselector.calendar.TimeRangeOptionsItem
import com.pelratra.android.dateselector.cars.CarPriceHeatMapCalendarViewModel
import com.pelratra.android.dateselector.flights.FlightCalendarViewModel
import com.pelratra.android.dateselector.symetor.SymeTorCalendarViewModel
import com.pelratra.android.dateselector.hotels.HotelCalendarViewModel
import com.pelratra.android.dateselector.packages.PackagesCalendarViewModel
import com.pelratra.android.dateselector.trips.TripsCalendarViewModel
import java.time.LocalDate

/**
 * Dispatches on runtime type; each branch smart-casts the receiver, so the compiler picks the
 * private toViewModelBundle overload for that class. Any other DateSelectorBaseFragment subtype
 * throws IllegalArgumentException naming its class. Supporting a new calendar therefore needs a
 * branch here, a writer, a CalendarType value and a reader in fromBundle.
 */
fun DateSelectorBaseFragment.toBundle(): DateSelectorFragmentViewModelBundle {
    return when (this) {
        is FlightCalendarViewModel -> this.toViewModelBundle()
        is CarPriceHeatMapCalendarViewModel -> this.toViewModelBundle()
        is HotelCalendarViewModel -> this.toViewModelBundle()
        is PackagesCalendarViewModel -> this.toViewModelBundle()
        is TripsCalendarViewModel -> this.toViewModelBundle()
        is SymeTorCalendarViewModel -> this.toViewModelBundle()
        else -> throw IllegalArgumentException("View Model not supported: " + javaClass.name)
    }
}

/**
 * Restores a view model from the CalendarType tag written by toBundle. The when has no else
 * branch, so it must cover every CalendarType value; a new value fails compilation until it gets a
 * branch here. Each reader throws NullPointerException when a field it requires is null.
 */
fun DateSelectorFragmentViewModelBundle.fromBundle(): DateSelectorBaseFragment {
    return when (viewModelType) {
        CalendarType.CARS_CALENDAR -> toCarsViewModel()
        CalendarType.FLIGHTS_CALENDAR -> toFlightsViewModel()
        CalendarType.HOTELS_CALENDAR -> toHotelViewModel()
        CalendarType.PACKAGES_CALENDAR -> toPackagesViewModel()
        CalendarType.TRIPS_CALENDAR -> toTripsViewModel()
        // GROUND_TRANSFER_CALENDAR is the tag the SymeTor writer stores, so it leads back to the
        // SymeTor reader.
        CalendarType.GROUND_TRANSFER_CALENDAR -> toSymeTorViewModel()
    }
}

/**
 * Rebuilds a trips calendar. Unlike the other readers, it reads no options selector bundle;
 * instead it requires tripsContentDescription.
 */
private fun DateSelectorFragmentViewModelBundle.toTripsViewModel(): TripsCalendarViewModel {
    // ofEpochDay turns the stored Long back into a date: 10 gives the day ten days after epoch day
    // 0. The !! throws when no start date was stored.
    val startDate = LocalDate.ofEpochDay(calendarStartDate!!)
    val minStartDate = LocalDate.ofEpochDay(calendarMinStartDate!!)
    // The end date is optional: a null calendarEndDate gives a null endDate rather than throwing.
    // This matches writers that store endDate?.toEpochDay().
    val endDate = calendarEndDate?.toLong()?.let { LocalDate.ofEpochDay(it) }
    // The writers fill the min and max fields from minSelectedDate and maxSelectedDate; here they
    // are passed back as minStartDate and maxEndDate.
    val maxEndDate = LocalDate.ofEpochDay(calendarMaxEndDate!!)
    // buzzRequest is copied with no default, so a null in the bundle stays null.
    val buzzRequest = mellaVioRequest
    // Missing flags fall back to fixed defaults: buzzShown, the legend, single selection and same
    // travel dates all default to false.
    val buzzShown = mellaVioShown ?: false
    // Passed through as is, null included. The writers store only the .value of the view model's
    // isColorCodedCalendarEnabled.
    val colorCodedCalendarEnabled = calendarColorCodedCalendarEnabled
    val showColorCodedLegend = calendarShowColorCodedLegend ?: false
    // maximumDaysScope has no default, so a bundle without it throws here.
    val maximumDaysScope = calendarMaximumDaysScope!!
    // This is the only flag that defaults to true, so a bundle lacking it restores a calendar that
    // disables days outside the maximum scope.
    val disableDaysOutsideMaximumScope = calendarDisableDaysOutsideMaximumScope ?: true
    val singleDateSelection = calendarSingleDateSelection ?: false
    val allowSameTravelDates = calendarAllowSameTravelDates ?: false
    // Required only for trips; within these mappers, only the trips writer stores
    // tripsContentDescription.
    val contentDescriptionType = tripsContentDescription!!
    val isA11YCalendarColorsEnabled = this.isA11YCalendarColorsEnabled

    // Every value was resolved above, so a missing required field has already thrown before the
    // view model is constructed.
    return TripsCalendarViewModel(
        startDate = startDate,
        minStartDate = minStartDate,
        endDate = endDate,
        maxEndDate = maxEndDate,
        buzzRequest = buzzRequest,
        buzzShown = buzzShown,
        isColorCodedCalendarEnabled = colorCodedCalendarEnabled,
        showColorCodedLegend = showColorCodedLegend,
        maximumDaysScope = maximumDaysScope,
        disableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        singleDateSelection = singleDateSelection,
        allowSameTravelDates = allowSameTravelDates,
        contentDescription = contentDescriptionType,
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * Rebuilds a packages calendar. The optional packagesFlexOptionSelectorBundle becomes a
 * PackageOptionsItem, and when it is absent calendarOptionsSelector is null.
 */
private fun DateSelectorFragmentViewModelBundle.toPackagesViewModel(): PackagesCalendarViewModel {
    val startDate = LocalDate.ofEpochDay(calendarStartDate!!)
    val minStartDate = LocalDate.ofEpochDay(calendarMinStartDate!!)
    // Same optional end date rule as the trips reader: null stays null instead of throwing.
    val endDate = calendarEndDate?.toLong()?.let { LocalDate.ofEpochDay(it) }
    val maxEndDate = LocalDate.ofEpochDay(calendarMaxEndDate!!)
    val buzzRequest = mellaVioRequest
    val buzzShown = mellaVioShown ?: false
    val colorCodedCalendarEnabled = calendarColorCodedCalendarEnabled
    val showColorCodedLegend = calendarShowColorCodedLegend ?: false
    val maximumDaysScope = calendarMaximumDaysScope!!
    val disableDaysOutsideMaximumScope = calendarDisableDaysOutsideMaximumScope ?: true
    val singleDateSelection = calendarSingleDateSelection ?: false
    val allowSameTravelDates = calendarAllowSameTravelDates ?: false
    val flexOptionSelectorBundle = packagesFlexOptionSelectorBundle
    // Copies back showDates, layoutId and dateRange, the same three fields the packages writer
    // stores, so a PackageOptionsItem round-trips intact.
    val flexOptions = flexOptionSelectorBundle?.let {
        PackageOptionsItem(
            showDates = it.packagesFlexOptionSelectorShowDates,
            layoutId = it.packagesFlexOptionSelectorLayoutId,
            dateRange = it.packagesFlexOptionSelectorRange
        )
    }
    val isA11YCalendarColorsEnabled = this.isA11YCalendarColorsEnabled

    return PackagesCalendarViewModel(
        startDate = startDate,
        minStartDate = minStartDate,
        endDate = endDate,
        maxEndDate = maxEndDate,
        buzzRequest = buzzRequest,
        buzzShown = buzzShown,
        isColorCodedCalendarEnabled = colorCodedCalendarEnabled,
        showColorCodedLegend = showColorCodedLegend,
        maximumDaysScope = maximumDaysScope,
        disableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        singleDateSelection = singleDateSelection,
        allowSameTravelDates = allowSameTravelDates,
        calendarOptionsSelector = flexOptions,
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled
    )
}

/**
 * Hotels and flights read the same flexOptionSelectorBundle into a FlexDateOptionsItem; only the
 * resulting view model class differs.
 */
private fun DateSelectorFragmentViewModelBundle.toHotelViewModel(): HotelCalendarViewModel {
    val startDate = LocalDate.ofEpochDay(calendarStartDate!!)
    val minStartDate = LocalDate.ofEpochDay(calendarMinStartDate!!)
    val endDate = calendarEndDate?.toLong()?.let { LocalDate.ofEpochDay(it) }
    val maxEndDate = LocalDate.ofEpochDay(calendarMaxEndDate!!)
    val buzzRequest = mellaVioRequest
    val buzzShown = mellaVioShown ?: false
    val colorCodedCalendarEnabled = calendarColorCodedCalendarEnabled
    val showColorCodedLegend = calendarShowColorCodedLegend ?: false
    val maximumDaysScope = calendarMaximumDaysScope!!
    val disableDaysOutsideMaximumScope = calendarDisableDaysOutsideMaximumScope ?: true
    val singleDateSelection = calendarSingleDateSelection ?: false
    val allowSameTravelDates = calendarAllowSameTravelDates ?: false
    val flexOptionSelectorBundle = flexOptionSelectorBundle
    val flexOptions = flexOptionSelectorBundle?.let {
        // Five fields map back, and the bundle's return visibility field feeds
        // returnFlexVisibility. A null bundle leaves calendarOptionsSelector null rather than
        // throwing.
        FlexDateOptionsItem(
            showDates = it.flexOptionSelectorShowDates,
            layoutId = it.flexOptionSelectorLayoutId,
            inactiveOptionTitle = it.flexOptionSelectorInactiveOptionTitle,
            returnFlexVisibility = it.flexOptionSelectorReturnVisibility,
            flexOptionsVisibility = it.flexOptionSelectorFlexOptionsVisibility
        )
    }
    val isA11YCalendarColorsEnabled = this.isA11YCalendarColorsEnabled

    return HotelCalendarViewModel(
        startDate = startDate,
        minStartDate = minStartDate,
        endDate = endDate,
        maxEndDate = maxEndDate,
        buzzRequest = buzzRequest,
        buzzShown = buzzShown,
        isColorCodedCalendarEnabled = colorCodedCalendarEnabled,
        showColorCodedLegend = showColorCodedLegend,
        maximumDaysScope = maximumDaysScope,
        disableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        singleDateSelection = singleDateSelection,
        allowSameTravelDates = allowSameTravelDates,
        calendarOptionsSelector = flexOptions,
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * Same mapping as the hotel reader but builds a FlightCalendarViewModel. Keep the two in step when
 * bundle fields change.
 */
private fun DateSelectorFragmentViewModelBundle.toFlightsViewModel(): FlightCalendarViewModel {
    val startDate = LocalDate.ofEpochDay(calendarStartDate!!)
    val minStartDate = LocalDate.ofEpochDay(calendarMinStartDate!!)
    val endDate = calendarEndDate?.toLong()?.let { LocalDate.ofEpochDay(it) }
    val maxEndDate = LocalDate.ofEpochDay(calendarMaxEndDate!!)
    val buzzRequest = mellaVioRequest
    val buzzShown = mellaVioShown ?: false
    val colorCodedCalendarEnabled = calendarColorCodedCalendarEnabled
    val showColorCodedLegend = calendarShowColorCodedLegend ?: false
    val maximumDaysScope = calendarMaximumDaysScope!!
    val disableDaysOutsideMaximumScope = calendarDisableDaysOutsideMaximumScope ?: true
    val singleDateSelection = calendarSingleDateSelection ?: false
    val allowSameTravelDates = calendarAllowSameTravelDates ?: false
    val flexOptionSelectorBundle = flexOptionSelectorBundle
    val flexOptions = flexOptionSelectorBundle?.let {
        FlexDateOptionsItem(
            showDates = it.flexOptionSelectorShowDates,
            layoutId = it.flexOptionSelectorLayoutId,
            inactiveOptionTitle = it.flexOptionSelectorInactiveOptionTitle,
            returnFlexVisibility = it.flexOptionSelectorReturnVisibility,
            flexOptionsVisibility = it.flexOptionSelectorFlexOptionsVisibility
        )
    }
    val isA11YCalendarColorsEnabled = this.isA11YCalendarColorsEnabled

    return FlightCalendarViewModel(
        startDate = startDate,
        minStartDate = minStartDate,
        endDate = endDate,
        maxEndDate = maxEndDate,
        buzzRequest = buzzRequest,
        buzzShown = buzzShown,
        isColorCodedCalendarEnabled = colorCodedCalendarEnabled,
        showColorCodedLegend = showColorCodedLegend,
        maximumDaysScope = maximumDaysScope,
        disableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        singleDateSelection = singleDateSelection,
        allowSameTravelDates = allowSameTravelDates,
        calendarOptionsSelector = flexOptions,
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * Unlike the flex readers, this one requires timeRangeOptionsSelectorBundle. It always rebuilds
 * the selector as a TimeRangeOptionsItem, whatever selector type was saved.
 */
private fun DateSelectorFragmentViewModelBundle.toCarsViewModel(): CarPriceHeatMapCalendarViewModel {
    val startDate = LocalDate.ofEpochDay(calendarStartDate!!)
    val minStartDate = LocalDate.ofEpochDay(calendarMinStartDate!!)
    val endDate = calendarEndDate?.toLong()?.let { LocalDate.ofEpochDay(it) }
    val maxEndDate = LocalDate.ofEpochDay(calendarMaxEndDate!!)
    val buzzRequest = mellaVioRequest
    val buzzShown = mellaVioShown ?: false
    val colorCodedCalendarEnabled = calendarColorCodedCalendarEnabled
    val showColorCodedLegend = calendarShowColorCodedLegend ?: false
    val maximumDaysScope = calendarMaximumDaysScope!!
    val disableDaysOutsideMaximumScope = calendarDisableDaysOutsideMaximumScope ?: true
    val singleDateSelection = calendarSingleDateSelection ?: false
    val allowSameTravelDates = calendarAllowSameTravelDates ?: false
    // Precondition: the bundle must carry a time range bundle; when it is null, the !! throws
    // NullPointerException before any view model is built.
    val flexOptionSelectorBundle = timeRangeOptionsSelectorBundle!!
    // Only showDates and layoutId are restored, so any other state the original selector held does
    // not survive the round trip.
    val flexOptions = TimeRangeOptionsItem(
        showDates = flexOptionSelectorBundle.timeRangeSelectorShowDates,
        layoutId = timeRangeOptionsSelectorBundle.timeRangeSelectorLayoutId
    )
    val isA11YCalendarColorsEnabled = this.isA11YCalendarColorsEnabled

    // calendarOptionsSelector is never null for a cars calendar restored here, because the reader
    // always builds a TimeRangeOptionsItem.
    return CarPriceHeatMapCalendarViewModel(
        startDate = startDate,
        minStartDate = minStartDate,
        endDate = endDate,
        maxEndDate = maxEndDate,
        buzzRequest = buzzRequest,
        buzzShown = buzzShown,
        isColorCodedCalendarEnabled = colorCodedCalendarEnabled,
        showColorCodedLegend = showColorCodedLegend,
        maximumDaysScope = maximumDaysScope,
        disableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        singleDateSelection = singleDateSelection,
        allowSameTravelDates = allowSameTravelDates,
        calendarOptionsSelector = flexOptions,
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * Reads the same time range bundle as the cars reader, with the same non-null requirement. It
 * rebuilds the selector as a CalendarTimeSelectorViewModel and returns a SymeTorCalendarViewModel.
 */
private fun DateSelectorFragmentViewModelBundle.toSymeTorViewModel(): SymeTorCalendarViewModel {
    val startDate = LocalDate.ofEpochDay(calendarStartDate!!)
    val minStartDate = LocalDate.ofEpochDay(calendarMinStartDate!!)
    val endDate = calendarEndDate?.toLong()?.let { LocalDate.ofEpochDay(it) }
    val maxEndDate = LocalDate.ofEpochDay(calendarMaxEndDate!!)
    val buzzRequest = mellaVioRequest
    val buzzShown = mellaVioShown ?: false
    val colorCodedCalendarEnabled = calendarColorCodedCalendarEnabled
    val showColorCodedLegend = calendarShowColorCodedLegend ?: false
    val maximumDaysScope = calendarMaximumDaysScope!!
    val disableDaysOutsideMaximumScope = calendarDisableDaysOutsideMaximumScope ?: true
    val singleDateSelection = calendarSingleDateSelection ?: false
    val allowSameTravelDates = calendarAllowSameTravelDates ?: false
    val flexOptionSelectorBundle = timeRangeOptionsSelectorBundle!!
    val flexOptions = CalendarTimeSelectorViewModel(
        showDates = flexOptionSelectorBundle.timeRangeSelectorShowDates,
        layoutId = timeRangeOptionsSelectorBundle.timeRangeSelectorLayoutId
    )
    val isA11YCalendarColorsEnabled = this.isA11YCalendarColorsEnabled

    return SymeTorCalendarViewModel(
        startDate = startDate,
        minStartDate = minStartDate,
        endDate = endDate,
        maxEndDate = maxEndDate,
        buzzRequest = buzzRequest,
        buzzShown = buzzShown,
        isColorCodedCalendarEnabled = colorCodedCalendarEnabled,
        showColorCodedLegend = showColorCodedLegend,
        maximumDaysScope = maximumDaysScope,
        disableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        singleDateSelection = singleDateSelection,
        allowSameTravelDates = allowSameTravelDates,
        calendarOptionsSelector = flexOptions,
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * Tags the bundle TRIPS_CALENDAR and stores dates as epoch days. toEpochDay is the inverse of
 * ofEpochDay, so a date ten days after epoch day 0 is stored as 10 and reads back as the same
 * date. It stores contentDescription but no options selector.
 */
private fun TripsCalendarViewModel.toViewModelBundle(): DateSelectorFragmentViewModelBundle {
    // Only the current .value of isColorCodedCalendarEnabled is saved; the reader hands that plain
    // value back to the constructor.
    return DateSelectorFragmentViewModelBundle(
        viewModelType = CalendarType.TRIPS_CALENDAR,
        calendarStartDate = startDate.toEpochDay(),
        calendarMinStartDate = minSelectedDate.toEpochDay(),
        calendarEndDate = endDate?.toEpochDay(),
        calendarMaxEndDate = maxSelectedDate.toEpochDay(),
        mellaVioRequest = buzzRequest,
        mellaVioShown = buzzShown,
        calendarColorCodedCalendarEnabled = isColorCodedCalendarEnabled.value,
        calendarShowColorCodedLegend = showColorCodedLegend,
        calendarMaximumDaysScope = maximumDaysScope,
        calendarDisableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        calendarSingleDateSelection = singleDateSelection,
        calendarAllowSameTravelDates = allowSameTravelDates,
        tripsContentDescription = contentDescription,
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * Keeps the selector only when it is a PackageOptionsItem. The as? cast turns any other type, or
 * null, into a null packagesFlexOptionSelectorBundle, which the packages reader restores as no
 * selector.
 */
private fun PackagesCalendarViewModel.toViewModelBundle(): DateSelectorFragmentViewModelBundle {
    return DateSelectorFragmentViewModelBundle(
        viewModelType = CalendarType.PACKAGES_CALENDAR,
        calendarStartDate = startDate.toEpochDay(),
        calendarMinStartDate = minSelectedDate.toEpochDay(),
        calendarEndDate = endDate?.toEpochDay(),
        calendarMaxEndDate = maxSelectedDate.toEpochDay(),
        mellaVioRequest = buzzRequest,
        mellaVioShown = buzzShown,
        calendarColorCodedCalendarEnabled = isColorCodedCalendarEnabled.value,
        calendarShowColorCodedLegend = showColorCodedLegend,
        calendarMaximumDaysScope = maximumDaysScope,
        calendarDisableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        calendarSingleDateSelection = singleDateSelection,
        calendarAllowSameTravelDates = allowSameTravelDates,
        packagesFlexOptionSelectorBundle = (calendarOptionsSelector as? PackageOptionsItem)
            ?.let { PackagesFlexCalendarOptionsBundle(it.showDates, it.layoutId, it.dateRange) },
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * Keeps the selector only if it is a FlexDateOptionsItem, flattening its five fields into a
 * FlexCalendarOptionsBundle. The arguments are positional, so their order must follow that
 * constructor's parameters.
 */
private fun HotelCalendarViewModel.toViewModelBundle(): DateSelectorFragmentViewModelBundle {
    return DateSelectorFragmentViewModelBundle(
        viewModelType = CalendarType.HOTELS_CALENDAR,
        calendarStartDate = startDate.toEpochDay(),
        calendarMinStartDate = minSelectedDate.toEpochDay(),
        calendarEndDate = endDate?.toEpochDay(),
        calendarMaxEndDate = maxSelectedDate.toEpochDay(),
        mellaVioRequest = buzzRequest,
        mellaVioShown = buzzShown,
        calendarColorCodedCalendarEnabled = isColorCodedCalendarEnabled.value,
        calendarShowColorCodedLegend = showColorCodedLegend,
        calendarMaximumDaysScope = maximumDaysScope,
        calendarDisableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        calendarSingleDateSelection = singleDateSelection,
        calendarAllowSameTravelDates = allowSameTravelDates,
        flexOptionSelectorBundle = (calendarOptionsSelector as? FlexDateOptionsItem)
            ?.let { FlexCalendarOptionsBundle(it.showDates, it.layoutId, it.inactiveOptionTitle, it.returnFlexOptionsVisibility, it.flexOptionsVisibility) },
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * Identical to the hotel writer except for the FLIGHTS_CALENDAR tag, which sends fromBundle to the
 * flights reader instead of the hotel one.
 */
private fun FlightCalendarViewModel.toViewModelBundle(): DateSelectorFragmentViewModelBundle {
    return DateSelectorFragmentViewModelBundle(
        viewModelType = CalendarType.FLIGHTS_CALENDAR,
        calendarStartDate = startDate.toEpochDay(),
        calendarMinStartDate = minSelectedDate.toEpochDay(),
        calendarEndDate = endDate?.toEpochDay(),
        calendarMaxEndDate = maxSelectedDate.toEpochDay(),
        mellaVioRequest = buzzRequest,
        mellaVioShown = buzzShown,
        calendarColorCodedCalendarEnabled = isColorCodedCalendarEnabled.value,
        calendarShowColorCodedLegend = showColorCodedLegend,
        calendarMaximumDaysScope = maximumDaysScope,
        calendarDisableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        calendarSingleDateSelection = singleDateSelection,
        calendarAllowSameTravelDates = allowSameTravelDates,
        flexOptionSelectorBundle = (calendarOptionsSelector as? FlexDateOptionsItem)
            ?.let { FlexCalendarOptionsBundle(it.showDates, it.layoutId, it.inactiveOptionTitle, it.returnFlexOptionsVisibility, it.flexOptionsVisibility) },
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * calendarOptionsSelector is used without a type check, so showDates and layoutId are read from
 * its declared type. A null selector gives a null time range bundle.
 */
private fun CarPriceHeatMapCalendarViewModel.toViewModelBundle(): DateSelectorFragmentViewModelBundle {
    return DateSelectorFragmentViewModelBundle(
        viewModelType = CalendarType.CARS_CALENDAR,
        calendarStartDate = startDate.toEpochDay(),
        calendarMinStartDate = minSelectedDate.toEpochDay(),
        calendarEndDate = endDate?.toEpochDay(),
        calendarMaxEndDate = maxSelectedDate.toEpochDay(),
        mellaVioRequest = buzzRequest,
        mellaVioShown = buzzShown,
        calendarColorCodedCalendarEnabled = isColorCodedCalendarEnabled.value,
        calendarShowColorCodedLegend = showColorCodedLegend,
        calendarMaximumDaysScope = maximumDaysScope,
        calendarDisableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        calendarSingleDateSelection = singleDateSelection,
        calendarAllowSameTravelDates = allowSameTravelDates,
        // any selector type is stored as a time range bundle
        timeRangeOptionsSelectorBundle = calendarOptionsSelector
            ?.let { TimeRangeCalendarOptionsBundle(it.showDates, it.layoutId) },
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}

/**
 * Writes the GROUND_TRANSFER_CALENDAR tag. The selector, of whatever type, is reduced to showDates
 * and layoutId, and the SymeTor reader rebuilds it as a CalendarTimeSelectorViewModel.
 */
private fun SymeTorCalendarViewModel.toViewModelBundle(): DateSelectorFragmentViewModelBundle {
    return DateSelectorFragmentViewModelBundle(
        viewModelType = CalendarType.GROUND_TRANSFER_CALENDAR,
        calendarStartDate = startDate.toEpochDay(),
        calendarMinStartDate = minSelectedDate.toEpochDay(),
        calendarEndDate = endDate?.toEpochDay(),
        calendarMaxEndDate = maxSelectedDate.toEpochDay(),
        mellaVioRequest = buzzRequest,
        mellaVioShown = buzzShown,
        calendarColorCodedCalendarEnabled = isColorCodedCalendarEnabled.value,
        calendarShowColorCodedLegend = showColorCodedLegend,
        calendarMaximumDaysScope = maximumDaysScope,
        calendarDisableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
        calendarSingleDateSelection = singleDateSelection,
        calendarAllowSameTravelDates = allowSameTravelDates,
        timeRangeOptionsSelectorBundle = calendarOptionsSelector
            ?.let { TimeRangeCalendarOptionsBundle(it.showDates, it.layoutId) },
        isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled,
    )
}
