/*
 * Lists car search filters, each tied to the string key used for it on the wire. Each entry also
 * records whether it is supported and whether it is a debug filter; nothing in this enum reads
 * those two flags. The companion's from turns a raw key back into an entry.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import org.koin.core.component.KoinComponent

/**
 * An entry is supported and not a debug filter unless its own constructor call says otherwise.
 */
enum class CarFilter(val value: String, val isSupported: Boolean = true, val isDebugFilter: Boolean = false) {
    BAG_CAPACITY("bagcapacity"),
    CAR_OPTION("caroption"),
    CAR_SHARING("carsharing"),
    WHISKY_ONLY("whiskyonly", isSupported = false),
    CAR_SHUTTLE("carshuttle", isSupported = false),
    CAR_CLASS("carclass"),
    CAR_COUNTRY("carcountry", isSupported = false),
    DROP_OFF_GEOLOCATION("dropoffgeoloc", isSupported = false),
    DROP_OFF_LOCATION("dropofflocation"),
    DROP_OFF_MULTI_AIRPORT("dropoffmultiairport", isSupported = false),
    ECO_CLASS("ecoclass"),
    INSURANCE("insurance", isSupported = false),
    CAR_FEES("carfees"),
    CAR_LOCATION_ID("carlocationid", isSupported = false),
    M_BOUNDS("mbounds", isSupported = false),
    PASSENGER_CAPACITY("passengercapacity"),
    PAYMENT_TYPE("paymenttype", isSupported = false),
    PICKUP_GEOLOCATION("pickupgeoloc", isSupported = false),
    PICKUP_LOCATION("pickuplocation"),
    PICKUP_MULTI_AIRPORT("pickupmultiairport", isSupported = false),
    CAR_POLICIES("carpolicies"),
    PRICE("price"),
    PRIVATE_RATE("prate", isSupported = false),
    CAR_AGENCY("caragency"),
    TRUE_PROVIDER_DEBUG(value = "trueProviderDebug", isDebugFilter = true),
    PROVIDER_DEBUG(value = "providerDebug", isDebugFilter = true),
    DEBUG_HELPERS(value = "debughelpers", isDebugFilter = true),
    CAR_MAKER(value = "carmaker", isSupported = false),
    CAR_MODEL(value = "carmodel", isSupported = false),
    SITES("bookingsites"),
    ;

    companion object : KoinComponent {
        fun from(value: String?): CarFilter? {
            // Matching is exact and case-sensitive, so "BagCapacity", null, or any unlisted key
            // gives null; if two entries shared a value, the first declared would win.
            return entries.firstOrNull { it.value == value }
        }
    }
}
