/*
 * Renders the meta cookie edit dialog with a fixed, editable sample cookie, and wraps that content
 * in the themed preview container.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview

internal object MetaCookieDialogComposables {

    internal val metaCookieDialogContent = @Composable {
        // The two trailing empty lambdas are passed by position, so they bind in the dialog's
        // declared parameter order.
        AdminEditMetaCookieDialog(
            AdminCookieContent.MetaDebugCookie2(
                name = "cookieName",
                value = "cookieValue",
                isReadOnly = false,
                type = CookieFilterType.META,
            ),
            {},
            {},
        )
    }

    internal val metaCookieDialogPreview = @Composable {
        BrivelioThemePreview {
            metaCookieDialogContent()
        }
    }
}
