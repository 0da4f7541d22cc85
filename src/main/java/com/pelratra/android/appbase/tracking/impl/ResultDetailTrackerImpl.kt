/*
 * Records views and toggles of sections on cars, flights and stays result detail screens, as
 * Lannenex events named resultdetail. Each public method maps its arguments onto the private track
 * function and fixes the vertical, the event object and the event value. track then assembles the
 * payload, chooses the event reference and sends one EVENT stamped with the current time. Only the
 * three details or overview methods can pass a caller LannenexActivityInfo; every other method
 * falls back to a reference built from its vertical. The class keeps no state between calls.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.ResultDetailsTracker
import app.preferences.AppPreferences
import tracking.LannenexTracker
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.data.tracking.TrackingCategory.CARS
import com.pelratra.android.common.data.tracking.TrackingCategory.FLIGHTS
import com.pelratra.android.common.data.tracking.TrackingCategory.HOTELS
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject.DETAILS
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject.FARES
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject.MAP
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject.MAP_VIEW
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject.RATES
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject.RATES_EXPAND
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject.REVIEWS
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject.SIMILAR
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventObject.SUSTAINABILITY_EXPAND
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventValue
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailEventValue.SHOW
import com.pelratra.android.core.lannenex.model.payload.LannenexResultDetailPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import java.time.ZonedDateTime

class ResultDetailTrackerImpl(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : ResultDetailsTracker {

    /**
     * The caller info is non-null here, so this event's reference always describes the calling
     * screen, never the cars fallback.
     */
    override fun trackCarsDetails(resultId: String, resultPosition: Int?, callerActivityInfo: LannenexActivityInfo) {
        track(
            vertical = CARS,
            eventObject = DETAILS,
            resultId = resultId,
            resultPosition = resultPosition,
            tapSource = null,
            eventValue = SHOW,
            callerActivityInfo = callerActivityInfo
        )
    }

    /**
     * isExpand true sends SHOW and false sends HIDE. Only the cars and flights expand-rates
     * methods can ever send HIDE.
     */
    override fun trackCarsDetailsExpandRates(resultId: String, resultPosition: Int?, isExpand: Boolean) {
        track(
            vertical = CARS,
            eventObject = RATES_EXPAND,
            resultId = resultId,
            resultPosition = resultPosition,
            tapSource = null,
            eventValue = if (isExpand) SHOW else LannenexResultDetailEventValue.HIDE
        )
    }

    /**
     * Uses the MAP_VIEW object, while the stays map method uses MAP, so the two reach the payload
     * as different values.
     */
    override fun trackCarsDetailsMap(resultId: String, resultPosition: Int?) {
        track(
            vertical = CARS,
            eventObject = MAP_VIEW,
            resultId = resultId,
            resultPosition = resultPosition,
            tapSource = null,
            eventValue = SHOW
        )
    }

    /**
     * Unlike the cars and stays variants, callerActivityInfo is nullable here. A null value falls
     * back to the flights results reference.
     */
    override fun trackFlightsDetails(resultId: String, resultPosition: Int?, callerActivityInfo: LannenexActivityInfo?) {
        track(
            vertical = FLIGHTS,
            eventObject = DETAILS,
            resultId = resultId,
            resultPosition = resultPosition,
            tapSource = null,
            eventValue = SHOW,
            callerActivityInfo = callerActivityInfo
        )
    }

    /**
     * Same toggle mapping as trackCarsDetailsExpandRates, under the flights vertical.
     */
    override fun trackFlightsDetailsExpandRates(resultId: String, resultPosition: Int?, isExpand: Boolean) {
        track(
            vertical = FLIGHTS,
            eventObject = RATES_EXPAND,
            resultId = resultId,
            resultPosition = resultPosition,
            tapSource = null,
            eventValue = if (isExpand) SHOW else LannenexResultDetailEventValue.HIDE
        )
    }

    /**
     * Fares view for flights. No tap source is sent, and the reference is the flights results
     * page.
     */
    override fun trackFlightsDetailsFares(resultId: String, resultPosition: Int?) {
        track(
            vertical = FLIGHTS,
            eventObject = FARES,
            resultId = resultId,
            resultPosition = resultPosition,
            tapSource = null,
            eventValue = SHOW
        )
    }

    /**
     * Stays rate expansion has no collapse case: it always sends SHOW, and the tap source is
     * required.
     */
    override fun trackStaysDetailsExpandRates(
        stayId: String,
        resultPosition: Int?,
        tapSource: LannenexStayResultDetailsTapSource
    ) {
        track(
            vertical = HOTELS,
            eventObject = RATES_EXPAND,
            resultId = stayId,
            resultPosition = resultPosition,
            tapSource = tapSource,
            eventValue = SHOW
        )
    }

    /**
     * Sustainability expansion is the one stays method that sends no tap source.
     */
    override fun trackStaysDetailsExpandSustainability(stayId: String, resultPosition: Int?) {
        track(
            vertical = HOTELS,
            eventObject = SUSTAINABILITY_EXPAND,
            resultId = stayId,
            resultPosition = resultPosition,
            tapSource = null,
            eventValue = SHOW
        )
    }

    /**
     * The tap source is nullable here, unlike the rates, reviews and overview tabs.
     */
    override fun trackStaysDetailsMap(stayId: String, resultPosition: Int?, tapSource: LannenexStayResultDetailsTapSource?) {
        track(
            vertical = HOTELS,
            eventObject = MAP,
            resultId = stayId,
            resultPosition = resultPosition,
            tapSource = tapSource,
            eventValue = SHOW
        )
    }

    /**
     * Stays counterpart of the cars and flights details events. It sends the DETAILS object
     * together with a tap source and the caller's page reference.
     */
    override fun trackStaysDetailsOverviewTab(
        stayId: String,
        resultPosition: Int?,
        tapSource: LannenexStayResultDetailsTapSource,
        callerActivityInfo: LannenexActivityInfo
    ) {
        track(
            vertical = HOTELS,
            eventObject = DETAILS,
            resultId = stayId,
            resultPosition = resultPosition,
            tapSource = tapSource,
            eventValue = SHOW,
            callerActivityInfo = callerActivityInfo
        )
    }

    /**
     * The rates tab uses RATES, a different object from the RATES_EXPAND sent by
     * trackStaysDetailsExpandRates.
     */
    override fun trackStaysDetailsRatesTab(stayId: String, resultPosition: Int?, tapSource: LannenexStayResultDetailsTapSource) {
        track(
            vertical = HOTELS,
            eventObject = RATES,
            resultId = stayId,
            resultPosition = resultPosition,
            tapSource = tapSource,
            eventValue = SHOW
        )
    }

    /**
     * Reviews tab view; it always sends SHOW, with the required tap source.
     */
    override fun trackStaysDetailsReviewsTab(
        stayId: String,
        resultPosition: Int?,
        tapSource: LannenexStayResultDetailsTapSource
    ) {
        track(
            vertical = HOTELS,
            eventObject = REVIEWS,
            resultId = stayId,
            resultPosition = resultPosition,
            tapSource = tapSource,
            eventValue = SHOW
        )
    }

    /**
     * Here even the stay id may be null, and the payload then carries a null resultId.
     */
    override fun trackStaysDetailsSimilarTap(stayId: String?, resultPosition: Int?, tapSource: LannenexStayResultDetailsTapSource?) {
        track(
            vertical = HOTELS,
            eventObject = SIMILAR,
            resultId = stayId,
            resultPosition = resultPosition,
            tapSource = tapSource,
            eventValue = SHOW
        )
    }

    /**
     * The null default for callerActivityInfo lets most callers omit it. Example:
     * trackStaysDetailsMap builds the reference (HOTELS.trackingName, results). trackCarsDetails
     * instead copies the vertical name, page type, page subtype and uri from its caller info. No
     * argument is checked before use.
     */
    private fun track(
        vertical: TrackingCategory,
        eventObject: LannenexResultDetailEventObject,
        resultId: String?,
        resultPosition: Int?,
        tapSource: LannenexStayResultDetailsTapSource?,
        eventValue: LannenexResultDetailEventValue,
        callerActivityInfo: LannenexActivityInfo? = null
    ) {
        // The tap source is sent as source. Null ids, positions and sources go into the
        // payload unchanged.
        val payload = LannenexResultDetailPayload(
            eventObject = eventObject,
            eventValue = eventValue,
            resultId = resultId,
            resultPosition = resultPosition,
            tapSource = tapSource
        )

        // Without caller info the event is attributed to the vertical's results page
        val context = LannenexEventContext(
            callerActivityInfo?.let { LannenexEventReference(it.verticalName, it.pageType, it.pageSubtype, it.uri) }
                ?: LannenexEventReference(vertical.trackingName, "results"),
            applicationSettings.domain,
            tracker.createContextClient()
        )

        // Always type EVENT, even for expand and collapse toggles.
        tracker.trackEvent(
            LannenexEvent(LannenexEventType.EVENT, EVENT_NAME_RESULT_DETAILS, payload, context, ZonedDateTime.now())
        )
    }

    companion object {
        /**
         * One name for all verticals and sections; the payload object and value tell the events
         * apart.
         */
        private const val EVENT_NAME_RESULT_DETAILS = "resultdetail"
    }
}
