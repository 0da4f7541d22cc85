/*
 * Builds a Compose preview of three icons stacked in a column with 16 dp padding. Each icon sits
 * inside a Material BadgedBox whose badge slot holds a BrivelioNotificationBadge: the first with
 * count 1, the second with count 106, the third with no arguments. Medium vertical spacers
 * separate the rows.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.icons.BrivelioIcons

object BrivelioBadgePreviews {

    @Preview(showBackground = true)
    @Composable
    private fun DefaultPreview() {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            BadgedBox(
                badge = {
                    BrivelioNotificationBadge(count = 1)
                }
            ) {
                BrivelioIcon(
                    painter = BrivelioIcons.Icons.user,
                    modifier = Modifier.size(48.dp),
                )
            }
            BrivelioVerticalSpacer(SpacingSize.Medium)
            // A three-digit count, shown next to the single-digit case above.
            BadgedBox(
                badge = {
                    BrivelioNotificationBadge(count = 106)
                }
            ) {
                BrivelioIcon(
                    painter = BrivelioIcons.Icons.user,
                    modifier = Modifier.size(48.dp),
                )
            }
            BrivelioVerticalSpacer(SpacingSize.Medium)
            BadgedBox(
                badge = {
                    BrivelioNotificationBadge()
                }
            ) {
                // Without a size modifier, this icon takes BrivelioIcon's default size. Its badge
                // also uses only default arguments.
                BrivelioIcon(
                    painter = BrivelioIcons.Icons.user,
                )
            }
        }
    }
}
