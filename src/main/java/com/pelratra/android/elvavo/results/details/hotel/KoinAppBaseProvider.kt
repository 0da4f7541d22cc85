/*
 * Looks up a LoginChallengeLauncher in the Koin scope of the given callbacks each time it is
 * invoked, applying the optional qualifier and parameters.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.content.ComponentCallbacks
import com.pelratra.android.appbase.LoginChallengeLauncher
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinAppBaseProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<LoginChallengeLauncher> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): LoginChallengeLauncher {
        // Koin throws if the scope has no definition for this type and qualifier.
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
