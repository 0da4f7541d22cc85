/*
 * Turns a user's pick in the car, flight, package and stay search forms into a tracking event sent
 * to SearchHistoryTracker. A pick can be the current location, a history entry, a typed suggestion
 * or a popular entry. Every public tracking method first builds a fresh Bundle with
 * generateBundleWithActivityInfo for its vertical. Most then add an event-object field, and some
 * add a search form type, before one or two SmartyData values are built and passed to a tracker
 * method. generateActivityInfo returns a LannenexActivityInfo, the type that every tracking method
 * takes. No state is kept between calls other than the injected collaborators.
 */
package com.pelratra.android.frontdoor.searchforms

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.explore.search.SearchFieldType
import app.explore.search.SearchHistoryTracker
import app.explore.search.SmartyData
import app.lannenex.ComponentIdProvider
import app.lannenex.SmartyInputDataFactory
import app.lannenex.Vertical
import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.account.history.model.AccountHistoryLocation
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultDeserializer
import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory
import com.pelratra.android.elvavo.params.CarDropoffType

/**
 * The extractor is used only by generateActivityInfo, the component ID provider only when building
 * the bundle, and the input data factory only to convert flight, package and popular-stay history
 * parameters into location type and ID pairs.
 */
internal class SearchFormLannenexTracker(
    private val activityInfoExtractor: LannenexActivityExtractor,
    private val componentIdUtil: ComponentIdProvider,
    private val smartyInputConversion: SmartyInputDataFactory,
    private val tracker: SearchHistoryTracker,
) : SearchFormsLannenexTracker {

    /**
     * These constants reduce to only two SearchFieldType values: ORIGIN for car pickup, package
     * origin and flight origin, and DESTINATION for stays, car drop-off, package destination and
     * flight destination. They are chained, so changing an earlier constant also changes every
     * constant defined from it.
     */
    companion object {
        private val STAYS_EVENT_OBJECT = SearchFieldType.DESTINATION

        // Cars
        private val CARS_PICKUP_EVENT_OBJECT = SearchFieldType.ORIGIN
        private val CARS_DROP_OFF_EVENT_OBJECT = STAYS_EVENT_OBJECT

        // Packages
        private val PACKAGES_ORIGIN_EVENT_OBJECT = CARS_PICKUP_EVENT_OBJECT
        private val PACKAGES_DESTINATION_EVENT_OBJECT = CARS_DROP_OFF_EVENT_OBJECT

        // Flights
        private val FLIGHTS_ORIGIN_EVENT_OBJECT = PACKAGES_ORIGIN_EVENT_OBJECT
        private val FLIGHTS_DESTINATION_EVENT_OBJECT = PACKAGES_DESTINATION_EVENT_OBJECT
    }

    /**
     * Fills the common bundle fields. When activityInfo is null, the vertical, page type, subtype
     * and URI are stored as null. The component ID is still always taken from componentIdUtil for
     * the given vertical tag.
     */
    private fun generateBundleWithActivityInfo(activityInfo: LannenexActivityInfo?, componentIdTag: Vertical): Bundle {
        val bundle = Bundle()
        // first() throws NoSuchElementException when verticalName is non-null but no
        // TrackingCategory has that trackingName. A null verticalName skips the lookup and stores
        // null.
        val trackingCategory = activityInfo?.verticalName?.let { vertical ->
            TrackingCategory.values().first { it.trackingName == vertical }
        }
        bundle.putSerializable("LannenexIntent.EXTRA_LANNENEX_VERTICAL", trackingCategory)
        bundle.putString("LannenexIntent.EXTRA_LANNENEX_PAGE_TYPE", activityInfo?.pageType)
        bundle.putString("LannenexIntent.EXTRA_LANNENEX_SUB_PAGE_TYPE", activityInfo?.pageSubtype)
        bundle.putString("LannenexIntent.EXTRA_LANNENEX_URI", activityInfo?.uri)
        bundle.putString("LannenexIntent.EXTRA_LANNENEX_COMPONENT_ID", componentIdUtil.getComponentId(componentIdTag, false))

        return bundle
    }

    /**
     * Sends both the pickup and the drop-off location in one car history event. No event-object
     * field is added here, unlike the round-trip path. A missing pickup or drop-off gives null
     * type and ID for that side.
     */
    private fun trackOneWayCarsHistoryItemPick(historyLocation: AccountHistoryCarSearch, bundle: Bundle) {
        val smartyDataPickupLocation = SmartyData(
            text = "",
            locType = historyLocation.pickup?.location?.type,
            locId = historyLocation.pickup?.location?.id,
            isRecentSearch = true,
        )

        val smartyDataDropOffLocation = SmartyData(
            text = "",
            locType = historyLocation.dropoff?.location?.type,
            locId = historyLocation.dropoff?.location?.id,
            isRecentSearch = true,
        )

        val formType = CarDropoffType.ONEWAY.lannenexFormTypeKey
        tracker.trackCarHistoryEvent(bundle, smartyDataPickupLocation, smartyDataDropOffLocation, formType)
    }

    /**
     * Round trips send only one location, tagged as the drop-off event object.
     */
    private fun trackRoundTripCarsHistoryItemPick(
        historyLocation: AccountHistoryCarSearch,
        bundle: Bundle,
    ) {
        bundle.putSerializable(
            "LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT",
            CARS_DROP_OFF_EVENT_OBJECT
        )
        // Falls back to the pickup location when no drop-off location is recorded. For example,
        // with a null drop-off and a pickup with ID X, the event carries X. If both are missing,
        // type and ID are null.
        val correctDestinationLocation =
            historyLocation.dropoff?.location ?: historyLocation.pickup?.location

        val smartyDataDestinationLocation = SmartyData(
            text = "",
            locType = correctDestinationLocation?.type,
            locId = correctDestinationLocation?.id,
            isRecentSearch = true,
        )

        val formType = CarDropoffType.ROUNDTRIP.lannenexFormTypeKey
        tracker.trackCarHistoryEvent(bundle, smartyDataDestinationLocation, formType)
    }

    /**
     * Only IllegalArgumentException from the cast is caught. Any other exception propagates to the
     * caller.
     */
    override fun generateActivityInfo(context: Context): LannenexActivityInfo? {
        // Contexts that are not backed by an Activity yield no activity info
        val activity = try {
            ContextUtils.castContextTo(context, Activity::class.java)
        } catch (ex: IllegalArgumentException) {
            null
        }

        return activity?.let { activityInfoExtractor.extractActivityInfo(it) }
    }

    /**
     * A current-location pick has no location ID, so it is sent with type "point", a null ID and
     * isCurrentLocation set. isPickup selects between the ORIGIN and DESTINATION event objects.
     */
    override fun trackCarsAroundMePick(activityInfo: LannenexActivityInfo?, isPickup: Boolean) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.CARS)
        bundle.putSerializable(
            "LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT",
            if (isPickup) CARS_PICKUP_EVENT_OBJECT else CARS_DROP_OFF_EVENT_OBJECT
        )
        tracker.trackSmartyEvent(
            bundle, SmartyData(
                text = "",
                locType = "point",
                locId = null,
                isCurrentLocation = true
            )
        )
    }

    /**
     * Chooses the path by isOneWay. One-way entries report both ends, and round trips report a
     * single destination.
     */
    override fun trackCarsHistoryItemPick(activityInfo: LannenexActivityInfo?, historyLocation: AccountHistoryCarSearch) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.CARS)
        if (historyLocation.isOneWay) {
            trackOneWayCarsHistoryItemPick(historyLocation, bundle)
        } else {
            trackRoundTripCarsHistoryItemPick(historyLocation, bundle)
        }
    }

    /**
     * A null textInput is sent as an empty string. itemIndex becomes the SmartyData position, and
     * the type, ID and index ID are copied from the chosen suggestion.
     */
    override fun trackCarsItemPick(
        activityInfo: LannenexActivityInfo?,
        isPickup: Boolean,
        smartyLocation: SmartyResultBase,
        textInput: String?,
        isCurrentLocation: Boolean,
        itemIndex: Int?,
        isRecentLocation: Boolean,
    ) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.CARS)
        bundle.putSerializable(
            "LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT",
            if (isPickup) CARS_PICKUP_EVENT_OBJECT else CARS_DROP_OFF_EVENT_OBJECT
        )
        tracker.trackSmartyEvent(
            bundle, SmartyData(
                text = textInput.orEmpty(),
                pos = itemIndex,
                locType = smartyLocation.locationType,
                locId = smartyLocation.id,
                indexId = smartyLocation.indexId,
                isCurrentLocation = isCurrentLocation,
                isRecentLocation = isRecentLocation
            )
        )
    }

    /**
     * Only the first leg of the flight history entry is read. The search type is passed straight
     * to trackFlightHistoryEvent instead of being put in the bundle. No event-object field is set.
     */
    override fun trackFlightsHistoryItemPick(
        activityInfo: LannenexActivityInfo?,
        historyLocation: AccountHistoryFlightSearch,
        searchType: SearchTabType,
    ) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.FLIGHTS)
        // The factory result is nullable. When it is null, the matching SmartyData below gets a
        // null type and ID, but it still carries the nearby-airports flag from the leg.
        val smartyDataOrigin = smartyInputConversion.createLannenexFlightSmartyInputData(historyLocation.firstLeg.originAirportParams)
        val smartyDataDestination = smartyInputConversion.createLannenexFlightSmartyInputData(historyLocation.firstLeg.destinationAirportParams)

        val smartyInputOriginData = SmartyData(
            text = "",
            locType = smartyDataOrigin?.locationType,
            locId = smartyDataOrigin?.location,
            includeNearby = historyLocation.firstLeg.origin.isNearbyAirports,
            isRecentSearch = true,
        )

        val smartyInputDestinationData = SmartyData(
            text = "",
            locType = smartyDataDestination?.locationType,
            locId = smartyDataDestination?.location,
            includeNearby = historyLocation.firstLeg.destination.isNearbyAirports,
            isRecentSearch = true,
        )

        tracker.trackFlightHistoryEvent(bundle, smartyInputOriginData, smartyInputDestinationData, searchType.lannenexKey)
    }

    /**
     * Unlike the car and package picks, this adds the search form type key to the bundle. The
     * nearby-airports choice goes into includeNearby.
     */
    override fun trackFlightsItemPick(
        activityInfo: LannenexActivityInfo?,
        smartyLocation: SmartyResultBase,
        searchType: SearchTabType,
        isOrigin: Boolean,
        isNearbyAirportsIncluded: Boolean,
        textInput: String?,
        isCurrentLocation: Boolean,
        itemIndex: Int?,
        isRecentLocation: Boolean,
    ) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.FLIGHTS)
        bundle.putSerializable(
            "LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT",
            if (isOrigin) FLIGHTS_ORIGIN_EVENT_OBJECT else FLIGHTS_DESTINATION_EVENT_OBJECT
        )
        bundle.putString("LannenexIntent.EXTRA_LANNENEX_SEARCH_FORM_TYPE", searchType.lannenexKey)
        tracker.trackSmartyEvent(
            bundle, SmartyData(
                text = textInput.orEmpty(),
                pos = itemIndex,
                locType = smartyLocation.locationType,
                locId = smartyLocation.id,
                indexId = smartyLocation.indexId,
                includeNearby = isNearbyAirportsIncluded,
                isCurrentLocation = isCurrentLocation,
                isRecentLocation = isRecentLocation
            )
        )
    }

    /**
     * Popular airport picks are always recorded as destinations. The airport code is sent as the
     * location ID with the airport location type, and the pick is marked isPopular with no text or
     * position.
     */
    override fun trackFlightsPopularItemPick(
        activityInfo: LannenexActivityInfo?,
        airportCode: String,
        isNearbyAirportsIncluded: Boolean,
        searchType: SearchTabType,
    ) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.FLIGHTS)
        bundle.putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", FLIGHTS_DESTINATION_EVENT_OBJECT)
        bundle.putString("LannenexIntent.EXTRA_LANNENEX_SEARCH_FORM_TYPE", searchType.lannenexKey)
        tracker.trackSmartyEvent(
            bundle, SmartyData(
                text = "",
                locType = SmartyResultDeserializer.LocationType.AIRPORT.locationTypeApiKey,
                locId = airportCode,
                includeNearby = isNearbyAirportsIncluded,
                isPopular = true,
            )
        )
    }

    /**
     * Packages use the generic trackHistoryEvent. No event-object or form-type field is added.
     * Origin and destination are converted separately, and each side falls back to null type and
     * ID when its conversion returns null.
     */
    override fun trackPackagesHistoryItemPick(activityInfo: LannenexActivityInfo?, historyLocation: ApiPackageSearchHistory) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.PACKAGES)
        val smartyInputOriginFactory = smartyInputConversion.createLannenexPackageSmartyInputData(historyLocation.originParams)
        val smartyInputDestinationFactory = smartyInputConversion.createLannenexPackageSmartyInputData(historyLocation.destinationParams)

        val smartyDataOrigin = SmartyData(
            text = "",
            locType = smartyInputOriginFactory?.locationType,
            locId = smartyInputOriginFactory?.location,
            isRecentSearch = true,
        )
        val smartyDataDestination = SmartyData(
            text = "",
            locType = smartyInputDestinationFactory?.locationType,
            locId = smartyInputDestinationFactory?.location,
            isRecentSearch = true,
        )
        tracker.trackHistoryEvent(bundle, smartyDataOrigin, smartyDataDestination)
    }

    /**
     * Same shape as trackCarsItemPick, but under the PACKAGES vertical. The event object is chosen
     * from origin or destination.
     */
    override fun trackPackagesItemPick(
        activityInfo: LannenexActivityInfo?,
        isOrigin: Boolean,
        smartyLocation: SmartyResultBase,
        textInput: String?,
        isCurrentLocation: Boolean,
        itemIndex: Int?,
        isRecentLocation: Boolean,
    ) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.PACKAGES)
        bundle.putSerializable(
            "LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT",
            if (isOrigin) PACKAGES_ORIGIN_EVENT_OBJECT else PACKAGES_DESTINATION_EVENT_OBJECT
        )
        tracker.trackSmartyEvent(
            bundle, SmartyData(
                text = textInput.orEmpty(),
                pos = itemIndex,
                locType = smartyLocation.locationType,
                locId = smartyLocation.id,
                indexId = smartyLocation.indexId,
                isCurrentLocation = isCurrentLocation,
                isRecentLocation = isRecentLocation
            )
        )
    }

    /**
     * Same payload as the cars current-location pick, but under the HOTELS vertical. It always
     * uses the single stays event object.
     */
    override fun trackStaysAroundMePick(activityInfo: LannenexActivityInfo?) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.HOTELS)
        bundle.putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", STAYS_EVENT_OBJECT)
        tracker.trackSmartyEvent(
            bundle, SmartyData(
                text = "",
                locType = "point",
                locId = null,
                isCurrentLocation = true
            )
        )
    }

    /**
     * Stay history is sent through trackSmartyEvent as one location flagged isRecentSearch, rather
     * than through a dedicated history method. The type and ID come directly from the history
     * entry.
     */
    override fun trackStaysHistoryItemPick(activityInfo: LannenexActivityInfo?, historyLocation: AccountHistoryLocation) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.HOTELS)
        bundle.putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", STAYS_EVENT_OBJECT)
        tracker.trackSmartyEvent(
            bundle, SmartyData(
                text = "",
                locType = historyLocation.type,
                locId = historyLocation.id,
                isRecentSearch = true,
            )
        )
    }

    /**
     * isCurrentLocation is not passed here, so SmartyData keeps its default for that field. A null
     * textInput is sent as an empty string.
     */
    override fun trackStaysItemPick(activityInfo: LannenexActivityInfo?, smartyLocation: SmartyResultBase, textInput: String?, itemIndex: Int?, isRecentLocation: Boolean) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.HOTELS)
        bundle.putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", STAYS_EVENT_OBJECT)
        tracker.trackSmartyEvent(
            bundle, SmartyData(
                text = textInput.orEmpty(),
                pos = itemIndex,
                locType = smartyLocation.locationType,
                locId = smartyLocation.id,
                indexId = smartyLocation.indexId,
                isRecentLocation = isRecentLocation
            )
        )
    }

    override fun trackStaysPopularItemPick(activityInfo: LannenexActivityInfo?, location: StaysSearchRequestLocation) {
        val bundle = generateBundleWithActivityInfo(activityInfo, Vertical.HOTELS)
        bundle.putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", STAYS_EVENT_OBJECT)

        // Converts the stay location with a null second argument. A null result leaves the
        // location type and ID null, while the event is still sent as a popular pick.
        val staySmartyData = smartyInputConversion.createLannenexStaySmartyInputData(location, null)
        tracker.trackSmartyEvent(
            bundle, SmartyData(
                text = "",
                locType = staySmartyData?.locationType,
                locId = staySmartyData?.location,
                isPopular = true,
            )
        )
    }
}
