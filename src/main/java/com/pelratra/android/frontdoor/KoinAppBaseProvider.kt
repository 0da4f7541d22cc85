/*
 * Fetches AppBaseService from the Koin scope that getKoinScope picks for the given component, on
 * every call. The optional qualifier and parameter builder are passed through to the definition.
 */
package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import com.pelratra.android.appbase.AppBaseService
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class KoinAppBaseProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
): Function0<AppBaseService> {
  override fun invoke(): AppBaseService {
    // Koin throws here if no definition matches the class and qualifier.
    return callbacks.getKoinScope().get(
      clazz = AppBaseService::class, qualifier = qualifier, parameters = parameters
    )
  }
}
