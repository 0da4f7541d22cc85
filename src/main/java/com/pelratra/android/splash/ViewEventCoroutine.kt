/*
 * Logs each incoming splash view event and hands it to the handler. On failure it logs the error
 * and switches the view state to Error.
 */
package com.pelratra.android.splash

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.suspendRunCatching

suspend fun ViewEventCoroutine(
    event: SplashViewModel.ViewEvent,
    model: SplashViewModel,
) {
    AppLog.debug("SplashState", "<- ${event.name()}")
    suspendRunCatching {
        ViewEventHandlerCoroutine(event, model)
    }.onFailure {
        AppLog.errorWithExtras("Splash", "Failed to handle event", it) {
            addExtra("event", event.name())
        }
        // Any handler exception, including a failed state check, ends the splash flow in this
        // state.
        model.updateState(SplashViewModel.ViewState.Error)
    }
}
