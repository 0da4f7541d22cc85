/*
 * Abstraction for polling a flight search: given the parameters, it emits one FlightSearchResults
 * or an error.
 */
package com.pelratra.android.search.flight.data.network.iris

import com.pelratra.android.search.flight.data.model.FlightSearchParameters
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import io.reactivex.rxjava3.core.Single

interface IrisPoller {
    fun poll(searchParameters: FlightSearchParameters): Single<FlightSearchResults>
}
