/*
 * Provides an IDE design-time preview of the deep link testing screen, showing a sample URI with
 * sample parsed output inside XThemePreview.
 */
package com.pelratra.android.admin.linking

import text.AdapterItem
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

object DeepLinkTestingComposables {
    @Preview(name = "Deep Link Testing")
    @Composable
    private fun DeepLinkTestingScreenPreview() = XThemePreview {
        // Every callback is empty, so the preview stays static, and the new SnackbarHostState has
        // no message to show.
        DeepLinkTestingScreen(
            state = DeeplinkTestingUiState(
                inputUri = "https://travel.example",
                output = AdapterItem(paragraph = "Key: 'value'"),
            ),
            snackbarHostState = SnackbarHostState(),
            onUriChange = { _ -> },
            onDismissErrorDialog = { },
            onParseClicked = { },
            onHandleActionClicked = {},
            onNavigationClick = { },
        )
    }
}
