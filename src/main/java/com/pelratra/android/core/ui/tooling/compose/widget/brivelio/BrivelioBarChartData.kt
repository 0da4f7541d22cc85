package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * Represents the data for the Brivelio bar chart.
 *
 * @param value the value indicating the height of this bar.
 * @param isEnabled a Boolean indicating whether this bar is enabled or not. Default is `true`.
 */
data class BrivelioBarChartData(val value: Float, val isEnabled: Boolean = true)
