/*
 * Suspending function object that ignores its CoroutineScope argument and calls
 * restoreSearchParams on the held view model.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import kotlinx.coroutines.CoroutineScope

private class RestoreSearchParamsContinuation(private val viewModel: HotelSearchFormViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restoreSearchParams()
    }
}
