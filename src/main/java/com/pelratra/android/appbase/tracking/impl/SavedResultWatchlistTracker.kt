package com.pelratra.android.appbase.tracking.impl

import app.explore.search.SavedResultTracker
import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import tracking.LannenexTracker
import org.json.JSONObject
import java.time.ZonedDateTime

/**
 * Implementation of SavedResultTracker tracking all user interactions with saved result toggle.
 *
 * @constructor Create new implementation of SavedResultTracker.
 * @param applicationSettings AppPreferences instance needed to obtain current domain.
 * @param lannenexTracker Tracker needed to send event to underlying tracking library.
 */
internal class SavedResultWatchlistTracker(
        private val applicationSettings: AppPreferences,
        private val lannenexTracker: LannenexTracker
) : SavedResultTracker {

    /**
     * Records one toggle of the saved-result control as a "watchlist" event. A checked state is
     * reported as "add" and an unchecked one as "remove". A null itemPosition leaves the position
     * out of the payload.
     */
    override fun trackSavedResultToggled(activityInfo: LannenexActivityInfo, checkedState: Boolean, componentId: String, itemPosition: Int?) {
        // The state passed in is the new state after the toggle, so true means the item was just
        // saved.
        val eventValue = if (checkedState) EVENT_VALUE_ADD else EVENT_VALUE_REMOVE
        val payload = LannenexPriceAlertPayload(eventValue, componentId, itemPosition)
        val event = createEvent(activityInfo, payload)
        lannenexTracker.trackEvent(event)
    }

    /**
     * Builds the event envelope around the given payload. The reference is copied field by field
     * from the activity info, so the event is attributed to the page the toggle happened on.
     */
    private fun createEvent(activityInfo: LannenexActivityInfo, payload: LannenexPayload): LannenexEvent {
        val eventType = LannenexEventType.EVENT
        val eventReference =
                LannenexEventReference(activityInfo.verticalName, activityInfo.pageType, activityInfo.pageSubtype, activityInfo.uri)
        // The domain is read from preferences on each call, so a domain change applies to the next
        // event.
        val eventContext = LannenexEventContext(eventReference, applicationSettings.domain, lannenexTracker.createContextClient())
        // Uses the system default zone at the moment the event is built.
        val eventTimestamp = ZonedDateTime.now()

        return LannenexEvent(eventType, EVENT_NAME, payload, eventContext, eventTimestamp)
    }

    /** Payload to associate with the trackSavedResultToggled event
     *
     * @property eventValue Value with which the user has interacted (either add or remove).
     * @property componentId Id representing result item that interaction occurred on.
     * @property resultPosition Position of result item that interaction occurred on.
     */
    private data class LannenexPriceAlertPayload(
            private val eventValue: String,
            private val componentId: String,
            private val resultPosition: Int?
    ) : LannenexPayload {
        /**
         * Serialises the payload with a fixed set of keys that downstream tracking reads by name.
         */
        override fun toJson(): JSONObject =
                JSONObject().apply {
                    // The eventObject key is always written, with an empty string, so every event
                    // has the same key set.
                    put(PROP_EVENT_OBJECT, EVENT_OBJECT_EMPTY)
                    put(PROP_EVENT_VALUE, eventValue)
                    put(PROP_EVENT_COMPONENT_ID, componentId)
                    // putOpt skips the key when the value is null, so "respos" is present only
                    // when a position was given.
                    putOpt(PROP_EVENT_RESPOS, resultPosition)
                }
    }

    private companion object {
        private const val EVENT_NAME = "watchlist"
        private const val EVENT_OBJECT_EMPTY = ""
        private const val EVENT_VALUE_ADD = "add"
        private const val EVENT_VALUE_REMOVE = "remove"
        private const val PROP_EVENT_COMPONENT_ID = "componentId"
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_RESPOS = "respos"
        private const val PROP_EVENT_VALUE = "eventValue"
    }
}
