/*
 * Wraps the Material3 linear indicator with Brivelio colors and picks a determinate or an
 * indeterminate bar by whether a progress value is given. A themed preview writes each theme
 * variant's name over a partly filled bar.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview

@Composable
fun BrivelioLinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = BrivelioTheme.colorScheme.backgroundProgressEndDefault,
    trackColor: Color = Color.Transparent,
    progress: Float? = null,
) {
    // A non-null progress selects the determinate overload, which reads the value through a lambda
    // as a fraction from 0f (empty) to 1f (full). Null, the default, uses the animated
    // indeterminate overload.
    if (progress != null) {
        LinearProgressIndicator(
            progress = { progress },
            modifier = modifier,
            color = color,
            trackColor = trackColor,
        )
    } else {
        LinearProgressIndicator(
            modifier = modifier,
            color = color,
            trackColor = trackColor,
        )
    }
}

@ThemesPreview
@Composable
private fun BrivelioLinearProgressIndicatorPreview(theme: ThemeItem) = BrivelioThemePreview(theme) {
    Box(
        modifier = Modifier
            .height(ProgressIndicatorDefaults.preferredHeight)
            .background(BrivelioTheme.colorScheme.elevationAppSurface),
        contentAlignment = Alignment.Center,
    ) {
        BrivelioText(theme.variant.name, modifier = Modifier.align(Alignment.Center).padding(BrivelioTheme.gap.tiny))
        // Declared after the text, so the Box draws the bar over it; at .3f it fills about a third
        // of the width.
        BrivelioLinearProgressIndicator(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),
            progress = .3f,
        )
    }
}
