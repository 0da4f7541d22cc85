/*
 * Supplies the sizes, shapes, text styles and TextFieldColors that Brivelio input fields draw
 * with. Fixed dimensions are plain Dp values, while the theme-backed values are @Composable
 * getters or functions that read BrivelioTheme when called, so they must be called from
 * composition. outlineTextColors and filledTextColors each choose one theme surface colour and
 * pass it through defaultColors, which builds a Material 3 TextFieldColors with transparent
 * indicators. The visible edge comes from defaultBorderStroke, drawn at outlineWidth.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * This object exists solely to expose Input-specific component values.
 */
internal object InputDefaults {

    /**
     * Pairs the caller's colour with outlineWidth, so a border from this function is always 1 dp
     * wide whatever colour is passed.
     */
    @Composable
    fun defaultBorderStroke(color: Color): BorderStroke =
        BorderStroke(outlineWidth, color)

    val maxWidth: Dp = 328.dp
    val minHeight = 50.dp

    val outlineWidth = 1f.dp

    val trailingIconSize = 18.dp

    /**
     * Text, placeholder, label and error colours come from the theme whatever the arguments are;
     * the arguments fill only the container slots and the cursor, as mapped below. Indicators are
     * transparent in every state, so Material's underline never shows.
     */
    @Composable
    fun defaultColors(
        backgroundColor: Color,
        borderColor: Color,
        contentColor: Color,
        disabledColor: Color,
        disabledContentColor: Color,
    ) = TextFieldDefaults.colors(
        focusedTextColor = BrivelioTheme.colorScheme.foregroundInputDefault,
        unfocusedTextColor = BrivelioTheme.colorScheme.foregroundInputDefault,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        errorTextColor = BrivelioTheme.colorScheme.foregroundNegativeDefault,
        focusedPlaceholderColor = BrivelioTheme.colorScheme.foregroundInputPlaceholder,
        unfocusedPlaceholderColor = BrivelioTheme.colorScheme.foregroundInputPlaceholder,
        errorIndicatorColor = Color.Transparent,
        disabledTextColor = BrivelioTheme.colorScheme.foregroundInputPlaceholder,
        disabledPlaceholderColor = BrivelioTheme.colorScheme.foregroundInputPlaceholder,
        disabledIndicatorColor = Color.Transparent,
        focusedLabelColor = BrivelioTheme.colorScheme.elevationAppContent,
        disabledLabelColor = BrivelioTheme.colorScheme.elevationAppContent,
        errorSupportingTextColor = BrivelioTheme.colorScheme.foregroundNegativeDefault,
        focusedContainerColor = backgroundColor,
        unfocusedContainerColor = borderColor,
        disabledContainerColor = disabledContentColor,
        errorContainerColor = contentColor,
        cursorColor = disabledColor,
    )

    /**
     * Outlined variant: all four container arguments get elevationOneSurface, so focused,
     * unfocused, error and disabled backgrounds match, and only the cursor takes another colour.
     */
    @Composable
    fun outlineTextColors(): TextFieldColors = defaultColors(
        backgroundColor = BrivelioTheme.colorScheme.elevationOneSurface,
        contentColor = BrivelioTheme.colorScheme.elevationOneSurface,
        borderColor = BrivelioTheme.colorScheme.elevationOneSurface,
        disabledColor = BrivelioTheme.colorScheme.foregroundActionDefault,
        disabledContentColor = BrivelioTheme.colorScheme.elevationOneSurface,
    )

    /**
     * Filled variant follows outlineTextColors, with backgroundInputDefault containers and an
     * input-foreground cursor.
     */
    @Composable
    fun filledTextColors(): TextFieldColors = defaultColors(
        backgroundColor = BrivelioTheme.colorScheme.backgroundInputDefault,
        contentColor = BrivelioTheme.colorScheme.backgroundInputDefault,
        borderColor = BrivelioTheme.colorScheme.backgroundInputDefault,
        disabledColor = BrivelioTheme.colorScheme.foregroundInputDefault,
        disabledContentColor = BrivelioTheme.colorScheme.backgroundInputDefault,
    )

    val shape: Shape
        @Composable get() = BrivelioTheme.shapes.input

    val leadingIcon: Dp
        @Composable get() = BrivelioTheme.iconSizes.base

    val errorTextStyle: TextStyle
        @Composable get() = BrivelioTheme.typography.bodySmallEmphasis

    val errorNegativeColor: Color
        @Composable get() = BrivelioTheme.colorScheme.foregroundNegativeDefault

    val defaultTextStyle: TextStyle
        @Composable get() = BrivelioTheme.typography.bodyMedium

    val defaultContentColor: Color
        @Composable get() = BrivelioTheme.colorScheme.elevationAppContent

    /**
     * Reads globalDisabled from the theme, so, like the getters above, it works only inside
     * composition.
     */
    @get:Composable
    val disabledOpacity
        get() = BrivelioTheme.opacities.globalDisabled
}
