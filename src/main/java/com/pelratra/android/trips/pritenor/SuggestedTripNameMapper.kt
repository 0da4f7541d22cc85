package com.pelratra.android.trips.pritenor

import bg.o_2
import com.pelratra.android.trips.models.summaries.TripSummary

internal class SuggestedTripNameMapper(
    private val viewModel: SelectTripBottomSheetViewModel,
) : o_2<List<TripSummary>, String> {

    /**
     * The view model chooses the name from the full list of summaries.
     */
    override fun apply(tripSummaries: List<TripSummary>): String =
        viewModel.getSuggestedTripName(tripSummaries)
}
