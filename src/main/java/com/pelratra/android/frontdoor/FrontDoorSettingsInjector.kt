/*
 * Looks up FrontDoorSettings in the component's Koin scope each time it is invoked, forwarding the
 * optional qualifier and parameters.
 */
package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import settings.FrontDoorSettings

class FrontDoorSettingsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> FrontDoorSettings {
    /**
     * Nothing is cached here, so every invocation repeats the scope lookup.
     */
    override operator fun invoke(): FrontDoorSettings =
        callbacks.getKoinScope()
            .get(FrontDoorSettings::class, qualifier, parameters)
}
