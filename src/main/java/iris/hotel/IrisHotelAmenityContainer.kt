/*
 * Top-level amenity payload holding three lists: top, featured and per-category groups of
 * IrisHotelAmenityCategoryContainer. Each list stays empty when its key is absent.
 */
package iris.hotel

import app.iris.details.IrisHotelAmenity
import com.google.gson.annotations.SerializedName

data class IrisHotelAmenityContainer(
        @SerializedName("topAmenities")
        val topAmenities: List<IrisHotelAmenity> = emptyList(),

        @SerializedName("featuredAmenities")
        val featuredAmenities: List<IrisHotelFeaturedAmenity> = emptyList(),

        @SerializedName("categories")
        val categories: List<IrisHotelAmenityCategoryContainer> = emptyList()
)
