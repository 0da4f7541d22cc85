/*
 * Preview content that places two checked, enabled BrivelioCheckbox instances in a padded row with
 * medium spacing between them. The first omits onCheckedChange and the second passes an empty
 * handler, so both call forms render side by side.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object CheckboxPreviews {
    internal val lambda1: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(16.dp)) {
            // The white Box gives the checkbox a fixed backdrop regardless of the preview's
            // background.
            Box(modifier = Modifier.background(Color.White)) {
                BrivelioCheckbox(
                    checked = true,
                    enabled = true
                )
            }

            BrivelioHorizontalSpacer(SpacingSize.Medium)

            Box(modifier = Modifier.background(Color.White)) {
                BrivelioCheckbox(
                    checked = true,
                    onCheckedChange = { },
                    enabled = true
                )
            }
        }
    }
}
