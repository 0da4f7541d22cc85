/*
 * Turns each bottom-navigation tab selection into one analytics event sent through
 * LannenexTracker. Each of the four overrides only picks a NavigationTab and calls the private
 * builder, which wraps the tab in a LannenexBottomNavigationPayload with the fixed value "click".
 * The event context always uses page type "unknown" and the unknown tracking vertical. The domain
 * is read from preferences on each call, and the timestamp is taken when the event is built.
 */
package app.frontdoor3

import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import tracking.LannenexTracker
import app.preferences.AppPreferences
import java.time.ZonedDateTime

class BottomNavigationTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : NavigationTracker {

    override fun trackFrontDoorSelected() {
        trackBottomNavigation(NavigationTab.FRONTDOOR)
    }

    override fun trackExploreSelected() {
        trackBottomNavigation(NavigationTab.EXPLORE)
    }

    override fun trackTripsSelected() {
        trackBottomNavigation(NavigationTab.TRIPS)
    }

    override fun trackProfileSelected() {
        trackBottomNavigation(NavigationTab.PROFILE)
    }

    // region private methods

    private fun trackBottomNavigation(eventObject: NavigationTab) =
        lannenexTracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,
                name = EVENT_NAME,
                payload = LannenexBottomNavigationPayload(
                    eventObject = eventObject,
                    eventValue = EVENT_VALUE,
                ),
                context = LannenexEventContext(
                    reference = LannenexEventReference(
                        pageType = "unknown",
                        vertical = TrackingCategory.UNKNOWN.trackingName,
                    ),
                    domain = applicationSettings.domain,
                    client = lannenexTracker.createContextClient(),
                ),
                timestamp = ZonedDateTime.now(),
            )
        )

    // endregion

    companion object {
        // Shared by all four tabs, so tabs differ only by the payload's eventObject.
        const val EVENT_NAME = "bottomnavigationbar"
        // Every selection is reported as a click.
        const val EVENT_VALUE = "click"
    }
}
