/*
 * Base for androidx.startup initializers that counts and traces each creation and adds fixed
 * framework dependencies.
 */
package com.pelratra.android.initialization

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer
import app.tracing.AppInitTracer
import app.tracing.InitStage
import app.tracing.endTrace
import app.tracing.startTrace

/**
 * Base class for all [Initializer] initializers.
 * It ensures that all dependencies listed on the [AppStartupInitializer.getDependencies]
 * are initialized before the base class.
 */
@SuppressLint("EnsureInitializerMetadata")
abstract class AppStartupInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The counter is shared by all subclasses, so only the first initializer created opens the
        // Application stage.
        InitializerCounter.counter++

        if (InitializerCounter.counter == 1) {
            AppInitTracer.onStageStarted(InitStage.Application(context))
        }

        val trace = startTrace(javaClass.simpleName, emptyMap())
        // The finally block closes the trace even when initialize throws, and the exception still
        // propagates.
        try {
            initialize(context)
        } finally {
            endTrace(trace)
        }
    }

    /**
     * The process lifecycle and WorkManager initializers come first in the list, followed by any
     * from getDependencies.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = buildList {
        add(ProcessLifecycleInitializer::class.java)
        add(WorkManagerInitializer::class.java)

        addAll(getDependencies())
    }

    abstract fun initialize(context: Context)

    open fun getDependencies(): List<Class<out AppStartupInitializer>> = emptyList()
}
