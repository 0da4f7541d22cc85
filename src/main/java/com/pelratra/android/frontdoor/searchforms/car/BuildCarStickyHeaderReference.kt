/*
 * Wraps a FrontDoorHeaderBuilder so callers can invoke it like a function, forwarding the search
 * params and drop-off type to buildCar to get the sticky header state.
 */
package com.pelratra.android.frontdoor.searchforms.car

import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState
import com.pelratra.android.elvavo.params.CarDropoffType

internal class BuildCarStickyHeaderReference(
    private val receiver: FrontDoorHeaderBuilder
) {
    /**
     * Suspends for as long as buildCar does, and passes both arguments through unchanged.
     */
    suspend operator fun invoke(params: CarSearchFormParams, context: CarDropoffType): FrontDoorStickyHeaderUiState {
        return receiver.buildCar(params, context)
    }
}
