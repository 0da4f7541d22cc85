/*
 * Counts the saved events in a trip details response that the view model matches to its current
 * vertical. A missing trip or event list counts as 0.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.trips.models.details.TripDetailsResponse

internal class SavedEventCounter(private val viewModel: SelectTripBottomSheetViewModel) : Function<TripDetailsResponse, Int> {
    override fun apply(tripDetailsResponse: TripDetailsResponse): Int = tripDetailsResponse.trip?.eventDetails?.count { event ->
        event.isSavedEvent && viewModel.isSavedEventForVertical(viewModel.currentVertical, event)
    } ?: 0
}
