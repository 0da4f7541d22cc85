/*
 * Holds the nullable repeat and minResultSpacing settings plus the list of hotel search entries
 * read from the teldaVo key.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

data class IrisHotelSearchResponseDraleVikConfig(
        @SerializedName("repeat") val repeat: Int? = null,
        @SerializedName("minResultSpacing") val minResultSpacing: Int? = null,
        @SerializedName("teldaVo") val ads: MutableList<IrisHotelSearchResponseDraleVik> = arrayListOf()
)
