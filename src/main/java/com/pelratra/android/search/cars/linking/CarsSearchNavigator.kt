package com.pelratra.android.search.cars.linking

import android.content.Context
import android.content.Intent
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

/**
 * Builds the intents that open car search results or the car search form, so callers do not need
 * to know which screens handle them. Omitted optional arguments mean no preloaded result, no
 * prefilled form and no error message.
 */
interface CarsSearchNavigator {
    /**
     * Returns an intent to perform a Car search from a [StreamingCarSearchRequest]
     *
     * @param context current context
     * @param request the request object to display the search results
     * @param resultId an optional result id to preload
     * @return the Intent to start the car search
     */
    fun newIntentToCarsSearch(context: Context, request: StreamingCarSearchRequest, resultId: String? = null): Intent

    /**
     * Returns an intent to start the front door car search screen.
     *
     * @param context      current context
     * @param request      a request object to prepopulate the form; may be null if it shouldn't be pre-filled
     * @param errorMessage an optional error message for the form
     * @return the Intent to start the car search form
     */
    fun newIntentToFrontDoorCarSearchForm(context: Context, request: StreamingCarSearchRequest? = null, errorMessage: String? = null): Intent
}
