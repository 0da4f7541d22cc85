/*
 * Builds a Material 3 card and chooses its elevation, border and colors from a badge style and its
 * corner shape from a shape type. Preview composables then render every style in both shapes.
 * BrivelioCard turns the style into a triple of card parameters and resolves the shape. It then
 * picks the clickable or the plain Card overload depending on whether onClick is given. The
 * previews run from the themed preview through the layout, which shows one row per shape type,
 * down to single fixed-size cards that each hold a padded text.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCardDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioFillStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioShapeType
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle.BaseBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle.CustomBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle.OutlineBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

/**
 * Renders one 160 dp square card of the given style and shape, with the text inside padded by the
 * theme's medium gap; every card in the preview rows is drawn through this.
 */
@Composable
private fun BrivelioCardPreview(
    modifier: Modifier = Modifier,
    shapeType: BrivelioShapeType = BrivelioShapeType.Rounded,
    variant: BrivelioBadgeStyle,
    text: String,
) {
    BrivelioCard(
        modifier = modifier
            .size(160.dp),
        variant = variant,
        shapeType = shapeType
    ) {
        BrivelioText(
            text = text,
            modifier = Modifier.padding(BrivelioTheme.gap.medium),
        )
    }
}

/**
 * Takes a theme and draws the whole preview layout under it by wrapping the layout in
 * BrivelioThemePreview.
 */
@Composable
private fun BrivelioCardPreview(
    theme: ThemeItem,
) {
    BrivelioThemePreview(theme) {
        BrivelioCardsPreviewLayout()
    }
}

/**
 * Card is a component that can be used to display information in a structured way.
 */
