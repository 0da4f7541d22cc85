/*
 * Reports overflow-menu opens and closes, plus opened and successful shares, as analytics events
 * through the LannenexTracker. Menu events go through trackOverFlowMenuInteraction as ACTION
 * events named "click". Both share events are built inline as EVENT events named "share" with a
 * LannenexSharePayload. Every event takes its vertical and page type from the caller's
 * LannenexActivityInfo and its domain from AppPreferences. Nothing is stored between calls.
 */
package com.pelratra.android.appbase.tracking.impl

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import com.pelratra.android.core.lannenex.model.payload.LannenexSharePayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import app.explore.search.OverflowMenuTracker
import tracking.LannenexTracker
import java.time.ZonedDateTime

class ShareMenuTracker(
    private val applicationSettings: AppPreferences,
    private val tracker: LannenexTracker,
) : OverflowMenuTracker {
    /**
     * These constants are public, unlike the private ones in the other trackers, so other code can
     * refer to them. OPEN_SHARE_EVENT_VALUE and MENU_OPEN_EVENT_VALUE hold the same string, and
     * SHARE_SUCCESSFUL_EVENT_VALUE equals SHARE_EVENT_NAME.
     */
    companion object {
        const val SHARE_FAB_EVENT_OBJECT = "floatingShareButton"
        const val MENU_EVENT_OBJECT = "moreMenu"

        const val MENU_EVENT_NAME = "click"
        const val MENU_OPEN_EVENT_VALUE = "open"
        const val MENU_CLOSE_EVENT_VALUE = "close"
        const val SHARE_EVENT_NAME = "share"
        const val OPEN_SHARE_EVENT_VALUE = "open"
        const val SHARE_SUCCESSFUL_EVENT_VALUE = "share"
    }

    /**
     * The menu reference fixes the subpage to the literal "unknown" and leaves out the uri. The
     * share events, by contrast, copy pageSubtype and uri from the activity info.
     */
    private fun trackOverFlowMenuInteraction(lannenexActivityInfo: LannenexActivityInfo, isOpen: Boolean) {
        val payload = LannenexObjectValuePayload(MENU_EVENT_OBJECT, if (isOpen) MENU_OPEN_EVENT_VALUE else MENU_CLOSE_EVENT_VALUE)
        tracker.trackEvent(
            LannenexEvent(
                LannenexEventType.ACTION,
                MENU_EVENT_NAME,
                payload,
                LannenexEventContext(
                    LannenexEventReference(
                        lannenexActivityInfo.verticalName,
                        lannenexActivityInfo.pageType,
                        "unknown",
                    ),
                    applicationSettings.domain,
                    tracker.createContextClient(),
                ),
                ZonedDateTime.now(),
            ),
        )
    }

    override fun trackOverflowMenuClosed(lannenexActivityInfo: LannenexActivityInfo) {
        trackOverFlowMenuInteraction(lannenexActivityInfo, false)
    }

    override fun trackOverflowMenuOpened(lannenexActivityInfo: LannenexActivityInfo) {
        trackOverFlowMenuInteraction(lannenexActivityInfo, true)
    }

    override fun trackShareOpened(lannenexActivityInfo: LannenexActivityInfo, componentId: String, position: Int?, isSharedViaFAB: Boolean) {
        // The floating-button marker goes into the sixth payload argument only when sharing
        // started from the floating button; otherwise that argument is null.
        val eventParameter = if (isSharedViaFAB) {
            SHARE_FAB_EVENT_OBJECT
        } else {
            null
        }

        // An opened share has no network or shared uri yet, so those two arguments are null. The
        // position is passed through as given and may be null.
        val payload = LannenexSharePayload(
            position,
            componentId,
            OPEN_SHARE_EVENT_VALUE,
            null,
            null,
            eventParameter,
        )
        tracker.trackEvent(
            LannenexEvent(
                LannenexEventType.EVENT,
                SHARE_EVENT_NAME,
                payload,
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
     * The uri parameter goes into the payload, while lannenexActivityInfo.uri goes into the
     * reference. These are two separate values that share a name.
     */
    override fun trackShareSuccessful(lannenexActivityInfo: LannenexActivityInfo, componentId: String, position: Int?, network: String, uri: String) {
        // A successful share fills in the network and the uri argument but passes no sixth
        // argument, so the parameter takes its declared default. As a result, the floating-button
        // marker recorded on open is not repeated here.
        val payload = LannenexSharePayload(
            position,
            componentId,
            SHARE_SUCCESSFUL_EVENT_VALUE,
            network,
            uri,
        )
        tracker.trackEvent(
            LannenexEvent(
                LannenexEventType.EVENT,
                SHARE_EVENT_NAME,
                payload,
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
}
