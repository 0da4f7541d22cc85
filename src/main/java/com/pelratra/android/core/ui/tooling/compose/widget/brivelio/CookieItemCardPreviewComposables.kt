package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.graphics.painter.Painter

/**
 * One button of the button previews: the arguments each preview [BrivelioButton] is drawn with.
 */
internal data class CookieItemCardPreviewComposables(
    val text: String,
    val iconPainter: Painter? = null,
    val iconAlignment: BrivelioAlignment = BrivelioAlignment.Start,
    val variant: ButtonVariant = ButtonVariant.Solid.base,
    val enabled: Boolean = true,
    val width: WidthMode = WidthMode.WrapContent,
)
