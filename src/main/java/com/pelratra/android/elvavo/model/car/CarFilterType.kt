/*
 * Lists the car filter kinds and the keys by which incoming filter names are recognised. Each
 * entry has a primary key and an alternative iris key, which falls back to the primary key when
 * none is given. Entries flagged as group filters stand for several sub-types and are resolved
 * elsewhere against the filter data. fromFilterKey is the single lookup from a name to an entry.
 */
package com.pelratra.android.elvavo.model.car

enum class CarFilterType(
    val filterKey: String,
    val irisFilterKey: String = filterKey,
    val isGroupFilter: Boolean = false,
) {

    PICKUP_NON_AIRPORT(filterKey = "pickUpNonAirportLocation"),
    PICKUP_AIRPORT(filterKey = "pickUpInAirportLocation"),
    IRIS_PICKUP_LOCATION(filterKey = "pickupLocation", isGroupFilter = true),
    DROP_OFF_NON_AIRPORT(filterKey = "dropOffNonAirportLocation"),
    DROP_OFF_AIRPORT(filterKey = "dropOffInAirportLocation"),
    IRIS_DROP_OFF_LOCATION(filterKey = "dropOffLocation", isGroupFilter = true),
    AGENCY(filterKey = "agency", irisFilterKey = "carAgency"),
    CAR_CLASS(filterKey = "carClass"),
    ECO_FRIENDLY(filterKey = "ecoFriendly", irisFilterKey = "ecoClass"),
    FEATURE(filterKey = "features", irisFilterKey = "carOption"),
    PRICE(filterKey = "prices", irisFilterKey = "price"),
    BAG_COUNT(filterKey = "bags", irisFilterKey = "bagCapacity"),
    PASSENGER_COUNT(filterKey = "passengers", irisFilterKey = "passengerCapacity"),
    BOOKING_SITE(filterKey = "sites", irisFilterKey = "bookingSites"),
    POLICIES(filterKey = "policies", irisFilterKey = "carPolicies"),
    SHUTTLE(filterKey = "shuttle", irisFilterKey = "carShuttle"),
    EXTRA_FEE_FOR_YOUNG_DRIVER(filterKey = "youngDriverFee"),
    EXTRA_FEE_FOR_SENIOR_DRIVER(filterKey = "seniorDriverFee"),
    EXTRA_FEE_FOR_ONE_WAY(filterKey = "oneWayFee"),
    EXTRA_FEE_FOR_AFTER_HOURS(filterKey = "afterHoursFee"),
    /**
     * Passes only the primary key positionally, so irisFilterKey equals "carSharing" and the entry
     * is not a group.
     */
    CAR_SHARING("carSharing"),
    IRIS_CAR_FEES(filterKey = "carFees", isGroupFilter = true),
    ;

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose primary or iris key
         * matches, ignoring case; returns null when none does. For example, "BAGCAPACITY" matches
         * BAG_COUNT through its iris key.
         */
        fun fromFilterKey(filterKey: String): CarFilterType? =
            entries.firstOrNull {
                it.filterKey.equals(filterKey, ignoreCase = true) || it.irisFilterKey.equals(filterKey, ignoreCase = true)
            }
    }
}
