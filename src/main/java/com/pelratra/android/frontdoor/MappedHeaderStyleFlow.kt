/*
 * Exposes a header-state flow as a hero flow: each collect call collects the upstream flow and
 * maps every state through MappedHeaderStyleCollector.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedHeaderStyleFlow(
    private val upstream: Flow<FdHeaderUiState>,
    private val viewModel: FrontDoorViewModel,
) : Flow<FrontDoorHero> {
    override suspend fun collect(collector: FlowCollector<FrontDoorHero>) {
        return upstream.collect(MappedHeaderStyleCollector(collector, viewModel))
    }
}
