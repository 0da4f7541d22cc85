/*
 * Suspends while collecting overview UI states and binds each one to the fragment's view binding.
 * States that arrive while the binding is null are dropped.
 */
package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.search.details.stays.ui.model.StayDetailsOverviewUiState
import kotlinx.coroutines.flow.Flow

suspend fun HotelResultDetailsSummaryFragment.collectOverview(
    flow: Flow<StayDetailsOverviewUiState>,
) {
    flow.collect { uiState ->
        binding?.let { binding -> StayDetailsSectionBinders.bindOverview(binding, uiState) }
    }
}
