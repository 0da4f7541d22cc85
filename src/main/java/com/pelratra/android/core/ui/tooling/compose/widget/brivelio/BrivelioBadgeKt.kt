/*
 * Renders a text badge whose background and text colors are picked from the theme color scheme by
 * its variant, clipped to the theme's small shape. BrivelioBadge gets both colors from two private
 * helpers, each mapping every variant to one theme color held in remembered state, then centers
 * the text in a Box. A private preview shows one badge per variant.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem

/**
 * Badge is an indicator that shows the value of a categorical variable.
 *
 * @param text The text inside the Badge, it's a mandatory property.
 * @param variant [BrivelioBadgeVariant] the variant affects usage/semantics and colors.
 */
@Composable
fun BrivelioBadge(
    text: String,
    variant: BrivelioBadgeVariant,
    modifier: Modifier = Modifier,
) {
    // Both colors come from exhaustive when expressions over the enum, so a new variant fails to
    // compile until each helper maps it.
    val contentColor by textColor(variant)
    val backgroundColor by backgroundColor(variant)
    val shape = BrivelioTheme.shapes.small

    // Clip and background come before the caller's modifier, so any padding or size the caller
    // adds lies inside the colored shape.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(color = backgroundColor)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // Horizontal padding is the theme's verySmall gap and vertical padding comes from
        // BrivelioSpacingDefaults, so the badge height is the text style's height plus that
        // padding.
        BrivelioText(
            text = text,
            modifier = Modifier.padding(
                horizontal = BrivelioTheme.gap.verySmall,
                vertical = BrivelioSpacingDefaults.verticalPadding
            ),
            color = contentColor,
            style = BrivelioTheme.typography.bodySmallEmphasis,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun BrivelioBadgesPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        // With at most two badges per row, the nine variants fill four rows of two and a last row
        // holding Accent alone, and SpaceBetween pushes each pair to the row edges.
        FlowRow(
            modifier = Modifier.padding(BrivelioTheme.gap.verySmall),
            maxItemsInEachRow = 2,
            verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.verySmall),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Iterating entries keeps the preview in step with the enum, and each label uses the
            // variant's name, for example "Badge Callout".
            BrivelioBadgeVariant.entries.forEach {
                BrivelioBadge(
                    text = "Badge ${it.name}",
                    variant = it,
                    modifier = Modifier.padding(end = BrivelioTheme.gap.verySmall),
                )
            }
        }
    }
}

@Composable
private fun backgroundColor(variant: BrivelioBadgeVariant): State<Color> {
    val color = when (variant) {
        BrivelioBadgeVariant.Base -> BrivelioTheme.colorScheme.backgroundAltBase
        BrivelioBadgeVariant.Inverted -> BrivelioTheme.colorScheme.backgroundAltInverted
        BrivelioBadgeVariant.Neutral -> BrivelioTheme.colorScheme.backgroundAltNeutral
        BrivelioBadgeVariant.Action -> BrivelioTheme.colorScheme.backgroundAltAction
        BrivelioBadgeVariant.Callout -> BrivelioTheme.colorScheme.backgroundAltCallout
        BrivelioBadgeVariant.Positive -> BrivelioTheme.colorScheme.backgroundAltPositive
        BrivelioBadgeVariant.Negative -> BrivelioTheme.colorScheme.backgroundAltNegative
        BrivelioBadgeVariant.Special -> BrivelioTheme.colorScheme.backgroundAltSpecial
        BrivelioBadgeVariant.Accent -> BrivelioTheme.colorScheme.backgroundAltAccent
    }
    // rememberUpdatedState keeps one State object across recompositions and writes the newly
    // chosen color into it each time, so a changed variant or theme reaches the reader without
    // creating a new State.
    return rememberUpdatedState(color)
}

@Composable
private fun textColor(variant: BrivelioBadgeVariant): State<Color> {
    // Each content color is the one paired with the same variant's background in backgroundColor.
    val color = when (variant) {
        BrivelioBadgeVariant.Base -> BrivelioTheme.colorScheme.backgroundAltBaseContent
        BrivelioBadgeVariant.Inverted -> BrivelioTheme.colorScheme.backgroundAltInvertedContent
        BrivelioBadgeVariant.Neutral -> BrivelioTheme.colorScheme.backgroundAltNeutralContent
        BrivelioBadgeVariant.Action -> BrivelioTheme.colorScheme.backgroundAltActionContent
        BrivelioBadgeVariant.Callout -> BrivelioTheme.colorScheme.backgroundAltCalloutContent
        BrivelioBadgeVariant.Positive -> BrivelioTheme.colorScheme.backgroundAltPositiveContent
        BrivelioBadgeVariant.Negative -> BrivelioTheme.colorScheme.backgroundAltNegativeContent
        BrivelioBadgeVariant.Special -> BrivelioTheme.colorScheme.backgroundAltSpecialContent
        BrivelioBadgeVariant.Accent -> BrivelioTheme.colorScheme.backgroundAltAccentContent
    }
    return rememberUpdatedState(color)
}
