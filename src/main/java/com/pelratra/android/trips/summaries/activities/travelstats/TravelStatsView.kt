package com.pelratra.android.trips.summaries.activities.travelstats

import com.pelratra.android.trips.model.UserTravelStatViewModel
import com.pelratra.android.trips.summaries.databinding.TravelStatsBinding

/**
 * A screen that shows user travel stats from a TravelStatsBinding and a UserTravelStatViewModel: the contract for
 * showing the travel stats component from an Activity or Fragment view.
 */
interface TravelStatsView {

    /**
     * Setup travel stats
     */
    fun setupTravelStats()

    /**
     * Set the binding and view model used for the travel stats. Must be called before setupTravelStats, which
     * throws if either is missing.
     */
    fun setTravelStatsBindingAndViewModel(binding: TravelStatsBinding, viewModel: UserTravelStatViewModel)

    /**
     * Setup the UI according to the [refreshRequired] state: records the refresh flag and triggers a new fetch.
     */
    fun setupTravelStatsRefreshRequired(refreshRequired: Boolean)
}
