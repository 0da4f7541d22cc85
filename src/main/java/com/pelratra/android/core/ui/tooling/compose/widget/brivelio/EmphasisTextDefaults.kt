package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Defaults of emphasised texts such as action texts, read from the current BrivelioTheme.
 */
object EmphasisTextDefaults {
    val textStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.bodyMediumEmphasis
}
