/*
 * Models where a hotel stays search form was opened from, with each variant carrying what the form
 * needs to pre-fill: a trip's transit details, an earlier search request, a front-door focus flag,
 * or nothing. Every variant implements Parcelable by hand, and its Creator reads values in exactly
 * the order its writeToParcel writes them, so the two must change together. Cart and Request
 * derive defaults from the object they wrap, but unparcelling passes every stored value back in,
 * so overridden values survive a round trip. Only DefaultEmbedded reports isEmbedded as true, and
 * no variant overrides withEmbedded, so it always returns the receiver.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.hotels.model.HotelSearchRequestPTC
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.hotels.model.LocationType as StaysSearchRequestLocationType
import com.pelratra.android.trips.models.details.events.TransitDetails
import java.time.LocalDate

sealed interface StaysSearchFormContext : Parcelable {

    /**
     * Whether the form is shown embedded in the front door rather than on its own screen.
     */
    val isEmbedded: Boolean
        get() = false

    /**
     * The same context shown embedded (or not); contexts that can't be embedded stay as they are.
     */
    fun withEmbedded(isEmbedded: Boolean): StaysSearchFormContext = this

    companion object {
        /**
         * The form context of a search to show again: the request's values, or none without one.
         */
        fun of(request: StaysSearchRequest?): StaysSearchFormContext =
            if (request == null) None else Request(request)
    }

    /**
     * Pre-fills from a trip: by default the location is the arrival city of the destination
     * segment, check-in is that segment's arrival date, checkout is the return segment's departure
     * date, and the PTC setting is the business default.
     */
    data class Cart(
        private val transitDetails: TransitDetails,
        val ptcParams: HotelSearchRequestPTC = HotelsPTCData.getDefaultPTCForBusiness(),
        val locationParam: StaysSearchRequestLocation = transitDetails.destinationSegment.arrivalPlace.let {
            StaysSearchRequestLocation(
                displayName = it.localizedCity,
                searchFormPrimary = it.localizedCity,
                locationID = StaysSearchRequestLocationIDSimple(it.cityId),
                locationType = StaysSearchRequestLocationType.CITY,
            )
        },
        val checkInDate: LocalDate = transitDetails.destinationSegment.arrivalDate,
        val checkoutDate: LocalDate = transitDetails.returnSegment.departureDate,
    ) : StaysSearchFormContext {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Cart> = object : Parcelable.Creator<Cart> {
                // All five arguments are passed positionally, so the defaults are not recomputed
                // from transitDetails; a Cart built with a different city or dates comes back
                // unchanged.
                override fun createFromParcel(parcel: Parcel) = Cart(
                    parcel.readParcelable<TransitDetails>(Cart::class.java.classLoader)!!,
                    parcel.readParcelable<HotelSearchRequestPTC>(Cart::class.java.classLoader)!!,
                    parcel.readParcelable<StaysSearchRequestLocation>(Cart::class.java.classLoader)!!,
                    parcel.readSerializable() as LocalDate,
                    parcel.readSerializable() as LocalDate
                )

                override fun newArray(size: Int) =
                    arrayOfNulls<Cart>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(transitDetails, flags)
            out.writeParcelable(ptcParams, flags)
            out.writeParcelable(locationParam, flags)
            // LocalDate goes through Serializable, which is why the Creator casts readSerializable
            // back to LocalDate in the same position.
            out.writeSerializable(checkInDate)
            out.writeSerializable(checkoutDate)
        }
    }

    object DefaultEmbedded : StaysSearchFormContext {
        override val isEmbedded: Boolean
            get() = true

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultEmbedded> =
            object : Parcelable.Creator<DefaultEmbedded> {
                // The singleton is returned as is; the int is read only to move past the marker
                // that writeToParcel wrote, and its value is ignored.
                override fun createFromParcel(parcel: Parcel) = DefaultEmbedded.also { parcel.readInt() }

                override fun newArray(size: Int) =
                    arrayOfNulls<DefaultEmbedded>(size)
            }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A marker int is written so that writing and reading this object consume the same
            // number of bytes.
            out.writeInt(1)
        }
    }

    data class FrontDoor(
        val autoFocusDestination: Boolean,
    ) : StaysSearchFormContext {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FrontDoor> = object : Parcelable.Creator<FrontDoor> {
                // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
                override fun createFromParcel(parcel: Parcel) = FrontDoor(parcel.readInt() != 0)

                override fun newArray(size: Int) =
                    arrayOfNulls<FrontDoor>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (autoFocusDestination) 1 else 0)
        }
    }

    object None : StaysSearchFormContext {
        @JvmField
        val CREATOR: Parcelable.Creator<None> =
            object : Parcelable.Creator<None> {
                // As with DefaultEmbedded, the marker int is consumed and discarded and the
                // singleton itself is returned.
                override fun createFromParcel(parcel: Parcel) = None.also { parcel.readInt() }

                override fun newArray(size: Int) =
                    arrayOfNulls<None>(size)
            }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Re-shows an earlier search: every field defaults to the matching value in request, which is
     * how the companion's of builds it, while a caller can still override, say, the dates and keep
     * the original request alongside.
     */
    data class Request(
        val request: StaysSearchRequest,
        val ptcParams: HotelSearchRequestPTC = request.ptc,
        val location: StaysSearchRequestLocation = request.location,
        val checkInDate: LocalDate = request.dates.checkIn,
        val checkOutDate: LocalDate = request.dates.checkOut,
        val pinnedResultId: String? = request.pinnedResultId,
        val deeplinkFilterState: String? = request.deepLinkFilterState,
    ) : StaysSearchFormContext {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Request> = object : Parcelable.Creator<Request> {
                // The two trailing values use readString, which gives back null where
                // writeToParcel wrote a null pinnedResultId or deeplinkFilterState, matching the
                // nullable parameters.
                override fun createFromParcel(parcel: Parcel) = Request(
                    parcel.readParcelable<StaysSearchRequest>(Request::class.java.classLoader)!!,
                    parcel.readParcelable<HotelSearchRequestPTC>(Request::class.java.classLoader)!!,
                    parcel.readParcelable<StaysSearchRequestLocation>(Request::class.java.classLoader)!!,
                    parcel.readSerializable() as LocalDate,
                    parcel.readSerializable() as LocalDate,
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) =
                    arrayOfNulls<Request>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Order is request, PTC, location, check-in, check-out, then the two optional strings;
         * changing it here without changing createFromParcel misreads every later value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(request, flags)
            out.writeParcelable(ptcParams, flags)
            out.writeParcelable(location, flags)
            out.writeSerializable(checkInDate)
            out.writeSerializable(checkOutDate)
            out.writeString(pinnedResultId)
            out.writeString(deeplinkFilterState)
        }
    }
}
