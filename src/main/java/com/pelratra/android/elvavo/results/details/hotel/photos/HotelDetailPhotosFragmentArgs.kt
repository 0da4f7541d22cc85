/*
 * Carries the four arguments of the photos grid and rebuilds them from a Bundle, throwing on any
 * absent value. equals and hashCode are written out by hand because a data class would compare the
 * photo array by reference.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

/**
 * Arguments of the hotel photos grid (hotelDetailPhotos), under the keys that
 * AppNavDirections.actionHotelDetailPhotos writes. All four are required and non-null.
 */
public data class HotelDetailPhotosFragmentArgs(
    public val hotelPhotos: Array<HotelPhoto>,
    public val hotelName: String,
    public val cityName: String,
    public val hotelId: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HotelDetailPhotosFragmentArgs

        // contentEquals compares the photos element by element, so args built from separate but
        // equal arrays are equal.
        return hotelPhotos.contentEquals(other.hotelPhotos) && hotelName == other.hotelName &&
                cityName == other.cityName && hotelId == other.hotelId
    }

    override fun hashCode(): Int {
        // contentHashCode is used for the same reason, so equal args keep equal hashes; the fields
        // follow the order used in equals.
        var result = hotelPhotos.contentHashCode()
        result = 31 * result + hotelName.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + hotelId.hashCode()
        return result
    }

    public companion object {
        /**
         * Read by navArgs(). A missing or null argument throws IllegalArgumentException naming it.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HotelDetailPhotosFragmentArgs {
            // The class loader lets the bundle unparcel the HotelPhoto entries.
            bundle.setClassLoader(HotelDetailPhotosFragmentArgs::class.java.classLoader)
            val parcelables: Array<Parcelable>? = bundle.getParcelableArray("hotelPhotos")
            // getParcelableArray gives an Array<Parcelable>, which cannot be cast to
            // Array<HotelPhoto>, so each entry is cast and copied. An empty array passes, and an
            // entry of another type throws ClassCastException.
            val hotelPhotos = requireNotNull(parcelables?.map { it as HotelPhoto }?.toTypedArray()) {
                "Argument \"hotelPhotos\" is missing or null"
            }
            return HotelDetailPhotosFragmentArgs(
                hotelPhotos,
                requireNotNull(bundle.getString("hotelName")) { "Argument \"hotelName\" is missing or null" },
                requireNotNull(bundle.getString("cityName")) { "Argument \"cityName\" is missing or null" },
                requireNotNull(bundle.getString("hotelId")) { "Argument \"hotelId\" is missing or null" }
            )
        }
    }
}
