/*
 * Declares storage for filter selections keyed by search parameters. Flight selections are keyed
 * by a list of airport pairs, car selections by pickup and drop-off params, and stay selections by
 * location. It also overrides the SearchExecutionListener callbacks for each vertical, so the same
 * object is told about executed searches.
 */
package com.pelratra.android.elvavo.filterreapply

import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import io.reactivex.rxjava3.core.Completable
import search.filters.SearchExecutionListener

interface FilterReapplyRepository : SearchExecutionListener {
    override fun flightsSearchExecuted(airports: List<Pair<FlightSearchAirportParams, FlightSearchAirportParams>>)
    fun getFlightsFilterSelections(legs: List<Pair<FlightSearchAirportParams, FlightSearchAirportParams>>): FlightsFilterSelections?
    fun storeFlightsFilterSelections(selections: FlightsFilterSelections?): Completable

    override fun carsSearchExecuted(
            pickUpLocationParams: CarSearchLocationParams,
            dropOffLocationParams: CarSearchLocationParams
    )
    fun getCarsFilterSelections(
            pickUpLocationParams: CarSearchLocationParams,
            dropOffLocationParams: CarSearchLocationParams
    ): CarsFilterSelections?
    fun storeCarsFilterSelections(selections: CarsFilterSelections?): Completable

    override fun staysSearchExecuted(locationParams: StaysSearchRequestLocation)
    fun getStaysFilterSelections(locationParams: StaysSearchRequestLocation): StaysFilterSelections?
    fun storeStaysFilterSelections(selections: StaysFilterSelections?): Completable
}
