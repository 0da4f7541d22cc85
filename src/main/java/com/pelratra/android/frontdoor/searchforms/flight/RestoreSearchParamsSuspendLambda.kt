/*
 * Coroutine body that restores saved search parameters and then refreshes the form.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import kotlinx.coroutines.CoroutineScope

internal class RestoreSearchParamsSuspendLambda(
    private val viewModel: FlightSearchFormViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.restoreSearchParams()
        // Runs after restoreSearchParams so the refresh sees the restored values.
        viewModel.updateUI(false)
    }
}
