/*
 * Parcelable stays search request built from a deep link, with its own equality. equals accepts
 * any StaysSearchRequest and compares location, check-in and check-out dates, adult, child and
 * room counts, child ages, pinned result and target. hashCode hashes exactly these fields, so
 * equal requests hash alike.
 */
package com.pelratra.android.search.hotels.linking

import com.pelratra.android.search.hotels.model.HotelSearchRequestDates
import com.pelratra.android.search.hotels.model.HotelSearchRequestPTC
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import kotlinx.parcelize.Parcelize
import app.trips.entry.EntryPoint
import java.util.Objects

@Parcelize
data class DeepLinkStaysSearchRequest(
    override val dates: HotelSearchRequestDates,
    override val location: StaysSearchRequestLocation,
    override val ptc: HotelSearchRequestPTC,
    override val deepLinkFilterState: String?,
    override val crossSellId: String?,
    override val pinnedResultId: String?,
    override val target: SearchSourceType = SearchSourceType.USER,
    override val pageType: EntryPoint = EntryPoint.FRONT_DOOR,
) : StaysSearchRequest {

    /**
     * deepLinkFilterState, crossSellId and pageType are ignored, so two links that differ only in
     * those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Equality can hold across other StaysSearchRequest types; their own equals decides the
        // reverse direction.
        if (other !is StaysSearchRequest) {
            return false
        }
        if (location != other.location) {
            return false
        }
        if (dates.checkIn != other.dates.checkIn) {
            return false
        }
        if (dates.checkOut != other.dates.checkOut) {
            return false
        }
        if (ptc.adultCount != other.ptc.adultCount) {
            return false
        }
        if (ptc.childCount != other.ptc.childCount) {
            return false
        }
        if (ptc.childAges != other.ptc.childAges) {
            return false
        }
        if (ptc.roomCount != other.ptc.roomCount) {
            return false
        }
        if (pinnedResultId != other.pinnedResultId) {
            return false
        }
        if (target != other.target) {
            return false
        }
        return true
    }

    /**
     * Keep this list in step with equals, because hashing a field that equals ignores would give
     * equal requests different hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            location,
            dates.checkIn,
            dates.checkOut,
            ptc.adultCount,
            ptc.childCount,
            ptc.childAges,
            ptc.roomCount,
            pinnedResultId,
            target,
        )
    }
}
