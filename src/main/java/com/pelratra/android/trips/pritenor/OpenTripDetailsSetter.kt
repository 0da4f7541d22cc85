/*
 * Rx consumer that publishes the trip from each trip details response into the view model's
 * openTripDetails value, including a null trip.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Consumer
import com.pelratra.android.trips.models.details.TripDetailsResponse

internal class OpenTripDetailsSetter(private val viewModel: SelectTripBottomSheetViewModel) : Consumer<TripDetailsResponse> {
    override fun accept(tripDetailsResponse: TripDetailsResponse) {
        viewModel.openTripDetails.value = tripDetailsResponse.trip
    }
}
