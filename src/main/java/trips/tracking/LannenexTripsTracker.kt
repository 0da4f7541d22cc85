/*
 * Implements TripsScreenTracker by sending VIEW events named "show" through LannenexTracker. Each
 * event's context combines the trips tracking category, a page type, the app's domain setting and
 * a newly created client context, and the event is timestamped when it is sent. Trip details views
 * carry a payload with the trip id, while the summaries view sends none.
 */
package trips.tracking

import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import app.preferences.AppPreferences
import tracking.LannenexTracker
import java.time.ZonedDateTime

class LannenexTripsTracker(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : TripsScreenTracker {

  override fun trackTripDetailsScreenView(tripId: String) {
    trackEvent(
        context = LannenexEventContext(
            LannenexEventReference(
                TrackingCategory.TRIPS.trackingName,
                "trip"
            ),
            applicationSettings.domain,
            tracker.createContextClient()
        ),
        payload = TripDetailsPayload(tripId)
    )
  }

  override fun trackTripSummariesScreenView() {
    trackEvent(
        context = LannenexEventContext(
            LannenexEventReference(
                TrackingCategory.TRIPS.trackingName,
                PAGE_TYPE_FRONT_DOOR
            ),
            applicationSettings.domain,
            tracker.createContextClient()
        )
    )
  }

  /**
   * The payload defaults to null, and ZonedDateTime.now() stamps the event in the system default
   * time zone.
   */
  private fun trackEvent(context: LannenexEventContext, payload: LannenexPayload? = null) {
    tracker.trackEvent(
        LannenexEvent(
            LannenexEventType.VIEW,
            EVENT_NAME_SHOW,
            payload,
            context,
            ZonedDateTime.now(),
        )
    )
  }

  companion object {
    private const val EVENT_NAME_SHOW = "show"
    /**
     * Page type reported for the trip summaries screen.
     */
    private const val PAGE_TYPE_FRONT_DOOR = "frontdoor"
  }
}
