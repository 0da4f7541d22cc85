/*
 * Gathers the results of zipped airport lookups into a map keyed by airport code.
 */
package com.pelratra.android.linking.flight

import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import io.reactivex.rxjava3.functions.Function

internal object AirportParamsByCodeCollector : Function<Array<Any?>, Map<String, FlightSearchAirportParams>> {

    override fun apply(it: Array<Any?>): Map<String, FlightSearchAirportParams> {
        // Entries that are not airport params are dropped, and when two entries share a code the
        // last one wins.
        return it.filterIsInstance<FlightSearchAirportParams>().associateBy { it.airportCode }
    }
}
