package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

object BrivelioCompactDefaults {

    /**
     * Fixed value, while textStyle is the same theme style as BrivelioButtonDefaults.textStyle.
     */
    val minHeight: Dp = Dp(46f)

    @get:Composable
    val textStyle: TextStyle
        get() = BrivelioTheme.typography.bodyMediumEmphasis
}
