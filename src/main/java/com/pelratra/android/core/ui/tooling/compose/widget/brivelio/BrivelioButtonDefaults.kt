/*
 * Collects the sizes, paddings, colors, borders and shapes that Brivelio buttons use, in one
 * object. Fixed dimensions are plain vals. Any value that reads BrivelioTheme is behind a
 * @Composable getter or function, so it can only be read during composition and follows the active
 * theme. Each color function fills Material3 ButtonDefaults.buttonColors in positional order:
 * container, content, disabled container, disabled content. Several disabled colors are the
 * enabled color with its alpha replaced by the theme's global disabled opacity.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues

object BrivelioButtonDefaults {

    /**
     * Takes Material3's default content padding, so it changes whenever that library value
     * changes.
     */
    private val ContentPadding = ButtonDefaults.ContentPadding

    private val NoContentPadding = PaddingValues(0.dp)

    private val MinWidth = ButtonDefaults.MinWidth
    /**
     * Three height steps, 36, 44 and 48dp; the public height val repeats the 36dp of HeightTiny as
     * a separate value.
     */
    private val HeightTiny = Dp(36f)
    private val HeightSmall = Dp(44f)
    private val MinHeight = Dp(48f)

    val height: Dp = 36.dp
    val widthDefault: Dp = 84.dp
    val widthDefaultIcon: Dp = 44.dp
    val borderWith: Dp = 1.dp

    val horizontalPaddingDefault: Dp
        @Composable get() = BrivelioTheme.gap.verySmall

    val horizontalPaddingIcon: Dp
        @Composable get() = BrivelioTheme.gap.small

    const val maxTextLines = 1

    /**
     * Pairs Material3's minimum width with the 48dp MinHeight.
     */
    private val DefaultSize = DpSize(MinWidth, MinHeight)

    private val OutlineWidth = Dp(1.0f)

    /**
     * The theme's global disabled opacity. It is passed to Color.copy, which replaces alpha rather
     * than multiplying it, so a value of 0.4 gives every disabled color exactly alpha 0.4.
     */
    @get:Composable
    private val disabledOpacity: Float
        get() = BrivelioTheme.opacities.globalDisabled

    val contentPadding: PaddingValues
        get() = ContentPadding

    val noContentPadding: PaddingValues
        get() = NoContentPadding

    val minWidth: Dp
        get() = MinWidth

    val heightTiny: Dp
        get() = HeightTiny

    val heightSmall: Dp
        get() = HeightSmall

    val minHeight: Dp
        get() = MinHeight

    val defaultSize
        get() = DefaultSize

    val outlineWidth: Dp
        get() = OutlineWidth

    @Composable
    fun buttonElevation(): ButtonElevation = ButtonDefaults.buttonElevation(
        BrivelioTheme.elevations.level0
    )

    /**
     * Outline and text colors use the elevation-one surface and content colors, and the disabled
     * pair is the same two colors at disabledOpacity.
     */
    @Composable
    fun buttonOutlineColors(): ButtonColors = ButtonDefaults.buttonColors(
        BrivelioTheme.colorScheme.elevationOneSurface,
        BrivelioTheme.colorScheme.elevationOneContent,
        BrivelioTheme.colorScheme.elevationOneSurface.copy(alpha = disabledOpacity),
        BrivelioTheme.colorScheme.elevationOneContent.copy(alpha = disabledOpacity),
    )

    @Composable
    fun buttonSolidActionColors(): ButtonColors = ButtonDefaults.buttonColors(
        BrivelioTheme.colorScheme.backgroundActionDefault,
        BrivelioTheme.colorScheme.backgroundActionContent,
        BrivelioTheme.colorScheme.backgroundDisabledDefault,
        BrivelioTheme.colorScheme.backgroundDisabledContent,
    )

    @Composable
    fun buttonSolidBaseColors(): ButtonColors = ButtonDefaults.buttonColors(
        BrivelioTheme.colorScheme.backgroundBaseDefault,
        BrivelioTheme.colorScheme.backgroundBaseContent,
        BrivelioTheme.colorScheme.backgroundDisabledDefault,
        BrivelioTheme.colorScheme.backgroundDisabledContent,
    )

    @Composable
    fun buttonSolidNegativeColors(): ButtonColors = ButtonDefaults.buttonColors(
        BrivelioTheme.colorScheme.backgroundNegativeDefault,
        BrivelioTheme.colorScheme.backgroundNegativeContent,
        BrivelioTheme.colorScheme.backgroundDisabledDefault,
        BrivelioTheme.colorScheme.backgroundDisabledContent,
    )

    /**
     * The container is transparent, so only the content color shows while enabled. When disabled,
     * it uses the solid disabled background.
     */
    @Composable
    fun buttonSolidProgressColors(): ButtonColors = ButtonDefaults.buttonColors(
        Color.Transparent,
        BrivelioTheme.colorScheme.backgroundPositiveContent,
        BrivelioTheme.colorScheme.backgroundDisabledDefault,
        BrivelioTheme.colorScheme.backgroundDisabledContent,
    )

    /**
     * The 1dp outline takes the elevation-one content color. The disabled border below is the same
     * stroke at disabledOpacity.
     */
    @get:Composable
    val outlinedButtonBorder: BorderStroke
        get() =
            BorderStroke(
                OutlineWidth,
                BrivelioTheme.colorScheme.elevationOneContent
            )

    @get:Composable
    val outlinedDisabledButtonBorder: BorderStroke
        get() =
            BorderStroke(
                OutlineWidth,
                BrivelioTheme.colorScheme.elevationOneContent.copy(alpha = disabledOpacity)
            )

    @Composable
    fun buttonTextColors(): ButtonColors = ButtonDefaults.buttonColors(
        BrivelioTheme.colorScheme.elevationOneSurface,
        BrivelioTheme.colorScheme.elevationOneContent,
        BrivelioTheme.colorScheme.elevationOneSurface.copy(alpha = disabledOpacity),
        BrivelioTheme.colorScheme.elevationOneContent.copy(alpha = disabledOpacity),
    )

    /**
     * The last argument is BrivelioTheme.contentColor with the disabled alpha, so it follows the
     * surrounding content color.
     */
    @Composable
    fun buttonTextTransparentColors(): ButtonColors = ButtonDefaults.buttonColors(
        Color.Transparent,
        BrivelioTheme.contentColor,
        Color.Transparent,
        BrivelioTheme.contentColor.copy(alpha = disabledOpacity),
    )

    /**
     * These getters read the theme on each access, so the icon size, shape and text style follow a
     * theme swap without any other change.
     */
    @get:Composable
    val iconSize: Dp
        get() = BrivelioTheme.iconSizes.base

    @get:Composable
    val shape: Shape
        get() = BrivelioTheme.shapes.extraLarge

    @get:Composable
    val textStyle: TextStyle
        get() = BrivelioTheme.typography.bodyMediumEmphasis

    /**
     * Null means no border for default and text buttons. Only the outlined borders above draw a
     * stroke.
     */
    val defaultButtonBorder: BorderStroke? = null

    val textButtonBorder: BorderStroke? = null

    /**
     * Size and icon pairs for large, small and tiny buttons. tinySize is the same 40dp as
     * smallSize, so only the icon size, 24dp or 20dp, tells the two apart.
     */
    val largeSize = 56.dp
    val largeIconSize = 28.dp
    val smallSize = 40.dp
    val smallIconSize = 24.dp
    val tinySize = 40.dp
    val tinyIconSize = 20.dp

    /**
     * Navigation buttons get a transparent container with the nav content color, and they share
     * the solid disabled colors used by the other solid variants.
     */
    @Composable
    fun buttonSolidNavigationColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = BrivelioTheme.colorScheme.backgroundNavContent,
            disabledContainerColor = BrivelioTheme.colorScheme.backgroundDisabledDefault,
            disabledContentColor = BrivelioTheme.colorScheme.backgroundDisabledContent,
        )
    }

    @Composable
    fun buttonSolidSurfaceColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = BrivelioTheme.colorScheme.elevationAppSurface,
            contentColor = BrivelioTheme.colorScheme.elevationAppContent,
            disabledContainerColor = BrivelioTheme.colorScheme.backgroundDisabledDefault,
            disabledContentColor = BrivelioTheme.colorScheme.backgroundDisabledContent,
        )
    }

    /**
     * The filled and outlined shapes both use the theme's large shape, while the general shape
     * above uses extraLarge.
     */
    val filledShape: Shape
        @Composable get() = BrivelioTheme.shapes.large

    val outlinedShape: Shape
        @Composable get() = BrivelioTheme.shapes.large
}
