/*
 * Resolves RecyclerViewTool from the Koin scope of the given component on every call. The optional
 * qualifier selects a named definition, and the parameters lambda feeds the definition's
 * arguments.
 */
package com.pelratra.android.frontdoor

import android.content.ComponentCallbacks
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewTool
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class KoinRecyclerViewProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
): Function0<RecyclerViewTool> {
  override fun invoke(): RecyclerViewTool {
    // A fresh lookup runs on each call. Whether the same tool comes back depends on how the
    // definition is declared, and a missing definition makes Koin throw.
    return callbacks.getKoinScope().get(
      clazz = RecyclerViewTool::class, qualifier = qualifier, parameters = parameters
    )
  }
}
