package com.pelratra.android.initialization

import android.content.Intent

/**
 * Runs sync and async initializers during application start
 */
interface StartupRunner {

    /**
     * @param initializers one or several list of [Initializer]s in order for them to be run.
     *
     * @see Initializer
     */
    suspend fun run(intent: Intent? = null, initializers: List<List<Initializer>>)
}
