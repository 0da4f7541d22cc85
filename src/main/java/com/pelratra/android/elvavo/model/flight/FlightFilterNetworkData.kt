/*
 * Groups every flight filter section into one immutable value. Each section is nullable, so any
 * one may be missing and readers must check for null before using it. flexPrices and
 * rangedStopsByLeg hold lists of lists rather than flat lists.
 */
package com.pelratra.android.elvavo.model.flight

import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.DateRangeFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.PriceRangeFilter
import com.pelratra.android.search.filters.model.RangeFilter

data class FlightFilterNetworkData(
    @JvmField val departures: List<DateRangeFilter>?,
    @JvmField val arrivals: List<DateRangeFilter>?,
    @JvmField val airlines: List<AirlineOptionFilter>?,
    @JvmField val prices: PriceRangeFilter?,
    @JvmField val layover: List<RangeFilter>?,
    @JvmField val legLength: List<RangeFilter>?,
    @JvmField val redEye: CategoryFilter?,
    @JvmField val wifi: CategoryFilter?,
    @JvmField val codeShare: CategoryFilter?,
    @JvmField val badItin: CategoryFilter?,
    @JvmField val hackFares: CategoryFilter?,
    @JvmField val equipment: List<OptionFilter>?,
    @JvmField val multipleAirlines: CategoryFilter?,
    @JvmField val flexPrices: List<List<FlexDatesPrice>>?,
    @JvmField val flexDepart: List<FlexDateOptionFilter>?,
    @JvmField val flexReturn: List<FlexDateOptionFilter>?,
    @JvmField val flexOption: CategoryFilter?,
    @JvmField val flexRefund: CategoryFilter?,
    @JvmField val flexChanges: CategoryFilter?,
    @JvmField val sites: List<OptionFilter>?,
    @JvmField val cabins: List<OptionFilter>?,
    @JvmField val rangedStops: List<OptionFilter>?,
    @JvmField val rangedStopsByLeg: List<List<OptionFilter>>?,
    @JvmField val settings: FlightFilterDataSettings?,
    @JvmField val transportTypes: List<OptionFilter>?,
    @JvmField val airports: MutableIrisAirportFilter?,
)
