/*
 * Turns the environment keys of an items map into option models sorted by name, each flagged when
 * it is active and given a callback that selects it.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.Environment

internal fun ServerSelectionViewModel.buildEnvironmentItems(
    itemsMap: Map<Environment, List<ServerOptionModel>?>?,
    activeEnvironmentId: String?,
): List<EnvironmentOptionModel> {
    // A null map gives an empty list.
    val possibleEnvironments = itemsMap?.keys?.toList().orEmpty()
        .sortedWith(EnvironmentNameComparator())
    return possibleEnvironments.map { environment ->
        EnvironmentOptionModel(environment, activeEnvironmentId == environment.id) {
            // Skips select when the environment is already the active one.
            if (activeEnvironmentId != it.id) {
                select(it)
            }
        }
    }
}
