/*
 * Lists the kinds of calendar a date selector can be shown for.
 */
package com.pelratra.android.dateselector

enum class CalendarType { CARS_CALENDAR, FLIGHTS_CALENDAR, HOTELS_CALENDAR, PACKAGES_CALENDAR,
    TRIPS_CALENDAR, GROUND_TRANSFER_CALENDAR }
