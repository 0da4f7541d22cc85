/*
 * Returns FrontDoorService from the component's Koin scope on each call. The optional qualifier
 * and the lazily produced parameters are forwarded to the definition.
 */
package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class KoinFrontDoorServiceProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
): Function0<FrontDoorService> {
  override fun invoke(): FrontDoorService {
    // This call throws if Koin has no matching definition.
    return callbacks.getKoinScope().get(
      clazz = FrontDoorService::class, qualifier = qualifier, parameters = parameters
    )
  }
}
