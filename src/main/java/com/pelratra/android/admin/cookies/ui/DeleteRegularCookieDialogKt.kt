/*
 * Builds a confirmation dialog for deleting one regular cookie: the title and button text come
 * from string resources, the body passes the item to AdminMetaCookieContent, and confirming
 * triggers both caller callbacks.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ComposePreviewSecondary
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialogConfirmButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import resources.AppStringResources

@Composable
internal fun DeleteRegularCookieDialog(
    item: AdminCookieContent.RegularCookie,
    onDismissRequest: () -> Unit,
    onClickConfirm: () -> Unit,
) {
    // The confirm button calls onDismissRequest before onClickConfirm, so the close request is
    // issued first; any other dismissal invokes only onDismissRequest and never onClickConfirm.
    BrivelioAlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            BrivelioText(stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_DELETE_DIALOG_TITLE))
        },
        text = {
            Row {
                // The item goes to AdminMetaCookieContent inside a Row, so whatever it emits is
                // laid out horizontally in the dialog body.
                AdminMetaCookieContent(item)
            }
        },
        confirmButton = {
            BrivelioAlertDialogConfirmButton(
                stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_DELETE_BUTTON),
                onClick = {
                    onDismissRequest()
                    onClickConfirm()
                }
            )
        }
    )
}

@Composable
@ComposePreviewSecondary
private fun BrivelioAlertDialogPreview(theme: ThemeItem) {
    // Renders the preview content inside BrivelioThemePreview for the given theme.
    BrivelioThemePreview(theme) {
        CookieDialogComposables.lambda_2()
    }
}
