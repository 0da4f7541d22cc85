/*
 * Builds one Lannenex event per banner impression or click and passes it to LannenexTracker. Both
 * public methods go through trackEvent and differ only in event type and value. The event
 * reference comes from the given activity info, the domain from AppPreferences, and the timestamp
 * from the moment of the call.
 */
package com.pelratra.android.appbase.tracking.impl

import app.preferences.AppPreferences
import app.tracking2.HiddenResultsTracker
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * HiddenResultsTracker's implementation, written from its callers (none stood). Sends the hidden-results banner
 * impression and click as events on the page the activity info describes.
 */
class HiddenResultsBannerTracker(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : HiddenResultsTracker {
    /**
     * Every event shares the name and the object; only the value changes between show and click.
     */
    companion object {
        private const val EVENT_NAME = "hiddenresults"
        private const val EVENT_OBJECT = "banner"
        private const val EVENT_VALUE_SHOW = "show"
        private const val EVENT_VALUE_CLICK = "click"
    }

    /**
     * Copies the activity info's vertical name, page type, subtype and uri into the reference, and
     * asks the tracker for a new context client for each event.
     */
    private fun trackEvent(lannenexActivityInfo: LannenexActivityInfo, type: LannenexEventType, eventValue: String) {
        tracker.trackEvent(
            LannenexEvent(
                type,
                EVENT_NAME,
                LannenexObjectValuePayload(EVENT_OBJECT, eventValue),
                LannenexEventContext(
                    LannenexEventReference(
                        lannenexActivityInfo.verticalName,
                        lannenexActivityInfo.pageType,
                        lannenexActivityInfo.pageSubtype,
                        lannenexActivityInfo.uri,
                    ),
                    applicationSettings.domain,
                    tracker.createContextClient(),
                ),
                ZonedDateTime.now(),
            ),
        )
    }

    /**
     * A click is sent as an ACTION event with the value click.
     */
    override fun trackHiddenResultsBannerClick(lannenexActivityInfo: LannenexActivityInfo) {
        trackEvent(lannenexActivityInfo, LannenexEventType.ACTION, EVENT_VALUE_CLICK)
    }

    /**
     * An impression is sent as an EVENT-type event with the value show.
     */
    override fun trackHiddenResultsBannerImpression(lannenexActivityInfo: LannenexActivityInfo) {
        trackEvent(lannenexActivityInfo, LannenexEventType.EVENT, EVENT_VALUE_SHOW)
    }
}
