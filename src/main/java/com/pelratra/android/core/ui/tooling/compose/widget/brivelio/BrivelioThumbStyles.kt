/*
 * Groups slider thumb styling: a fixed 28 by 28 dp thumb size, a round border-plus-shadow
 * modifier, and two SliderColors sets copied from the Material 3 defaults. The modifier and both
 * color functions read BrivelioTheme, so they are @Composable and must be called inside the
 * theme's composition. thumbSize is a plain value and can be read anywhere.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

object BrivelioThumbStyles {
    val thumbSize = DpSize(28.dp, 28.dp)

    /**
     * The getter builds a new Modifier on each read. brivelioBorderStroke() uses its defaults
     * (medium border width, borderDefault color), and both the border and the shadow use
     * CircleShape so they follow the same circle.
     */
    val thumbShadow: Modifier
        @Composable
        get() = Modifier
            .border(brivelioBorderStroke(), CircleShape)
            .shadow(BrivelioTheme.elevations.level1, CircleShape)

    /**
     * Only the thumb, track and tick colors are overridden, so any other SliderColors field keeps
     * its Material default. In the disabled state the tracks and ticks all become
     * foregroundDisabled, while the thumb stays foregroundWhiteStatic whether enabled or disabled.
     */
    @Composable
    fun colors(): SliderColors = SliderDefaults.colors().copy(
        thumbColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
        activeTrackColor = BrivelioTheme.colorScheme.foregroundActionDefault,
        activeTickColor = BrivelioTheme.colorScheme.foregroundActionDefault,
        inactiveTrackColor = BrivelioTheme.colorScheme.borderDefault,
        inactiveTickColor = BrivelioTheme.colorScheme.borderDefault,
        disabledThumbColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
        disabledActiveTrackColor = BrivelioTheme.colorScheme.foregroundDisabled,
        disabledActiveTickColor = BrivelioTheme.colorScheme.foregroundDisabled,
        disabledInactiveTrackColor = BrivelioTheme.colorScheme.foregroundDisabled,
        disabledInactiveTickColor = BrivelioTheme.colorScheme.foregroundDisabled,
    )

    /**
     * Same as colors() except that enabled active parts use chartOne and enabled inactive parts
     * use chartDefault; the disabled colors are identical.
     */
    @Composable
    fun colorsChart(): SliderColors = SliderDefaults.colors().copy(
        thumbColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
        activeTrackColor = BrivelioTheme.colorScheme.chartOne,
        activeTickColor = BrivelioTheme.colorScheme.chartOne,
        inactiveTrackColor = BrivelioTheme.colorScheme.chartDefault,
        inactiveTickColor = BrivelioTheme.colorScheme.chartDefault,
        disabledThumbColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
        disabledActiveTrackColor = BrivelioTheme.colorScheme.foregroundDisabled,
        disabledActiveTickColor = BrivelioTheme.colorScheme.foregroundDisabled,
        disabledInactiveTrackColor = BrivelioTheme.colorScheme.foregroundDisabled,
        disabledInactiveTickColor = BrivelioTheme.colorScheme.foregroundDisabled,
    )
}
