package iris.hotel

import app.iris.details.IrisHotelAmenity
import collections.CollectionUtils
import com.google.gson.annotations.SerializedName

/**
 * All three lists default to empty when their keys are absent, because every constructor parameter
 * has a default.
 */
data class IrisHotelAmenityContainer(
        @SerializedName("topAmenities")
        val topAmenities: List<IrisHotelAmenity> = CollectionUtils.emptyList(),

        @SerializedName("featuredAmenities")
        val featuredAmenities: List<IrisHotelFeaturedAmenity> = CollectionUtils.emptyList(),

        @SerializedName("categories")
        val categories: List<IrisHotelAmenityCategoryContainer> = CollectionUtils.emptyList()
)
