/*
 * Gets CommonService from the Koin scope of the given ComponentCallbacks whenever it is called.
 * The qualifier and the lazy parameter holder are forwarded unchanged to the lookup.
 */
package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import com.pelratra.android.common.CommonService
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class KoinCommonServiceProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
): Function0<CommonService> {
  override fun invoke(): CommonService {
    // The lookup throws when Koin has no definition matching this class and qualifier.
    return callbacks.getKoinScope().get(
      clazz = CommonService::class, qualifier = qualifier, parameters = parameters
    )
  }
}
