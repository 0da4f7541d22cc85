package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.graphics.painter.Painter

/**
 * A data class that represents an item for icon button preview
 *
 * @property painter icon [Painter]
 * @property variant Different visual styles that represent a button. View [BrivelioSurfaceStyle]
 * @property size How much space the button occupies
 * @property enabled Indicates whether the button is interactive
 */
internal data class IconButtonPreviewItem(
    val painter: Painter,
    val variant: BrivelioSurfaceStyle = BrivelioSurfaceStyle.Solid.base,
    val size: PreviewSize = PreviewSize.Small,
    val enabled: Boolean = true,
)
