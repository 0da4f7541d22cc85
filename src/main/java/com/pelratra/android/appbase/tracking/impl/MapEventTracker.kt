/*
 * Turns map-view interactions on a results screen into analytics events handed to the
 * LannenexTracker. Each public override picks an event value, and for marker clicks also an
 * object, wraps them in a LannenexObjectValueContextPayload and passes it with the caller's
 * vertical to trackMapEvent. That one helper builds every event the same way: type EVENT, name
 * "map", a reference fixed to page type "results" and subpage "mapview", the domain read from
 * AppPreferences and a newly created context client. No state is kept between calls, so the
 * overrides can be called in any order.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.MapTracker
import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValueContextPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import tracking.LannenexTracker
import java.time.ZonedDateTime

class MapEventTracker(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : MapTracker {
    companion object {
        private const val EVENT_NAME_MAP = "map"

        private const val PAGE_TYPE_RESULTS = "results"
        private const val SUB_PAGE_TYPE_MAPVIEW = "mapview"

        private const val EVENT_OBJECT_MARKER = "marker"
        private const val EVENT_VALUE_CLICK = "click"
        private const val EVENT_VALUE_CLOSE = "close"
        private const val EVENT_VALUE_MOVE = "move"
        private const val EVENT_VALUE_OPEN = "open"
        private const val EVENT_VALUE_ZOOM = "zoom"
    }

    /**
     * The domain and context client are read again for each event, so a change to the preferences
     * shows up in the next event sent. The timestamp is taken from ZonedDateTime.now() at call
     * time, in the system default zone.
     */
    private fun trackMapEvent(vertical: String, payload: LannenexPayload) {
        tracker.trackEvent(
            LannenexEvent(
                LannenexEventType.EVENT,
                EVENT_NAME_MAP,
                payload,
                LannenexEventContext(
                    LannenexEventReference(vertical, PAGE_TYPE_RESULTS, SUB_PAGE_TYPE_MAPVIEW),
                    applicationSettings.domain,
                    tracker.createContextClient(),
                ),
                ZonedDateTime.now(),
            ),
        )
    }

    /**
     * Only this override sets an event object ("marker"). Close, move, open and zoom below pass
     * null as the object and differ only in the value string.
     */
    override fun trackMapMarkerClick(lannenexActivityInfo: LannenexActivityInfo) {
        trackMapEvent(
            lannenexActivityInfo.verticalName,
            LannenexObjectValueContextPayload(EVENT_OBJECT_MARKER, EVENT_VALUE_CLICK),
        )
    }

    override fun trackMapViewClose(lannenexActivityInfo: LannenexActivityInfo) {
        trackMapEvent(
            lannenexActivityInfo.verticalName,
            LannenexObjectValueContextPayload(null, EVENT_VALUE_CLOSE),
        )
    }

    override fun trackMapViewMove(lannenexActivityInfo: LannenexActivityInfo) {
        trackMapEvent(
            lannenexActivityInfo.verticalName,
            LannenexObjectValueContextPayload(null, EVENT_VALUE_MOVE),
        )
    }

    override fun trackMapViewOpen(lannenexActivityInfo: LannenexActivityInfo) {
        trackMapEvent(
            lannenexActivityInfo.verticalName,
            LannenexObjectValueContextPayload(null, EVENT_VALUE_OPEN),
        )
    }

    override fun trackMapViewZoom(lannenexActivityInfo: LannenexActivityInfo) {
        trackMapEvent(
            lannenexActivityInfo.verticalName,
            LannenexObjectValueContextPayload(null, EVENT_VALUE_ZOOM),
        )
    }
}
