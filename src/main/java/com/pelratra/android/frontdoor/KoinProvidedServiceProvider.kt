/*
 * Provides ProvidedService by resolving it from the component's Koin scope each time it is called.
 * An optional qualifier and parameter builder are forwarded to the definition.
 */
package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import provided.ProvidedService
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class KoinProvidedServiceProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
): Function0<ProvidedService> {
  override fun invoke(): ProvidedService {
    // Koin throws at this call when no definition matches.
    return callbacks.getKoinScope().get(
      clazz = ProvidedService::class, qualifier = qualifier, parameters = parameters
    )
  }
}
