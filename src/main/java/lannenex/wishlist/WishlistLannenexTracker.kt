package lannenex.wishlist

import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import app.preferences.ApplicationSettings
import tracking.LannenexTracker
import lannenex.wishlist.LannenexWishlistEvents.MyWishlistEvents
import lannenex.wishlist.LannenexWishlistEvents.WishlistExploreEvents
import lannenex.wishlist.LannenexWishlistEvents.WishlistExploreEvents.ExploreLargeCardSource
import lannenex.wishlist.LannenexWishlistEvents.WishlistExploreEvents.ExploreSmallCardSource
import lannenex.wishlist.LannenexWishlistEvents.WishlistToastEvents
import lannenex.wishlist.LannenexWishlistEvents.WishlistToastEvents.WishlistToastSource
import java.time.ZonedDateTime

/**
 * Sends wishlist click events. Each event carries the app domain and a client context from
 * lannenexTracker, and is timestamped when the call is made.
 */
class WishlistLannenexTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: ApplicationSettings
) {
    fun trackDestinationOnExplorerDetailsClicked(data: LockedDownApprovalHelper) {
        val actionName = when (data.saveType) {
            WishlistSaveType.SAVE -> WishlistExploreEvents.EVENT_VALUE_SAVE
            WishlistSaveType.UNSAVE -> WishlistExploreEvents.EVENT_VALUE_UNSAVE
        }

        // Both whens key off explorerSource so the object id and source stay paired. LIST_ITEM
        // sends "explore-discovery"/"exploreSmallCard", and CITY_DETAILS sends
        // "explore-city"/"exploreLargeCard".
        val sourceId = when (data.explorerSource) {
            ExplorerSource.LIST_ITEM -> ExploreSmallCardSource.EVENT_OBJECT_ID
            ExplorerSource.CITY_DETAILS -> ExploreLargeCardSource.EVENT_OBJECT_ID
        }

        val sourceName = when (data.explorerSource) {
            ExplorerSource.LIST_ITEM -> ExploreSmallCardSource.EVENT_SOURCE
            ExplorerSource.CITY_DETAILS -> ExploreLargeCardSource.EVENT_SOURCE
        }

        val payload = LannenexSaveWishlistPayload(
            eventObject = WishlistExploreEvents.EVENT_OBJECT,
            eventValue = actionName,
            eventObjectId = sourceId,
            eventSource = sourceName,
            destination = data.destinationName
        )

        // The referrer is always the explore category with the name "explorer", whichever card was
        // used.
        val referrer = LannenexEventReference(
            TrackingCategory.EXPLORE.trackingName,
            "explorer"
        )

        val eventContext = LannenexEventContext(referrer, applicationSettings.domain, lannenexTracker.createContextClient())
        // ZonedDateTime.now() uses the system default zone.
        val event = LannenexEvent(LannenexEventType.ACTION, LannenexWishlistEvents.EVENT_NAME_CLICK, payload, eventContext, ZonedDateTime.now())

        lannenexTracker.trackEvent(event)
    }

    fun trackTripsActionClicked(actionItem: WishlistActionItem) {
        val actionName = when (actionItem) {
            WishlistActionItem.EXPLORE_DESTINATION -> MyWishlistEvents.EVENT_VALUE_DESTINATION
            WishlistActionItem.SIGN_IN -> MyWishlistEvents.EVENT_VALUE_SIGN_IN
            WishlistActionItem.START_PLANNING -> MyWishlistEvents.EVENT_VALUE_START_PLANNING
            WishlistActionItem.DELETE -> MyWishlistEvents.EVENT_VALUE_DELETE
        }

        // The object and the source are both "myWishlist"; only the value changes with the action.
        val payload = LannenexObjectValuePayload(MyWishlistEvents.EVENT_OBJECT, actionName, MyWishlistEvents.EVENT_SOURCE)
        // Uses the same trips "trips_summary" referrer as trackWishlistToExploreNavigation.
        val referrer = LannenexEventReference(
            TrackingCategory.TRIPS.trackingName,
            "trips_summary"
        )

        val eventContext = LannenexEventContext(referrer, applicationSettings.domain, lannenexTracker.createContextClient())
        val event = LannenexEvent(LannenexEventType.ACTION, LannenexWishlistEvents.EVENT_NAME_CLICK, payload, eventContext, ZonedDateTime.now())

        lannenexTracker.trackEvent(event)
    }

    fun trackWishlistToExploreNavigation(destinationName: String) {
        // eventObjectId is not set, so it is left out of the JSON.
        val payload = LannenexSaveWishlistPayload(
            eventObject = MyWishlistEvents.EVENT_OBJECT,
            eventValue = WishlistExploreEvents.EVENT_VALUE_DESTINATION_DETAILS,
            eventSource = MyWishlistEvents.EVENT_SOURCE,
            destination = destinationName
        )

        val referrer = LannenexEventReference(
            TrackingCategory.TRIPS.trackingName,
            "trips_summary"
        )

        val eventContext = LannenexEventContext(referrer, applicationSettings.domain, lannenexTracker.createContextClient())
        val event = LannenexEvent(LannenexEventType.ACTION, LannenexWishlistEvents.EVENT_NAME_CLICK, payload, eventContext, ZonedDateTime.now())

        lannenexTracker.trackEvent(event)
    }

    /**
     * Three parallel whens are keyed on source. A new WishlistViewSource value needs a branch in
     * each one, or it won't compile.
     */
    fun trackWishlistViewClicked(source: WishlistViewSource) {
        val sourceObjectValue = when (source) {
            WishlistViewSource.EXPLORE -> WishlistToastSource.EXPLORE
            WishlistViewSource.FRONT_DOOR -> WishlistToastSource.FONT_DOOR
            WishlistViewSource.FLEXI_PAGE -> WishlistToastSource.FLEXI_PAGE
        }

        // The value is "view" even though the event name sent is "click".
        val payload = LannenexObjectValuePayload(WishlistToastEvents.EVENT_OBJECT, WishlistToastEvents.EVENT_VALUE, sourceObjectValue)

        val referrerReference = when (source) {
            WishlistViewSource.EXPLORE -> TrackingCategory.EXPLORE
            // Front door and flexi page both report the UNKNOWN category. Only referrerName tells
            // them apart.
            WishlistViewSource.FRONT_DOOR -> TrackingCategory.UNKNOWN
            WishlistViewSource.FLEXI_PAGE -> TrackingCategory.UNKNOWN
        }

        val referrerName = when (source) {
            WishlistViewSource.EXPLORE -> "explorer"
            WishlistViewSource.FRONT_DOOR -> "frontdoor"
            WishlistViewSource.FLEXI_PAGE -> "flexi-page"
        }

        val referrer = LannenexEventReference(
            referrerReference.trackingName,
            referrerName
        )

        val eventContext = LannenexEventContext(referrer, applicationSettings.domain, lannenexTracker.createContextClient())
        val event = LannenexEvent(LannenexEventType.ACTION, LannenexWishlistEvents.EVENT_NAME_CLICK, payload, eventContext, ZonedDateTime.now())

        lannenexTracker.trackEvent(event)
    }
}
