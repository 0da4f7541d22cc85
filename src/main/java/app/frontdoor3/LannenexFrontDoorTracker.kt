/*
 * Turns front door interactions into Lannenex events. Each public override picks a vertical,
 * either passed in or fixed from a TrackingCategory, and builds a front door action payload by
 * chaining builder calls. It then hands both to one of two private helpers: trackActionEvent wraps
 * a payload into an ACTION event, and trackViewEvent builds a VIEW event without a payload. Both
 * helpers assemble the same context and stamp the current time. The only shared state is the set
 * of scroll keys, which the three scroll methods read and update, so a new instance starts
 * reporting scrolls again.
 */
package app.frontdoor3

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexFrontDoorActionPayload
import com.pelratra.android.frontdoor.FrontDoorTracker
import tracking.LannenexTracker
import java.time.ZonedDateTime
import org.json.JSONObject

/**
 * Front door tracker that sends every event through LannenexTracker. Each event is tagged with the
 * page reference "frontdoor" and the current app domain. Scroll events are sent at most once per
 * vertical and section for the life of this instance. Clicks and views are sent every time.
 */
class LannenexFrontDoorTracker(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : FrontDoorTracker {

    // Keys of scroll events already reported, so each is sent only once
    private val alreadySentScrollEvents: MutableSet<String> = mutableSetOf()

    /**
     * Builds an ACTION event named EVENT_NAME_CHEDDAR around the given payload. The domain is read
     * from preferences and a new context client is requested from the tracker on every call, so a
     * changed domain appears in the next event.
     */
    private fun trackActionEvent(vertical: String, payloadBuilder: LannenexFrontDoorActionPayload) {
        tracker.trackEvent(LannenexEvent(
            type = LannenexEventType.ACTION,
            name = EVENT_NAME_CHEDDAR,
            payload = payloadBuilder,
            context = LannenexEventContext(
                reference = LannenexEventReference(vertical, "frontdoor"),
                domain = applicationSettings.domain,
                client = tracker.createContextClient(),
            ),
            timestamp = ZonedDateTime.now()
        ))
    }

    /**
     * Uses the same context as trackActionEvent, but with type VIEW, the EVENT_NAME_SHOW name and
     * no payload, so a view event carries only vertical, domain, client and time.
     */
    private fun trackViewEvent(vertical: String) {
        tracker.trackEvent(LannenexEvent(
            type = LannenexEventType.VIEW,
            name = EVENT_NAME_SHOW,
            context = LannenexEventContext(
                reference = LannenexEventReference(vertical, "frontdoor"),
                domain = applicationSettings.domain,
                client = tracker.createContextClient(),
            ),
            timestamp = ZonedDateTime.now()
        ))
    }

    override fun trackBagScannerClickAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withBagScannerObject().withClickAction()
        )
    }

    /**
     * The vertical is fixed to the CARS category rather than passed in, as with the other view
     * methods.
     */
    override fun trackCarsViewEvent() {
        val vertical = TrackingCategory.CARS.trackingName
        trackViewEvent(vertical)
    }

    override fun trackExplorePromoClickAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withExplorePromoObject().withClickAction().withExplorePromoEventObjectId()
        )
    }

    /**
     * position and theme go into the payload through withPosition and withId; nothing here checks
     * their range or content.
     */
    override fun trackExploreThemesClickAction(vertical: String, position: Int, theme: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload()
                .withExploreThemesObject()
                .withClickAction()
                .withExploreThemesEventObjectId()
                .withPosition(position)
                .withId(theme)
        )
    }

    override fun trackExploreThemesScrollAction(vertical: String) {
        // The key joins vertical and section, e.g. vertical "x" gives "x-explore-themes", so the
        // same section scrolled in two verticals is reported once for each.
        val eventKey = "${vertical}-explore-themes"

        if (!alreadySentScrollEvents.contains(eventKey)) {
            trackActionEvent(
                vertical,
                LannenexFrontDoorActionPayload().withExploreThemesObject().withScrollAction().withExploreThemesEventObjectId()
            )

            // The key is recorded only after trackEvent returns; if sending throws, the key stays
            // absent and the next scroll tries again.
            alreadySentScrollEvents += eventKey
        }
    }

    /**
     * There is no vertical parameter: flight deals are always filed under the FLIGHTS category,
     * and the whole deal JSON is attached to the payload.
     */
    override fun trackFlightDealsClickAction(flightDeal: JSONObject, position: Int) {
        trackActionEvent(
            TrackingCategory.FLIGHTS.trackingName,
            LannenexFrontDoorActionPayload()
                .withFlightDealsObject()
                .withClickAction()
                .withFlightDealsEventObjectId()
                .withPosition(position)
                .withFlightDealObject(flightDeal)
        )
    }

    override fun trackFlightDealsScrollAction() {
        val vertical = TrackingCategory.FLIGHTS.trackingName
        // Because the vertical is fixed, this key is constant, so flight deal scrolls are sent at
        // most once per instance in total.
        val eventKey = "${vertical}-flight-deals"

        if (!alreadySentScrollEvents.contains(eventKey)) {
            trackActionEvent(
                vertical,
                LannenexFrontDoorActionPayload().withFlightDealsObject().withScrollAction().withFlightDealsEventObjectId()
            )

            alreadySentScrollEvents += eventKey
        }
    }

    override fun trackCaltaRixClickAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withCaltaRixObject().withClickAction()
        )
    }

    override fun trackFlightsViewEvent() {
        val vertical = TrackingCategory.FLIGHTS.trackingName
        trackViewEvent(vertical)
    }

    override fun trackSymeTorViewEvent() {
        // SymeTor views are filed under the GROUND_TRANSFER category.
        val vertical = TrackingCategory.GROUND_TRANSFER.trackingName
        trackViewEvent(vertical)
    }

    /**
     * Like the other list clicks, this pairs the tapped item's position with its id, here the
     * guide id.
     */
    override fun trackGuidesDiscoveryClickAction(vertical: String, position: Int, guideId: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload()
                .withGuidesDiscoveryObject()
                .withClickAction()
                .withPosition(position)
                .withId(guideId)
                .withGuidesDiscoveryEventObjectId()
        )
    }

    /**
     * Uses the same once-per-key check as the other scroll methods; the "-guides-discovery" suffix
     * keeps its keys apart from theirs even for the same vertical.
     */
    override fun trackGuidesDiscoveryScrollAction(vertical: String) {
        val eventKey = "${vertical}-guides-discovery"

        if (!alreadySentScrollEvents.contains(eventKey)) {
            trackActionEvent(
                vertical,
                LannenexFrontDoorActionPayload().withGuidesDiscoveryObject().withScrollAction().withGuidesDiscoveryEventObjectId()
            )

            alreadySentScrollEvents += eventKey
        }
    }

    override fun trackHotelsViewEvent() {
        val vertical = TrackingCategory.HOTELS.trackingName
        trackViewEvent(vertical)
    }

    /**
     * Accepted, rejected and install choices for in-app updates are all reported as click actions
     * and differ only in the payload object.
     */
    override fun trackInAppUpdateDownloadAcceptedAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withInAppUpdatesDownloadAccepted().withClickAction()
        )
    }

    override fun trackInAppUpdateDownloadDeniedAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withInAppUpdatesDownloadRejected().withClickAction()
        )
    }

    override fun trackInAppUpdateInstallAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withInAppUpdatesInstallAccepted().withClickAction()
        )
    }

    override fun trackLoginClickAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withLoginObject().withClickAction()
        )
    }

    override fun trackPackagesViewEvent() {
        val vertical = TrackingCategory.PACKAGES.trackingName
        trackViewEvent(vertical)
    }

    override fun trackPriceAlertClickAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withPriceAlertObject().withClickAction()
        )
    }

    override fun trackPriceCheckClickAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withPriceCheckObject().withClickAction()
        )
    }

    override fun trackProfileClickAction(vertical: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload().withProfileObject().withClickAction()
        )
    }

    /**
     * searchId is stored as the payload id next to the list position of the tapped recent search.
     */
    override fun trackRecentSearchClickAction(vertical: String, position: Int, searchId: String) {
        trackActionEvent(
            vertical,
            LannenexFrontDoorActionPayload()
                .withRecentSearchesObject()
                .withClickAction()
                .withRecentSearchesEventObjectId()
                .withPosition(position)
                .withId(searchId)
        )
    }

    companion object {
        /**
         * One name shared by every action event, and one by every view event.
         */
        private const val EVENT_NAME_CHEDDAR = "cheddar"
        private const val EVENT_NAME_SHOW = "show"
    }
}
