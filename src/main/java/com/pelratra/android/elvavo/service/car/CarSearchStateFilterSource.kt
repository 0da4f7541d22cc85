/*
 * Adapts a car search snapshot to ResultsStateAdapter. Each property reads the wrapped snapshot on
 * every access, so values follow that snapshot rather than being captured at construction.
 * Available and applied filters come from extension functions brought into scope with EvriTro.
 */
package com.pelratra.android.elvavo.service.car

import evvivan.FilterData
import evvivan.ResultsStateAdapter
import car.tracking.EvriTro
import nc.CarSearchState as CarSearchSnapshot

class CarSearchStateFilterSource(
    private val searchState: CarSearchSnapshot
) : ResultsStateAdapter {
    override val availableFilters: List<String?>
        get() = with(EvriTro) { searchState.getAvailableFilters() }

    override val currencyCode: String?
        get() = searchState.currencyCode

    override val filtersApplied: List<FilterData>
        get() = with(EvriTro) { searchState.getFiltersApplied() }

    /**
     * Null when the snapshot has no sort; otherwise the sort option's enum name.
     */
    override val sorting: String?
        get() = searchState.sort?.name

    override val isStateSafe: Boolean
        get() = searchState.isSearchSafe()
}