@Composable
fun BrivelioCard(
    modifier: Modifier = Modifier,
    variant: BrivelioBadgeStyle = BaseBadgeStyle.solid,
    shapeType: BrivelioShapeType = BrivelioShapeType.Rounded,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {

    // Destructures the style into elevation, border and colors in one Triple. This when is used as
    // an expression and has no else branch, so a new BrivelioBadgeStyle subtype must get a branch
    // here before the code compiles. For CustomBadgeStyle, a null borderColor yields a null border
    // through the safe-call let, so that card is drawn with no border.
    val (cardElevation, cardBorders, cardColors) = when (variant) {
        is BaseBadgeStyle -> {
            // This nested when is also an expression without else, so it must cover every
            // BrivelioFillStyle value.
            when (variant.style) {
                BrivelioFillStyle.Solid -> Triple(
                    BrivelioCardDefaults.noElevation,
                    BrivelioCardDefaults.noBorder,
                    BrivelioCardDefaults.defaultCardColors,
                )

                // Same as Solid except for the default border; this gives exactly the same triple
                // as the OutlineBadgeStyle branch.
                BrivelioFillStyle.SolidWithBorder -> Triple(
                    BrivelioCardDefaults.noElevation,
                    BrivelioCardDefaults.defaultBorder,
                    BrivelioCardDefaults.defaultCardColors,
                )

                // The only built-in fill that lifts the card, using default elevation with
                // elevated colors and no border.
                BrivelioFillStyle.Inline -> Triple(
                    BrivelioCardDefaults.defaultElevation,
                    BrivelioCardDefaults.noBorder,
                    BrivelioCardDefaults.elevatedCardColors,
                )
            }
        }

        is CustomBadgeStyle -> Triple(
            BrivelioCardDefaults.cardElevation(variant.elevation),
            variant.borderColor?.let { BrivelioCardDefaults.cardBorders(it) },
            BrivelioCardDefaults.cardColors(
                variant.backgroundColor,
                variant.contentColor,
            ),
        )

        // OutlineBadgeStyle is matched by equality, not by an is check, so it is a single value
        // rather than a type.
        OutlineBadgeStyle -> Triple(
            BrivelioCardDefaults.noElevation,
            BrivelioCardDefaults.defaultBorder,
            BrivelioCardDefaults.defaultCardColors,
        )
    }

    // Rectangle removes corner rounding entirely, while Rounded uses the shared default card
    // shape.
    val shape = when (shapeType) {
        BrivelioShapeType.Rectangle -> RectangleShape
        BrivelioShapeType.Rounded -> BrivelioCardDefaults.shape
    }

    // A null onClick selects the non-clickable Card overload, which takes neither enabled nor
    // interactionSource. Both parameters therefore only take effect when onClick is set.
    when (onClick) {
        null -> {
            Card(
                modifier = modifier,
                shape = shape,
                colors = cardColors,
                elevation = cardElevation,
                border = cardBorders,
                content = content,
            )
        }
        else -> {
            // The clickable overload receives the interactionSource, so a caller that passes its
            // own source can observe presses on this card.
            Card(
                modifier = modifier,
                enabled = enabled,
                shape = shape,
                colors = cardColors,
                elevation = cardElevation,
                border = cardBorders,
                onClick = onClick,
                interactionSource = interactionSource,
                content = content,
            )
        }
    }

}

/**
 * Lays out all five styles side by side for one shape type, separated by 16 dp spacers.
 */
@Composable
private fun BrivelioCardsPreview(
    shapeType: BrivelioShapeType = BrivelioShapeType.Rounded,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the solid card sits on a padded alternate app surface, which gives its default
        // colors a contrasting backdrop.
        Surface(
            color = BrivelioTheme.colorScheme.elevationAppSurfaceAlt,
        ) {
            Column(
                modifier = Modifier.padding(BrivelioTheme.gap.medium),
            ) {
                BrivelioCardPreview(
                    shapeType = shapeType,
                    variant = BaseBadgeStyle.solid,
                    text = "Solid ${shapeType.name} Card"
                )
            }
        }
        Spacer(Modifier.size(16.dp))
        BrivelioCardPreview(
            shapeType = shapeType,
            variant = OutlineBadgeStyle,
            text = "Outlined ${shapeType.name} Card"
        )
        Spacer(Modifier.size(16.dp))
        BrivelioCardPreview(
            shapeType = shapeType,
            variant = BaseBadgeStyle.solidWithBorder,
            text = "Solid with Border ${shapeType.name}"
        )
        Spacer(Modifier.size(16.dp))
        @Suppress("MagicNumber")
        BrivelioCardPreview(
            shapeType = shapeType,
            variant = BaseBadgeStyle.inline,
            text = "Inline ${shapeType.name}",
        )
        Spacer(Modifier.size(16.dp))
        // Custom style with accent background and content colors and an error-colored border; its
        // elevation is level2 for a rounded shape and level0 for a rectangle.
        @Suppress("MagicNumber")
        BrivelioCardPreview(
            shapeType = shapeType,
            variant = CustomBadgeStyle(
                backgroundColor = BrivelioTheme.colorScheme.backgroundAltAccent,
                contentColor = BrivelioTheme.colorScheme.backgroundAltAccentContent,
                borderColor = BrivelioTheme.colorScheme.borderError,
                elevation = if (shapeType.isRounded) {
                    BrivelioTheme.elevations.level2
                } else {
                    BrivelioTheme.elevations.level0
                }
            ),
            text = "Inline ${shapeType.name}"
        )
    }
}

/**
 * Stacks a left-aligned header and a card row for Rounded, then the same pair for Rectangle, all
 * on a highlighted, padded background.
 */
@Composable
internal fun BrivelioCardsPreviewLayout() {
    Column(
        modifier = Modifier
            .padding(BrivelioTheme.gap.medium)
            .background(BrivelioTheme.colorScheme.elevationAppSurfaceHighlight),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrivelioText(
            text = "Rounded",
            modifier = Modifier
                .padding(vertical = BrivelioTheme.gap.medium)
                .align(Alignment.Start),
            color = BrivelioTheme.contentColor,
            style = BrivelioTheme.typography.headerMedium,
        )
        BrivelioCardsPreview(BrivelioShapeType.Rounded)
        BrivelioText(
            text = "Rectangle",
            modifier = Modifier
                .padding(vertical = BrivelioTheme.gap.medium)
                .align(Alignment.Start),
            color = BrivelioTheme.contentColor,
            style = BrivelioTheme.typography.headerMedium,
        )
        BrivelioCardsPreview(BrivelioShapeType.Rectangle)
    }
}
