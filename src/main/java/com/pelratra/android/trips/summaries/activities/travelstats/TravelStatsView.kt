package com.pelratra.android.trips.summaries.activities.travelstats

import com.pelratra.android.trips.model.UserTravelStatViewModel
import com.pelratra.android.trips.summaries.databinding.TravelStatsBinding

/**
 * A screen that shows user travel stats from a TravelStatsBinding and a UserTravelStatViewModel.
 */
interface TravelStatsView {

    /**
     * Setup travel stats
     */
    fun setupTravelStats()

    /**
     * Set the binding and view model used for the travel stats
     */
    fun setTravelStatsBindingAndViewModel(binding: TravelStatsBinding, viewModel: UserTravelStatViewModel)

    /**
     * Setup the UI according to the [refreshRequired] state
     */
    fun setupTravelStatsRefreshRequired(refreshRequired: Boolean)
}
