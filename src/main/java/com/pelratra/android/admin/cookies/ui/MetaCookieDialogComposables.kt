package com.pelratra.android.admin.cookies.ui

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview

private object MetaCookieDialogComposables {

    internal val metaCookieDialogContent = @Composable {
        // The two no-op callbacks are passed by position, so they must follow the parameter order
        // of AdminEditMetaCookieDialog.
        AdminEditMetaCookieDialog(
            AdminCookieContent.MetaDebugCookie2(
                cookieName = "cookieName",
                cookieValue = "cookieValue",
                isChecked = false,
                cookieFilterType = CookieFilterType.META,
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
