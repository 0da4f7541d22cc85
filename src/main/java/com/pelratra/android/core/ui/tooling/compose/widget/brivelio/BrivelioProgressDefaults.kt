package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import U0.h_2
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import m0.q0_2

/**
 * Internal, so only this module can use these sizes: 20, 48 and 72, with a stroke width of 2.
 */
internal object BrivelioProgressDefaults {

    val smallSize: h_2 = h_2(20f)

    val mediumSize: h_2 = h_2(48f)

    val largeSize: h_2 = h_2(72f)

    @get:Composable
    val circularColor: q0_2
        get() = BrivelioTheme.colorScheme.foregroundActionDefault

    @get:Composable
    val circularTrackColor: q0_2
        get() = q0_2.b.f()

    val circularStrokeWidth: h_2 = h_2(2f)
}
