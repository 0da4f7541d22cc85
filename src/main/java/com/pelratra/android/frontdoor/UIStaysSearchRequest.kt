/*
 * Defines the stays search request for the front door, with defaults of USER as the source and
 * FRONT_DOOR as the page. It has hand-written Parcelable support and hand-written equality. equals
 * and hashCode use only the fields that define the search. writeToParcel and CREATOR must keep the
 * same field order, or parcels cannot be read back.
 */
package com.pelratra.android.frontdoor

import android.os.Parcel
import android.os.Parcelable
import app.trips.entry.EntryPoint
import com.pelratra.android.search.hotels.model.HotelSearchRequestDates
import com.pelratra.android.search.hotels.model.HotelSearchRequestPTC
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation

data class UIStaysSearchRequest(
    override val dates: HotelSearchRequestDates,
    override val location: StaysSearchRequestLocation,
    override val ptc: HotelSearchRequestPTC,
    override val deepLinkFilterState: String? = null,
    override val crossSellId: String? = null,
    override val pinnedResultId: String? = null,
    override val target: SearchSourceType = SearchSourceType.USER,
    override val pageType: EntryPoint = EntryPoint.FRONT_DOOR,
) : StaysSearchRequest {

    /**
     * Returns 0 because nothing written here needs special parcel handling such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    // Compares only the fields that define the search; deepLinkFilterState, crossSellId and pageType are ignored
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Accepts any StaysSearchRequest, not only this class, so another implementation with the
        // same search fields compares equal.
        if (other !is StaysSearchRequest) return false

        // Compares dates and ptc field by field, not as whole objects, so other fields inside them
        // do not affect equality.
        return location == other.location
                && dates.checkIn == other.dates.checkIn
                && dates.checkOut == other.dates.checkOut
                && ptc.adultCount == other.ptc.adultCount
                && ptc.childCount == other.ptc.childCount
                && ptc.childAges == other.ptc.childAges
                && ptc.roomCount == other.ptc.roomCount
                && pinnedResultId == other.pinnedResultId
                && target == other.target
    }

    /**
     * Hashes a list of exactly the fields equals compares, so equal requests get equal hashes. For
     * example, two requests that differ only in crossSellId hash alike.
     */
    override fun hashCode(): Int = listOf(
        location,
        dates.checkIn,
        dates.checkOut,
        ptc.adultCount,
        ptc.childCount,
        ptc.childAges,
        ptc.roomCount,
        pinnedResultId,
        target
    ).hashCode()

    /**
     * The write order is three parcelables, three nullable strings, then two enum names. CREATOR
     * reads them back in that exact order as constructor arguments.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(dates, flags)
        dest.writeParcelable(location, flags)
        dest.writeParcelable(ptc, flags)
        dest.writeString(deepLinkFilterState)
        dest.writeString(crossSellId)
        dest.writeString(pinnedResultId)
        // Enums are stored by name and restored with valueOf, which throws if the name no longer
        // matches a constant.
        dest.writeString(target.name)
        dest.writeString(pageType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UIStaysSearchRequest> {
                // The !! calls throw if a required parcelable came back null, while the three
                // strings may stay null.
                override fun createFromParcel(source: Parcel) = UIStaysSearchRequest(
                    source.readParcelable<HotelSearchRequestDates>(UIStaysSearchRequest::class.java.classLoader)!!,
                    source.readParcelable<StaysSearchRequestLocation>(UIStaysSearchRequest::class.java.classLoader)!!,
                    source.readParcelable<HotelSearchRequestPTC>(UIStaysSearchRequest::class.java.classLoader)!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    SearchSourceType.valueOf(source.readString()!!),
                    EntryPoint.valueOf(source.readString()!!)
                )

                override fun newArray(size: Int): Array<UIStaysSearchRequest?> =
                    arrayOfNulls(size)
            }
    }
}
