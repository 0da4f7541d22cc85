/*
 * Draws a bar chart of float values above a range slider, where the slider's selected index range
 * colors the matching bars as enabled. BrivelioBarChart keeps the slider value in remembered state
 * and maps each value to a BrivelioBarChartData whose flag says whether its index lies in the
 * rounded selection. BrivelioSimpleBarChart draws those items on a Canvas and writes its drawn
 * width and scaled bar sizes into a MutableState shared with the outer composable. The outer
 * composable reads that state to give the slider a matching width, so the slider is sized only
 * after the canvas has drawn once. Slider moves are reported to the callbacks as whole-index
 * ranges.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

@Composable
internal fun BrivelioBarChart(
    chartBarData: List<Float>,
    modifier: Modifier = Modifier,
    range: IntRange? = null,
    onValueChange: (range: IntRange) -> Unit,
    onValueChangeFinished: ((range: IntRange) -> Unit)? = null,
) {
    // The Box stacks the chart and the slider, and the slider is pinned to the bottom inside the
    // space left by the chart's bottom padding.
    Box(modifier = modifier) {

        // Filled by the canvas while it draws. While it is still null, the slider keeps its
        // default width.
        val rangeState = remember { mutableStateOf<BrivelioRangeSliderDimens?>(null) }

        // Half of the slider thumb, used to line the bars up with the thumb centers
        val thumbHalfWidth = BrivelioThumbStyles.thumbSize.width / 2

        // Keyed on range, so a new range from the caller resets the slider position. With no
        // range, every index from 0 to lastIndex is selected.
        val rangeValue = remember(range) {
            mutableStateOf(range?.let {
                it.first.toFloat()..it.last.toFloat()
            } ?: 0f..chartBarData.lastIndex.toFloat())
        }

        // Rebuilt whenever the data or the slider value changes. For example, a slider value of
        // 0.4..3.7 becomes 1..3, so only bars 1, 2 and 3 are enabled.
        val itemData = remember(chartBarData, rangeValue.value) {
            val selectedRange = rangeValue.value.toIntRange()
            chartBarData.mapIndexed() { index, value ->
                BrivelioBarChartData(
                    value = value,
                    isEnabled = ((index in selectedRange)),
                )
            }
        }

        // The bottom padding reserves room for the slider below the bars. The half-thumb side
        // padding makes the first and last bars sit under the thumb centers at the slider's ends.
        BrivelioSimpleBarChart(
            items = itemData,
            modifier = Modifier
                .padding(horizontal = thumbHalfWidth)
                .padding(
                    bottom = BrivelioBarChartDimens.paddingBottomForSlider + (BrivelioBarChartDimens.sliderTouchArea / 2),
                ),
            sizeState = rangeState,
        )

        val density = LocalDensity.current

        BrivelioRangeSlider(
            value = rangeValue.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .then(
                    // Matches the slider width to the drawn bars plus half a thumb on each side
                    rangeState.value?.let {
                        // The canvas width in pixels is converted to dp, and one full thumb width
                        // is added so each end thumb can overhang the bars by half its size.
                        Modifier.requiredWidth(
                            width = with(density) { it.maxWidth.toDp() } + (thumbHalfWidth * 2f),
                        )
                    } ?: Modifier,
                ),
            onValueChange = {
                rangeValue.value = it
                onValueChange(it.toIntRange())
            },
            onValueChangeFinished = {
                if (onValueChangeFinished != null) {
                    // Reports the last stored slider value, rounded the same way as in
                    // onValueChange, so both callbacks see the same whole-index range.
                    onValueChangeFinished(
                        rangeValue.value.toIntRange(),
                    )
                }
            },
            valueRange = 0f..chartBarData.lastIndex.toFloat(),
            variant = TextFieldVariant.Chart,
            steps = chartBarData.lastIndex,
        )
    }
}

/**
 * With 26 values and range 0..11, the first twelve bars are enabled, up to and including the 2500
 * peak at index 11.
 */
@Composable
@ThemesPreview
internal fun BrivelioBarChartPreview() {
    BrivelioThemePreview {
        BrivelioBarChart(
            chartBarData = listOf(
                2100f,
                2100f,
                2100f,
                2100f,
                2100f,
                2100f,
                2100f,
                2100f,
                2100f,
                2100f,
                2100f,
                2500f,
                1182f,
                2100f,
                2100f,
                2100f,
                422f,
                592f,
                563f,
                584f,
                0f,
                0f,
                0f,
                0f,
                0f,
                0f,
            ),
            onValueChange = { },
            onValueChangeFinished = { },
            modifier = Modifier.padding(bottom=40.dp),
            range = 0..11,
        )
    }
}

