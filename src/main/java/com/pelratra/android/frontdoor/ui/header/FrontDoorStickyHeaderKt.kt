/*
 * Draws the front door's sticky search header as a clickable, elevated, rounded card. The card
 * shows an icon for the current search vertical, an optional title line above a subtitle line, and
 * a trailing chevron-down icon. Tapping anywhere on the card calls onClick. Whether the title is
 * present changes both the rows shown and the vertical padding. A preview renders the header
 * inside a chosen theme with sample flight data.
 */
package com.pelratra.android.frontdoor.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.frontdoor.FrontdoorLayoutConstants
import com.pelratra.android.search.common.SearchVertical
import app.ui.icons.BrivelioIcons

@Composable
internal fun FrontDoorStickyHeader(
    state: FrontDoorStickyHeaderUiState,
    onClick: () -> Unit
) {
    // Surface with onClick makes the whole card the tap target. The two padding calls sit outside
    // the card: responsive horizontal inset on both sides plus a tiny gap below.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = BrivelioTheme.layout.responsivePadding)
            .padding(bottom = BrivelioTheme.gap.tiny),
        shape = RoundedCornerShape(BrivelioTheme.cornerRadius.medium),
        color = BrivelioTheme.colorScheme.backgroundAltBase,
        shadowElevation = BrivelioTheme.elevations.level2,
    ) {
        // With no title there is only one text row, so the padding is a medium gap top and bottom;
        // with a title it drops to a small gap. Horizontal padding stays small either way.
        Row(
            modifier =
                Modifier
                    .padding(
                        vertical = if (state.title == null) BrivelioTheme.gap.medium else BrivelioTheme.gap.small,
                        horizontal = BrivelioTheme.gap.small,
                    )
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the painter and the content description come from the vertical, so a screen
            // reader announces that vertical's label.
            BrivelioIcon(
                painter = state.searchVertical.getIconPainter(),
                modifier = Modifier.size(BrivelioTheme.iconSizes.small),
                contentDescription = stringResource(id = state.searchVertical.getLabel()),
                tint = BrivelioTheme.colorScheme.foregroundInputPlaceholder,
            )
            // weight(1f) gives the text column all the width left between the two icons, so long
            // text is cut to one line instead of pushing the chevron out of the row.
            Column(
                modifier = Modifier
                    .padding(horizontal = BrivelioTheme.gap.small)
                    .weight(1f),
            ) {
                // The title row is added only when a title exists, while the subtitle below is
                // always shown.
                if (state.title != null) {
                    BrivelioText(
                        text = state.title,
                        style = BrivelioTheme.typography.bodyMedium,
                        modifier = Modifier.fillMaxWidth(),
                        color = BrivelioTheme.colorScheme.foregroundInputDefault,
                        maxLines = 1,
                    )
                }

                BrivelioText(
                    text = state.subtitle,
                    style = BrivelioTheme.typography.labelMedium,
                    modifier = Modifier.fillMaxWidth(),
                    color = BrivelioTheme.colorScheme.foregroundNeutralDefault,
                    maxLines = 1,
                )
            }
            // The chevron's content description is a string resource id taken from
            // FrontdoorLayoutConstants.
            BrivelioIcon(
                painter = BrivelioIcons.NavigationIcons.chevronDown,
                modifier = Modifier.size(BrivelioTheme.iconSizes.base),
                contentDescription = stringResource(id = FrontdoorLayoutConstants.StickyHeaderKeys.ACCESSIBILITY_FRONT_DOOR_EXPAND_SEARCH_FORM),
                tint = BrivelioTheme.colorScheme.elevationOneContent,
            )
        }
    }
}

/**
 * Renders the header with the FLIGHTS vertical, a long airport name as title and a date subtitle,
 * with a click handler that does nothing.
 */
@Composable
fun FrontDoorStickyHeaderPreview(theme: ThemeItem) =
    BrivelioThemePreview(theme) {
        FrontDoorStickyHeader(
            state =
                FrontDoorStickyHeaderUiState(
                    searchVertical = SearchVertical.FLIGHTS,
                    title = "Aeropuerto Madrid Barajas – Adolfo Suarez",
                    subtitle = "Tue Mar 9, 2025",
                ),
            onClick = {}
        )
    }
