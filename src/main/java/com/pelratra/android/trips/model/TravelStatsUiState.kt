/*
 * Holds travel stats screen state. TravelStatsUiState() starts with no year, stats or summary and
 * with both flags false.
 */
package com.pelratra.android.trips.model

import travel.stats.TravelStats
import travel.stats.TravelSummary

data class TravelStatsUiState(
    val selectedYear: Int? = null,
    val selectedStats: TravelStats? = null,
    val travelStats: TravelSummary? = null,
    val airportsListIsExpanded: Boolean = false,
    val shareStatsViewsVisibility: Boolean = false,
)
