/*
 * Builds and sends "smarty" analytics events for location search fields, either when a location is
 * picked or when an input is shown with prefilled data. The public entry points first adjust the
 * incoming Bundle through the intent factory, setting page type and the origin or destination
 * role. They then pass it to trackSmartyEvent or trackSmartyInputEvent. Those read context and
 * payload fields back out of that same Bundle, add the app domain and a tracker client, timestamp
 * the event and hand it to LannenexTracker. Any Bundle setter therefore has to run before the
 * create calls, or its value will not reach the event.
 */
package com.pelratra.android.appbase.tracking.impl

import android.os.Bundle
import app.explore.search.SearchHistoryTracker
import app.explore.search.SmartyData
import app.preferences.AppPreferences
import app.lannenex.LannenexIntentFactory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.SmartyInputTrackingData
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexSmartyInputPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexSmartyPayload
import tracking.LannenexTracker
import java.time.ZonedDateTime

class LannenexSmartyTracker(
    private val lannenexTracker: LannenexTracker,
    private val lannenexSmartyBundle: LannenexIntentFactory,
    private val applicationSettings: AppPreferences,
) : SearchHistoryTracker {
    /**
     * Records the page type on the bundle, then reuses the two-location path;
     * trackFlightHistoryEvent further down does the same steps.
     */
    override fun trackCarHistoryEvent(bundle: Bundle, originSmartyData: SmartyData, destinationSmartyData: SmartyData, pageType: String) {
        val updatedBundle = lannenexSmartyBundle.setFormPageType(bundle, pageType)
        trackHistoryEvent(updatedBundle, originSmartyData, destinationSmartyData)
    }

    /**
     * Both role bundles are derived from the same incoming bundle, so each event keeps the shared
     * form data plus its own origin or destination mark.
     */
    override fun trackHistoryEvent(bundle: Bundle, originSmartyData: SmartyData, destinationSmartyData: SmartyData) {
        val originBundle = lannenexSmartyBundle.setEventAsOrigin(bundle)
        val destinationBundle = lannenexSmartyBundle.setEventAsDestination(bundle)

        // Origin is sent first, then destination, as two separate tracker calls.
        trackSmartyEvent(originBundle, originSmartyData)
        trackSmartyEvent(destinationBundle, destinationSmartyData)
    }

    /**
     * Sets the page type, then sends the single location through the one-location path, which
     * marks it as destination.
     */
    override fun trackCarHistoryEvent(bundle: Bundle, originSmartyData: SmartyData, pageType: String) {
        val updatedBundle = lannenexSmartyBundle.setFormPageType(bundle, pageType)
        trackHistoryEvent(updatedBundle, originSmartyData)
    }

    /**
     * With one location the data is tagged as destination here, never as origin.
     */
    override fun trackHistoryEvent(bundle: Bundle, smartyData: SmartyData) {
        val destinationBundle = lannenexSmartyBundle.setEventAsDestination(bundle)
        trackSmartyEvent(destinationBundle, smartyData)
    }

    /**
     * Every reference field is read back from the bundle, with the vertical mapped to its tracking
     * name, so the context reflects whatever setters ran before this call.
     */
    private fun createContext(bundle: Bundle): LannenexEventContext {
        return LannenexEventContext(
            LannenexEventReference(
                lannenexSmartyBundle.getVertical(bundle).trackingName,
                lannenexSmartyBundle.getPageType(bundle),
                lannenexSmartyBundle.getSubPageType(bundle),
                lannenexSmartyBundle.getViewUri(bundle),
            ),
            applicationSettings.domain,
            lannenexTracker.createContextClient(),
        )
    }

    /**
     * All events from this class share the EVENT type and the "smarty" name; only the payload
     * differs, and the timestamp is taken when the event is built.
     */
    private fun createEvent(context: LannenexEventContext, payload: LannenexPayload) =
        LannenexEvent(
            LannenexEventType.EVENT,
            LANNENEX_SMARTY_EVENT_NAME,
            payload,
            context,
            ZonedDateTime.now(),
        )

    // The second payload parameter keeps its default value
    private fun createInputPayload(bundle: Bundle) =
        LannenexSmartyInputPayload(
            lannenexSmartyBundle.getEventObject(bundle)?.trackingName,
            preFilled = SmartyInputTrackingData(
                lannenexSmartyBundle.getPreFilledLocation(bundle),
                lannenexSmartyBundle.getPreFilledLocationType(bundle),
            ),
            componentId = lannenexSmartyBundle.getComponentId(bundle),
        )

    // The second payload parameter keeps its default value
    private fun createPayload(bundle: Bundle, smartyData: SmartyData) =
        LannenexSmartyPayload(
            lannenexSmartyBundle.getEventObject(bundle)?.trackingName,
            text = smartyData.text,
            pos = smartyData.pos?.plus(1),
            type = smartyData.locType,
            includenearby = smartyData.includeNearby,
            locid = smartyData.locId,
            indexId = smartyData.indexId,
            custom = smartyData.custom.trackingName,
            componentId = lannenexSmartyBundle.getComponentId(bundle),
            searchFormType = lannenexSmartyBundle.getSearchFormType(bundle),
        )

    override fun trackFlightHistoryEvent(bundle: Bundle, originSmartyData: SmartyData, destinationSmartyData: SmartyData, pageType: String) {
        val updatedBundle = lannenexSmartyBundle.setFormPageType(bundle, pageType)
        trackHistoryEvent(updatedBundle, originSmartyData, destinationSmartyData)
    }

    /**
     * The selection payload shifts pos up by one, so a pos of 0 is sent as 1 and a null pos stays
     * null; the event object name is null when the bundle yields none.
     */
    override fun trackSmartyEvent(bundle: Bundle, smartyData: SmartyData) {
        val event = createEvent(
            createContext(bundle),
            createPayload(bundle, smartyData),
        )
        lannenexTracker.trackEvent(event)
    }

    /**
     * Input events carry no SmartyData: the payload holds the prefilled location, its type and the
     * component id, all read from the bundle.
     */
    override fun trackSmartyInputEvent(bundle: Bundle) {
        val event = createEvent(
            createContext(bundle),
            createInputPayload(bundle),
        )
        lannenexTracker.trackEvent(event)
    }

    companion object {
        private const val LANNENEX_SMARTY_EVENT_NAME = "smarty"
    }
}
