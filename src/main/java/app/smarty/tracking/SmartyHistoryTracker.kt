/*
 * Reports a choice made in the Smarty search screen, as read from its result Intent through
 * SmartyResults, to the SearchHistoryTracker obtained from ServiceLocator. The public trackEvent
 * checks the history payloads in a fixed order: flight, hotel, car, then package. The first one
 * that is not null decides which history event is sent. Only when none is present does it send a
 * plain SmartyData built from the selected item and its flags. Every history path marks its items
 * with isRecentSearch = true, and the class keeps no state between calls.
 */
package app.smarty.tracking

import android.content.Intent
import android.os.Bundle
import app.explore.search.SearchHistoryTracker
import app.explore.search.SmartyData
import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.account.history.model.AccountHistoryLocation
import di.ServiceLocator
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory
import com.pelratra.android.elvavo.params.CarDropoffType

class SmartyHistoryTracker {

    /**
     * Only one event is sent per call, so an Intent carrying both flight and hotel history is
     * tracked as flight only. The selected item and the two popular flags are read up front but
     * are used only by the final fallback branch.
     */
    fun trackEvent(textInput: String, lannenexBundle: Bundle, resultIntent: Intent) {
        val smartyItem = SmartyResults.getSmartyItem<SmartyResultBase>(resultIntent)
        val hasPopularFlightDestinationItem = SmartyResults.hasPopularFlightDestinationItem(resultIntent)
        val hasPopularHotelDestinationItem = SmartyResults.hasPopularHotelDestinationItem(resultIntent)
        val flightSearchHistory = SmartyResults.getFlightSearchHistory(resultIntent)
        val hotelSearchHistory = SmartyResults.getHotelSearchHistory(resultIntent)
        val carSearchHistory = SmartyResults.getCarSearchHistory(resultIntent)
        val packageSearchHistory = SmartyResults.getPackageSearchHistory(resultIntent)

        if (flightSearchHistory != null) {
            trackFlightSearchHistoryEvent(textInput, lannenexBundle, flightSearchHistory)
        } else if (hotelSearchHistory != null) {
            // Hotel history is tracked as a single-location Smarty event, and a null hotel
            // location sends nothing.
            trackSearchHistoryEvent(textInput, lannenexBundle, hotelSearchHistory.location)
        } else if (carSearchHistory != null) {
            trackCarSearchHistoryEvent(textInput, lannenexBundle, carSearchHistory)
        } else if (packageSearchHistory != null) {
            trackPackageSearchHistoryEvent(textInput, lannenexBundle, packageSearchHistory)
        } else {
            // In this fallback, smartyItem may be null, which leaves locType, locId and indexId
            // null. isPopular is true when either the popular flight flag or the popular hotel
            // flag is set.
            trackEvent(lannenexBundle, SmartyData(
                    text = textInput,
                    pos = SmartyResults.getSmartyItemIndex(resultIntent),
                    locType = smartyItem?.locationType,
                    locId = smartyItem?.id,
                    indexId = smartyItem?.indexId,
                    includeNearby = SmartyResults.getIncludeNearbyAirports(resultIntent),
                    isExplore = SmartyResults.isExplore(resultIntent),
                    isPopular = hasPopularFlightDestinationItem || hasPopularHotelDestinationItem,
                    isCurrentLocation = SmartyResults.isCurrentLocation(resultIntent),
                    isRecentLocation = SmartyResults.isRecentLocation(resultIntent)
            ))
        }
    }

    /**
     * This private overload differs from the public trackEvent only by its parameter list and
     * forwards the prepared SmartyData unchanged.
     */
    private fun trackEvent(lannenexBundle: Bundle, smartyItemData: SmartyData) {
        ServiceLocator.get(SearchHistoryTracker::class.java).trackSmartyEvent(lannenexBundle, smartyItemData)
    }

    private fun trackCarSearchHistoryEvent(textInput: String, lannenexBundle: Bundle, carSearchHistory: AccountHistoryCarSearch) {
        // A car search that is not one-way goes to the round-trip path, which reports the dropoff
        // location only.
        if (!carSearchHistory.isOneWay) {
            trackRoundTripCarSearchHistory(carSearchHistory, textInput, lannenexBundle)
        } else {
            trackOneWayCarSearchHistory(carSearchHistory, textInput, lannenexBundle)
        }
    }

