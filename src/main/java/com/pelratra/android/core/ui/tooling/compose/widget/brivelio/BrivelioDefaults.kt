/*
 * Supplies default values for Brivelio components, most of them through Composable getters that
 * must be read inside composition and follow whichever BrivelioTheme is active there. Two plain
 * getters return fixed values and can be read anywhere. The rest map theme typography, gap, shape,
 * opacity, colour and elevation tokens onto Compose types. The checkbox and top app bar colour
 * functions wrap the Material3 defaults builders, passing Brivelio colour tokens for the listed
 * slots and leaving every slot they omit to Material's own defaults.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Brivelio component defaults: fixed image defaults, sheet and title styles, the checkbox and the
 * top app bar. Getters marked Composable resolve against the current BrivelioTheme on each read.
 */
object BrivelioDefaults {
    /**
     * Not Composable, so it can be read outside composition; it returns the same SquareShape
     * object on every read.
     */
    val defaultShape: BrivelioShape.SquareShape get() = BrivelioShape.SquareShape
    /**
     * 1f means fully opaque, and like defaultShape it does not depend on the theme.
     */
    val defaultAlpha: Float get() = 1f

    /**
     * Reads the same surface token that topAppBarColors passes for both of its container slots.
     */
    val containerColor: Color
        @Composable
        get() = BrivelioTheme.colorScheme.elevationAppSurface

    val defaultTitleStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.headerSmall

    /**
     * Centred titles use the emphasised body style instead of the headerSmall style used by
     * defaultTitleStyle.
     */
    val defaultCenteredTitleStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.bodyLargeEmphasis

    val defaultLabelStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.bodyMediumEmphasis

    /**
     * With two positional arguments RoundedCornerShape fills topStart and topEnd, so only the top
     * corners get the small gap radius and the bottom corners stay square.
     */
    val defaultSheetShape: Shape
        @Composable
        get() = RoundedCornerShape(
            BrivelioTheme.gap.small,
            BrivelioTheme.gap.small
        )

    val paddingSides: Dp
        @Composable
        get() = BrivelioTheme.gap.medium

    /**
     * This shape comes from the checkbox shape token, not from the default shape that
     * BrivelioTokens.shape reads.
     */
    val shape: Shape
        @Composable
        get() = BrivelioTheme.shapes.checkbox

    @Composable
    fun checkBoxDefaultColors(): CheckboxColors {
        // Each disabled colour is the enabled colour with its alpha replaced by the global
        // disabled opacity, so disabled states fade instead of changing hue.
        return CheckboxDefaults.colors(
            checkedColor = BrivelioTheme.colorScheme.foregroundActionDefault,
            uncheckedColor = BrivelioTheme.colorScheme.borderMid,
            checkmarkColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
            disabledCheckedColor = BrivelioTheme.colorScheme.foregroundActionDefault.copy(alpha = getDisabledOpacity()),
            disabledUncheckedColor = BrivelioTheme.colorScheme.borderMid.copy(alpha = getDisabledOpacity()),
            disabledIndeterminateColor = BrivelioTheme.colorScheme.foregroundActionDefault.copy(alpha = getDisabledOpacity()),
        )
    }

    /**
     * Composable because it reads the theme; it runs once for each of the three disabled slots.
     */
    @Composable
    private fun getDisabledOpacity(): Float {
        return BrivelioTheme.opacities.globalDisabled
    }

    /**
     * All four sides are zero, so content using these insets gets no system bar padding from them.
     */
    val contentWindowInsets: WindowInsets
        @Composable
        get() = WindowInsets(0, 0, 0, 0)

    /**
     * Title and subtitle both come from the Brivelio typography scale rather than the Material
     * defaults.
     */
    val titleTextStyle: TextStyle
        /**
         * Reads the same headerSmall token as defaultTitleStyle, so the two always resolve to the
         * same style.
         */
        @Composable
        get() = BrivelioTheme.typography.headerSmall

    val subtitleTextStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.bodySmall

    /**
     * Creates a [TopAppBarColors] that is mapped to the corresponding Brivelio token.
     *
     */
    @Composable
    fun topAppBarColors() = TopAppBarDefaults.topAppBarColors(
        containerColor = BrivelioTheme.colorScheme.elevationAppSurface,
        scrolledContainerColor = BrivelioTheme.colorScheme.elevationAppSurface,
        navigationIconContentColor = BrivelioTheme.colorScheme.elevationAppContent,
        titleContentColor = BrivelioTheme.colorScheme.elevationAppContent,
        actionIconContentColor = BrivelioTheme.colorScheme.elevationAppContent,
    )

    /**
     * Creates default of level 2 elevation.
     *
     */
    val elevation: Dp
        @Composable
        get() = BrivelioTheme.elevations.level2
}
