/*
 * Groups a bar chart's maximum width, per-bar width and inter-bar spacing; usable only within this
 * file.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

private data class BarChartSize(val maxWidth: Float, val barWidth: Float, val barSpace: Float)
