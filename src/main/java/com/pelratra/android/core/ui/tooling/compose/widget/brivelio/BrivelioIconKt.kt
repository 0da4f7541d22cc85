@file:JvmName("BrivelioIconKt")

package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * A stateless composable for showing an icon, that is built on top of [Painter]. This makes vector based icons
 * easy to compose into other composables.
 *
 * The [modifier] can be used for setting facades such as [androidx.compose.semantics], [androidx.compose.ui.graphics.graphicsLayer]
 * and [androidx.compose.foundation.background]. **Do not** use this to set size, instead use Brivelio padding values.
 *
 * ### Icon content
 *
 * Notice that [IconPainter.contentDescription] can only be meaningful. Use empty or null strings for decoration elements.
 *
 */
@Composable
fun BrivelioIcon(
    icon: IconPainter,
    modifier: Modifier = Modifier,
    mirrorInRtl: Boolean = false,
    tint: Color = LocalContentColor.current,
) {
    // Tint is always passed through explicitly, so this path defaults to LocalContentColor and
    // never uses the BrivelioTheme.contentColor default of the painter overload.
    BrivelioIcon(
        painter = icon.painter,
        modifier = modifier,
        mirrorInRtl = mirrorInRtl,
        contentDescription = icon.contentDescription,
        tint = tint,
    )
}

/**
 * An overloaded [BrivelioIcon] function for the cases where already have a loaded [painter].
 *
 */
@Composable
fun BrivelioIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    mirrorInRtl: Boolean = false,
    contentDescription: String? = null,
    tint: Color = BrivelioTheme.contentColor,
) {
    // When mirroring is set we can do it already at this stage
    val mirroredModifier = if (mirrorInRtl) modifier.mirror() else modifier

    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = mirroredModifier,
        tint = tint,
    )
}

/**
 * Mirrors a modifier's content in Rtl, has no impact in Ltr.
 *
 */
@Composable
private fun Modifier.mirror(): Modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
    // Flips horizontally around the centre and leaves height unchanged; it is appended after the
    // caller's modifiers, so only the icon drawing is flipped, not modifiers set earlier.
    scale(-1f, 1f)
} else {
    // In Ltr the receiver is returned as is, so no extra scale layer is added.
    this
}
