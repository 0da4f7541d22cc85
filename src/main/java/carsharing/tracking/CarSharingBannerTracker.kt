/*
 * Records a click on the car-sharing banner as an ACTION event sent through LannenexTracker. The
 * public override delegates to trackClick. trackClick builds an event reference from the
 * activity's vertical name and page type, and a context from the app domain and a client obtained
 * from the tracker. The payload carries the fixed EVENT path. Nothing is stored between calls, so
 * each click yields one independent event.
 */
package carsharing.tracking

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexVSRequestPayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.elvavo.model.car.LannenexCarSharingBannerTracker
import app.preferences.AppPreferences
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Car Sharing Lannenex tracker class
 *
 * @param lannenexTracker The application tracker
 * @param applicationSettings Application settings providing the domain
 */
class CarSharingBannerTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : LannenexCarSharingBannerTracker {

    private fun trackClick(lannenexActivityInfo: LannenexActivityInfo) {
        val eventReference = with(lannenexActivityInfo) {
            LannenexEventReference(vertical = verticalName, pageType = pageType)
        }
        // The domain is read from settings on every click, not cached in the constructor.
        val domain = applicationSettings.domain
        val contextClient = lannenexTracker.createContextClient()
        val context = LannenexEventContext(eventReference, domain, contextClient)
        // ZonedDateTime.now() stamps the event in the system default time zone when it is built,
        // just before trackEvent sends it.
        val lannenexEvent = LannenexEvent(
            type = LannenexEventType.ACTION,
            name = EVENT_NAME,
            payload = LannenexVSRequestPayload(
                vsRequest = EVENT,
            ),
            context = context,
            timestamp = ZonedDateTime.now(),
        )
        lannenexTracker.trackEvent(lannenexEvent)
    }

    override fun trackCarSharingBannerClick(lannenexActivityInfo: LannenexActivityInfo) =
        trackClick(lannenexActivityInfo)

    companion object {
        // EVENT is sent as the payload's vsRequest value, while EVENT_NAME is the event's name.
        const val EVENT = "p2p/more/click"

        const val EVENT_NAME = "vs"
    }
}
