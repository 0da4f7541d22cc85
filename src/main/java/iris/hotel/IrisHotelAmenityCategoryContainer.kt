/*
 * Groups the amenities of one category; Gson reads an unmatched code string as null, and the list
 * stays empty when absent.
 */
package iris.hotel

import app.iris.details.IrisHotelAmenity
import com.google.gson.annotations.SerializedName

data class IrisHotelAmenityCategoryContainer(
        @SerializedName("code")
        val code: AmenityCode? = null,

        @SerializedName("localizedName")
        val localizedName: String? = null,

        @SerializedName("amenities")
        val amenities: List<IrisHotelAmenity> = emptyList()
)
