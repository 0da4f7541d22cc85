package com.pelratra.android.search.hotels.linking

import android.content.Context
import android.content.Intent
import com.pelratra.android.search.hotels.model.StaysSearchRequest

/**
 * Implementations return Intents rather than navigating, so starting them, and with which flags,
 * is left to the caller.
 */
interface StaysSearchNavigator {

    fun newIntentToStaysSearch(
        context: Context,
        request: StaysSearchRequest,
        isForcedDetailsPage: Boolean
    ): Intent

    /**
     * @param request Details on what stays search should be performed
     * @param errorMessage An optional error message for the stays search form
     */
    fun newIntentToFrontDoorStaysSearchForm(
        context: Context,
        request: StaysSearchRequest,
        errorMessage: String? = null
    ): Intent
}
