/*
 * Holds the logcat text shown on the debug info screen and lets the user copy it. When the view
 * model is created, it starts collecting the repository's logcat flow. Each successful result
 * replaces the state with a new item under the logcat title. Each failure posts the error-dialog
 * command, is logged and is dropped. The UI observes uiState and calls copyToClipboard, which
 * copies whatever the state holds at that moment.
 */
package com.pelratra.android.admin.debuginfo

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.ui.tooling.compose.message.UiMessage
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ClipboardUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import resources.R

class DebugInfoLogCatViewModel(
    app: Application,
    private val logcatRepository: LogcatRepository,
    private val navigationViewModelDelegate: Navigator,
) : ComposeViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * The state starts with empty details, so the screen, and any copy made before the first read
     * arrives, show only the title.
     */
    private val logCat = MutableStateFlow(
        DebugInfoItem(
            title = getString(R.string.SETTINGS_SCREEN_LOGCAT_TITLE),
            details = ""
        )
    )
    internal val uiState: StateFlow<DebugInfoItem> = logCat.asStateFlow()

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            logcatRepository.readLogCat()
                .mapNotNull {
                    // A failed read shows the error dialog and is skipped
                    if (it.isFailure) {
                        showUnexpectedErrorDialogCommand.postValue(Unit)
                        AppLog.error(message = "Error reading logcat", throwable = it.exceptionOrNull())
                        null
                    } else {
                        it.getOrNull()
                    }
                }
                .collect { text ->
                    logCat.emit(
                        DebugInfoItem(
                            title = getString(R.string.SETTINGS_SCREEN_LOGCAT_TITLE),
                            details = text
                        )
                    )
                }
        }
    }

    fun copyToClipboard() {
        logCat.value.let { debugInfo ->
            ClipboardUtils.pushToClipboard(context, debugInfo.title, debugInfo.details)
            sendMessage(UiMessage("Copied to clipboard"))
        }
    }
}
