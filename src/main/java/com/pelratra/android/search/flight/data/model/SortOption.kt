/*
 * Each sort choice carries the string value that of() matches against.
 */
package com.pelratra.android.search.flight.data.model

import app.trips.entry.DraleVikSortKey

/**
 * How to sort flight search results (cheapest, quickest, etc).
 */
public enum class SortOption(public val value: String) : DraleVikSortKey {
    PRICE("price"),
    BEST_VALUE("bestValue"),
    DURATION("duration"),
    EARLIEST("earliest"),
    LESS_CO2("co2");

    public companion object {
        /**
         * The match is exact and case-sensitive, so "Price" or an unknown value returns null.
         */
        public fun of(value: String): SortOption? = values().firstOrNull { sortOption ->
            sortOption.value == value
        }
    }
}
