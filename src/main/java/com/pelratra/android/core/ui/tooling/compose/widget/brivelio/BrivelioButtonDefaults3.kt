package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.ButtonColors
import O.q_2
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.unit.Dp
import U0.i_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues

object BrivelioButtonDefaults {

    private val ContentPadding = q_2.a.d()

    private val NoContentPadding = n_2.c()

    private val MinWidth = q_2.a.h()
    private val HeightTiny = Dp(36f)
    private val HeightSmall = Dp(44f)
    private val MinHeight = Dp(48f)

    const val maxTextLines = 1

    /**
     * Must stay below MinWidth and MinHeight: object properties initialize in declaration order,
     * so moving it up would read them before they are set.
     */
    private val DefaultSize = i_2.b(MinWidth, MinHeight)

    /**
     * Shared by both outlined borders, so enabled and disabled borders differ only in alpha, never
     * in width.
     */
    private val OutlineWidth = Dp(1.0f)

    /**
     * Every disabled color that uses copy(alpha) in this object reads this, so it can only be read
     * during composition.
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
    fun buttonElevation(): ButtonElevation = q_2.a.c(
        BrivelioTheme.elevations.level0
    )

    /**
     * Returns the same four values as buttonTextColors; editing one does not change the other.
     */
    @Composable
    fun buttonOutlineColors(): ButtonColors = q_2.a.b(
        BrivelioTheme.colorScheme.elevationOneSurface,
        BrivelioTheme.colorScheme.elevationOneContent,
        BrivelioTheme.colorScheme.elevationOneSurface.copy(alpha = disabledOpacity),
        BrivelioTheme.colorScheme.elevationOneContent.copy(alpha = disabledOpacity),
    )

    /**
     * The solid variants share one disabled pair, so a disabled solid button looks the same
     * whatever its variant.
     */
    @Composable
    fun buttonSolidActionColors(): ButtonColors = q_2.a.b(
        BrivelioTheme.colorScheme.backgroundActionDefault,
        BrivelioTheme.colorScheme.backgroundActionContent,
        BrivelioTheme.colorScheme.backgroundDisabledDefault,
        BrivelioTheme.colorScheme.backgroundDisabledContent,
    )

    @Composable
    fun buttonSolidBaseColors(): ButtonColors = q_2.a.b(
        BrivelioTheme.colorScheme.backgroundBaseDefault,
        BrivelioTheme.colorScheme.backgroundBaseContent,
        BrivelioTheme.colorScheme.backgroundDisabledDefault,
        BrivelioTheme.colorScheme.backgroundDisabledContent,
    )

    @Composable
    fun buttonSolidNegativeColors(): ButtonColors = q_2.a.b(
        BrivelioTheme.colorScheme.backgroundNegativeDefault,
        BrivelioTheme.colorScheme.backgroundNegativeContent,
        BrivelioTheme.colorScheme.backgroundDisabledDefault,
        BrivelioTheme.colorScheme.backgroundDisabledContent,
    )

    @Composable
    fun buttonSolidProgressColors(): ButtonColors = q_2.a.b(
        Color.b.f(),
        BrivelioTheme.colorScheme.backgroundPositiveContent,
        BrivelioTheme.colorScheme.backgroundDisabledDefault,
        BrivelioTheme.colorScheme.backgroundDisabledContent,
    )

    @get:Composable
    val outlinedButtonBorder: BorderStroke
        get() =
            s.h_2.a(
                OutlineWidth,
                BrivelioTheme.colorScheme.elevationOneContent
            )

    @get:Composable
    val outlinedDisabledButtonBorder: BorderStroke
        get() =
            s.h_2.a(
                OutlineWidth,
                BrivelioTheme.colorScheme.elevationOneContent.copy(alpha = disabledOpacity)
            )

    @Composable
    fun buttonTextColors(): ButtonColors = q_2.a.b(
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
    fun buttonTextTransparentColors(): ButtonColors = q_2.a.b(
        Color.b.f(),
        BrivelioTheme.contentColor,
        Color.b.f(),
        BrivelioTheme.contentColor.copy(alpha = disabledOpacity),
    )

    @get:Composable
    val iconSize: Dp
        get() = BrivelioTheme.iconSizes.base

    @get:Composable
    val shape: Shape
        get() = BrivelioTheme.shapes.e()

    @get:Composable
    val textStyle: TextStyle
        get() = BrivelioTheme.typography.bodyMediumEmphasis

    val defaultButtonBorder: BorderStroke? = null

    val textButtonBorder: BorderStroke? = null
}
