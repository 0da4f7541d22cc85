package com.pelratra.android.search.flight.data

import com.pelratra.android.search.flight.data.model.FlightSearchParameters
import com.pelratra.android.search.flight.data.model.FlightSearchState2
import io.reactivex.rxjava3.core.u_2

interface FlightSearchApi {

    /**
     * Produces FlightSearchState2 values for the given parameters, wrapped in u_2.
     */
    fun search(searchParameters: FlightSearchParameters): u_2<FlightSearchState2>
}
