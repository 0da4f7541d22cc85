/*
 * Fixed size steps and stroke width for circular progress indicators, plus colors read from
 * BrivelioTheme, which must be read inside composition.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import androidx.compose.ui.graphics.Color

internal object BrivelioProgressDefaults {

    val smallSize: Dp = Dp(20f)

    val mediumSize: Dp = Dp(48f)

    val largeSize: Dp = Dp(72f)

    @get:Composable
    val circularColor: Color
        get() = BrivelioTheme.colorScheme.foregroundActionDefault

    /**
     * A transparent track means only the arc drawn in circularColor is visible.
     */
    @get:Composable
    val circularTrackColor: Color
        get() = Color.Transparent

    val circularStrokeWidth: Dp = Dp(2f)
}
