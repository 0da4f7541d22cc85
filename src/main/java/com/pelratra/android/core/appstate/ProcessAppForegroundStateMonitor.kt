/*
 * Backs AppForegroundStateMonitor with two flows that a LifecycleForegroundObserver updates from
 * the given lifecycle, which defaults to the process lifecycle.
 */
package com.pelratra.android.core.appstate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ProcessAppForegroundStateMonitor(
    lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
) : AppForegroundStateMonitor {

    /**
     * Starts as BACKGROUND, so currentState reads BACKGROUND until the observed lifecycle first
     * resumes.
     */
    private val _foregroundState = MutableStateFlow(AppForegroundState.BACKGROUND)
    override val foregroundState: StateFlow<AppForegroundState> = _foregroundState

    private val _hasAppBeenBackgrounded = MutableStateFlow(false)
    override val hasAppBeenBackgrounded = _hasAppBeenBackgrounded

    override val currentState: AppForegroundState
        get() = _foregroundState.value

    init {
        // The observer gets the same flow objects this class exposes, so its writes are exactly
        // what collectors of foregroundState and hasAppBeenBackgrounded receive.
        lifecycleOwner.lifecycle.addObserver(LifecycleForegroundObserver(foregroundState as MutableStateFlow<AppForegroundState>, hasAppBeenBackgrounded))
    }
}
