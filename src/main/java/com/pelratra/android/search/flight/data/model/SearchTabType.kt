package com.pelratra.android.search.flight.data.model

import com.pelratra.android.AppResources

/**
 * Flight search form page: round trip, one way or multi-city. Each constant ties together its tab
 * title, the id of its tab view, and the keys sent to analytics and with the search form events.
 * The order is the order of the form's tabs (spinners index into values()).
 */
enum class SearchTabType(val tabTitleId: Int, val viewId: Int, val googleAnalyticsKey: String, val lannenexKey: String) {
    ROUNDTRIP(AppResources.StringIds.FLIGHT_SEARCH_TAB_LABEL_ROUND_TRIP, AppResources.ViewIds.roundtrip, "round-trip", "ROUND_TRIP"),
    ONEWAY(AppResources.StringIds.FLIGHT_SEARCH_TAB_LABEL_ONE_WAY, AppResources.ViewIds.oneway, "one-way", "ONE_WAY"),
    MULTICITY(AppResources.StringIds.FLIGHT_SEARCH_TAB_LABEL_MULTICITY, AppResources.ViewIds.multicity, "multi-city", "MULTI_CITY");

    val isRoundTrip: Boolean
        get() = this == ROUNDTRIP

    val isOneWay: Boolean
        get() = this == ONEWAY

    val isMulticity: Boolean
        get() = this == MULTICITY
}
