package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * [MapViewData] is a component-based token holder exposing the map view text style.
 */
internal object MapViewData {
    /**
     * Composable getter, so the style comes from the active theme on each read.
     */
    val textStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.bodyMediumEmphasis
}
