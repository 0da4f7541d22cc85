/*
 * Declares the cart operations as RxJava types: Single where one value or an error always arrives,
 * Maybe where a call may finish with no value, and Completable for a bulk removal that yields
 * nothing.
 */
package com.pelratra.android.trips.pritenor.repository

import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface PriteNorRepository {

    fun findActiveCarts(): Single<List<TripDetails>>

    /**
     * Returns a Maybe, so callers must handle completion with no cart as well as an error.
     */
    fun findActiveCart(): Maybe<TripDetails>

    fun addItemToCart(
        searchId: String,
        resultId: String,
        bookingOptionId: String,
        additionalBookingOptionId: String?,
        tripId: String?,
    ): Single<TripDetails>

    fun removeItemFromCart(tripId: String, tripEventId: Int): Single<String>

    fun removeItemsFromCart(tripId: String): Completable

    /**
     * May complete empty, meaning no checkout path was emitted.
     */
    fun getCheckoutPath(tripId: String): Maybe<String>

    /**
     * destinationTripId and destinationTripName may each be null; with neither there is nothing to move.
     */
    fun moveItems(
        sourceTripId: String,
        destinationTripId: String?,
        destinationTripName: String?,
    ): Single<TripDetailsResponse>
}
