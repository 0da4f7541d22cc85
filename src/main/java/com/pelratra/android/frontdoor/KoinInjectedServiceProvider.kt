/*
 * Looks up InjectedService in the Koin scope chosen for the given component on every invoke. The
 * qualifier, which may be null, and the parameter producer are passed straight to Koin.
 */
package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import injected.InjectedService
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class KoinInjectedServiceProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
): Function0<InjectedService> {
  override fun invoke(): InjectedService {
    // If no definition matches the class and qualifier, Koin throws here.
    return callbacks.getKoinScope().get(
      clazz = InjectedService::class, qualifier = qualifier, parameters = parameters
    )
  }
}
