/*
 * Previews SwitcherItemCard for every SearchVertical in two rows separated by a medium spacer. The
 * first row uses the light theme with 8dp corners and the second uses the dark theme with 4dp
 * corners. Every onClick is empty.
 */
package com.pelratra.android.frontdoor.ui.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.search.common.SearchVertical

@Suppress("unused")
object SwitcherItemsPreviews {

    @Preview(showBackground = true)
    @Composable
    private fun SwitcherItemsPreview() {
        Column {
            Row {
                // Iterates the enum entries in declaration order, so each vertical, including any
                // added later, gets a card in this row.
                for (vertical in SearchVertical.entries) {
                    SwitcherItemCard(
                        vertical = vertical,
                        isDarkTheme = false,
                        cornerSize = 8.dp,
                        onClick = {},
                    )
                }
            }
            BrivelioVerticalSpacer(SpacingSize.Medium)
            Row {
                // Repeats the same entries in the dark theme, so the cards line up column by
                // column with the light row above.
                for (vertical in SearchVertical.entries) {
                    SwitcherItemCard(
                        vertical = vertical,
                        isDarkTheme = true,
                        cornerSize = 4.dp,
                        onClick = {},
                    )
                }
            }
        }
    }
}
