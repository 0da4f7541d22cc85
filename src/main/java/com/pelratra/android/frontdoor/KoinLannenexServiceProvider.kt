package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import com.pelratra.android.core.lannenex.service.LannenexService
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves LannenexService from the callbacks' Koin scope on each invoke; a null qualifier means
 * the unqualified definition is used.
 */
class KoinLannenexServiceProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
): Function0<LannenexService> {
  override fun invoke(): LannenexService {
    return callbacks.getKoinScope().get(
      clazz = LannenexService::class, qualifier = qualifier, parameters = parameters
    )
  }
}
