/*
 * Exposes an Iris UserRating as a HotelReviewSummary by reading each field from the wrapped rating
 * on every access.
 */
package com.pelratra.android.search.iris.v1.hotels.model

import app.hotel.search.UserRating
import com.pelratra.android.search.hotels.model.HotelReviewSummary

internal data class IrisHotelResultRatingData(private val irisRating: UserRating) : HotelReviewSummary {
    override val evaluation: String
        get() = irisRating.verdict
    /**
     * The rating is widened to Double on each read, with nothing cached.
     */
    override val rating: Double
        get() = irisRating.rating.toDouble()
    override val reviewCount: Int?
        get() = irisRating.reviewCount
    override val reviewsSentiment: String
        get() = irisRating.reviewsSentiment
    override val reviewsText: String?
        get() = irisRating.reviewsText
}
