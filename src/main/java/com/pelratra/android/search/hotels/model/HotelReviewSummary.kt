/*
 * Summarizes a hotel's reviews: a required numeric rating, plus optional evaluation, count, text
 * and sentiment.
 */
package com.pelratra.android.search.hotels.model

interface HotelReviewSummary {
    val evaluation: String?
    val rating: Double
    val reviewCount: Int?
    val reviewsText: String?
    val reviewsSentiment: String?
}
