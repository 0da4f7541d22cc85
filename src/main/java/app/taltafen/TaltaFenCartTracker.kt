/*
 * Reports trip-cart actions to the analytics tracker. Each track method builds a PriteNorPayload
 * from fixed constants and wraps it in an ACTION event through createEvent, using new activity
 * info and the current time. It then passes the event to LannenexTracker.trackEvent. The
 * constructor values are the only state, and the methods can be called in any order.
 */
package app.taltafen

import app.explore.search.TripTracker
import app.preferences.AppPreferences
import com.pelratra.android.appbase.tracking.impl.AccountType
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Every event is named PriteNorConstants.EVENT_NAME, and every event carries the searchType
 * given at construction. Events differ only by their eventObject/eventValue pair.
 */
class TaltaFenCartTracker(
    private val applicationSettings: AppPreferences,
    private val lannenexTracker: LannenexTracker,
    private val searchType: AccountType,
    private val vertical: String,
    private val pageType: String,
) : TripTracker {

    /**
     * The reference is copied from the activity info. The domain is read from preferences, and a
     * new client context is requested from the tracker, on every call, so changes to either show
     * up in the next event.
     */
    private fun createEvent(activityInfo: LannenexActivityInfo, payload: LannenexPayload): LannenexEvent {
        return LannenexEvent(
            type = LannenexEventType.ACTION,
            name = PriteNorConstants.EVENT_NAME,
            payload = payload,
            context = LannenexEventContext(
                reference = LannenexEventReference(
                    activityInfo.verticalName,
                    activityInfo.pageType,
                    activityInfo.pageSubtype,
                    activityInfo.uri
                ),
                domain = applicationSettings.domain,
                client = lannenexTracker.createContextClient()
            ),
            timestamp = ZonedDateTime.now()
        )
    }

    /**
     * A new activity info is built for each event from the constructor's vertical and pageType. It
     * has no subtype or uri, and its do-not-track flag is true.
     */
    private fun getActivityInfo() = LannenexActivityInfo(
        verticalName = vertical,
        pageType = pageType,
        pageSubtype = null,
        uri = null,
        isDoNotTrackActivity = true
    )

    /**
     * This is the only payload here with no eventObject, so its JSON holds just eventValue
     * "addtotrip" and searchType.
     */
    override fun trackAddItemToCart() {
        val payload = PriteNorPayload(
            eventValue = PriteNorConstants.ValueNames.ADD_TO_TRIP,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    override fun trackRemoveSingleItemClicked() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.REMOVE,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * "removeall" separates this event from the single remove event, which uses the same
     * tripdrawer object.
     */
    override fun trackRemoveAllItemsClicked() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.REMOVE_ALL,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * Sends the tripdrawer/changetrip pair, which trackMoveToAnotherTripClicked also sends.
     */
    override fun trackChangeTripClicked() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.CHANGE_TRIP,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * A click on the title is reported as managetrip, not as a value of its own.
     */
    override fun trackTripTitleClicked() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.MANAGE_TRIP,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * Produces JSON such as eventObject "tripdrawer", eventValue "checkout", searchType set to
     * searchType.value.
     */
    override fun trackCheckoutButtonClicked() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.CHECKOUT,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * The payload matches trackChangeTripClicked exactly, so the two events differ only by
     * timestamp.
     */
    override fun trackMoveToAnotherTripClicked() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.CHANGE_TRIP,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }
}
