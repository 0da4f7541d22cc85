/*
 * Suspend extension that simply calls restoreSearchParams on the view model.
 */
package com.pelratra.android.frontdoor.searchforms.car

suspend fun CarSearchFormViewModel.restoreSearchParamsCoroutine() {
    restoreSearchParams()
}
