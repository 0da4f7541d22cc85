/*
 * Sends a "click" ACTION event when one of two tooltips is opened. The two public methods differ
 * only in the event object name. Each builds an object-value payload and delegates to trackEvent.
 * trackEvent builds the context from the supplied activity info, app domain and tracker client,
 * then timestamps and sends the event.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.TooltipTracker
import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import tracking.LannenexTracker
import java.time.ZonedDateTime

class NaverTripbtozTooltipTracker(
    private val applicationSettings: AppPreferences,
    private val tracker: LannenexTracker,
) : TooltipTracker {
    override fun trackNaverTooltipOpened(lannenexActivityInfo: LannenexActivityInfo) {
        // eventValue is sent empty for both tooltips, so eventObject is the only field that tells
        // them apart.
        val payload = LannenexObjectValuePayload(
            eventObject = NAVER_EVENT_OBJECT,
            eventValue = ""
        )
        trackEvent(lannenexActivityInfo, payload)

    }

    override fun trackTripbtozTooltipOpened(lannenexActivityInfo: LannenexActivityInfo) {
        val payload = LannenexObjectValuePayload(
            eventObject = TRIPBTOZ_EVENT_OBJECT,
            eventValue = ""
        )
        trackEvent(lannenexActivityInfo, payload)
    }

    /**
     * The reference comes straight from LannenexActivityInfo with all four fields, vertical, page
     * type, subtype and URI, rather than from a bundle.
     */
    private fun trackEvent(lannenexActivityInfo: LannenexActivityInfo, payload: LannenexObjectValuePayload) {
        val context = LannenexEventContext(
            LannenexEventReference(
                lannenexActivityInfo.verticalName,
                lannenexActivityInfo.pageType,
                lannenexActivityInfo.pageSubtype,
                lannenexActivityInfo.uri,
            ),
            applicationSettings.domain,
            tracker.createContextClient(),
        )
        // A new event is built per call, with the timestamp taken at send time.
        tracker.trackEvent(
            LannenexEvent(
                LannenexEventType.ACTION,
                STAY_BADGES_EVENT_NAME,
                payload,
                context,
                ZonedDateTime.now(),
            )
        )
    }

    /**
     * Both tooltip events share STAY_BADGES_EVENT_NAME; renaming either object constant changes
     * the only field that separates them.
     */
    companion object {
        private const val NAVER_EVENT_OBJECT = "npaylabel"
        private const val TRIPBTOZ_EVENT_OBJECT = "tripbtozlabel"
        private const val STAY_BADGES_EVENT_NAME = "click"
    }

}
