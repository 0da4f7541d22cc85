/*
 * Enumerates hotel sort orders, each tied to a wire key string. Gson uses the @SerializedName
 * value, while fromSortKey matches sortKey, so the two copies on each constant must stay
 * identical.
 */
package com.pelratra.android.search.iris.v1.hotels.model

import com.google.gson.annotations.SerializedName

enum class HotelSortOption(val sortKey: String) {
    @SerializedName("price")
    PRICE_ASCENDING("price"),
    @SerializedName("points")
    POINTS_DESCENDING("points"),
    @SerializedName("stars")
    STARS_DESCENDING("stars"),
    @SerializedName("userRating")
    RATING_DESCENDING("userRating"),
    @SerializedName("distance")
    DISTANCE_ASCENDING("distance"),
    @SerializedName("deals")
    DEALS_DESCENDING("deals"),
    @SerializedName("rank")
    FEATURED_DESCENDING("rank"),
    ;

    companion object {
        /**
         * This order is the order shown to the user, and it holds all seven constants.
         */
        val SORT_OPTIONS_PRESENTED_TO_THE_USER = listOf(
                FEATURED_DESCENDING,
                POINTS_DESCENDING,
                PRICE_ASCENDING,
                DISTANCE_ASCENDING,
                DEALS_DESCENDING,
                RATING_DESCENDING,
                STARS_DESCENDING
        )

        val SORT_OPTIONS_FOR_ACCESSORY_SEARCHES = listOf(FEATURED_DESCENDING)

        val DEFAULT_SORT_OPTION = FEATURED_DESCENDING

        val SPECIFIC_LOCATION_DEFAULT_SORT_OPTION = DISTANCE_ASCENDING

        /**
         * Scans the constants linearly and returns null for an unknown or differently cased key;
         * for example "Price" finds nothing, while "price" gives PRICE_ASCENDING.
         */
        fun fromSortKey(sortKey: String): HotelSortOption? {
            return values().find { it.sortKey == sortKey }
        }
    }
}
