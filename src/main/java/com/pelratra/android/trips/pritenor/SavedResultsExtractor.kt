package com.pelratra.android.trips.pritenor

import bg.o_2
import com.pelratra.android.trips.model.SavedResult
import com.pelratra.android.trips.model.responses.GetSavedResponse

internal object SavedResultsExtractor : o_2<GetSavedResponse, List<SavedResult>?> {
    /**
     * Returns the saved list as is, so the result may be null.
     */
    override fun apply(response: GetSavedResponse) = response.saved
}
