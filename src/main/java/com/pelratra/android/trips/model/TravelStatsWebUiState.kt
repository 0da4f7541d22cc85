/*
 * Pairs a web-view stats URL with its stats; a null URL follows a load error.
 */
package com.pelratra.android.trips.model

import travel.stats.TravelSummary

data class TravelStatsWebUiState(
    val statsUrl: String? = null,
    val travelStats: TravelSummary? = null,
)
