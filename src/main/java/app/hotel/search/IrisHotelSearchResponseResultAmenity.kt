/*
 * Holds an amenity's display name, which Gson reads from the displayName key, with title left null
 * when that key is absent.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

data class IrisHotelSearchResponseResultAmenity(
    @SerializedName("displayName")
    val title: String? = null
)
