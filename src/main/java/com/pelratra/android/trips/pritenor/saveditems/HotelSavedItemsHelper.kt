/*
 * Builds the hotel rows of a trip drawer by comparing the trip's saved hotels against the current
 * stays search. onSearchUpdated stores the search's dates, search id and currency in inherited
 * state, then marks the saved hotels that match a result. onWatchlistPriceUpdateStateReceived
 * lists the remaining saved hotels under a section header, with price-alert state once it is
 * complete. isSameSearch depends on the dates stored by the latest onSearchUpdated, so the
 * watchlist split follows the most recent search. Both paths give the mapper callbacks that open
 * the search form, the results list or a hotel's details.
 */
package com.pelratra.android.trips.pritenor.saveditems

import android.app.Application
import android.content.Context
import android.content.Intent
import app.explore.search.TripDrawerTracker
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.model.responses.GetSavedResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.network.TripsApi
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.PriteNorViewModel
import com.pelratra.android.trips.pritenor.SearchSummary
import com.pelratra.android.trips.pritenor.mappers.VerticalSavedItemsMapper
import java.time.ZoneOffset
import schedulers.SchedulersProvider

/**
 * Hotel version of PriteNorViewModel. It passes every dependency to the base class and fills in
 * the two hooks that turn search results and price-alert updates into adapter items.
 */
class HotelSavedItemsHelper(application: Application, tripsDetailsController: TripRepository, saveForLaterController: TripsApi, priceAlertPriceUpdateLiveData: PriceAlertsJobLiveData, schedulersProvider: SchedulersProvider, currencyRepository: CurrencyRepository, appConfig: AppConfig, lannenexTracker: TripDrawerTracker, loginController: LoginManager, itemsMapper: VerticalSavedItemsMapper, currentVertical: SearchVertical, loginChallengeLauncher: LoginChallengeLauncher, lockedDownApprovalHelper: LockedDownApprovalChecker) : PriteNorViewModel(application, saveForLaterController, tripsDetailsController, priceAlertPriceUpdateLiveData, schedulersProvider, currencyRepository, lannenexTracker, appConfig, loginController, itemsMapper, currentVertical, loginChallengeLauncher, lockedDownApprovalHelper) {

    /**
     * A saved hotel matches a result only if the hotel id equals the saved resultId and both
     * check-in and check-out fall on the same calendar day. Each side is reduced to midnight UTC
     * before comparing, so a saved stay starting at 15:00 on the searched check-in day still
     * matches. If currentEndDate is null, currentEnd is null and never equals the saved end, so
     * the result is false.
     */
    private fun isSameSearch(hotelResult: HotelSearchResult2, hotelDetails: HotelDetails): Boolean {
        return if (hotelResult.hotelId == hotelDetails.resultId) {
            val currentStart = currentStartDate.atStartOfDay(ZoneOffset.UTC)
            val savedStart = hotelDetails.startTime.toLocalDate().atStartOfDay(ZoneOffset.UTC)
            if (currentStart == savedStart) {
                val currentEnd = currentEndDate?.atStartOfDay(ZoneOffset.UTC)
                val savedEnd = hotelDetails.endTime.toLocalDate().atStartOfDay(ZoneOffset.UTC)
                currentEnd == savedEnd
            } else false
        } else false
    }

    private fun onRunSearchForGroup(context: Context, request: StaysSearchRequest) {
        // The tap is tracked against activeTripId before any screen opens, even when that id is
        // null.
        lannenexTracker.trackTriggerSearchFromDrawer(activeTripId)
        val intent = when {
            // If check-in is still in the future, the request can go straight to the results list.
            // Otherwise the search form opens prefilled with the same request.
            request.dates.isCheckInInTheFuture ->
                Intent(context, StaySearchResultsActivity::class.java).apply {
                    // The results screen reads the request back under this exact key, so both
                    // sides must use the same string.
                    putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", request)
                }
            else -> {
                HotelSearchFormActivity.createIntentWithRequest(context, request)
            }
        }
        context.startActivity(intent)
    }

    private fun onSearchResultClicked(context: Context, request: StaysSearchRequest, result: HotelSearchResult2, index: Int) {
        // Opens details using the searchId stored by onSearchUpdated. The index is the result's
        // position in the full result list, or -1 if no result has that hotelId.
        context.startActivity(HotelResultDetailsActivity.buildIntentForRegularSearch(context,
            request,
            result.starsProhibited,
            result,
            searchId,
            "",
            index,
            null,
            null,
            null))
    }

