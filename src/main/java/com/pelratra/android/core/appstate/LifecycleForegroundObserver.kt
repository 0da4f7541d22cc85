/*
 * Writes lifecycle events into the two flows it is handed: resume marks the app FOREGROUND, and
 * stop marks it BACKGROUND and latches the backgrounded flag.
 */
package com.pelratra.android.core.appstate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow

internal class LifecycleForegroundObserver(
    private val foregroundState: MutableStateFlow<AppForegroundState>,
    private val hasAppBeenBackgrounded: MutableStateFlow<Boolean>
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        foregroundState.value = AppForegroundState.FOREGROUND
    }

    override fun onStop(owner: LifecycleOwner) {
        foregroundState.value = AppForegroundState.BACKGROUND
        // Nothing in this class sets it back to false.
        hasAppBeenBackgrounded.value = true
    }
}
