/*
 * Looks up CurrencyPreferences in the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and parameters through.
 */
package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import com.pelratra.android.preferences.currency.CurrencyPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CurrencyInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CurrencyPreferences {
    /**
     * Each call queries the scope again; whether instances are shared depends on the Koin
     * definition.
     */
    override operator fun invoke(): CurrencyPreferences =
        callbacks.getKoinScope()
            .get(CurrencyPreferences::class, qualifier, parameters)
}
