/*
 * Declares how search requests that arrive through deep-link actions are stored, with one method
 * for each search type: stays, flights, cars and ground transfers.
 */
package com.pelratra.android.linking

import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Interface to persist
 * the deep link action search request
 */
interface SearchRequestPersister {
    fun persistStaysRequest(request: StaysSearchRequest)
    /**
     * Flights and cars return a Single that emits a request of the same type, after it is updated
     * and persisted.
     */
    fun updateAndPersistFlightsRequest(request: StreamingFlightSearchRequest): Single<StreamingFlightSearchRequest>
    fun updateAndPersistCarsRequest(request: StreamingCarSearchRequest): Single<StreamingCarSearchRequest>
    /**
     * Ground transfers return a Completable that only signals completion. Stays persist with no
     * return value.
     */
    fun persistSymeTorRequest(request: SymeTorSearchRequest): Completable
}
