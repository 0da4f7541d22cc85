/*
 * Passes the form params and the string argument straight to buildStay on the builder held from
 * construction. The resulting sticky-header state is returned unchanged.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState

// Adapts the non-suspending buildStay to a suspending function.
private class StickyHeaderBuildStayFunction(private val receiver: FrontDoorHeaderBuilder) : suspend (StaySearchFormParams, String) -> FrontDoorStickyHeaderUiState {

    override suspend fun invoke(params: StaySearchFormParams, value: String): FrontDoorStickyHeaderUiState {
        return receiver.buildStay(params, value)
    }
}
