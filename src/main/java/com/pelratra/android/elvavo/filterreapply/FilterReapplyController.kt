/*
 * Declares the per-vertical operations for reapplying saved filters. For flights, cars and stays
 * it can look up or generate selections, apply them to filter data, apply stored ones when a
 * search permits, and show a popup about reapplied filters. FilterChangeProcessor calls the
 * generate methods on the computation scheduler and hands their results to the repository. The
 * stays part extends StaysFilterReapplier, and its two apply methods override that interface and
 * return a Boolean.
 */
package com.pelratra.android.elvavo.filterreapply

import android.content.Context
import android.view.View
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchResponse
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel
import hotel.filter.valueset.IrisHotelSearchFilterData
import hotels.search.StaysFilterReapplier

interface FilterReapplyController : StaysFilterReapplier {
    fun getFlightsFilterSelections(legs: List<StreamingFlightSearchRequestLeg>): FlightsFilterSelections?
    fun generateFlightsFilterSelections(filterData: FlightFilterData, legs: List<StreamingFlightSearchRequestLeg>, request: StreamingFlightSearchRequest?): FlightsFilterSelections
    /**
     * Overloaded with the cars variant further down; Kotlin picks the one whose selections and
     * filter-data types match the arguments.
     */
    fun applyFilterSelections(selections: FlightsFilterSelections, filterData: FlightFilterData, isStored: Boolean)
    /**
     * The request and the filter data are both nullable, so implementations must handle either one
     * being absent; isEnabled is passed separately from both.
     */
    fun applyStoredFilterSelectionsIfPossible(request: StreamingFlightSearchRequest?, isEnabled: Boolean, filterData: FlightFilterData?)
    fun showReappliedFiltersPopupIfNeeded(context: Context, buttonsModel: FlightSavedItemsViewModel, filterData: FlightFilterData?, request: StreamingFlightSearchRequest)

    fun applyStoredFilterSelectionsIfPossible(request: StreamingCarSearchRequest?, isEnabled: Boolean, filterData: CarFilterData?)
    fun applyFilterSelections(selections: CarsFilterSelections, filterData: CarFilterData, isStored: Boolean)
    /**
     * Both location params are non-null here; FilterChangeProcessor checks each before calling.
     */
    fun generateCarsFilterSelections(filterData: CarFilterData, pickUpLocationParams: CarSearchLocationParams, dropOffLocationParams: CarSearchLocationParams): CarsFilterSelections
    /**
     * The flights popup takes a Context and a buttons model, while the cars and stays popups take
     * an activity and a nullable anchor view.
     */
    fun showReappliedFiltersPopupIfNeeded(activity: BaseActivity, anchor: View?, filterData: CarFilterData?)

    override fun applyStoredFilterSelections(selections: StaysFilterSelections, filterData: IrisHotelSearchFilterData, resetFilters: Boolean): Boolean

    override fun applyStoredFilterSelectionsIfPossible(request: StaysSearchRequest?, response: IrisHotelSearchResponse?): Boolean
    fun generateStaysFilterSelections(filterData: HotelFilterData, locationParams: StaysSearchRequestLocation): StaysFilterSelections
    /**
     * The stays popup also takes isStarsProhibited and a nullable currencyCode alongside the
     * filter data.
     */
    fun showReappliedFiltersPopupIfNeeded(activity: BaseActivity, anchor: View?, filterData: HotelFilterData?, isStarsProhibited: Boolean, currencyCode: String?)
}
