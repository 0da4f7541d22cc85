/*
 * Resolves a LoginChallengeLauncher from the Koin scope of the given component on each invocation.
 * It passes along the optional qualifier and parameter producer supplied at construction.
 */
package com.pelratra.android.explore

import android.content.ComponentCallbacks
import com.pelratra.android.appbase.LoginChallengeLauncher
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ExploreMapKoinG(callbacks: ComponentCallbacks, qualifier: Qualifier?, parametersProducer: Function0<ParametersHolder>?) : Lambda<LoginChallengeLauncher>(0), Function0<LoginChallengeLauncher> {
    private val callbacks = callbacks
    private val qualifier = qualifier
    private val parametersProducer = parametersProducer
    override operator fun invoke(): LoginChallengeLauncher {
        // The lookup runs when invoke is called, not at construction, so the component's scope and
        // a matching definition must exist by then.
        return callbacks.getKoinScope().get(LoginChallengeLauncher::class, qualifier, parametersProducer)
    }
}
