/*
 * Holds the chart screen state: an optional selected range and the bar values.
 */
package com.pelratra.android.admin.catalog.ui.charts

internal data class ChartUiState(
    val currentSelection: IntRange? = null,
    val chartItems: List<Float> = listOf()
)
