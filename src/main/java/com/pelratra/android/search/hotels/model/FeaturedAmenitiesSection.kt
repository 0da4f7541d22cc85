/*
 * Read-only contract pairing featured amenity entries with a count and a show-more flag.
 */
package com.pelratra.android.search.hotels.model

interface FeaturedAmenitiesSection {
    val amenities: List<FeaturedAmenity2>

    val displayCount: Int

    val showMore: Boolean
}
