/*
 * Contract for a parcelable hotel search request: dates, location, ptc and target, plus optional
 * deep-link filter state, pinned result id and page type.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcelable
import app.trips.entry.EntryPoint

interface HotelSearchRequest : Parcelable {
    val dates: HotelSearchRequestDates
    val location: HotelSearchLocationParams
    val ptc: HotelSearchRequestPTC
    val target: SearchSourceType
    val deepLinkFilterState: String?
    val pinnedResultId: String?
    val pageType: EntryPoint?
}
