/*
 * Draws one debug info entry as a full-width row: the title on the left, then a small spacer, then
 * the details on a single line in the action color. Only the details text is clickable, so taps on
 * the title or on the row padding do not reach onItemClick. A preview renders the row with long
 * sample text.
 */
package com.pelratra.android.admin.debuginfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

@Composable
internal fun DebugInfoRow(state: DebugInfoItem, onItemClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(BrivelioTheme.gap.verySmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns its children to the top, but the title overrides this to sit vertically
        // centered beside the details.
        BrivelioText(
            text = state.title,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = BrivelioTheme.contentColor,
            style = BrivelioTheme.typography.bodyMedium
        )

        BrivelioHorizontalSpacer(SpacingSize.Small)

        // fillMaxWidth gives the details all the width left after the title and spacer, and
        // maxLines = 1 keeps the row one line tall however long the text is.
        BrivelioText(
            text = state.details,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = BrivelioTheme.gap.verySmall, bottom = BrivelioTheme.gap.verySmall)
                .clickable { onItemClick() },
            color = BrivelioTheme.colorScheme.foregroundActionDefault,
            style = BrivelioTheme.typography.bodyMedium,
            maxLines = 1
        )
    }
}

@Preview
@Composable
fun DebugInfoRowPreview() {
    val state = DebugInfoItem(
        title = "title a bit long",
        details = "the value of something, long enough to be ellipsised"
    )
    DebugInfoRow(state) { }
}
