package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.unit.dp

/**
 * Object to hold dimensions for the bar chart component.
 */
object BrivelioBarChartDimens {
    val sliderTouchArea = 48.dp
    val paddingBottomForSlider = 4.dp
    val barChartHeight = 76.dp
    val barWidth = 16.dp
    val barSpace = 8.dp
    const val BAR_CORNER_RADIUS = 8f
    /**
     * This is a fraction, not a dp value. Against barChartHeight it equals 0.05 × 76.dp = 3.8.dp.
     */
    const val BAR_MIN_HEIGHT_PERCENTAGE = 0.05f // 5% of the total height
}
