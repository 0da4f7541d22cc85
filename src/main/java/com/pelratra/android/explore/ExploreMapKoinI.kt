/*
 * Resolves an OriginDetailController from the component's Koin scope on each invocation. It
 * forwards the optional qualifier and parameter producer.
 */
package com.pelratra.android.explore

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ExploreMapKoinI(callbacks: ComponentCallbacks, qualifier: Qualifier?, parametersProducer: Function0<ParametersHolder>?) : Lambda<OriginDetailController>(0), Function0<OriginDetailController> {
    private val callbacks = callbacks
    private val qualifier = qualifier
    private val parametersProducer = parametersProducer
    override operator fun invoke(): OriginDetailController {
        // The lookup runs when invoke is called, so the scope and a matching definition must exist
        // by then.
        return callbacks.getKoinScope().get(OriginDetailController::class, qualifier, parametersProducer)
    }
}
