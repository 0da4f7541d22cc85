/*
 * Sends one tracking event each time the price alert switch is toggled. createEvent copies the
 * vertical, page type, subtype and URI from the caller's activity info, so the event is filed
 * under whichever screen hosts the switch. Domain, client and timestamp are filled in the same way
 * as in the other trackers here.
 */
package com.pelratra.android.appbase.tracking.impl

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import app.preferences.AppPreferences
import app.explore.search.PriceAlertTracker
import tracking.LannenexTracker
import java.time.ZonedDateTime

internal class PriceAlertLannenexTracker(
    private val applicationSettings: AppPreferences,
    private val lannenexTracker: LannenexTracker,
) : PriceAlertTracker {
    /**
     * activityInfo is non-null here, so every reference field comes from the caller and none falls
     * back to a default.
     */
    private fun createEvent(activityInfo: LannenexActivityInfo, payload: LannenexObjectValuePayload): LannenexEvent =
        LannenexEvent(
            type = LannenexEventType.EVENT,
            name = EVENT_NAME,
            payload = payload,
            context = LannenexEventContext(
                reference = LannenexEventReference(
                    vertical = activityInfo.verticalName,
                    pageType = activityInfo.pageType,
                    subPageType = activityInfo.pageSubtype,
                    viewUri = activityInfo.uri,
                ),
                domain = applicationSettings.domain,
                client = lannenexTracker.createContextClient(),
            ),
            timestamp = ZonedDateTime.now(),
        )

    override fun trackPriceAlertToggled(activityInfo: LannenexActivityInfo, checkedState: Boolean) {
        // The checked state becomes the value: true sends "on" and false sends "off", while the
        // event object stays the fixed constant below.
        val event = createEvent(activityInfo, LannenexObjectValuePayload(EVENT_OBJECT_EMPTY, if (checkedState) EVENT_VALUE_ON else EVENT_VALUE_OFF))
        lannenexTracker.trackEvent(event)
    }

    companion object {
        private const val EVENT_NAME = "pricealert"
        private const val EVENT_OBJECT_EMPTY = ""
        private const val EVENT_VALUE_OFF = "off"
        private const val EVENT_VALUE_ON = "on"
    }
}
