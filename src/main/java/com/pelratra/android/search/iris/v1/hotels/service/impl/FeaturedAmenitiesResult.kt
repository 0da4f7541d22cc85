/*
 * Read-only value that implements FeaturedAmenitiesSection by exposing its three constructor
 * values as properties.
 */
package com.pelratra.android.search.iris.v1.hotels.service.impl

import com.pelratra.android.search.hotels.model.FeaturedAmenitiesSection
import com.pelratra.android.search.hotels.model.FeaturedAmenity2

class FeaturedAmenitiesResult(
    override val amenities: List<FeaturedAmenity2>,
    override val showMore: Boolean,
    override val displayCount: Int
) : FeaturedAmenitiesSection
