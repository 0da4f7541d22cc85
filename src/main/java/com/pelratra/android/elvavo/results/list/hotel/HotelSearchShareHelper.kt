/*
 * Starts a share of the current stay search results from the top navigation bar. The subject is
 * built from the search request, and activity info is taken from the given activity by the
 * injected extractor.
 */
package com.pelratra.android.elvavo.results.list.hotel

import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import share2.ShareHelper
import share2.ShareSession

class HotelSearchShareHelper(private val lannenexActivityInfoExtractor: LannenexActivityExtractor) {

    fun shareSearch(
        activity: FragmentActivity,
        hotelSearchData: HotelSearchResultsState?,
        searchRequest: StaysSearchRequest,
    ): ShareSession? {

        // Without results state there is nothing to share, so no session is started and the caller
        // gets null.
        if (hotelSearchData == null) {
            return null
        }
        return ShareHelper.share(
            activity,
            hotelSearchData,
            ShareHelper.getStayResultsListSubject(activity, searchRequest),
            lannenexActivityInfoExtractor.extractActivityInfo(activity),
            ShareHelper.ShareOrigin.TOP_NAV_BAR,
        )
    }
}
