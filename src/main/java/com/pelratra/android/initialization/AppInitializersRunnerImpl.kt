/*
 * Runs initializers in ordered steps. run goes through the outer list and wraps each step in
 * coroutineScope, so the next step starts only after every main-thread and background initializer
 * launched for the current step has finished. Within a step, each initializer gets its own
 * coroutine on a dispatcher chosen from its execution mode. Async initializers are launched in
 * externalScope instead, so no step waits for them. Each execution is traced, and a failure
 * reported by suspendRunCatching is logged with the initializer's name.
 */
package com.pelratra.android.initialization

import android.content.Intent
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.initialization.Initializer.ExecutionMode
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.tracing.endTrace
import app.tracing.startTrace

private const val TAG = "AppInitializersRunner"

class AppInitializersRunnerImpl(
    private val externalScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : StartupRunner {


    /**
     * The receiver is the step's coroutineScope from run. This method only launches and does not
     * wait; the waiting comes from that enclosing scope.
     */
    private fun CoroutineScope.executeInitializationStep(intent: Intent?, initializationStep: List<Initializer>) {
        for (initializer in initializationStep) {
            val executionMode = initializer.executionMode
            val dispatcher = when (executionMode) {
                // The immediate main dispatcher can skip an extra dispatch when the caller is
                // already on the main thread.
                ExecutionMode.MAIN_THREAD -> dispatchers.main.immediate
                // ASYNC shares the io dispatcher with BACKGROUND_THREAD; it differs only in the
                // scope it is launched in.
                ExecutionMode.BACKGROUND_THREAD, ExecutionMode.ASYNC -> dispatchers.io
            }
            // Async initializers run in the external scope so the current step does not wait for them
            (executionMode.takeIf { it == ExecutionMode.ASYNC }?.let { externalScope } ?: this).launch(dispatcher) {
                val name = initializer.getName()
                val threadNme = Thread.currentThread().name
                AppLog.debug(TAG, "Executing initializer: $name, mode=$executionMode, thread=$threadNme")
                // The trace name includes the async suffix from getName, so async runs are told
                // apart in traces.
                val trace = startTrace(name, emptyMap())
                try {
                    suspendRunCatching { initializer.execute(intent) }
                        .onFailure { error ->
                            AppLog.errorWithExtras(
                                TAG,
                                "Failed to execute initializer",
                                error
                            ) {
                                addExtra("initializer", name)
                            }
                        }
                } finally {
                    // Ending the trace in finally closes it even if execution throws or the
                    // coroutine is cancelled.
                    endTrace(trace)
                }
            }
        }
    }

    /**
     * Returns the class's simple name, with " (async)" appended for ASYNC initializers, for
     * example "FooInitializer (async)".
     */
    private fun Initializer.getName(): String {
        var simpleName = this.javaClass.simpleName
        if (executionMode == ExecutionMode.ASYNC) {
            simpleName += " (async)"
        }
        return simpleName
    }

    /**
     * Steps run strictly one after another, and an empty outer list returns at once.
     */
    override suspend fun run(intent: Intent?, initializers: List<List<Initializer>>) {
        for (initializationStep in initializers) {
            coroutineScope {
                executeInitializationStep(intent, initializationStep)
            }
        }
    }
}
