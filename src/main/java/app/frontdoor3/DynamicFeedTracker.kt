/*
 * Forwards dynamic feed actions as analytics events whose type, name and payload come from the
 * given LannenexInstruction. The context always marks the front-door page with the caller's
 * vertical, the domain from preferences and a client from the tracker.
 */
package app.frontdoor3

import app.preferences.AppPreferences
import app.lannenex.instruction.LannenexInstruction
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.payload.LannenexJsonObjectPayload
import com.pelratra.android.lorrazo.actions.DynamicFeedActionTracker
import tracking.LannenexTracker
import java.time.ZonedDateTime

class DynamicFeedTracker(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : DynamicFeedActionTracker {
    override fun trackDynamicFeedAction(vertical: String, instruction: LannenexInstruction) {
        val eventContext = LannenexEventContext(
            reference = LannenexEventReference(
                pageType = PAGE_TYPE_FRONT_DOOR,
                vertical = vertical,
            ),
            domain = applicationSettings.domain,
            client = tracker.createContextClient()
        )

        tracker.trackEvent(
            event = LannenexEvent(
                type = instruction.eventType,
                name = instruction.eventName,
                payload = LannenexJsonObjectPayload(
                    instruction.payload.apply {
                        // Written into the instruction's payload object itself before it is
                        // wrapped, so the sent JSON carries eventObject and eventValue alongside
                        // the payload's other entries.
                        addProperty("eventObject", instruction.eventObject)
                        addProperty("eventValue", instruction.eventValue)
                    }
                ),
                context = eventContext,
                timestamp = ZonedDateTime.now()
            )
        )
    }

    companion object {
        /**
         * Used for every dynamic feed event, whatever vertical is passed.
         */
        private const val PAGE_TYPE_FRONT_DOOR = "frontdoor"
    }
}
