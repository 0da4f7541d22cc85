/*
 * Shows a placeholder with a centered title and description and a Refresh button whose click goes
 * straight to the caller; a preview renders it under a chosen theme.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ComposePreviewSecondary
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

@Composable
internal fun AdminCookieEmptyItem(
    title: String,
    description: String,
    onRefresh: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The column fills the width and places its children at the start edge, so each text fills
        // the width and centers its own lines through TextAlign.Center.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Medium spacing goes above the title and again before the button, with only Tiny
            // spacing between title and description, which keeps the two texts grouped.
            BrivelioVerticalSpacer(SpacingSize.Medium)
            BrivelioText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = BrivelioTheme.typography.headerSmall,
            )
            BrivelioVerticalSpacer(SpacingSize.Tiny)
            BrivelioText(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = BrivelioTheme.typography.bodyMedium,
            )
            BrivelioVerticalSpacer(SpacingSize.Medium)
            // This wrapper's ColumnScope align overrides the column's Start alignment and centers
            // the button horizontally.
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                // onRefresh is passed through unchanged, so this item holds no state and all
                // refresh work belongs to the caller.
                BrivelioButton(
                    onClick = onRefresh,
                    text = "Refresh"
                )
            }
        }
    }
}

@Composable
@ComposePreviewSecondary
private fun AdminCookieEmptyItemPreview(theme: ThemeItem) {
    // Renders the preview content inside BrivelioThemePreview for the ThemeItem supplied.
    BrivelioThemePreview(theme) {
        EmptyCookieComposableLambdas.lambda_1()
    }
}
