package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

internal object BrivelioSpacing2 {

    /**
     * The getter is composable, so the gap is read from the current BrivelioTheme on each call.
     */
    val topOffset @Composable get() = BrivelioTheme.gap.veryLarge
}
