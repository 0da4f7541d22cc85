/*
 * Turns explore bottom sheet interactions into tracker events. The view method sends a VIEW event
 * named "show" that carries the destination type and id. Every other public method delegates to
 * trackAction, which sends an ACTION event named "destination" whose payload pairs an event object
 * (the widget) with an event value (what happened). Both paths use the same reference, which is
 * the explore vertical with page type "destination", and both build a fresh context and timestamp
 * for every event.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.ExploreBottomSheetTracker
import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexExploreDestinationPageActionPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexExploreDestinationPagePayload
import tracking.LannenexTracker
import java.time.ZonedDateTime

class ExploreBottomSheetTrackerImpl(
        private val lannenexTracker: LannenexTracker,
        private val applicationSettings: AppPreferences
) : ExploreBottomSheetTracker {

    /**
     * Shared builder for all action events. Position and hotelId default to null, so only the
     * hotels click passes them. Each call reads the domain from preferences and asks the tracker
     * for a new context client, so the domain sent is whatever the preferences hold at that
     * moment.
     */
    private fun trackAction(
            eventObject: String,
            eventValue: String,
            position: Int? = null,
            hotelId: String? = null
    ) {
        lannenexTracker.trackEvent(
                LannenexEvent(
                        type = LannenexEventType.ACTION,
                        name = EVENT_NAME_DESTINATION,
                        payload = LannenexExploreDestinationPageActionPayload(
                                eventObject = eventObject,
                                eventValue = eventValue,
                                position = position,
                                hotelId = hotelId
                        ),
                        context = LannenexEventContext(
                                reference = LannenexEventReference(
                                        vertical = TrackingCategory.EXPLORE.trackingName,
                                        pageType = EVENT_NAME_DESTINATION
                                ),
                                domain = applicationSettings.domain,
                                client = lannenexTracker.createContextClient()
                        ),
                        timestamp = ZonedDateTime.now()
                )
        )
    }

    /**
     * The two sort actions share the day-of-week sort object and differ only in the value,
     * cheapest or date.
     */
    override fun trackExploreBottomSheetDayOfWeekSortByCheapestAction() = trackAction(
            eventObject = EVENT_OBJECT_DAY_OF_WEEK_SORT,
            eventValue = EVENT_VALUE_CHEAPEST
    )

    override fun trackExploreBottomSheetDayOfWeekSortByDateAction() = trackAction(
            eventObject = EVENT_OBJECT_DAY_OF_WEEK_SORT,
            eventValue = EVENT_VALUE_DATE
    )

    /**
     * A null hotelId is reported as the HOTEL_ID_SEE_MORE string instead of null, while position
     * passes through as given and may still be null. For example, (null, null) sends object
     * popularHotels, value click, hotelId "more hotels" and no position.
     */
    override fun trackExploreBottomSheetHotelsClickAction(position: Int?, hotelId: String?) = trackAction(
            eventObject = EVENT_OBJECT_POPULAR_HOTELS,
            eventValue = EVENT_VALUE_CLICK,
            position = position,
            hotelId = hotelId ?: HOTEL_ID_SEE_MORE
    )

    /**
     * Scroll and click share the popularHotels object and differ only in the event value. The
     * price graph and weather graph pairs follow the same pattern.
     */
    override fun trackExploreBottomSheetHotelsScrollAction() = trackAction(
            eventObject = EVENT_OBJECT_POPULAR_HOTELS,
            eventValue = EVENT_VALUE_SCROLL
    )

    override fun trackExploreBottomSheetPriceGraphClickAction() = trackAction(
            eventObject = EVENT_OBJECT_PRICE_GRAPH,
            eventValue = EVENT_VALUE_CLICK
    )

    override fun trackExploreBottomSheetPriceGraphScrollAction() = trackAction(
            eventObject = EVENT_OBJECT_PRICE_GRAPH,
            eventValue = EVENT_VALUE_SCROLL
    )

    override fun trackExploreBottomSheetSeeMoreDatesClickAction() = trackAction(
            eventObject = EVENT_OBJECT_SEE_MORE_DATES,
            eventValue = EVENT_VALUE_CLICK
    )

    /**
     * Built here rather than through trackAction because it needs the VIEW type, the "show" name
     * and a destination payload. The reference matches the action events, so views and actions
     * report the same vertical and page type.
     */
    override fun trackExploreBottomSheetView(destinationType: String, destinationId: String) {
        lannenexTracker.trackEvent(
                LannenexEvent(
                        type = LannenexEventType.VIEW,
                        name = EVENT_NAME_SHOW,
                        payload = LannenexExploreDestinationPagePayload(
                                destinationType = destinationType,
                                destinationId = destinationId
                        ),
                        context = LannenexEventContext(
                                reference = LannenexEventReference(
                                        vertical = TrackingCategory.EXPLORE.trackingName,
                                        pageType = EVENT_NAME_DESTINATION
                                ),
                                domain = applicationSettings.domain,
                                client = lannenexTracker.createContextClient()
                        ),
                        timestamp = ZonedDateTime.now()
                )
        )
    }

    override fun trackExploreBottomSheetWeatherGraphClickAction() = trackAction(
            eventObject = EVENT_OBJECT_WEATHER_GRAPH,
            eventValue = EVENT_VALUE_CLICK
    )

    override fun trackExploreBottomSheetWeatherGraphScrollAction() = trackAction(
            eventObject = EVENT_OBJECT_WEATHER_GRAPH,
            eventValue = EVENT_VALUE_SCROLL
    )

    /**
     * These strings are the values reported on the wire, so changing one changes what is tracked.
     * EVENT_NAME_DESTINATION serves both as the action event name and as the page type of every
     * reference in this class.
     */
    private companion object {
        private const val EVENT_NAME_SHOW = "show"
        private const val EVENT_NAME_DESTINATION = "destination"

        private const val EVENT_OBJECT_PRICE_GRAPH = "pricegraph"
        private const val EVENT_OBJECT_WEATHER_GRAPH = "weathergraph"
        private const val EVENT_OBJECT_DAY_OF_WEEK_SORT = "dayofweeksort"
        private const val EVENT_OBJECT_SEE_MORE_DATES = "seemoredates"
        private const val EVENT_OBJECT_POPULAR_HOTELS = "popularHotels"

        private const val HOTEL_ID_SEE_MORE = "more hotels"

        private const val EVENT_VALUE_CLICK = "click"
        private const val EVENT_VALUE_SCROLL = "scroll"
        private const val EVENT_VALUE_CHEAPEST = "cheapest"
        private const val EVENT_VALUE_DATE = "date"
    }
}
