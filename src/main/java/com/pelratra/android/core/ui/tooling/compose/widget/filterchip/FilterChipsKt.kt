/*
 * Draws the filter icon chip with an optional round count badge, plus a themed preview that puts
 * it beside two filter chips. NumberedFilterIconChip decides whether a badge is shown and, if so,
 * passes a lambda that calls NumberBadge as the chip's content. NumberBadge draws the count as
 * text centred in a filled circle.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.filterchip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioFilterChip
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioFilterIconChip
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioStatus
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import app.ui.icons.BrivelioIcons

/**
 * The theme list supplies the values, and one preview is drawn for each, so every chip state can
 * be compared in every theme.
 */
@ThemesPreview
@Composable
private fun BrivelioChipsPreview(
    @PreviewParameter(ThemeItemValues::class) theme: ThemeItem,
) {
    BrivelioThemePreview(theme = theme) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A count of 5 is positive, so this chip shows the badge.
            NumberedFilterIconChip(count = 5, onClick = {})

            BrivelioFilterChip(
                label = "All Filters",
                state = BrivelioStatus.Default,
                onClick = {},
                onClearClick = {}
            )

            // This chip has the same label as the one above but the Active state, so the two
            // states sit side by side.
            BrivelioFilterChip(
                label = "All Filters",
                state = BrivelioStatus.Active,
                onClick = {},
                onClearClick = {}
            )

        }
    }
}

/**
 * The badge is a fixed circle the size of a base icon. Longer counts such as 100 get no extra
 * room, and the text wraps inside it.
 */
@Composable
private fun NumberBadge(
    count: Int
) {
    // The Surface clips and fills the circle with the action background, and the text colour is
    // set to the matching action content colour.
    Surface(
        shape = CircleShape,
        color = BrivelioTheme.colorScheme.backgroundActionDefault
    ) {
        Box(
            modifier = Modifier
                .size(BrivelioTheme.iconSizes.base),
            contentAlignment = Alignment.Center
        ) {
            // From NumberedFilterIconChip this only gets positive counts, so for 7 it shows "7"
            // and never "0" or a minus sign.
            BrivelioText(
                text = count.toString(),
                style = BrivelioTheme.typography.bodySmallEmphasis,
                color = BrivelioTheme.colorScheme.backgroundActionContent,
            )
        }
    }
}

/**
 * Shows the filter icon chip with the caller's click handler. The count defaults to null, which
 * means no badge.
 */
@Composable
fun NumberedFilterIconChip(
    modifier: Modifier = Modifier,
    count: Int? = null,
    onClick: () -> Unit,
) {
    BrivelioFilterIconChip(
        modifier = modifier,
        iconPainter = BrivelioIcons.Icons.filter,
        // the badge is only shown for a positive count
        content = if (count != null && count > 0) {
            { NumberBadge(count) }
        } else {
            null
        },
        onClick = onClick
    )
}
