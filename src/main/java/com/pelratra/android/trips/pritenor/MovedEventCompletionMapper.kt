/*
 * Maps a trip event move response to the Completable that the view model's
 * onEventMovedSuccessfully returns, so a move chain can end through flatMapCompletable.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import io.reactivex.rxjava3.core.Completable

internal class MovedEventCompletionMapper(
    private val viewModel: SelectTripBottomSheetViewModel,
) : Function<TripEventMoveResponse, Completable> {

    override fun apply(tripEventMoveResponse: TripEventMoveResponse): Completable =
        viewModel.onEventMovedSuccessfully(tripEventMoveResponse)
}
