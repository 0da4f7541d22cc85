/*
 * Lists where a hotel search comes from: a user or cross-sell.
 */
package com.pelratra.android.search.hotels.model

enum class SearchSourceType {
    USER,
    CROSS_SELL,
}
