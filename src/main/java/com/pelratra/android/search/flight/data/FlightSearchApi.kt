package com.pelratra.android.search.flight.data

import com.pelratra.android.search.flight.data.model.FlightSearchParameters
import com.pelratra.android.search.flight.data.model.FlightSearchState2
import io.reactivex.rxjava3.core.Observable

interface FlightSearchApi {

    /**
     * Produces FlightSearchState2 values for the given parameters, wrapped in Observable.
     */
    fun search(searchParameters: FlightSearchParameters): Observable<FlightSearchState2>
}
