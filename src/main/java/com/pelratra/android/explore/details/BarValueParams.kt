package com.pelratra.android.explore.details

import androidx.annotation.ColorRes

/**
 * Parameters that describe a bar chart value - the [value] for bar length and [colorResId] for the color of the bar.
 */
data class BarValueParams(val value: Float, @ColorRes val colorResId: Int)
