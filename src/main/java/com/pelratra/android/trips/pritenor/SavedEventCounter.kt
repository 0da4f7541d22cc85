package com.pelratra.android.trips.pritenor

import bg.o_2
import com.pelratra.android.trips.models.details.TripDetailsResponse

internal class SavedEventCounter(private val viewModel: SelectTripBottomSheetViewModel) : o_2<TripDetailsResponse, Int> {
    /**
     * Counts only saved events that match the current vertical; a missing trip or event list
     * yields 0.
     */
    override fun apply(tripDetailsResponse: TripDetailsResponse): Int = tripDetailsResponse.trip?.eventDetails?.count { event ->
        event.isSavedEvent && viewModel.isSavedEventForVertical(viewModel.currentVertical, event)
    } ?: 0
}
