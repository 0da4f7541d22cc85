/*
 * Holds a single debug item built from the constructor arguments and offers copying it to the
 * clipboard. Navigation calls are forwarded to the injected Navigator.
 */
package com.pelratra.android.admin.debuginfo

import android.app.Application
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.ui.tooling.compose.message.UiMessage
import com.pelratra.android.core.util.ClipboardUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DebugInfoViewModel(
    app: Application,
    title: String,
    details: String,
    private val navigationViewModelDelegate: Navigator,
) : ComposeViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * No reference to the mutable flow is kept, so the value stays the item built here.
     */
    val uiState: StateFlow<DebugInfoItem> = MutableStateFlow(
        DebugInfoItem(
            title = title,
            details = details,
        )
    ).asStateFlow()

    fun copyToClipboard() {
        uiState.value.run {
            // Passes the title along with the details, then reports success with a message.
            ClipboardUtils.pushToClipboard(context, title, details)
            sendMessage(UiMessage(text = "Copied to clipboard"))
        }
    }
}
