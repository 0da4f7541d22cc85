/*
 * Bundles what a flight date selector needs for one search leg: the leg and selector view models,
 * passenger count, cabin class, non-stop and multi-city flags, and an optional earliest selectable
 * date.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.dateselector.flights.FlightDateSelectorViewModel
import com.pelratra.android.search.flight.data.model.CabinClassType
import java.time.LocalDate

data class DatePickerCommandParams(
    val searchParamsViewModel: FlightSearchLegViewModel,
    val dateSelectorViewModel: FlightDateSelectorViewModel,
    val passengerCount: Int,
    val cabinClass: CabinClassType,
    val isNonStopOnly: Boolean,
    val isMultiCity: Boolean,
    val minSelectableDate: LocalDate?
)