    /**
     * Returns an empty list unless the summary is a hotel search and the user is signed in or
     * freemium saving is on.
     */
    override fun onSearchUpdated(searchResultBundle: SearchSummary?, savedResponse: GetSavedResponse?): List<AdapterItem> {
        if (searchResultBundle is SearchSummary.HotelSearchSummary && (loginController.isUserSignedIn() || appConfig.Feature_Freemium_Saving())) {
            val tripId = activeTripId
            // Without an active trip nothing can be mapped, so the error is logged and no rows are
            // shown.
            if (tripId == null) {
                AppLog.error(message = "activeTripId is null")
                return emptyList()
            }
            val searchSummary = searchResultBundle
            val searchRequest = searchSummary.request
            val hotelSearchResults = searchSummary.allResults
            // These inherited fields are overwritten on every hotel search. isSameSearch and
            // onSearchResultClicked read them later, including from the watchlist path.
            currentStartDate = searchRequest.dates.checkIn
            currentEndDate = searchRequest.dates.checkOut
            searchId = searchSummary.searchId
            currencyCode = searchSummary.currencyCode
            val tripDetails = tripDetailsLiveData.value

            // Keeps the hid of saved-but-unbooked hotels that match at least one result. A null
            // trip or null event list gives an empty list. The mapper uses these ids to mark
            // results as saved.
            val savedHotels = tripDetails?.eventDetails
                    ?.filter { it.isSavedAndNotBooked() }
                    ?.filterIsInstance(HotelDetails::class.java)
                    ?.filter { hotel ->
                        hotelSearchResults.any { isSameSearch(it, hotel) }
                    }
                    ?.map { it.hid }
                    .orEmpty()

            return itemsMapper.mapSearchResultItems(
                    tripId,
                    searchSummary,
                    savedHotels,
                    PriteNorInteractions.HotelItemInteractionBundle(
                            removeExpiredItems,
                            this::onRunSearchForGroup,
                            { context: Context, request: StaysSearchRequest, response: HotelSearchResult2 ->
                                onSearchResultClicked(context, request, response, hotelSearchResults.indexOfFirst { it.hotelId == response.hotelId })
                            },
                            onSavedBadgeClicked = deleteSavedEvent))
        }

        // Other summary types, or a signed-out user without freemium saving, produce no rows.
        return emptyList()
    }

    override fun onWatchlistPriceUpdateStateReceived(priceUpdateState: PriceAlertPriceUpdateState?, tripDetails: TripDetails?, searchResultBundle: SearchSummary?): List<AdapterItem> {
        val tripId = activeTripId
        if (tripId == null) {
            AppLog.error(message = "activeTripId is null")
            return emptyList()
        }

        // Null when there is no price update state. Otherwise this is the state for this trip
        // only.
        val priceUpdateTripState = priceUpdateState?.getTripState(tripId)
        val searchBundle = searchResultBundle as? SearchSummary.HotelSearchSummary
        // Null when the summary is missing or not a hotel search. The filter below then treats
        // nothing as matching and keeps every saved hotel.
        val allResults = searchBundle?.allResults
        // saved hotels that are not part of the current search
        val watchlist = tripDetails?.eventDetails
                ?.filter { it.isSavedAndNotBooked() }
                ?.filterIsInstance(HotelDetails::class.java)
                ?.filterNot { hotel ->
                    allResults?.any { isSameSearch(it, hotel) } ?: false
                }

        // Price-alert state is handed on only once it is complete. Until then the mapper gets
        // null.
        val watchedItem = priceUpdateTripState?.takeIf { it.isComplete }

        // Saved items are clicked through onHotelItemClicked instead of the search-details path,
        // and they are mapped under the hotels vertical.
        val items = itemsMapper.mapSavedItems(
                tripId,
                watchedItem,
                watchlist ?: emptyList(),
                PriteNorInteractions.HotelItemInteractionBundle(
                        { removeExpiredItems(it) },
                        this::onRunSearchForGroup,
                        onSavedItemClicked = { request: StaysSearchRequest, result: HotelSearchResult2 ->
                            onHotelItemClicked(result, request)
                        },
                        onSavedBadgeClicked = deleteSavedEvent),
                SearchVertical.HOTELS
        )

        // With no mapped items the section header is also dropped. When there are items, the
        // header count is the size of the filtered watchlist, not of the mapped items.
        return if (items.isEmpty()) {
            emptyList()
        } else {
            listOf(createOtherSearchSection(watchlist?.size ?: 0)) + items
        }
    }

    companion object {

        /**
         * This builds a city-level location from a saved hotel. The place display name fills the
         * display name and both search-form lines, and cityId serves as both the location id and
         * the city id.
         */
        fun locationParamsFrom(hotelDetails: HotelDetails): StaysSearchRequestLocation {
            // The time zone comes from the saved stay's end time zone. localizedCity fills only
            // cityName.
            return StaysSearchRequestLocation(
                    displayName = hotelDetails.place.displayName,
                    searchFormPrimary = hotelDetails.place.displayName,
                    searchFormSecondary = hotelDetails.place.displayName,
                    locationType = LocationType.CITY,
                    locationID = StaysSearchRequestLocationIDSimple(hotelDetails.cityId),
                    timeZoneId = hotelDetails.endTimeZoneId,
                    cityName = hotelDetails.place.localizedCity,
                    cityIdForBuzz = hotelDetails.cityId)
        }
    }

}
