/*
 * Translates filter-tracking calls for the cars, flights and hotels verticals into Lannenex events
 * and hands them to LannenexTracker. Each public override builds LannenexFilterChangesPayload
 * values, either directly for price-mode and expand/collapse changes or by mapping the vertical's
 * change objects through a toPayloadChange extension, and passes them to trackFilterChanges. That
 * method builds one shared context and sends one EVENT per payload. No-or-low-results resets go
 * instead through trackNoOrLowResultsClicks, which sends a single ACTION event. The class keeps no
 * mutable state, and every event carries the domain from AppPreferences and a client from
 * lannenexTracker.createContextClient().
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.SearchFilterTracker
import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexFilterChangesPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexNoOrLowResultsPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexNoOrLowResultsPayloadEventValue
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Turns SearchFilterTracker calls into Lannenex events. Filter changes are sent as EVENT type under
 * the name "filters". No-or-low-results resets are sent as ACTION type under the name "click".
 */
class LannenexFilterTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : SearchFilterTracker {

    /**
     * Flights changes fill only the four common payload fields; a null action leaves eventAction
     * null rather than failing.
     */
    private fun SearchFilterTracker.FlightsFilterChange.toPayloadChange() = LannenexFilterChangesPayload(
        eventObject = filter.trackingKey,
        eventValue = value,
        eventAction = action?.trackingKey,
        eventContext = context,
    )

    /**
     * Hotels changes fill the same common fields and also pass hid, bid and nhid through
     * unchanged.
     */
    private fun SearchFilterTracker.HotelsFilterChange.toPayloadChange() = LannenexFilterChangesPayload(
        eventObject = filter.trackingKey,
        eventValue = value,
        eventAction = action?.trackingKey,
        eventContext = context,
        hid = hid,
        bid = bid,
        nhid = nhid,
    )

    /**
     * differentDropOff is reported in the differentDrop field. A null differentDropOff leaves
     * that field null.
     */
    private fun SearchFilterTracker.CarsFilterChange.toPayloadChange() = LannenexFilterChangesPayload(
        eventObject = filter.trackingKey,
        eventValue = value,
        eventAction = action?.trackingKey,
        eventContext = context,
        differentDrop = differentDropOff?.trackingKey,
    )

