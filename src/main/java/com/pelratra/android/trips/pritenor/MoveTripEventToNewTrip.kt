/*
 * Turns a suggested name into a Completable that moves the event from previousTripId into a new
 * trip with that name, then hands the move response to the view model.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.CompletableSource

internal class MoveTripEventToNewTrip(
    val viewModel: SelectTripBottomSheetViewModel,
    private val tripEventId: Int?,
) : Function<String, CompletableSource> {

    override fun apply(suggestedTripName: String): CompletableSource {
        // tripEventId must be non-null here, because !! throws NullPointerException otherwise.
        return viewModel.tripsEventEditRepository
            .moveTripEvent(viewModel.previousTripId, tripEventId!!, newTripName = suggestedTripName)
            .flatMapCompletable(MovedEventCompletionMapper(viewModel))
    }
}
