package com.pelratra.android.trips.pritenor

import bg.o_2
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import io.reactivex.rxjava3.core.Completable
internal class MovedEventCompletionMapper(
    private val viewModel: SelectTripBottomSheetViewModel,
) : o_2<TripEventMoveResponse, Completable> {

    /**
     * Same delegation as TripEventMoveResultMapper, applied after an event is moved to a new trip.
     */
    override fun apply(tripEventMoveResponse: TripEventMoveResponse): Completable =
        viewModel.onEventMovedSuccessfully(tripEventMoveResponse)
}
