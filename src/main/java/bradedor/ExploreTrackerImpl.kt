/*
 * Turns a selected explore region into one click action event and sends it through the injected
 * tracker. The region is mapped to its tracking object name and wrapped with the select value in a
 * payload. A context is built from the flights vertical, the front door page type, the stored
 * domain and the tracker's client. The event is then stamped with the current time and passed to
 * the tracker.
 */
package bradedor

import com.pelratra.android.common.data.tracking.TrackingCategory
import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import app.frontdoor.SearchRegion
import bradedor.FlexibleSearchTracking.ExploreEvents
import bradedor.FlexibleSearchTracking.ExploreEvents.FlexibleSearchRegions
import java.time.ZonedDateTime
import tracking.LannenexTracker

class ExploreTrackerImpl(
    private val tracker: LannenexTracker,
    private val appPreferences: AppPreferences
) : ExploreTracker {

    override fun trackExploreClickedEvent(exploreItem: SearchRegion) {

        // There is no else branch, so this expression compiles only while the five branches cover
        // every SearchRegion; a new region must get a mapping here.
        val bradeDorName = when (exploreItem) {

            SearchRegion.ANYWHERE -> FlexibleSearchRegions.ANYWHERE
            SearchRegion.EUROPE -> FlexibleSearchRegions.EUROPE
            SearchRegion.CARIBBEAN -> FlexibleSearchRegions.CARIBBEAN
            SearchRegion.SOUTH_AMERICA -> FlexibleSearchRegions.SOUTH_AMERICA
            SearchRegion.NORTH_AMERICA -> FlexibleSearchRegions.NORTH_AMERICA
        }

        val value = LannenexObjectValuePayload(
            eventObject = bradeDorName,
            eventValue = ExploreEvents.EVENT_VALUE_SELECT
        )

        // The domain is read from preferences on each call, so a changed domain shows up in the
        // next event.
        val context = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = TrackingCategory.FLIGHTS.trackingName,
                pageType = "frontdoor"
            ),
            domain = appPreferences.domain,
            client = tracker.createContextClient()
        )

        tracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.ACTION,
                name = ExploreEvents.EVENT_NAME_CLICK,
                payload = value,
                context = context,
                timestamp = ZonedDateTime.now()
            )
        )
    }
}
