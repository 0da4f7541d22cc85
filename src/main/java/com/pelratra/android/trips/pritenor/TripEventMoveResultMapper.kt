/*
 * Converts a trip event move response into a Completable by calling the view model's
 * onEventMovedSuccessfully, in the same way as MovedEventCompletionMapper.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import io.reactivex.rxjava3.core.Completable

internal class TripEventMoveResultMapper(
    private val viewModel: SelectTripBottomSheetViewModel
) : Function<TripEventMoveResponse, Completable> {

    override fun apply(tripEventMoveResponse: TripEventMoveResponse): Completable =
        viewModel.onEventMovedSuccessfully(tripEventMoveResponse)
}
