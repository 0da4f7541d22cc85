/*
 * Stores composable content as lambda values that can be passed wherever a composable block is
 * expected. The third lambda does this by handing the second to the preview theme wrapper.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import resources.AppStringResources
import java.time.LocalDateTime

object CookieDialogComposables {

    /**
     * Draws only the delete-regular-cookie title text in the medium header style, with no dialog
     * around it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        BrivelioText(
            stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_DIALOG_TITLE_DELETE_COOKIE_REGULAR),
            style = BrivelioTheme.typography.headerMedium
        )
    }

    /**
     * Shows the delete dialog for a sample cookie whose expiration is read from the clock each
     * time this lambda runs, so it differs between runs; both callbacks do nothing.
     */
    internal val lambda_2: @Composable () -> Unit = {
        DeleteRegularCookieDialog(
            item = AdminCookieContent.RegularCookie(
                name = "cookieName",
                domain = "cookieDomain",
                path = "cookiePath",
                value = "cookieValue",
                expiration = LocalDateTime.now()
            ),
            onDismissRequest = {},
            onClickConfirm = {}
        )
    }

    /**
     * Runs lambda_2 inside the Brivelio theme so the dialog draws with its real styling.
     */
    internal val lambda_3: @Composable () -> Unit = { BrivelioThemePreview(content = lambda_2) }

}
