/*
 * Wraps a downstream collector so each header UI state is converted by the view model's
 * mapHeaderStyleV3 before it is emitted as a hero.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState
import kotlinx.coroutines.flow.FlowCollector

class MappedHeaderStyleCollector(
    private val collector: FlowCollector<FrontDoorHero>,
    private val viewModel: FrontDoorViewModel,
) : FlowCollector<FdHeaderUiState> {
    override suspend fun emit(value: FdHeaderUiState) {
        return collector.emit(viewModel.mapHeaderStyleV3(value))
    }
}
