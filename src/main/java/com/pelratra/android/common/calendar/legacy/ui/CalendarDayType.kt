/*
 * Maps each calendar mode to the string resource ids used to describe a day to accessibility
 * services. Each constant passes up to five ids, and any id it leaves out stays 0.
 * generateContentDescription picks one id from the day's flags and formats it with the date label.
 * It falls back to the bare label when no case matches.
 */
package com.pelratra.android.common.calendar.legacy.ui

import com.pelratra.android.common.calendar.legacy.CalendarResources.CalendarStrings
import com.pelratra.android.core.util.StringResources
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Ids left out default to 0. generateContentDescription checks for 0 only on the two flex ids; the
 * other ids go to getString as they stand.
 */
enum class CalendarDayType(
    private val departureId: Int = 0,
    private val returnId: Int = 0,
    private val flexDepartureId: Int = 0,
    private val flexReturnId: Int = 0,
    private val sameDayId: Int = 0,
) : KoinComponent {
    CARS(
        departureId = CalendarStrings.CALENDAR_DAY_CARS_CONTENT_DESCRIPTION_PICK_UP,
        returnId = CalendarStrings.CALENDAR_DAY_CARS_CONTENT_DESCRIPTION_DROP_OFF,
        sameDayId = CalendarStrings.CALENDAR_DAY_CARS_CONTENT_DESCRIPTION_SAME_DAY_PICK_UP_DROP_OFF,
    ),
    FLIGHTS(
        departureId = CalendarStrings.CALENDAR_DAY_FLIGHTS_CONTENT_DESCRIPTION_DEPARTURE,
        returnId = CalendarStrings.CALENDAR_DAY_FLIGHTS_CONTENT_DESCRIPTION_RETURN,
        flexDepartureId = CalendarStrings.CALENDAR_DAY_FLIGHTS_CONTENT_DESCRIPTION_FLEX_DEPARTURE,
        flexReturnId = CalendarStrings.CALENDAR_DAY_FLIGHTS_CONTENT_DESCRIPTION_FLEX_RETURN,
        sameDayId = CalendarStrings.CALENDAR_DAY_FLIGHTS_CONTENT_DESCRIPTION_SAME_DAY_DEPARTURE_RETURN,
    ),
    HOTELS(
        departureId = CalendarStrings.CALENDAR_DAY_HOTELS_CONTENT_DESCRIPTION_CHECK_IN,
        returnId = CalendarStrings.CALENDAR_DAY_HOTELS_CONTENT_DESCRIPTION_CHECK_OUT,
    ),
    TRIPS(
        departureId = CalendarStrings.CALENDAR_DAY_TRIP_CONTENT_DESCRIPTION_START,
        returnId = CalendarStrings.CALENDAR_DAY_TRIP_CONTENT_DESCRIPTION_END,
    ),
    /**
     * The trip event constants set only departureId, so their text can only come from the
     * selected-departure branch.
     */
    TRIP_EVENT_START(
        departureId = CalendarStrings.CALENDAR_DAY_TRIP_CONTENT_DESCRIPTION_START,
    ),
    TRIP_EVENT_END(
        departureId = CalendarStrings.CALENDAR_DAY_TRIP_CONTENT_DESCRIPTION_END,
    ),
    TRIP_FLIGHT_EVENT_START(
        departureId = CalendarStrings.CALENDAR_DAY_FLIGHTS_CONTENT_DESCRIPTION_DEPARTURE,
    ),
    TRIP_FLIGHT_EVENT_END(
        departureId = CalendarStrings.CALENDAR_DAY_FLIGHTS_CONTENT_DESCRIPTION_RETURN,
    ),
    TRIP_CAR_EVENT_START(
        departureId = CalendarStrings.CALENDAR_DAY_CARS_CONTENT_DESCRIPTION_PICK_UP,
    ),
    TRIP_CAR_EVENT_END(
        departureId = CalendarStrings.CALENDAR_DAY_CARS_CONTENT_DESCRIPTION_DROP_OFF,
    ),
    TRIP_HOTEL_EVENT_START(
        departureId = CalendarStrings.CALENDAR_DAY_HOTELS_CONTENT_DESCRIPTION_CHECK_IN,
    ),
    TRIP_HOTEL_EVENT_END(
        departureId = CalendarStrings.CALENDAR_DAY_HOTELS_CONTENT_DESCRIPTION_CHECK_OUT,
    ),
    TRIP_BOOKING_EVENT(
        departureId = CalendarStrings.CALENDAR_DAY_TRIP_EVENT_BOOKING_DATE,
    ),
    GROUND_TRANSFER(
        departureId = CalendarStrings.GT_CALENDAR_DAY_CARS_CONTENT_DESCRIPTION_DEPARTURE,
    )
    ;

    fun generateContentDescription(data: CalendarDayDescriptionData): String {
        // StringResources is fetched from Koin on every call, so Koin must be started before any
        // description is generated.
        val stringResources = get<StringResources>()
        // Branches are tried in order and the first match wins. For example, a day that is
        // selected, same-day and departure all at once gets sameDayId rather than departureId.
        return when {
            data.isSelected && data.isSameDayTravel -> {
                stringResources.getString(sameDayId, data.dateLabel)
            }
            data.isSelected && data.isDeparture -> {
                stringResources.getString(departureId, data.dateLabel)
            }
            data.isSelected && data.isReturn -> {
                stringResources.getString(returnId, data.dateLabel)
            }
            // Flex branches are reached only when no selected branch matched, and only FLIGHTS
            // sets non-zero flex ids. A dotted, unselected departure day for HOTELS therefore
            // falls through to the bare label.
            flexDepartureId != 0 && data.isDotted && data.isDeparture -> {
                stringResources.getString(flexDepartureId, data.dateLabel)
            }
            flexReturnId != 0 && data.isDotted && data.isReturn -> {
                stringResources.getString(flexReturnId, data.dateLabel)
            }
            else -> data.dateLabel
        }
    }
}
