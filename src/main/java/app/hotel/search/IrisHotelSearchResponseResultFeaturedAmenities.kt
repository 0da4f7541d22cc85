/*
 * Holds a result's featured-amenities block: an optional amenity list plus display hints.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.hotels.model.FeaturedAmenity2

/**
 * showMore and displayCount have no defaults and must be passed when code builds this class.
 */
data class IrisHotelSearchResponseResultFeaturedAmenities(
        @SerializedName("amenities")
        val amenities: List<FeaturedAmenity2>? = null,
        @SerializedName("showMore")
        val showMore: Boolean,
        @SerializedName("displayCount")
        val displayCount: Int)
