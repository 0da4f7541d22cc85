/*
 * Shows a design-time preview, in light and dark themes, of one enabled, unchecked checkbox action
 * list item with a title, subtitle and secondary text.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun ActionCheckboxPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The trailing lambda is empty and isChecked is a literal, so taps in the preview report
        // nothing and the box stays unchecked.
        BrivelioListItemAction(
            item = BrivelioListItem.ActionItemParams.CheckboxItemParams(
                title = "Unchecked / Default",
                subtitle = "Details",
                isEnabled = true,
                isChecked = false,
                secondaryText = "Secondary text",
            ),
        ) { }
    }
}
