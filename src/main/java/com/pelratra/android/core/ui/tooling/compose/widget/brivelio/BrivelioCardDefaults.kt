/*
 * Supplies card styling values (borders, elevations, colors and shape), mostly by passing
 * BrivelioTheme tokens into Material 3 CardDefaults factories. The themed members compute a new
 * value on each read. The parameterized functions let callers supply explicit colors or an
 * elevation in place of theme tokens.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Defaults of the Brivelio cards.
 */
internal object BrivelioCardDefaults {
    /**
     * Typed as a nullable BorderStroke so it can be passed where a card's border parameter accepts
     * null for no border.
     */
    public val noBorder: BorderStroke? = null

    /**
     * Composable getters read BrivelioTheme on each access, so values follow the current theme and
     * can only be read during composition.
     */
    @get:Composable
    public val defaultElevation: CardElevation
        get() = CardDefaults.elevatedCardElevation(defaultElevation = BrivelioTheme.elevations.level2)

    /**
     * Uses the same elevated-card factory as defaultElevation with the level0 token, so the two
     * differ only in their resting elevation.
     */
    @get:Composable
    public val noElevation: CardElevation
        get() = CardDefaults.elevatedCardElevation(defaultElevation = BrivelioTheme.elevations.level0)

    /**
     * Built by brivelioBorderStroke() on each read rather than stored once.
     */
    @get:Composable
    public val defaultBorder: BorderStroke
        get() = brivelioBorderStroke()

    /**
     * Only the color varies here; the width always comes from the theme's medium border token.
     */
    @Composable
    public fun cardBorders(color: Color): BorderStroke = BorderStroke(
        width = BrivelioTheme.border.medium,
        color = color
    )

    @get:Composable
    public val defaultCardColors: CardColors
        get() = CardDefaults.cardColors(
            containerColor = BrivelioTheme.colorScheme.elevationAppSurface,
            contentColor = BrivelioTheme.colorScheme.elevationAppContent,
        )

    /**
     * Pairs the elevationOne surface and content colors, where defaultCardColors uses the
     * app-surface pair.
     */
    @get:Composable
    public val elevatedCardColors: CardColors
        get() = CardDefaults.cardColors(
            containerColor = BrivelioTheme.colorScheme.elevationOneSurface,
            contentColor = BrivelioTheme.colorScheme.elevationOneContent
        )

    /**
     * Both colors are passed straight through, and the remaining fields, such as the disabled
     * colors, are left to CardDefaults.
     */
    @Composable
    public fun cardColors(color: Color, contentColor: Color): CardColors = CardDefaults.cardColors(
        containerColor = color,
        contentColor = contentColor
    )

    /**
     * Uses cardElevation rather than the elevatedCardElevation factory that defaultElevation uses,
     * so the elevations for other interaction states follow cardElevation's defaults.
     */
    @Composable
    public fun cardElevation(elevation: Dp): CardElevation = CardDefaults.cardElevation(
        defaultElevation = elevation
    )

    /**
     * Read from the theme on each access, so cards pick up a theme change in shape.
     */
    @get:Composable
    public val shape: CornerBasedShape
        get() = BrivelioTheme.shapes.cardShape
}
