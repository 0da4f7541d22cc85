/*
 * Maps a set of dialog-like component slots to BrivelioTheme tokens: the default shape, the
 * elevation-one surface and content colours, and the action foreground colour, with each getter
 * resolving the theme on every read.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

object BrivelioTokens {
    val shape: Shape @Composable get() = BrivelioTheme.shapes.default()
    val containerColor @Composable get() = BrivelioTheme.colorScheme.elevationOneSurface
    /**
     * Icon, title and text all read elevationOneContent, so they render in the same colour.
     */
    val iconContentColor @Composable get() = BrivelioTheme.colorScheme.elevationOneContent
    val titleContentColor @Composable get() = BrivelioTheme.colorScheme.elevationOneContent
    val textContentColor @Composable get() = BrivelioTheme.colorScheme.elevationOneContent
    val actionColor @Composable get() = BrivelioTheme.colorScheme.foregroundActionDefault
}
