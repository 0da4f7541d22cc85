/*
 * Exposes the app's foreground state as observable flows, plus a snapshot of the current value.
 */
package com.pelratra.android.core.appstate

import kotlinx.coroutines.flow.StateFlow

interface AppForegroundStateMonitor {

    val foregroundState: StateFlow<AppForegroundState>

    val hasAppBeenBackgrounded: StateFlow<Boolean>

    val currentState: AppForegroundState
}
