/*
 * Each constant pairs a tracking vertical with a page type, taken from the private constants at
 * the end of the file. Where one page opens more than one calendar, the constant also carries a
 * sub page type from LannenexEventTypes. Constants without a third argument leave subPageType
 * null. For example, FLIGHT_SEARCH_INLINE is FLIGHTS on "results" with no sub page, and
 * PRICE_ALERT_CAR is CARS on "pricealert" with CREATE_CAR_ALERT.
 */
package com.pelratra.android.tracking.lannenex

import com.pelratra.android.common.data.tracking.TrackingCategory

/**
 * The calendar a date picker was opened from, as told to Lannenex: the vertical, the page and, where one page
 * opens several calendars, the sub page (see [LannenexEventTypes]).
 */
enum class CalendarEvent(
    val vertical: TrackingCategory,
    val pageType: String,
    val subPageType: String? = null,
) {
    FLIGHT_SEARCH_FRONT_DOOR(TrackingCategory.FLIGHTS, PAGE_TYPE_FRONT_DOOR),
    /**
     * The inline constants use the results page type, which sets them apart from the front-door
     * constants of the same vertical.
     */
    FLIGHT_SEARCH_INLINE(TrackingCategory.FLIGHTS, PAGE_TYPE_RESULTS),
    HOTEL_SEARCH_FRONT_DOOR(TrackingCategory.HOTELS, PAGE_TYPE_FRONT_DOOR),
    HOTEL_SEARCH_INLINE(TrackingCategory.HOTELS, PAGE_TYPE_RESULTS),
    CAR_SEARCH_FRONT_DOOR(TrackingCategory.CARS, PAGE_TYPE_FRONT_DOOR),
    CAR_SEARCH_INLINE(TrackingCategory.CARS, PAGE_TYPE_RESULTS),
    PACKAGE_SEARCH_FRONT_DOOR(TrackingCategory.PACKAGES, PAGE_TYPE_FRONT_DOOR),
    GROUND_TRANSFER_FRONT_DOOR(TrackingCategory.GROUND_TRANSFER, PAGE_TYPE_FRONT_DOOR),
    /**
     * The two flight tracker calendars share a vertical and a page, so only the sub page tells
     * them apart.
     */
    FLIGHT_TRACKER_BY_ROUTE(TrackingCategory.FLIGHT_TRACKER, PAGE_TYPE_FRONT_DOOR, LannenexEventTypes.BY_ROUTE),
    FLIGHT_TRACKER_BY_FLIGHT(TrackingCategory.FLIGHT_TRACKER, PAGE_TYPE_FRONT_DOOR, LannenexEventTypes.BY_FLIGHT),
    EXPLORE_EXACT(TrackingCategory.EXPLORE, PAGE_TYPE_FRONT_DOOR, LannenexEventTypes.EXPLORE_EXACT_DATES),
    EXPLORE_RANGE(TrackingCategory.EXPLORE, PAGE_TYPE_FRONT_DOOR, LannenexEventTypes.EXPLORE_RANGE_DATES),
    PRICE_ALERT_FLIGHT(TrackingCategory.FLIGHTS, PAGE_TYPE_PRICE_ALERT, LannenexEventTypes.CREATE_FLIGHT_ALERT),
    PRICE_ALERT_CAR(TrackingCategory.CARS, PAGE_TYPE_PRICE_ALERT, LannenexEventTypes.CREATE_CAR_ALERT),
    PRICE_ALERT_HOTEL(TrackingCategory.HOTELS, PAGE_TYPE_PRICE_ALERT, LannenexEventTypes.CREATE_HOTEL_ALERT),
    /**
     * All trip edits share TRIPS and the "trip" page, and they differ only in their sub page.
     */
    TRIPS_EDIT_TRANSIT(TrackingCategory.TRIPS, PAGE_TYPE_TRIP, LannenexEventTypes.EDIT_TRANSIT),
    TRIPS_EDIT_FLIGHT(TrackingCategory.TRIPS, PAGE_TYPE_TRIP, LannenexEventTypes.EDIT_FLIGHT),
    TRIPS_EDIT_HOTEL(TrackingCategory.TRIPS, PAGE_TYPE_TRIP, LannenexEventTypes.EDIT_HOTEL),
    TRIPS_EDIT_CAR(TrackingCategory.TRIPS, PAGE_TYPE_TRIP, LannenexEventTypes.EDIT_CAR),
    TRIPS_EDIT_TRANSPORTATION(TrackingCategory.TRIPS, PAGE_TYPE_TRIP, LannenexEventTypes.EDIT_TRANSPORTATION),
    TRIPS_EDIT_CRUISE(TrackingCategory.TRIPS, PAGE_TYPE_TRIP, LannenexEventTypes.EDIT_CRUISE),
    TRIPS_EDIT_CUSTOM(TrackingCategory.TRIPS, PAGE_TYPE_TRIP, LannenexEventTypes.EDIT_CUSTOM),
    TRIPS_EDIT_BOOKING(TrackingCategory.TRIPS, PAGE_TYPE_TRIP, LannenexEventTypes.EDIT_BOOKING),
    /**
     * The semicolon ends the constant list, which is needed because the enum body follows it.
     */
    ;
}

/**
 * These are compile-time constants in the same file, so the enum's constant arguments can refer to
 * them.
 */
private const val PAGE_TYPE_FRONT_DOOR = "frontdoor"
private const val PAGE_TYPE_RESULTS = "results"
private const val PAGE_TYPE_PRICE_ALERT = "pricealert"
private const val PAGE_TYPE_TRIP = "trip"
