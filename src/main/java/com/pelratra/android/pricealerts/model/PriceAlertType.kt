/*
 * Lists alert kinds with their Gson wire names and three flags, so callers can sort an alert into
 * a group without matching single constants. Flight kinds fall into three groups: exact dates,
 * lowest fares (anytime, monthly, upcoming weekend) and top cities. The hotel and car kinds set no
 * flag. The wishlist kind sets only the top-cities flag.
 */
package com.pelratra.android.pricealerts.model

import com.google.gson.annotations.SerializedName

/**
 * The flags are independent. For example, FLIGHTS_ANY_TIME is both a lowest-fares and a flights
 * alert. No constant sets both lowest-fares and top-cities.
 */
enum class PriceAlertType(
    val isLowestFaresPriceAlert: Boolean,
    val isTopCitiesPriceAlert: Boolean,
    val isFlightsPriceAlert: Boolean
) {

    /**
     * This is the only flight kind with both group flags false, so it counts as neither
     * lowest-fares nor top-cities.
     */
    @SerializedName("FLIGHT_ALERT_EXACT_DATES")
    FLIGHTS_EXACT_DATES(
        isLowestFaresPriceAlert = false,
        isTopCitiesPriceAlert = false,
        isFlightsPriceAlert = true
    ),

    @SerializedName("FLIGHT_ALERT_ANYTIME")
    FLIGHTS_ANY_TIME(
        isLowestFaresPriceAlert = true,
        isTopCitiesPriceAlert = false,
        isFlightsPriceAlert = true
    ),

    @SerializedName("FLIGHT_ALERT_MONTHLY")
    FLIGHTS_MONTHLY(
        isLowestFaresPriceAlert = true,
        isTopCitiesPriceAlert = false,
        isFlightsPriceAlert = true
    ),

    @SerializedName("FLIGHT_ALERT_UPCOMING_WEEKEND")
    FLIGHTS_UPCOMING_WEEKEND(
        isLowestFaresPriceAlert = true,
        isTopCitiesPriceAlert = false,
        isFlightsPriceAlert = true
    ),

    @SerializedName("FLIGHT_ALERT_TOP_CITIES_ANYTIME")
    FLIGHTS_TOP_CITIES_ANY_TIME(
        isLowestFaresPriceAlert = false,
        isTopCitiesPriceAlert = true,
        isFlightsPriceAlert = true
    ),

    @SerializedName("FLIGHT_ALERT_TOP_CITIES_MONTHLY")
    FLIGHTS_TOP_CITIES_MONTHLY(
        isLowestFaresPriceAlert = false,
        isTopCitiesPriceAlert = true,
        isFlightsPriceAlert = true
    ),

    @SerializedName("FLIGHT_ALERT_TOP_CITIES_UPCOMING_WEEKEND")
    FLIGHTS_TOP_CITIES_UPCOMING_WEEKEND(
        isLowestFaresPriceAlert = false,
        isTopCitiesPriceAlert = true,
        isFlightsPriceAlert = true
    ),

    /**
     * The hotel and car kinds differ only in their wire names; both set all three flags to false.
     */
    @SerializedName("HOTEL_ALERT_EXACT_DATES")
    HOTELS_EXACT_DATES(
        isLowestFaresPriceAlert = false,
        isTopCitiesPriceAlert = false,
        isFlightsPriceAlert = false
    ),

    @SerializedName("CAR_ALERT_EXACT_DATES")
    CAR_ALERT_EXACT_DATES(
        isLowestFaresPriceAlert = false,
        isTopCitiesPriceAlert = false,
        isFlightsPriceAlert = false
    ),

    /**
     * This is the only kind outside flights with a flag set, so a top-cities check matches it even
     * though isFlightsPriceAlert is false.
     */
    @SerializedName("WISHLIST_ALERT")
    WISHLIST_ALERT(
        isLowestFaresPriceAlert = false,
        isTopCitiesPriceAlert = true,
        isFlightsPriceAlert = false
    )
}
