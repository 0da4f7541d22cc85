/*
 * Looks up the carry-on and checked bag counts saved by the filter reapply controller for the legs
 * of the current search form, running the lookup on the IO dispatcher inside suspendRunCatching.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.elvavo.filterreapply.FilterReapplyController
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.withContext

class FromStoredValuesProvider(
    private val storeToReapplyController: FilterReapplyController,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Yields null when a location is unfilled; otherwise always a StoredBagsCount.
     */
    suspend fun getStoredBagsCount(searchFormParameters: SearchFormParameters) = suspendRunCatching {
        if (searchFormParameters.isUnfilledLocation()) {
            return@suspendRunCatching null
        }

        // With no legs the controller is skipped and selections stays null, so both counts become
        // 0.
        val legs = searchFormParameters.buildLegs()
            .takeIf { it.isNotEmpty() }

        val selections = legs?.let {
            withContext(dispatchers.io) {
                storeToReapplyController.getFlightsFilterSelections(it)
            }
        }

        // Null, zero or negative counts become 0, e.g. a stored -1 gives 0 while 2 stays 2.
        StoredBagsCount(
            carryOnBagCount = selections?.carryOnBagCount?.takeIf { it > 0 } ?: 0,
            checkedCount = selections?.checkedBagCount?.takeIf { it > 0 } ?: 0,
        )
    }
}
