/*
 * Lays out one column of captioned BrivelioDropdownTextField samples, one for each of the states
 * default, disabled, focus, complete and error. A small spacer separates each caption from its
 * field, and a medium spacer separates that field from the next caption. Every onItemSelected is
 * an empty lambda, so the column is for display only and selecting does nothing.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.tooling.compose.preview.previewFocusInteractionSource

object BrivelioPreviewHolder {
    @Composable
    fun previewContent() {
        // All five fields share this list, and because it is empty none of them has options to
        // list; each shows only its fixed "Option 1" value.
        val items = emptyList<DropDownItem>()
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BrivelioText(text = "Default")
            BrivelioVerticalSpacer(size = SpacingSize.Small)
            BrivelioDropdownTextField(value = "Option 1", onItemSelected = {}, label = "Label", items = items)
            BrivelioVerticalSpacer(size = SpacingSize.Medium)
            BrivelioText(text = "Disabled")
            BrivelioVerticalSpacer(size = SpacingSize.Small)
            // Differs from the default sample only in enabled = false.
            BrivelioDropdownTextField(
                value = "Option 1",
                onItemSelected = {},
                enabled = false,
                label = "Label",
                items = items,
                )
            BrivelioVerticalSpacer(size = SpacingSize.Medium)
            BrivelioText(text = "Focus")
            BrivelioVerticalSpacer(size = SpacingSize.Small)
            // The only difference from the default sample is the interaction source from
            // previewFocusInteractionSource, which is how the focus state is shown here.
            BrivelioDropdownTextField(
                value = "Option 1",
                onItemSelected = {},
                label = "Label",
                items = items,
                interactionSource = previewFocusInteractionSource()
            )
            BrivelioVerticalSpacer(size = SpacingSize.Medium)
            BrivelioText(text = "Complete")
            BrivelioVerticalSpacer(size = SpacingSize.Small)
            // Its arguments match the default sample exactly.
            BrivelioDropdownTextField(value = "Option 1", onItemSelected = {}, label = "Label", items = items)
            BrivelioVerticalSpacer(size = SpacingSize.Medium)
            BrivelioText(text = "Error")
            BrivelioVerticalSpacer(size = SpacingSize.Small)
            // Only this sample sets errorMessage, with the text "Message here".
            BrivelioDropdownTextField(value = "Option 1",
                onItemSelected = {},
                errorMessage = "Message here",
                label = "Label",
                items = items)

        }
    }
}
