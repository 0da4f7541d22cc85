package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * What the bar chart drew, in pixels: the width its bars cover and one bar's and one gap's scaled
 * width, so the range slider under it can match it.
 */
data class BrivelioRangeSliderDimens(
    val maxWidth: Float,
    val scaledBar: Float,
    val scaledSpace: Float,
)
