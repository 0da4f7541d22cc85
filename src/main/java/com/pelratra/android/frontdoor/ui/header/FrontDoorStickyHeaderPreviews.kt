/*
 * Previews FrontDoorStickyHeader twice in a Column on the highlight surface color, with a medium
 * spacer between them. The first has both a title and a long subtitle. The second has a null title
 * and only a subtitle. Both onClick handlers are empty.
 */
package com.pelratra.android.frontdoor.ui.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.search.common.SearchVertical

@Preview(showBackground = true)
@Composable
private fun FrontDoorStickyHeaderPreview() {
    Column(
        modifier = Modifier.background(BrivelioTheme.colorScheme.elevationAppSurfaceHighlight),
    ) {
        FrontDoorStickyHeader(
            state = FrontDoorStickyHeaderUiState(
                searchVertical = SearchVertical.FLIGHTS,
                title = "SYD - NOS 15 - 21 Jan",
                subtitle = "Round-trip 1 traveler Economy and longer text here",
            ),
            onClick = {},
        )
        // Keeps the two headers apart so their bounds stay distinct in the preview.
        BrivelioVerticalSpacer(SpacingSize.Medium)
        // Covers the null-title case, where only the subtitle text is available.
        FrontDoorStickyHeader(
            state = FrontDoorStickyHeaderUiState(
                searchVertical = SearchVertical.FLIGHTS,
                title = null,
                subtitle = "Find flights",
            ),
            onClick = {},
        )
    }
}
