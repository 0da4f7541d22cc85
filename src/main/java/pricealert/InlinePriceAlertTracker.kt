/*
 * Sends an analytics click event when an inline price alert is switched on or off. Both public
 * methods go through one private builder and pass only a different value, "on" or "off". The
 * builder makes a context from the vertical, the fixed search_results page, the app domain and a
 * client from the tracker. It puts the placement's json string into a payload and gives a
 * timestamped ACTION event to the tracker.
 */
package pricealert

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * An analytics tracker for inline price alert events.
 */
class InlinePriceAlertTracker(private val applicationSettings: AppPreferences, private val lannenexTracker: LannenexTracker) {

    /**
     * Both toggle methods share this builder, so their events differ only in eventValue.
     */
    private fun trackInlinePriceAlertToggled(eventValue: String, eventDetails: PriceAlertPlacement, vertical: String) {
        val context = LannenexEventContext(
                LannenexEventReference(vertical = vertical, pageType = LANNENEX_EVENT_PAGE),
                applicationSettings.domain,
                lannenexTracker.createContextClient()
        )
        // For example, turning the alert on at the INLINE placement gives object
        // inline_price_alert, value on and details inline.
        val payload = LannenexEventObjectValueDetailsPayload(EVENT_OBJECT, eventValue, eventDetails.json)
        // The timestamp is taken at call time, in the system default zone.
        val event = LannenexEvent(LannenexEventType.ACTION, EVENT_NAME, payload, context, ZonedDateTime.now())
        lannenexTracker.trackEvent(event)
    }

    /**
     * Tracks an event dispatched when an inline price alert is toggled on.
     */
    fun trackInlinePriceAlertToggledOn(eventDetails: PriceAlertPlacement, vertical: String) {
        trackInlinePriceAlertToggled(EVENT_VALUE_ON, eventDetails, vertical)
    }

    /**
     * Tracks an event dispatched when an inline price alert is toggled off.
     */
    fun trackInlinePriceAlertToggledOff(eventDetails: PriceAlertPlacement, vertical: String) {
        trackInlinePriceAlertToggled(EVENT_VALUE_OFF, eventDetails, vertical)
    }

    companion object {

        private const val LANNENEX_EVENT_PAGE = "search_results"

        private const val EVENT_NAME = "click"
        private const val EVENT_OBJECT = "inline_price_alert"
        private const val EVENT_VALUE_ON = "on"
        private const val EVENT_VALUE_OFF = "off"
    }
}
