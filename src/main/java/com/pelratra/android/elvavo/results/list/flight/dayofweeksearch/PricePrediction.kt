/*
 * Gson model for one date span and its minimum price, with the raw date strings parsed into
 * LocalDate lazily.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate

class PricePrediction(
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("minPrice") val minPrice: Int? = null,
) {
    /**
     * Parsed once on first read and then cached. It throws if startDate is null.
     */
    val startLocalDate: LocalDate by lazy { CanonicalDateConverter.fromString(startDate!!) }
    val endLocalDate: LocalDate by lazy { CanonicalDateConverter.fromString(endDate!!) }
}
