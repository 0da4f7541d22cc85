/*
 * Picks the active environment's items, filters them by a search query and reports the index of
 * the first selected item.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.Environment

internal fun ServerSelectionViewModel.findSelectedItemIndex(
    itemsMap: Map<Environment, List<ServerOptionModel>?>?,
    activeEnvironmentId: String?,
    query: String?,
): Pair<List<ServerOptionModel>, Int?> {
    val possibleEnvironments = itemsMap?.keys.orEmpty()
    // Without an active environment, fall back to the default one
    val environment = possibleEnvironments.find {
        it.id == (activeEnvironmentId ?: "p4.som")
    }
    // A missing environment or a null list becomes an empty list.
    val items = environment?.let { itemsMap?.get(it) }.orEmpty().let {
        // A null or blank query keeps every item. Otherwise server names are matched without
        // regard to case, so "eu" matches "EU-West".
        if (query.isNullOrBlank()) it else {
            it.filter { item -> item.serverName.contains(query, ignoreCase = true) }
        }
    }

    // indexOfFirst returns -1 when no item is selected, and that -1 becomes null.
    val index = items.indexOfFirst { it.isOptionSelected }.takeIf { it >= 0 }
    return Pair(items, index)
}
