/*
 * Pairs each price basis with its wire string, which Gson uses through the annotations and of uses
 * for lookup.
 */
package com.pelratra.android.search.flight.data.model

import com.google.gson.annotations.SerializedName

enum class PriceBasis(val value: String) {
    @SerializedName("per-person") PER_PERSON("per-person"),
    @SerializedName("total") TOTAL("total");

    companion object {

        /**
         * Matches exactly and case-sensitively, so an unknown string such as "Total" gives null.
         */
        fun of(value: String): PriceBasis? {
            return values().firstOrNull { priceBasis -> priceBasis.value == value }
        }
    }
}
