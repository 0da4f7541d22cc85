/*
 * Merges looked-up airport details into search params, but only when both refer to the same
 * airport code.
 */
package com.pelratra.android.linking.flight

import com.pelratra.android.linking.buildWith
import com.pelratra.android.searchlocation.AirportDetails
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import io.reactivex.rxjava3.functions.Function

internal class AirportParamsMapper(private val params: FlightSearchAirportParams) : Function<AirportDetails, FlightSearchAirportParams> {

    override fun apply(details: AirportDetails): FlightSearchAirportParams {
        // When the codes differ, the original params come back unchanged, so details for one
        // airport never overwrite another.
        return if (details.airportCode == params.airportCode) params.buildWith(details) else params
    }
}
