/*
 * Wraps the repository's trip-detail id extraction in an RxJava Function so it can run inside a
 * map operator.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.TripDetails
import io.reactivex.rxjava3.functions.Function

internal class ActiveTripIdMapper(
    private val useCase: GetActiveTripIdUseCaseImpl,
    private val showingAllTrips: Boolean,
) : Function<List<TripDetails>, String> {
    /**
     * Delegates to the use case's repository and passes the all-trips flag captured at
     * construction.
     */
    override fun apply(trips: List<TripDetails>): String =
        useCase.tripsDetailsController.extractTripDetailId(trips, showingAllTrips)
}
