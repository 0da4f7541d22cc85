/*
 * Builds the two intents a search deep link can end on: the search form with an error message, or
 * the search itself.
 */
package com.pelratra.android.search.groundtransfers.linking

import android.content.Context
import android.content.Intent
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest

interface GroundTransfersSearchIntentsFactory {
    fun newIntentToGroundTransfersSearchForm(context: Context, request: SymeTorSearchRequest?, validationError: String): Intent
    fun newIntentToGroundTransfersSearch(context: Context, request: SymeTorSearchRequest): Intent
}
