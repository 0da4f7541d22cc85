/*
 * Wraps a list of car feature entries as composable content, drawn through CarFeaturesRow each
 * time the provider's get runs.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.ComposableContentProvider

internal class CarFeaturesSection(private val items: List<CarFeatureInfo>) : ComposableContentProvider {
    @Composable
    override fun get() {
        CarFeaturesRow(items = items)
    }
}
