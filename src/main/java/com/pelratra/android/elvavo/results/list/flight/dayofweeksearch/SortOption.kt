/*
 * The orderings PricePredictionAdapter can sort by: minimum price or start date.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

enum class SortOption {
    PRICE,
    DATE
}
