/*
 * Looks up full details for each airport code of a flight search and returns them as one map keyed
 * by code. Each lookup runs on the io scheduler and its result is merged through
 * AirportParamsMapper. The lookups are then zipped, and AirportParamsByCodeCollector builds the
 * map.
 */
package com.pelratra.android.linking.flight

import com.pelratra.android.searchlocation.AirportDetailsService
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxMaybe
import schedulers.SchedulersProvider

/**
 * Helper to resolve Flight Search airports from airport codes into full airport details
 */
class FlightSearchAirportResolver(private val schedulersProvider: SchedulersProvider, private val airportDetailsService: AirportDetailsService) {

    private fun resolveAirport(params: FlightSearchAirportParams): Single<FlightSearchAirportParams> {
        // A null lookup result completes the Maybe empty, so defaultIfEmpty falls back to the
        // unchanged params.
        return rxMaybe { airportDetailsService.getAirportDetails(params.airportCode) }
                .subscribeOn(schedulersProvider.io())
                .map(AirportParamsMapper(params))
                .defaultIfEmpty(params)
    }

    fun resolveAirports(airportsParams: Iterable<FlightSearchAirportParams>) : Single<Map<String, FlightSearchAirportParams>> {
        // If any single lookup fails, the whole Single fails, and in RxJava 3 an empty input list
        // makes zip signal NoSuchElementException.
        return Single.zip(airportsParams.map { resolveAirport(it) }, AirportParamsByCodeCollector)
    }
}
