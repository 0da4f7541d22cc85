/*
 * Pairs a required integer score with an optional verdict string.
 */
package com.pelratra.android.search.hotels.model

interface HotelScoreVerdict {
    val score: Int
    val verdict: String?
}
