package com.pelratra.android.trips.controllers

import io.reactivex.rxjava3.core.Completable

/**
 * One Completable covers deleting both the trips and the flights they track. It carries no result
 * value.
 */
interface TripsDeletionController {

    /**
     * Deletes all trips and the flights tracked by trips.
     */
    fun deleteAllTripsAndTripsTrackedFlights(): Completable
}
