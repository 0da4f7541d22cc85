package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.filters.CaldeLiaState
import kotlinx.coroutines.flow.FlowCollector

// Emits the number of active filters for each filter state.
class FilterCountCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<CaldeLiaState> {

    override suspend fun emit(value: CaldeLiaState) {
        // Every state is forwarded, so an unchanged count is emitted again.
        downstream.emit(value.activeFilterCount)
    }
}
