/*
 * Sends search lifecycle events (start, completion and loading another page) to the Lannenex
 * tracker for a given vertical. The three public methods differ only in the event object and value
 * they hand to trackSearchResults, which builds the context, payload and event. The search id
 * passed in lets these events be linked.
 */
package app.tracking2

import app.preferences.AppPreferences
import app.tracking2.AnalyticsEventNames.SearchEventNames.SEARCH_COMPLETE
import app.tracking2.AnalyticsEventNames.SearchEventNames.SEARCH_PAGINATED_SEARCH
import app.tracking2.AnalyticsEventNames.SearchEventNames.SEARCH_STARTED
import app.tracking2.AnalyticsEventNames.SearchMoreNames.SEARCH_MORE_RESULTS
import app.tracking2.AnalyticsEventNames.VsNames.VS
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * A class to track search related actions via Lannenex.
 *
 * @property lannenexTracker the Lannenex tracker instance
 * @property applicationSettings an abstract representation of device settings
 */
class LannenexSearchTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) {

    /**
     * Every event is an ACTION named vs, referenced to the vertical's tracking name with the page
     * fixed to results, and stamped with the current time when it is built.
     */
    private fun trackSearchResults(vertical: TrackingCategory, eventObject: String, eventValue: String?, searchId: String) {
        val context = LannenexEventContext(
            reference = LannenexEventReference(vertical.trackingName, "results"),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient()
        )
        val payload = LannenexSearchPayload(eventObject, eventValue, searchId)
        val event = LannenexEvent(LannenexEventType.ACTION, VS, payload, context, ZonedDateTime.now())
        lannenexTracker.trackEvent(event)
    }

    /**
     * No event value is given, so toJson leaves eventValue out through putOpt.
     */
    fun trackSearchCompleted(vertical: TrackingCategory, searchId: String) {
        trackSearchResults(vertical, SEARCH_COMPLETE, null, searchId)
    }

    /**
     * Sends paginated_search with more_results as the value.
     */
    fun trackSearchNextPage(vertical: TrackingCategory, searchId: String) {
        trackSearchResults(vertical, SEARCH_PAGINATED_SEARCH, SEARCH_MORE_RESULTS, searchId)
    }

    fun trackSearchStarted(vertical: TrackingCategory, searchId: String) {
        trackSearchResults(vertical, SEARCH_STARTED, null, searchId)
    }
}
