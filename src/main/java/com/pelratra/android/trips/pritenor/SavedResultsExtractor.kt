/*
 * Rx function that takes a saved-items response and emits its saved list unchanged, so the chain
 * continues with the saved results alone.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.trips.model.SavedResult
import com.pelratra.android.trips.model.responses.GetSavedResponse

internal object SavedResultsExtractor : Function<GetSavedResponse, List<SavedResult>> {
    /**
     * Returns the saved list as is.
     */
    override fun apply(response: GetSavedResponse) = response.saved
}
