/*
 * Maps product areas to the names used in tracking, with UNKNOWN as the fallback.
 */
package com.pelratra.android.common.data.tracking

enum class TrackingCategory(val trackingName: String) {
    HOTELS("hotel"),
    FLIGHTS("flight"),
    CARS("car"),
    PACKAGES("packagetour"),
    TRIPS("trip"),
    FLIGHT_TRACKER("flight-tracker"),
    EXPLORE("explore"),
    PROFILE("profile"),
    PREFERENCES("preferences"),
    BAG_CHECKER("bag-checker"),
    GROUND_TRANSFER("ground-transfer"),
    PRICE_CHECK("pricecheck"),
    UNKNOWN("unknown"),
    ;

    companion object {

        /**
         * Matching is exact and case-sensitive, so null or an unmatched name such as "hotels"
         * returns UNKNOWN.
         */
        fun of(trackingName: String?) = entries.firstOrNull { value ->
            value.trackingName == trackingName
        } ?: UNKNOWN
    }
}
