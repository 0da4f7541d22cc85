/*
 * Draws the inline header above hotel search results, driven entirely by a
 * StayInlineHeaderUiState. The top row shows the pluralised result count, the sort button and,
 * when required, an info icon. An optional status line sits below it. Each tap goes out as a
 * StayInlineHeaderEvent through eventSink, so the composable keeps no state beyond ripple
 * interaction.
 */
package com.pelratra.android.search.hotels.sort.ui.inline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.rememberInteractionSource
import com.pelratra.android.core.ui.tooling.compose.rememberBrivelioRipple
import com.pelratra.android.core.ui.tooling.compose.text.setTextStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlignment
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButtonDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.search.hotels.R

@Composable
fun StayInlineHeader(uiState: StayInlineHeaderUiState, eventSink: (StayInlineHeaderEvent) -> Unit) {
    // Horizontal medium padding applies to both the top row and the status line, so they share one
    // left edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BrivelioTheme.gap.medium),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1F lets the count take the remaining width, which pushes the sort button and
            // info icon to the end of the row.
            BrivelioText(
                modifier = Modifier.weight(1F),
                text = pluralStringResource(R.plurals.NUMBER_OF_RESULTS, uiState.numberOfResults, uiState.numberOfResults),
                color = BrivelioTheme.colorScheme.elevationAppContent,
                style = BrivelioTheme.typography.bodyMediumEmphasis,
            )

            // The button shows the current sort label with a trailing chevron and is kept at the
            // tiny height. Its min size has only the height overridden, so a short label does not
            // stretch it taller.
            BrivelioButton(
                modifier = Modifier.height(BrivelioButtonDefaults.heightTiny),
                text = uiState.selectedSortLabel,
                iconPainter = BrivelioIcons.NavigationIcons.chevronDown,
                iconAlignment = BrivelioAlignment.End,
                onClick = { eventSink(StayInlineHeaderEvent.OpenSortSelection) },
                variant = ButtonVariant.Borderless.Transparent(
                    textStyle = BrivelioButtonDefaults.textStyle,
                    contentPadding = PaddingValues(horizontal = BrivelioTheme.gap.tiny),
                ),
                minSize = BrivelioButtonDefaults.defaultSize.copy(height = BrivelioButtonDefaults.heightTiny),
            )

            // The spacer sits inside the condition so no gap is left when the icon is hidden.
            if (uiState.isDisclaimerRequired) {
                BrivelioHorizontalSpacer(SpacingSize.VeryTiny)

                BrivelioIcon(
                    painter = BrivelioIcons.Icons.info,
                    modifier = Modifier
                        .size(BrivelioTheme.iconSizes.base)
                        .clickable(
                            onClick = {
                                eventSink(StayInlineHeaderEvent.ShowDisclaimer)
                            },
                        ),
                    contentDescription = stringResource(R.string.STAYS_FILTERS_SORT_TOOLTIP_DISCLAIMER_CONTENT_DESCRIPTION),
                    tint = BrivelioTheme.contentColor,
                )
            }
        }
        // A null resultType, which ResultType.of returns for more than five completed results,
        // leaves out the whole status line.
        uiState.resultType?.let {
            val interactionSource = rememberInteractionSource()
            // While loading, the line uses the emphasised body style, and the final states use the
            // regular one.
            val style = when (it) {
                ResultType.Loading -> BrivelioTheme.typography.bodyMediumEmphasis
                else -> BrivelioTheme.typography.bodyMedium
            }
            // The whole line is tappable with a themed ripple and sends ResetAllFilters for every
            // non-null type, Loading included.
            BrivelioText(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = rememberBrivelioRipple(),
                    onClick = {
                        eventSink(StayInlineHeaderEvent.ResetAllFilters)
                    },
                ),
                text = stringResource(it.descriptionResId)
                    .setTextStyle(
                        TextStyle(
                            color = BrivelioTheme.colorScheme.foregroundActionDefault,
                            textDecoration = TextDecoration.Underline,
                        ),
                    ),
                color = BrivelioTheme.colorScheme.elevationAppContent,
                style = style,
            )
        }
        // Bottom spacing is added whether or not the status line is shown.
        BrivelioVerticalSpacer(SpacingSize.VerySmall)
    }
}

/**
 * The preview uses the default state: zero results, Loading, an empty sort label and no disclaimer
 * icon.
 */
@Composable
@Preview
fun StayInlineSortLayoutPreview() {
    BrivelioThemePreview {
        StayInlineHeader(StayInlineHeaderUiState()) {}
    }
}
