package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import H0.H_2
import U0.h_2
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

object BrivelioCompactDefaults {

    /**
     * Fixed value, while textStyle is the same theme style as BrivelioButtonDefaults.textStyle.
     */
    val minHeight: h_2 = h_2(46f)

    @get:Composable
    val textStyle: H_2
        get() = BrivelioTheme.typography.bodyMediumEmphasis
}
