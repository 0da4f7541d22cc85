/*
 * Sends one Lannenex event named share, with object button and value open, for each
 * trackShareOpened call. The event is built and timestamped when the method is called.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.ShareTracker
import app.preferences.AppPreferences
import tracking.LannenexTracker
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexSharePayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import java.time.ZonedDateTime

/**
 * Records opens of the share action. The event reference comes entirely from the caller's
 * LannenexActivityInfo, so the vertical and page describe the screen that opened the share, not a
 * fixed category.
 */
class ShareTrackerImpl(
    private val applicationSettings: AppPreferences,
    private val tracker: LannenexTracker,
) : ShareTracker {

    /**
     * componentId and a possibly null position go into the payload as given. The domain and a new
     * context client are read on each call, and the timestamp is the moment of the call.
     */
    override fun trackShareOpened(
        lannenexActivityInfo: LannenexActivityInfo,
        componentId: String,
        position: Int?
    ) {
        tracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,
                name = "share",
                payload = LannenexSharePayload(
                    position = position,
                    componentId = componentId,
                    eventValue = "open",
                    eventObject = "button"
                ),
                context = LannenexEventContext(
                    LannenexEventReference(
                        lannenexActivityInfo.verticalName,
                        lannenexActivityInfo.pageType,
                        lannenexActivityInfo.pageSubtype,
                        lannenexActivityInfo.uri
                    ),
                    applicationSettings.domain,
                    tracker.createContextClient()
                ),
                ZonedDateTime.now()
            )
        )
    }
}
