/*
 * Holds the settings for one button: its text plus an optional icon, the icon's alignment, a
 * variant, an enabled flag and a width mode, all but the text with defaults.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.graphics.painter.Painter

private data class BrivelioButtonConfig(
    val text: String,
    val iconPainter: Painter? = null,
    val iconAlignment: BrivelioAlignment = BrivelioAlignment.Start,
    val variant: ButtonVariant = ButtonVariant.Solid.base,
    val enabled: Boolean = true,
    val width: WidthMode = WidthMode.WrapContent
)
