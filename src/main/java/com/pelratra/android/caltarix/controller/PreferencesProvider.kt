/*
 * Function object that resolves a SettingsReader from Koin each time it is invoked, passing the
 * stored qualifier and parameters through. A KoinScopeComponent resolves from its own scope, and
 * any other component falls back to the root scope.
 */
package com.pelratra.android.caltarix.controller

import com.pelratra.android.preferences.SettingsReader
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PreferencesProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SettingsReader {

    override fun invoke(): SettingsReader {
        val scope = if (koinComponent is KoinScopeComponent)
            koinComponent.scope
        else
            koinComponent.getKoin().scopeRegistry.rootScope
        return scope.get(SettingsReader::class, qualifier = qualifier, parameters = parameters)
    }
}
