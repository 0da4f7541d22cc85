/*
 * Declares Compose previews for four bottom sheet content layouts, each filled with sample text
 * and buttons whose click handlers do nothing. Every content lambda passes the value it receives
 * from the sheet to Modifier.padding on its text, so the sheet's own spacing shows in the preview.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

object BrivelioPreviews3 {
    @Preview
    @Composable
    private fun BrivelioSimpleBottomSheetScreenPreview() {
        // Only an action button is given here, styled with the Solid.action variant.
        BrivelioSimpleBottomSheetContent(
            actionButton = BottomSheetButton(
                text = "Done",
                variant = ButtonVariant.Solid.action,
                onClick = {}
            )
        ) {
            // The long sentence makes the preview show how text wraps inside the sheet.
            BrivelioText(
                "Really long, long text with a lot of words...could be probably longer than this",
                Modifier.padding(it)
            )
        }
    }
    
    @Preview
    @Composable
    private fun BrivelioSimpleScrollAbleBottomSheetScreenPreview() {
        // Takes the same button and text as the simple preview above, but renders them through the
        // scrollable content layout.
        BrivelioSimpleScrollAbleBottomSheetContent(
            actionButton = BottomSheetButton(
                text = "Done",
                variant = ButtonVariant.Solid.action,
                onClick = {}
            )
        ) {
            BrivelioText(
                "Really long, long text with a lot of words...could be probably longer than this",
                Modifier.padding(it)
            )
        }
    }
    
    @Preview
    @Composable
    private fun BrivelioBottomSheetScreenPreview() {
        // Supplies a title, a label and three buttons, Done, Clear and Cancel, all with the
        // Solid.base variant.
        BrivelioBottomSheetContent(
            title = "Stops",
            label = "Label",
            actionButton = BottomSheetButton(
                text = "Done",
                variant = ButtonVariant.Solid.base,
                onClick = {}
            ),
            centerButton = BottomSheetButton(
                text = "Clear",
                variant = ButtonVariant.Solid.base,
                onClick = {}
            ),
            cancelButton = BottomSheetButton(
                text = "Cancel",
                variant = ButtonVariant.Solid.base,
                onClick = {}
            )
        ) {
            // Unlike the other previews, this one uses short text.
            BrivelioText("Some text here", Modifier.padding(it))
        }
    }
    
    @Preview
    @Composable
    private fun BrivelioCenteredBottomSheetScreenPreview() {
        // This layout takes a subtitle and a bare click handler instead of a BottomSheetButton, so
        // no button text or variant is set here.
        BrivelioCenteredBottomSheetContent(
            subtitle = "Some title",
            actionButtonOnClick = {},
        ) {
            BrivelioText(
                "Really long, long text with a lot of words...could be probably longer than this",
                Modifier.padding(it)
            )
        }
    }
}
