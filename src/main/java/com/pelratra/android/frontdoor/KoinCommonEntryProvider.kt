/*
 * Resolves CommonEntry from the component's Koin scope each time it is invoked. A null qualifier
 * selects the unqualified definition, and the parameters are built only if the definition needs
 * them.
 */
package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import com.pelratra.android.common.CommonEntry
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class KoinCommonEntryProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
): Function0<CommonEntry> {
  override fun invoke(): CommonEntry {
    // A missing definition makes Koin throw here rather than return null.
    return callbacks.getKoinScope().get(
      clazz = CommonEntry::class, qualifier = qualifier, parameters = parameters
    )
  }
}