    /**
     * Only firstLeg is read, so any later legs are ignored. If either endpoint is null, nothing is
     * sent. The page type's googleAnalyticsKey goes with the pair as the event's type key.
     */
    private fun trackFlightSearchHistoryEvent(textInput: String, lannenexBundle: Bundle, flightSearchHistory: AccountHistoryFlightSearch) {
        val origin = flightSearchHistory.firstLeg.origin
        val destination = flightSearchHistory.firstLeg.destination
        if (origin != null && destination != null) {
            val originItem = SmartyData(text = textInput, locType = origin.type, locId = origin.id, includeNearby = origin.isNearbyAirports, isRecentSearch = true)
            val destinationItem = SmartyData(text = textInput, locType = destination.type, locId = destination.id, includeNearby = destination.isNearbyAirports, isRecentSearch = true)
            ServiceLocator.get(SearchHistoryTracker::class.java).trackFlightHistoryEvent(lannenexBundle, originItem, destinationItem,
                    flightSearchHistory.searchParamsPageType.googleAnalyticsKey)
        }
    }

    /**
     * Both pickup and dropoff must be non-null or no event is sent. Car items, unlike flight
     * items, set no includeNearby value.
     */
    private fun trackOneWayCarSearchHistory(carSearchHistory: AccountHistoryCarSearch, textInput: String, lannenexBundle: Bundle) {
        val pickup = carSearchHistory.pickup.location
        val dropoff = carSearchHistory.dropoff.location
        if (pickup != null && dropoff != null) {
            val pickupItem = SmartyData(text = textInput, locType = pickup.type, locId = pickup.id, isRecentSearch = true)
            val dropoffItem = SmartyData(text = textInput, locType = dropoff.type, locId = dropoff.id, isRecentSearch = true)

            ServiceLocator.get(SearchHistoryTracker::class.java).trackCarHistoryEvent(lannenexBundle, pickupItem, dropoffItem,
                    CarDropoffType.ONEWAY.googleAnalyticsKey)
        }
    }

    /**
     * Unlike the other history paths, this one makes no null check and builds both items directly
     * from originParams and destinationParams. It then sends them through the generic
     * trackHistoryEvent, with no type key.
     */
    private fun trackPackageSearchHistoryEvent(textInput: String, lannenexBundle: Bundle, packageSearchHistory: ApiPackageSearchHistory) {
        val originParams = packageSearchHistory.originParams
        // indexId is given as null explicitly here, while the destination item below leaves it
        // unset.
        val originItem = SmartyData(
                text = textInput,
                locType = originParams.smartyType,
                locId = originParams.id,
                indexId = null,
                includeNearby = originParams.isIncludeNearbyAirports,
                isRecentSearch = true)
        val destinationParams = packageSearchHistory.destinationParams
        val destinationItem = SmartyData(
                text = textInput,
                locType = destinationParams.destinationSmartyType,
                locId = destinationParams.destinationId,
                isRecentSearch = true)
        ServiceLocator.get(SearchHistoryTracker::class.java).trackHistoryEvent(lannenexBundle, originItem, destinationItem)
    }

    /**
     * The pickup location is never read here. The single dropoff item is sent with the ROUNDTRIP
     * key, and a null dropoff sends nothing.
     */
    private fun trackRoundTripCarSearchHistory(carSearchHistory: AccountHistoryCarSearch, textInput: String, lannenexBundle: Bundle) {
        val dropoff = carSearchHistory.dropoff.location
        if (dropoff != null) {
            val dropoffItem = SmartyData(text = textInput, locType = dropoff.type, locId = dropoff.id, isRecentSearch = true)
            ServiceLocator.get(SearchHistoryTracker::class.java).trackCarHistoryEvent(lannenexBundle, dropoffItem,
                    CarDropoffType.ROUNDTRIP.googleAnalyticsKey)
        }
    }

    /**
     * The location is nullable because the hotel history's location may be absent; in that case no
     * event is sent.
     */
    private fun trackSearchHistoryEvent(textInput: String, lannenexBundle: Bundle, location: AccountHistoryLocation?) {
        if (location != null) {
            val locationItem = SmartyData(text = textInput, locType = location.type, locId = location.id, indexId = null, isRecentSearch = true)
            ServiceLocator.get(SearchHistoryTracker::class.java).trackSmartyEvent(lannenexBundle, locationItem)
        }
    }

    /**
     * Tracks text input on its own, passing only the bundle and no selected item.
     */
    fun trackInputEvent(lannenexBundle: Bundle) {
        ServiceLocator.get(SearchHistoryTracker::class.java).trackSmartyInputEvent(lannenexBundle)
    }

}
