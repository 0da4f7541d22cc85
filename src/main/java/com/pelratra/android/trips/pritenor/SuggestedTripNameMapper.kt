/*
 * Maps a list of trip summaries to a suggested trip name by delegating to the view model's
 * getSuggestedTripName.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.trips.models.summaries.TripSummary

internal class SuggestedTripNameMapper(
    private val viewModel: SelectTripBottomSheetViewModel,
) : Function<List<TripSummary>, String> {

    override fun apply(tripSummaries: List<TripSummary>): String =
        viewModel.getSuggestedTripName(tripSummaries)
}
