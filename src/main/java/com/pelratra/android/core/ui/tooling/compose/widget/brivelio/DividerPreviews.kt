/*
 * Previews both divider orientations at the Medium and Large BrivelioBorderWidth styles, each
 * preceded by a text label and a Tiny spacer. The horizontal dividers stack down the Column, and
 * the vertical ones sit side by side in a full-width Row below them.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

@Preview
@Composable
internal fun PreviewAllVariants() {
    BrivelioTheme {
        // The Surface paints elevationAppSurface behind everything, giving the dividers a themed
        // background in the preview.
        Surface(
            color = BrivelioTheme.colorScheme.elevationAppSurface
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BrivelioText("Horizontal Divider Medium")
                BrivelioSpacer(SpacingSize.Tiny)
                BrivelioHorizontalDivider(style = BrivelioBorderWidth.Medium)
                BrivelioText("Horizontal Divider Large")
                BrivelioSpacer(SpacingSize.Tiny)
                BrivelioHorizontalDivider(style = BrivelioBorderWidth.Large)
                // The Large spacer separates the horizontal group from the Row of vertical
                // dividers.
                BrivelioSpacer(SpacingSize.Large)
                // The Row is bounded to 200 dp tall and the full width, and its children are laid
                // out left to right from the start edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    BrivelioText("Vertical Divider Medium")
                    BrivelioSpacer(SpacingSize.Tiny)
                    BrivelioVerticalDivider(style = BrivelioBorderWidth.Medium)
                    // Inside the Row, this spacer separates the two label-and-divider pairs
                    // horizontally.
                    BrivelioSpacer(SpacingSize.Large)
                    BrivelioText("Vertical Divider Large")
                    BrivelioSpacer(SpacingSize.Tiny)
                    BrivelioVerticalDivider(style = BrivelioBorderWidth.Large)
                }
            }
        }
    }
}
