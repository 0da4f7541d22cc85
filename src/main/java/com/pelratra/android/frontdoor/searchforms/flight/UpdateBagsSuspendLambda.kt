/*
 * Coroutine body that refreshes the bag count text on the flight search form view model.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import kotlinx.coroutines.CoroutineScope

internal class UpdateBagsSuspendLambda(
    private val viewModel: FlightSearchFormViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The scope argument is unused; only this call runs.
        viewModel.updateBagsCountText()
    }
}
