/*
 * Wraps the Material 3 RangeSlider with Brivelio thumbs and track, and takes its colors and
 * enabled state from a TextFieldVariant. The caller holds the selected range: value goes in,
 * onValueChange receives each new range during a drag, and onValueChangeFinished is called when
 * the drag ends. Each thumb has its own remembered interaction source, passed both to RangeSlider
 * and to the matching custom thumb, so each thumb reacts only to its own presses.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview

/**
 * The opt-in is needed because RangeSlider's thumb and track slot parameters are marked
 * ExperimentalMaterial3Api.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrivelioRangeSlider(
    value: ClosedFloatingPointRange<Float>,
    modifier: Modifier = Modifier,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onValueChangeFinished: (() -> Unit)? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    variant: TextFieldVariant = TextFieldVariant.Default,
    steps: Int = 0,
) {
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }

    // Chart gets its own palette; every other variant, Disabled included, uses the standard
    // colors.
    val colors = when (variant) {
        TextFieldVariant.Chart -> BrivelioThumbStyles.colorsChart()
        else -> BrivelioThumbStyles.colors()
    }

    val thumbSize = BrivelioThumbStyles.thumbSize
    // Disabled is the only variant that turns the slider off. The same flag goes to both thumbs
    // and the track, so they all draw their disabled colors together.
    val isEnabled = variant != TextFieldVariant.Disabled

    // steps counts the stops between the two ends. With the default 0..1 range and steps = 3,
    // values snap to 0, 0.25, 0.5, 0.75 and 1, and the default of 0 gives a continuous slider.
    RangeSlider(value = value,
        onValueChange = onValueChange,
        enabled = isEnabled,
        valueRange = valueRange,
        modifier = modifier,
        onValueChangeFinished = onValueChangeFinished,
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource,
        startThumb = {
            SliderDefaults.Thumb(
                startInteractionSource,
                BrivelioThumbStyles.thumbShadow,
                colors = colors,
                enabled = isEnabled,
                thumbSize = thumbSize)
        },
        endThumb = {
            SliderDefaults.Thumb(
                endInteractionSource,
                BrivelioThumbStyles.thumbShadow,
                colors = colors,
                enabled = isEnabled,
                thumbSize = thumbSize)
        },
        track = { rangeSliderState ->
            SliderDefaults.Track(
                colors = colors,
                rangeSliderState = rangeSliderState,
                enabled = isEnabled)
        },
        steps = steps
    )
}

@Composable
@ThemesPreview
fun BrivelioSliderPreview(
    @PreviewParameter(ThemeItemValues::class) theme: ThemeItem,
) {
    BrivelioThemePreview(theme) {
        // The value spans the whole default range, so the two thumbs sit at opposite ends of the
        // track.
        BrivelioRangeSlider(value = 0f..1f, onValueChange = {})
    }
}
