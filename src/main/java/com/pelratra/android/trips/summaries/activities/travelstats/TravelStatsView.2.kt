package com.pelratra.android.trips.summaries.activities.travelstats

import com.pelratra.android.trips.model.UserTravelStatViewModel
import com.pelratra.android.trips.summaries.databinding.TravelStatsBinding

/**
 * Contract for showing the Travel stats component from an Activity or Fragment view.
 */
interface TravelStatsView {
    /**
     * Must be called before setupTravelStats, which throws if either is missing.
     */
    fun setTravelStatsBindingAndViewModel(binding: TravelStatsBinding, viewModel: UserTravelStatViewModel)
    fun setupTravelStats()
    /**
     * Records the refresh flag and triggers a new fetch.
     */
    fun setupTravelStatsRefreshRequired(value: Boolean)
}