    /**
     * The context is built once per call and reused for every payload, so all events from one call
     * share the same reference, domain, client and searchId. For example, three CarsFilterChange
     * values give three "filters" events with one context. An empty payloads list sends no event,
     * but createContextClient is still called.
     */
    private fun trackFilterChanges(searchId: String?, vertical: TrackingCategory, payloads: List<LannenexFilterChangesPayload>, pageType: String) {
        val context = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = vertical.trackingName,
                pageType = pageType,
            ),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient(),
            searchId = searchId,
        )

        // ZonedDateTime.now() is evaluated inside the loop, so each event in a batch gets its own
        // timestamp. Events are sent in list order.
        payloads.forEach {
            lannenexTracker.trackEvent(
                LannenexEvent(
                    type = LannenexEventType.EVENT,
                    name = EVENT_NAME_FILTERS,
                    payload = it,
                    context = context,
                    timestamp = ZonedDateTime.now(),
                ),
            )
        }
    }

    /**
     * Unlike trackFilterChanges, the page type is always "results" and no searchId is set. Each
     * call sends exactly one event.
     */
    private fun trackNoOrLowResultsClicks(vertical: TrackingCategory, isIndividual: Boolean, filter: String?) {
        val context = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = vertical.trackingName,
                pageType = "results",
            ),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient(),
        )

        // Both payload fields follow isIndividual. True gives INDIVIDUAL with the given filter
        // name. False gives CLEAR_ALL with filterName forced to null, whatever filter was passed.
        lannenexTracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.ACTION,
                name = EVENT_NAME_CLICK,
                payload = LannenexNoOrLowResultsPayload(
                    eventValue = if (isIndividual) {
                        LannenexNoOrLowResultsPayloadEventValue.INDIVIDUAL
                    } else {
                        LannenexNoOrLowResultsPayloadEventValue.CLEAR_ALL
                    },
                    filterName = if (isIndividual) filter else null,
                ),
                context = context,
                timestamp = ZonedDateTime.now(),
            ),
        )
    }

    // Cars

    override fun trackCarsPriceModeChange(searchId: String?, priceMode: SearchFilterTracker.CarPriceMode) {
        // A price-mode switch is reported as a change of the PRICE_TYPE filter, with the mode's
        // trackingKey as the value and no action or context.
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.CARS,
            payloads = listOf(
                LannenexFilterChangesPayload(
                    eventObject = SearchFilterTracker.CarsFilter.PRICE_TYPE.trackingKey,
                    eventValue = priceMode.trackingKey,
                ),
            ),
            pageType = "results",
        )
    }

    /**
     * The expand/collapse action's trackingKey goes into eventValue, not eventAction, and the
     * affected filter becomes eventObject.
     */
    override fun trackCarsExpandCollapseReset(searchId: String?, filter: SearchFilterTracker.CarsFilter, change: SearchFilterTracker.ExpandCollapseAction) {
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.CARS,
            payloads = listOf(
                LannenexFilterChangesPayload(
                    eventObject = filter.trackingKey,
                    eventValue = change.trackingKey,
                ),
            ),
            pageType = "results",
        )
    }

    /**
     * searchId is non-null here, while the price-mode and expand/collapse calls accept null. Each
     * change becomes its own event, in the order given.
     */
    override fun trackCarsFilterChanges(searchId: String, changes: List<SearchFilterTracker.CarsFilterChange>) {
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.CARS,
            payloads = changes.map { it.toPayloadChange() },
            pageType = "results",
        )
    }

    // Flights

    override fun trackFlightsPriceModeChange(searchId: String?, priceMode: SearchFilterTracker.FlightPriceMode) {
        // Same shape as the cars price-mode call, using the flights PRICE_TYPE key and the FLIGHTS
        // vertical.
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.FLIGHTS,
            payloads = listOf(
                LannenexFilterChangesPayload(
                    eventObject = SearchFilterTracker.FlightsFilter.PRICE_TYPE.trackingKey,
                    eventValue = priceMode.trackingKey,
                ),
            ),
            pageType = "results",
        )
    }

    /**
     * Same shape as the cars expand/collapse call, under the FLIGHTS vertical.
     */
    override fun trackFlightsExpandCollapseReset(searchId: String?, filter: SearchFilterTracker.FlightsFilter, change: SearchFilterTracker.ExpandCollapseAction) {
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.FLIGHTS,
            payloads = listOf(
                LannenexFilterChangesPayload(
                    eventObject = filter.trackingKey,
                    eventValue = change.trackingKey,
                ),
            ),
            pageType = "results",
        )
    }

    /**
     * Uses the flights toPayloadChange, so no vertical-specific fields are added.
     */
    override fun trackFlightsFilterChanges(searchId: String, changes: List<SearchFilterTracker.FlightsFilterChange>) {
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.FLIGHTS,
            payloads = changes.map { it.toPayloadChange() },
            pageType = "results",
        )
    }

    // Stays

    override fun trackHotelsPriceModeChange(searchId: String?, priceMode: SearchFilterTracker.HotelPriceMode) {
        // Same shape as the other price-mode calls, under the HOTELS vertical with page type
        // "results".
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.HOTELS,
            payloads = listOf(
                LannenexFilterChangesPayload(
                    eventObject = SearchFilterTracker.HotelsFilter.PRICE_TYPE.trackingKey,
                    eventValue = priceMode.trackingKey,
                ),
            ),
            pageType = "results",
        )
    }

    override fun trackHotelsExpandCollapseReset(searchId: String?, filter: SearchFilterTracker.HotelsFilter, change: SearchFilterTracker.ExpandCollapseAction) {
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.HOTELS,
            payloads = listOf(
                LannenexFilterChangesPayload(
                    eventObject = filter.trackingKey,
                    eventValue = change.trackingKey,
                ),
            ),
            pageType = "results",
        )
    }

    /**
     * Uses the hotels toPayloadChange, so each event also carries hid, bid and nhid.
     */
    override fun trackHotelsFilterChanges(searchId: String, changes: List<SearchFilterTracker.HotelsFilterChange>) {
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.HOTELS,
            payloads = changes.map { it.toPayloadChange() },
            pageType = "results",
        )
    }

    /**
     * Sends the same payload as trackHotelsPriceModeChange. Only the page type "details" separates
     * the two.
     */
    override fun trackHotelDetailsPriceModeChange(searchId: String?, priceMode: SearchFilterTracker.HotelPriceMode) {
        trackFilterChanges(
            searchId = searchId,
            vertical = TrackingCategory.HOTELS,
            payloads = listOf(
                LannenexFilterChangesPayload(
                    eventObject = SearchFilterTracker.HotelsFilter.PRICE_TYPE.trackingKey,
                    eventValue = priceMode.trackingKey,
                ),
            ),
            pageType = "details",
        )
    }

    // No or low results

    override fun trackNoOrLowResultsIndividualCarsFilterReset(filter: SearchFilterTracker.CarsFilter) {
        // The filter's trackingKey becomes filterName in the click payload.
        trackNoOrLowResultsClicks(TrackingCategory.CARS, true, filter.trackingKey)
    }

    override fun trackNoOrLowResultsCarsClearAll() {
        // Passing null here has no effect on the payload, since a false isIndividual already drops
        // filterName.
        trackNoOrLowResultsClicks(TrackingCategory.CARS, false, null)
    }

    override fun trackNoOrLowResultsIndividualFlightsFilterReset(filter: SearchFilterTracker.FlightsFilter) {
        trackNoOrLowResultsClicks(TrackingCategory.FLIGHTS, true, filter.trackingKey)
    }

    override fun trackNoOrLowResultsFlightsClearAll() {
        trackNoOrLowResultsClicks(TrackingCategory.FLIGHTS, false, null)
    }

    override fun trackNoOrLowResultsIndividualStaysFilterReset(filter: SearchFilterTracker.HotelsFilter) {
        trackNoOrLowResultsClicks(TrackingCategory.HOTELS, true, filter.trackingKey)
    }

    override fun trackNoOrLowResultsStaysClearAll() {
        trackNoOrLowResultsClicks(TrackingCategory.HOTELS, false, null)
    }

    /**
     * The event names of the two send paths: "filters" for filter-change events and "click" for
     * no-or-low-results actions.
     */
    companion object {
        private const val EVENT_NAME_FILTERS = "filters"
        private const val EVENT_NAME_CLICK = "click"
    }
}
