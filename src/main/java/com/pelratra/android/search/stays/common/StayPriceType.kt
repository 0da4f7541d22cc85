package com.pelratra.android.search.stays.common

import com.google.gson.annotations.SerializedName

/**
 * Enum representing the possible types of prices a search result can have - total price per stay,
 * nightly, or the nightly price after taxes and fees [PER_NIGHT_PLUS_TAXES_AND_FEES]
 */
enum class StayPriceType {
    /**
     * Gson matches these wire strings, not the constant names; changing one breaks parsing.
     */
    @SerializedName("total") TOTAL,
    @SerializedName("nightly-base") PER_NIGHT,
    @SerializedName("nightly-total") PER_NIGHT_PLUS_TAXES_AND_FEES,
}
