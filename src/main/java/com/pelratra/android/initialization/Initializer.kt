package com.pelratra.android.initialization

import android.content.Intent

/**
 * One unit of start-up work, run by [StartupRunner] within a step of [AppInitializers].
 */
interface Initializer {

    /**
     * Where the runner executes [execute]: on the main thread, on a background thread within the
     * current step, or asynchronously without the step waiting for it.
     */
    val executionMode: ExecutionMode
        get() = ExecutionMode.BACKGROUND_THREAD

    /**
     * @param intent the intent that started the app, or null when run outside of an activity start.
     */
    suspend fun execute(intent: Intent?)

    enum class ExecutionMode {
        MAIN_THREAD,
        BACKGROUND_THREAD,
        ASYNC,
    }
}
