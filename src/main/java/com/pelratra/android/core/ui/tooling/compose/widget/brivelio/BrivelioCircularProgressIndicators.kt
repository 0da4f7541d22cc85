/*
 * Wraps the Material3 circular indicator in the Brivelio look: a fixed diameter from a
 * BrivelioSize, stroke width and colors from BrivelioProgressDefaults, and rounded stroke ends. A
 * themed preview shows it on the app surface.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview

@Composable
fun BrivelioCircularProgressIndicator(
    modifier: Modifier = Modifier,
    size: BrivelioSize = BrivelioSize.Medium
) {
    // The size modifier comes first, so it sets the outer constraints, and any size in the
    // caller's modifier is bound by that diameter.
    CircularProgressIndicator(
        modifier = Modifier.size(size.value).then(modifier),
        strokeWidth = BrivelioProgressDefaults.circularStrokeWidth,
        trackColor = BrivelioProgressDefaults.circularTrackColor,
        color = BrivelioProgressDefaults.circularColor,
        strokeCap = StrokeCap.Round
    )
}

@ThemesPreview
@Composable
private fun BrivelioCircularProgressIndicatorPreview(theme: ThemeItem) = BrivelioThemePreview(theme) {
    // Fills the preview with the app surface color and centers the default Medium indicator on it.
    Box(
        Modifier
            .fillMaxSize()
            .background(BrivelioTheme.colorScheme.elevationAppSurface),
        contentAlignment = Alignment.Center,
    ) {
        BrivelioCircularProgressIndicator()
    }
}
