/*
 * Shows a design-time preview of BrivelioAlertDialog inside BrivelioTheme, with a search icon
 * wrapped in IconPainter, a title, body text and confirm and dismiss callbacks that do nothing.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import app.ui.icons.BrivelioIcons

@Preview
@Composable
internal fun BrivelioAlertDialogPreview() {
    BrivelioTheme {
        // The Column has only the dialog as its child, so top arrangement and start alignment just
        // pin it to the top-left corner.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes both textConfirm and textDismiss, so the preview shows the dialog with both
            // labels set.
            BrivelioAlertDialog(
                icon = BrivelioIcons.Icons.search.let { icon ->
                    IconPainter(
                        painter = icon,
                        contentDescription = "Search icon"
                    )
                },
                title = "Search",
                text = "Here is an search message",
                textConfirm = "OK",
                onDismissRequest = { },
                onConfirm = { },
                textDismiss = "Cancel"
            )
        }
    }
}
