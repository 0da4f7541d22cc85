/*
 * Describes a Stays search by location, dates and ptc, plus the source target and entry page, with
 * three optional extra values.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcelable
import app.trips.entry.EntryPoint

/**
 * A serializable interface for requesting Stays search results.
 */
interface StaysSearchRequest : Parcelable {
    val location: StaysSearchRequestLocation
    val dates: HotelSearchRequestDates
    val ptc: HotelSearchRequestPTC
    /**
     * This and the next two properties may be null; the other five must always be set.
     */
    val pinnedResultId: String?
    val crossSellId: String?
    val deepLinkFilterState: String?
    val target: SearchSourceType
    val pageType: EntryPoint
}
