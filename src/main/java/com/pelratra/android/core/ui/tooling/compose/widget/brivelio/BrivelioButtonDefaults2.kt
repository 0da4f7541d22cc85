package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import O.j0_2
import O.k0_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Object holding Brivelio Button defaults.
 */
object BrivelioButtonDefaults {
    /**
     * Disabled colours set alpha to this value via copy, replacing any existing alpha: an opaque
     * colour becomes 60% opaque, and one already at 0.3 becomes 0.6.
     */
    private const val DisabledOpacity = 0.60f

    val LargeSize = 56.dp
    val LargeIconSize = 28.dp
    val SmallSize = 40.dp
    val SmallIconSize = 24.dp
    /**
     * Tiny shares the 40.dp size of Small and differs only in icon size, 20.dp against 24.dp.
     */
    val TinySize = 40.dp
    val TinyIconSize = 20.dp
    val OutlineWidth = 1.0.dp

    @Composable
    fun buttonSolidActionColors(): j0_2 {
        // Solid variants take disabled colours from the theme's disabled tokens instead of fading
        // the enabled ones.
        return k0_2.a(
            containerColor = BrivelioTheme.colorScheme.backgroundActionDefault,
            contentColor = BrivelioTheme.colorScheme.backgroundActionContent,
            disabledContainerColor = BrivelioTheme.colorScheme.backgroundDisabledDefault,
            disabledContentColor = BrivelioTheme.colorScheme.backgroundDisabledContent,
        )
    }

    @Composable
    fun buttonSolidNavigationColors(): j0_2 {
        // The enabled container is transparent, but a disabled one gets the shared disabled
        // background.
        return k0_2.a(
            containerColor = Color.Transparent,
            contentColor = BrivelioTheme.colorScheme.backgroundNavContent,
            disabledContainerColor = BrivelioTheme.colorScheme.backgroundDisabledDefault,
            disabledContentColor = BrivelioTheme.colorScheme.backgroundDisabledContent,
        )
    }

    @Composable
    fun buttonSolidBaseColors(): j0_2 {
        return k0_2.a(
            containerColor = BrivelioTheme.colorScheme.backgroundBaseDefault,
            contentColor = BrivelioTheme.colorScheme.backgroundBaseContent,
            disabledContainerColor = BrivelioTheme.colorScheme.backgroundDisabledDefault,
            disabledContentColor = BrivelioTheme.colorScheme.backgroundDisabledContent,
        )
    }

    @Composable
    fun buttonSolidSurfaceColors(): j0_2 {
        return k0_2.a(
            containerColor = BrivelioTheme.colorScheme.elevationAppSurface,
            contentColor = BrivelioTheme.colorScheme.elevationAppContent,
            disabledContainerColor = BrivelioTheme.colorScheme.backgroundDisabledDefault,
            disabledContentColor = BrivelioTheme.colorScheme.backgroundDisabledContent,
        )
    }

    @Composable
    fun buttonTextColors(): j0_2 =
        k0_2.f(
            containerColor = BrivelioTheme.colorScheme.elevationOneSurface,
            contentColor = BrivelioTheme.colorScheme.elevationOneContent,
            disabledContainerColor = BrivelioTheme.colorScheme.elevationOneSurface.copy(alpha = DisabledOpacity),
            disabledContentColor = BrivelioTheme.colorScheme.elevationOneContent.copy(alpha = DisabledOpacity),
        )

    /**
     * Follows BrivelioTheme.contentColor, so the text takes the surrounding content colour; the
     * container is transparent in both states.
     */
    @Composable
    fun buttonTextTransparentColors(): j0_2 =
        k0_2.f(
            containerColor = Color.Transparent,
            contentColor = BrivelioTheme.contentColor,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = BrivelioTheme.contentColor.copy(alpha = DisabledOpacity),
        )

    @Composable
    fun buttonOutlineColors(): j0_2 {
        return k0_2.h(
            containerColor = BrivelioTheme.colorScheme.elevationOneSurface,
            contentColor = BrivelioTheme.colorScheme.elevationOneContent,
            disabledContainerColor = BrivelioTheme.colorScheme.elevationOneSurface.copy(alpha = DisabledOpacity),
            disabledContentColor = BrivelioTheme.colorScheme.elevationOneContent.copy(alpha = DisabledOpacity),
        )
    }

    @Composable
    fun getFilledShape(): Shape {
        return BrivelioTheme.shapes.d()
    }

    /**
     * Shares the same theme shape as filled buttons.
     */
    @Composable
    fun getOutlinedShape(): Shape {
        return BrivelioTheme.shapes.d()
    }

    val outlinedButtonBorder: BorderStroke
        @Composable get() {
        return BorderStroke(
            OutlineWidth,
            BrivelioTheme.colorScheme.elevationOneContent,
        )
    }

    /**
     * Width comes from BrivelioOutlineDefaults, not this object's OutlineWidth, so changing one
     * leaves the other border unchanged.
     */
    val outlinedDisabledButtonBorder: BorderStroke
        @Composable get() {
        return BorderStroke(
            BrivelioOutlineDefaults.OutlineWidth,
            BrivelioTheme.colorScheme.elevationOneContent.copy(alpha = DisabledOpacity),
        )
    }
}
