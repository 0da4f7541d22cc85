/*
 * Holds featured amenity fields, each nullable and defaulting to null.
 */
package com.pelratra.android.search.hotels.model

import com.pelratra.android.core.iris.IrisUrl

data class FeaturedAmenity2(
    val id: String? = null,
    val localizedTitle: String? = null,
    val localizedDescription: String? = null,
    val imageSrc: IrisUrl? = null
) {
    /**
     * The printed label is HotelSearchResponseResultFeaturedAmenity rather than the class name,
     * and null fields print as "null".
     */
    override fun toString(): String =
        "HotelSearchResponseResultFeaturedAmenity(id=" + id + ", localizedTitle=" + localizedTitle +
            ", localizedDescription=" + localizedDescription + ", imageSrc=" + imageSrc + ")"
}
