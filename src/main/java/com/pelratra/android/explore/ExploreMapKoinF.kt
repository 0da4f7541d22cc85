/*
 * Resolves a LannenexIntentFactory from the Koin scope of the given component on each invocation.
 * It passes along the optional qualifier and parameter producer supplied at construction.
 */
package com.pelratra.android.explore

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import app.lannenex.LannenexIntentFactory

class ExploreMapKoinF(callbacks: ComponentCallbacks, qualifier: Qualifier?, parametersProducer: Function0<ParametersHolder>?) : Lambda<LannenexIntentFactory>(0), Function0<LannenexIntentFactory> {
    private val callbacks = callbacks
    private val qualifier = qualifier
    private val parametersProducer = parametersProducer
    override operator fun invoke(): LannenexIntentFactory {
        // The lookup runs when invoke is called, not at construction, so the component's scope and
        // a matching definition must exist by then.
        return callbacks.getKoinScope().get(LannenexIntentFactory::class, qualifier, parametersProducer)
    }
}
