/*
 * Renders FrontDoorHeader in preview panes for three header setups, so each can be checked without
 * running the app. Each preview wraps the header in a Box filled with the theme's alt-neutral
 * background. The first two previews add 32dp of padding and the third adds none. Every state uses
 * the same sample greeting, every SearchVertical as a tab, FLIGHTS selected, and an empty
 * eventSink, so taps do nothing. The previews differ in whether the switcher tabs or the cobranded
 * header with its logo fields is shown.
 */
package com.pelratra.android.frontdoor.ui.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.search.common.SearchVertical

@Suppress("unused")
object FrontDoorHeaderPreviews {

    @Preview(showBackground = true)
    @Composable
    private fun DefaultHeaderPreview() {
        Box(
            modifier = Modifier
                .background(BrivelioTheme.colorScheme.backgroundAltNeutral)
                .padding(32.dp),
        ) {
            // The bare null after named arguments compiles only because it sits in its own
            // declared slot, the eighth parameter of FrontDoorUiState.
            FrontDoorHeader(
                state = FrontDoorUiState(
                    title = "Hey, Jordan",
                    subtitle = "Where are you going today?",
                    tabs = SearchVertical.entries.toList(),
                    selectedTab = SearchVertical.FLIGHTS,
                    areSwitcherTabsVisible = true,
                    isCobrandedHeaderVisible = false,
                    null,
                ),
                eventSink = {},
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    private fun CobrandedHeaderPreview() {
        Box(
            modifier = Modifier
                .background(BrivelioTheme.colorScheme.backgroundAltNeutral)
                .padding(32.dp),
        ) {
            // Hides the switcher tabs and shows the cobranded header, so logoUrl and logoSize are
            // passed here and not in the default preview.
            FrontDoorHeader(
                state = FrontDoorUiState(
                    title = "Hey, Jordan",
                    subtitle = "Where are you going today?",
                    tabs = SearchVertical.entries.toList(),
                    selectedTab = SearchVertical.FLIGHTS,
                    areSwitcherTabsVisible = false,
                    isCobrandedHeaderVisible = true,
                    null,
                    logoUrl = "CK",
                    logoSize = 8,
                ),
                eventSink = {},
            )
        }
    }

    /**
     * Uses the same state as the cobranded preview but drops the padding, so the header is drawn
     * right against the Box edges.
     */
    @Preview(showBackground = true)
    @Composable
    private fun HeaderPreviewNoPadding() {
        Box(
            modifier = Modifier.background(BrivelioTheme.colorScheme.backgroundAltNeutral),
        ) {
            FrontDoorHeader(
                state = FrontDoorUiState(
                    title = "Hey, Jordan",
                    subtitle = "Where are you going today?",
                    tabs = SearchVertical.entries.toList(),
                    selectedTab = SearchVertical.FLIGHTS,
                    areSwitcherTabsVisible = false,
                    isCobrandedHeaderVisible = true,
                    null,
                    logoUrl = "CK",
                    logoSize = 8,
                ),
                eventSink = {},
            )
        }
    }
}
