/*
 * Turns each stay-search callback into one action event for LannenexTracker. The context is
 * assembled anew on every call from the hotels tracking name, the domain read from AppPreferences
 * at that moment, and a client created by the tracker itself. Search end carries no payload, while
 * smart-tag impressions wrap the tags, the stay id and the optional result position.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.StaySearchTracker
import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexStaysSmartTagsImpressionPayload
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Sends stay-search action events to LannenexTracker, always under the hotels vertical with page
 * "results".
 */
class LannenexStaysTracker(
    private val applicationSettings: AppPreferences,
    private val tracker: LannenexTracker
) : StaySearchTracker {

    override fun trackStaysSearchEnd() {
        track(null, EVENT_NAME_SEARCH_END)
    }

    override fun trackStaysSmartTagsImpression(smartTags: String, stayId: String, resultPosition: Int?) {
        track(LannenexStaysSmartTagsImpressionPayload(smartTags, stayId, resultPosition), EVENT_NAME_IMPRESSION)
    }

    /**
     * Every event is stamped with ZonedDateTime.now() when it is built here, so the recorded time
     * is the callback time.
     */
    private fun track(payload: LannenexPayload?, eventName: String) {
        tracker.trackEvent(
            LannenexEvent(
                LannenexEventType.ACTION,
                eventName,
                payload,
                LannenexEventContext(
                    LannenexEventReference(TrackingCategory.HOTELS.trackingName, "results"),
                    applicationSettings.domain,
                    tracker.createContextClient()
                ),
                ZonedDateTime.now()
            )
        )
    }

    companion object {
        /**
         * The event name is the only thing that separates the two calls, since type, page and
         * vertical are shared.
         */
        private const val EVENT_NAME_IMPRESSION = "resultimpression"
        private const val EVENT_NAME_SEARCH_END = "searchend"
    }
}
