package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.ComposeToolingStrings
import app.ui.icons.BrivelioIcons

/**
 * This object exists solely to expose ProgressIndicator-specific component values.
 */
internal object ProgressIndicatorDefaults {
    /**
     * The text style of the progress indicator.
     */
    val textStyle: TextStyle
        /**
         * Composable getter, so the style comes from the active theme on each read.
         */
        @Composable
        get() = BrivelioTheme.typography.bodyMedium

    /**
     * The default height for a progress indicator.
     */
    val preferredHeight = 44.dp

    /**
     * Uses the same string resource as completedText, so screen readers announce the visible
     * completion label.
     */
    @Composable
    fun completedIcon() = IconPainter(
        BrivelioIcons.Icons.check,
        stringResource(ComposeToolingStrings.ContentDescriptions.BRIVELIO_PROGRESS_INDICATOR_COMPLETE_STATE_LABEL),
    )

    @Composable
    fun completedText() =
        stringResource(ComposeToolingStrings.ContentDescriptions.BRIVELIO_PROGRESS_INDICATOR_COMPLETE_STATE_LABEL)
}
