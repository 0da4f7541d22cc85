/*
 * Bundles three lambdas: one supplies the latest car search state, the others clear or apply
 * filters.
 */
package app.carsearch

import nc.CarSearchState

data class CarStateCallbacks(
    val latestSearchState: () -> CarSearchState,
    val clearFiltersCallback: () -> Unit,
    val applyFiltersCallback: () -> Unit,
)
