/*
 * Declares the contract for opening hotel search results from a fragment, carrying the request,
 * optional pre-filters, an optional transition view and tracking id.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import android.view.View
import androidx.fragment.app.Fragment
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import java.util.UUID

interface HotelSearchResultLauncher {
    fun launch(
        fragment: Fragment,
        request: StaysSearchRequest,
        preFiltering: StaysFilterSelections?,
        transitionTarget: View?,
        trackingSearchId: UUID?
    )
}
