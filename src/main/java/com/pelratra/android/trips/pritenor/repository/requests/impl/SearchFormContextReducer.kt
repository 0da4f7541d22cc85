/*
 * Folds a stream of per-vertical search form contexts into one SearchFormContexts value. Each
 * flight, car, stays or SymeTor context replaces its matching slot through copy, so a later
 * emission of the same kind overwrites an earlier one.
 */
package com.pelratra.android.trips.pritenor.repository.requests.impl

import android.os.Parcelable
import app.pritenor.SearchFormContexts
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import io.reactivex.rxjava3.functions.BiFunction

internal object SearchFormContextReducer : BiFunction<SearchFormContexts, Parcelable, SearchFormContexts> {
    /**
     * Any other Parcelable returns the accumulator unchanged instead of failing the reduction.
     */
    override fun apply(
        searchFormContexts: SearchFormContexts,
        searchFormContext: Parcelable
    ): SearchFormContexts =
        when (searchFormContext) {
            is FlightSearchFormContext -> searchFormContexts.copy(flightSearchFormContext = searchFormContext)
            is CarSearchFormContext -> searchFormContexts.copy(carSearchFormContext = searchFormContext)
            is StaysSearchFormContext -> searchFormContexts.copy(staysSearchFormContext = searchFormContext)
            is SymeTorSearchFormContext -> searchFormContexts.copy(symeTorSearchFormContext = searchFormContext)
            else -> searchFormContexts
        }
}
