/*
 * Turns filter states into active-filter counts, wrapping each downstream collector in
 * FilterCountCollector.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.filters.CaldeLiaState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterCountFlow(
    private val upstream: Flow<CaldeLiaState>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(FilterCountCollector(collector))
    }
}
