/*
 * Previews the regular cookie edit dialog and supplies its edit title text. The preview runs the
 * content lambda inside the theme wrapper. That lambda builds a regular cookie with placeholder
 * fields and no-op confirm and dismiss handlers.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import strings.AppStringResources
import java.time.LocalDateTime

private object RegularCookieDialogComposables {

    /**
     * This refers to a property declared further down, which works because the property is read
     * only when the lambda runs.
     */
    internal val regularCookieDialogPreview = @Composable {
        BrivelioThemePreview {
            regularCookieDialogContent()
        }
    }

    internal val regularCookieDialogContent = @Composable {
        // The time is not remembered, so each recomposition produces a new current timestamp as
        // the expiration.
        val expirationDate = LocalDateTime.now()

        AdminEditRegularCookieDialog(
            item = AdminCookieContent.RegularCookie(
                name = "cookieName",
                domain = "cookieDomain",
                path = "cookiePath",
                value = "cookieValue",
                expiration = expirationDate,
            ),
            onClickConfirm = {},
            onDismissRequest = {},
        )
    }

    internal val editRegularCookieTitle = @Composable {
        BrivelioText(
            text = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_DIALOG_TITLE_EDIT_COOKIE_REGULAR),
            style = BrivelioTheme.typography.headerMedium,
        )
    }
}