/**
 * Draws one rounded bar per item, with heights scaled so the tallest value fills the canvas
 * height. Bars shrink together when they do not fit the width and are centered when they do. The
 * resulting geometry is written into sizeState on every draw.
 */
@Composable
private fun BrivelioSimpleBarChart(
    items: List<BrivelioBarChartData>,
    modifier: Modifier = Modifier,
    sizeState: MutableState<BrivelioRangeSliderDimens?> = mutableStateOf(null),
) {
    // Gives the tallest value, which maps to the full canvas height, or 0 for an empty list.
    val maxHeight = remember(items) {
        items
            .map { it.value }
            .maxOrNull() ?: 0f
    }
    val enabledColor = BrivelioTheme.colorScheme.chartOne
    val disabledColor = BrivelioTheme.colorScheme.chartDefault

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(
                height = BrivelioBarChartDimens.barChartHeight,
            ),
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter),
        ) {
            val maxHeightPx = size.height
            // The minimum height for any non-zero bar, so small values stay visible.
            val barHeightLimit = size.height * 0.05f

            val horizontalBarGap = BrivelioBarChartDimens.barSpace.toPx()
            val barWidth = BrivelioBarChartDimens.barWidth.toPx()

            // n bars need n gaps minus one. For example, 26 bars of 10px with 4px gaps give 26 *
            // 14 - 4 = 360px.
            val totalOriginalWidth = items.size * (barWidth + horizontalBarGap) - horizontalBarGap

            // The ratio is below 1 when the items don't fit in the available width
            val scaledRatio = if (totalOriginalWidth > size.width) {
                // Continuing the example on a 300px canvas, the ratio is 300 / 360 ≈ 0.833, which
                // makes the bars about 8.33px wide with gaps of about 3.33px.
                size.width / totalOriginalWidth
            } else {
                1f
            }

            val scaledHorizontalBarGap = horizontalBarGap * scaledRatio
            val scaledBarWidth = barWidth * scaledRatio

            // Centers the bars when they fit in the available width
            val initialXOffset = if (totalOriginalWidth > size.width) {
                0f
            } else {
                (size.width - totalOriginalWidth) / 2
            }

            // maxWidth is the width the bars actually cover: the full canvas when they are scaled
            // down, or their natural width when they are centered.
            sizeState.value = BrivelioRangeSliderDimens(
                maxWidth = if (totalOriginalWidth > size.width) size.width else totalOriginalWidth,
                scaledBar = scaledBarWidth,
                scaledSpace = scaledHorizontalBarGap,
            )

            items.forEachIndexed { index, item ->
                val barHeight =
                    // A non-zero bar is never lower than 5% of the available height
                    max(
                        item.value / maxHeight * maxHeightPx,
                        if (item.value == 0f) 0f else barHeightLimit,
                    )

                // Each bar starts one scaled bar-plus-gap step after the previous one, counting
                // from the centering offset.
                val barX = initialXOffset + (index * (scaledBarWidth+scaledHorizontalBarGap))
                val colorToApply = if (item.isEnabled) enabledColor else disabledColor
                val topLeft = Offset(
                    x = barX,
                    y = maxHeightPx - barHeight,
                )
                // The bar spans from its computed top down to the canvas bottom. The 8px corner
                // radius is fixed and is not scaled with the bar width.
                val barRect = RoundRect(
                    left = topLeft.x,
                    top = topLeft.y,
                    right = topLeft.x + scaledBarWidth,
                    bottom = maxHeightPx,
                    radiusX = 8f,
                    radiusY = 8f,
                )
                val barPath = Path()
                barPath.addRoundRect(barRect)
                drawPath(
                    path = barPath,
                    color = colorToApply,
                )
            }
        }
    }
}

// Rounds inwards so only whole indexes inside the range are selected
private fun ClosedFloatingPointRange<Float>.toIntRange(): IntRange {
    // If no whole index falls inside the range, as with 2.2..2.8, the result is 3..2. That range
    // is empty, so no bar is enabled.
    return IntRange(ceil(this.start).toInt(), floor(this.endInclusive).toInt())
}
