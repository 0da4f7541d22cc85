/*
 * Reports trip drawer, trip list and snackbar interactions as analytics events. Each override
 * builds a PriteNorPayload and passes it to createEvent with new activity info, then sends the
 * result through LannenexTracker.trackEvent. Some methods add data from the caller, such as
 * counts, a tripId or a drawer state. Others add fixed states: ACTIVE_TRIP for drawerState, or
 * EXPIRED or UNAVAILABLE for cardState. The constructor values are the only state, and the methods
 * can be called in any order.
 */
package app.taltafen

import app.explore.search.OfferStatus
import app.explore.search.TripDrawerState
import app.explore.search.TripDrawerTracker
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
 * Mirrors TaltaFenCartTracker. The difference is that the event type can be chosen per call:
 * ACTION by default, EVENT where a caller passes it.
 */
class TaltaFenDrawerTracker(
    private val applicationSettings: AppPreferences,
    private val lannenexTracker: LannenexTracker,
    private val searchType: AccountType,
    private val vertical: String,
    private val pageType: String,
) : TripDrawerTracker {

    /**
     * Defaults to ACTION, so only calls that pass LannenexEventType.EVENT change the type. Changing
     * the default would change the type of every call that omits it.
     */
    private fun createEvent(
        activityInfo: LannenexActivityInfo,
        payload: LannenexPayload,
        type: LannenexEventType = LannenexEventType.ACTION
    ): LannenexEvent {
        // The domain and client context are read again on each call, so a change to preferences
        // reaches the next event.
        return LannenexEvent(
            type = type,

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
     * pageSubtype and uri are always null here, and isDoNotTrackActivity is always true.
     */
    private fun getActivityInfo() = LannenexActivityInfo(
        verticalName = vertical,
        pageType = pageType,
        pageSubtype = null,
        uri = null,
        isDoNotTrackActivity = true
    )

    /**
     * Opening the drawer is sent as EVENT with the saved count. A null tripId is left out of the
     * JSON, while a count of zero is still written, because putOpt skips only nulls.
     */
    override fun trackSavedButtonClicked(count: Int, tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.OPEN,
            numSaved = count,
            tripId = tripId,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload, LannenexEventType.EVENT))
    }

    /**
     * Uses the triplist object instead of tripdrawer and keeps the default ACTION type.
     */
    override fun trackCreateNewTripClicked() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_LIST,
            eventValue = PriteNorConstants.ValueNames.CREATE_TRIP,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * numTrips records how many trips the list showed. For example, 3 becomes numTrips 3 in the
     * JSON.
     */
    override fun trackSelectTripDrawerShown(numTrips: Int) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_LIST,
            eventValue = PriteNorConstants.ValueNames.OPEN,
            numTrips = numTrips,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * The payload matches trackTripDrawerClosedByUser, so the EVENT type is the only field that
     * tells these two closes apart.
     */
    override fun trackSelectTripDrawerClosedByUser() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.CANCEL,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload, LannenexEventType.EVENT))
    }

    /**
     * Sent as EVENT with the chosen tripId, which is left out of the JSON when it is null.
     */
    override fun trackAddToTripClicked(tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.ADD,
            tripId = tripId,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload, LannenexEventType.EVENT))
    }

    /**
     * drawerState is written as drawerState.value under the drawerState key.
     */
    override fun trackLearnMoreClicked(drawerState: TripDrawerState) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.LEARN_MORE,
            drawerState = drawerState,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * Sends the same tripdrawer/cancel payload as trackSelectTripDrawerClosedByUser, but as
     * ACTION.
     */
    override fun trackTripDrawerClosedByUser() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.CANCEL,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * A view of the drawer carries both the caller's drawerState and its tripId.
     */
    override fun trackTripDrawerShown(drawerState: TripDrawerState, tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.VIEW,
            drawerState = drawerState,
            tripId = tripId,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * The only event with the snackbar object ("toaster"), paired with "view".
     */
    override fun trackTripNameInSnackbarClicked() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.SNACKBAR,
            eventValue = PriteNorConstants.ValueNames.VIEW,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * Sends the tripdrawer/changetrip pair as EVENT. The trackers' other changetrip calls use
     * ACTION, so the type tells them apart.
     */
    override fun trackChangeTripInSnackbarClicked() {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.CHANGE_TRIP,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload, LannenexEventType.EVENT))
    }

    /**
     * cardState is always EXPIRED here, whatever the trip is, so the JSON always holds
     * EXPIRED.value under cardState.
     */
    override fun trackTriggerSearchFromDrawer(tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.SEARCH,
            tripId = tripId,
            cardState = OfferStatus.EXPIRED,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * drawerState is fixed to ACTIVE_TRIP, and the event is sent as EVENT.
     */
    override fun trackRemoveItemFromDrawer(tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.REMOVE,
            tripId = tripId,
            drawerState = TripDrawerState.ACTIVE_TRIP,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload, LannenexEventType.EVENT))
    }

    /**
     * Builds the same payload and type as trackRemoveItemFromDrawer, so the two events differ only
     * by timestamp.
     */
    override fun trackRemoveItemCardClicked(tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.REMOVE,
            tripId = tripId,
            drawerState = TripDrawerState.ACTIVE_TRIP,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload, LannenexEventType.EVENT))
    }

    /**
     * Like the cart tracker's title click this is reported as managetrip, but here it adds
     * ACTIVE_TRIP and the tripId and is sent as EVENT.
     */
    override fun trackManageTripClicked(tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.MANAGE_TRIP,
            drawerState = TripDrawerState.ACTIVE_TRIP,
            tripId = tripId,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload, LannenexEventType.EVENT))
    }

    /**
     * Collapse and expand both use ACTIVE_TRIP and ACTION and differ only in eventValue.
     */
    override fun trackOtherSearchSectionCollapsed(tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.COLLAPSE,
            drawerState = TripDrawerState.ACTIVE_TRIP,
            tripId = tripId,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    override fun trackOtherSearchSectionExpanded(tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.EXPAND,
            drawerState = TripDrawerState.ACTIVE_TRIP,
            tripId = tripId,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * Sends "removeresult" with cardState EXPIRED. The unavailable variant below differs only in
     * cardState.
     */
    override fun trackRemoveExpiredItemFromDrawer(tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.REMOVE_RESULT,
            tripId = tripId,
            cardState = OfferStatus.EXPIRED,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }

    /**
     * The same as trackRemoveExpiredItemFromDrawer except that cardState is UNAVAILABLE.
     */
    override fun trackRemoveUnavailableItemFromDrawer(tripId: String?) {
        val payload = PriteNorPayload(
            eventObject = PriteNorConstants.ObjectNames.TRIP_DRAWER,
            eventValue = PriteNorConstants.ValueNames.REMOVE_RESULT,
            tripId = tripId,
            cardState = OfferStatus.UNAVAILABLE,
            searchType = searchType
        )
        lannenexTracker.trackEvent(createEvent(getActivityInfo(), payload))
    }
}
