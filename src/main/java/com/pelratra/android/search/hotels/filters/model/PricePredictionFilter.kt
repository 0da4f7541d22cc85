/*
 * Keeps only the hotels whose price prediction gives a verdict other than NEUTRAL, for debugging.
 */
package com.pelratra.android.search.hotels.filters.model

import com.pelratra.android.search.hotels.model.HotelSearchResult2

class PricePredictionFilter : HotelDebugFilter {

    override val name: String
        get() = "Hotel price predicted only"

    override fun <T : HotelSearchResult2> filter(allResults: List<T>?): List<T> {
        return ArrayList((allResults ?: emptyList()).filter { result ->
            // Results without prediction data count as neutral.
            val priceVerdict = result.predictionData?.verdict ?: "NEUTRAL"
            // Any verdict other than the exact string "NEUTRAL" keeps the result, because this
            // comparison is case-sensitive.
            priceVerdict != "NEUTRAL"
        })
    }
}
