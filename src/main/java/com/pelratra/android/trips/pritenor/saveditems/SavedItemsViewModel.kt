/*
 * Builds the adapter items for a saved-items list from car search results and the trip's saved car
 * rentals. onSearchUpdated stores the latest car search's dates, currency, search id and
 * round-trip flag in inherited state, then maps the results and marks the ones already saved.
 * onWatchlistPriceUpdateStateReceived reads the stored pickup and dropoff dates through
 * isSameSearch, so which saved rentals it hides depends on the last search processed. Both mapping
 * methods return an empty list when there is no active trip.
 */
package com.pelratra.android.trips.pritenor.saveditems

import android.app.Application
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.model.responses.GetSavedResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.network.TripsApi
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.PriteNorViewModel
import com.pelratra.android.trips.pritenor.SearchSummary
import com.pelratra.android.trips.pritenor.mappers.VerticalSavedItemsMapper
import app.explore.search.TripDrawerTracker
import schedulers.SchedulersProvider
import java.time.ZoneOffset

/**
 * The superclass takes the trips API before the trip repository and the tracker before the config,
 * so the arguments are passed in a different order than they are received here.
 */
class SavedItemsViewModel(
    application: Application,
    tripsDetailsController: TripRepository,
    saveForLaterController: TripsApi,
    priceAlertPriceUpdateLiveData: PriceAlertsJobLiveData,
    schedulersProvider: SchedulersProvider,
    currencyRepository: CurrencyRepository,
    appConfig: AppConfig,
    lannenexTracker: TripDrawerTracker,
    loginController: LoginManager,
    itemsMapper: VerticalSavedItemsMapper,
    currentVertical: SearchVertical,
    loginChallengeLauncher: LoginChallengeLauncher,
    lockedDownApprovalHelper: LockedDownApprovalChecker,
) : PriteNorViewModel(
    application,
    saveForLaterController,
    tripsDetailsController,
    priceAlertPriceUpdateLiveData,
    schedulersProvider,
    currencyRepository,
    lannenexTracker,
    appConfig,
    loginController,
    itemsMapper,
    currentVertical,
    loginChallengeLauncher,
    lockedDownApprovalHelper,
) {

    /**
     * Replaced on each accepted car search update; logos fall back to an empty map when the poll
     * response details are missing.
     */
    private var sharingPath: String? = null
    private var logos: Map<String, String> = emptyMap()
    private var rawResults: List<CarSearchResult> = emptyList()

    /**
     * One bundle is shared by both mapping paths. The positional callback removes expired items,
     * and a saved-badge click deletes the saved event.
     */
    private val interactionBundle = PriteNorInteractions.CarItemInteractionBundle(
        { removeExpiredItems(it) },
        onSavedBadgeClicked = deleteSavedEvent,
    )

    override fun onSearchUpdated(
        searchResultBundle: SearchSummary?,
        savedResponse: GetSavedResponse?,
    ): List<AdapterItem> {
        // Only car search summaries are mapped, and only for signed-in users or when the freemium
        // saving feature is enabled; any other case yields an empty list.
        return if (searchResultBundle is SearchSummary.CarSearchSummary &&
            (loginController.isUserSignedIn || appConfig.Feature_Freemium_Saving())
        ) {
            val currentTripId = activeTripId
            if (currentTripId == null) {
                AppLog.error(message = "activeTripId is null")
                return emptyList()
            } else {
                val carRequest = searchResultBundle.request
                val searchState = searchResultBundle.searchState
                val pollResponseDetails = searchState.pollResponseDetails

                // These fields are written before mapping because isSameSearch later compares
                // saved rentals against currentStartDate and currentEndDate. A missing currency
                // code or search id is stored as an empty string.
                currentStartDate = carRequest.pickupDate
                currentEndDate = carRequest.dropoffDate
                rawResults = searchState.rawResults
                currencyCode = searchState.currencyCode.orEmpty()
                searchId = searchState.searchId.orEmpty()
                isRoundTrip = carRequest.isRoundTrip
                logos = pollResponseDetails?.agencyLogos ?: emptyMap()
                sharingPath = pollResponseDetails?.sharingPath

                // A null saved response gives an empty id list, so no result is marked as saved.
                itemsMapper.mapSearchResultItems(
                    currentTripId,
                    searchResultBundle,
                    savedResponse?.saved?.map { it.resultId } ?: emptyList(),
                    interactionBundle,
                )
            }
        } else {
            emptyList()
        }
    }

    override fun onWatchlistPriceUpdateStateReceived(
        priceUpdateState: PriceAlertPriceUpdateState?,
        tripDetails: TripDetails?,
        searchResultBundle: SearchSummary?,
    ): List<AdapterItem> {
        val currentTripId = activeTripId
        if (currentTripId == null) {
            AppLog.error(message = "activeTripId is null")
            return emptyList()
        }

        // The trip state reaches the mapper only when it is complete; a partial state is passed as
        // null.
        val priceUpdateTripState = priceUpdateState?.getTripState(currentTripId)
        val carSearchSummary = searchResultBundle as? SearchSummary.CarSearchSummary
        // Without a car summary the id list is empty, so every saved, unbooked car rental is kept.
        val rawResultIds = carSearchSummary?.searchState?.rawResultIds ?: emptyList()
        // Saved, not booked car rentals that are not part of the current search results
        val savedCarResults = tripDetails?.eventDetails
            ?.filter { it.isSavedAndNotBooked }
            ?.filterIsInstance(CarRentalDetails::class.java)
            ?.filter { saved ->
                rawResultIds.none { resultId ->
                    isSameSearch(resultId, saved)
                }
            }
            ?: emptyList()

        val savedItems = itemsMapper.mapSavedItems(
            currentTripId,
            priceUpdateTripState.takeIf { it?.isComplete == true },
            savedCarResults,
            interactionBundle,
            SearchVertical.CARS,
        )
        // The section header carries the count of filtered saved rentals and is added only when
        // the mapper returns at least one item.
        return if (savedItems.isEmpty()) emptyList() else listOf(createOtherSearchSection(savedCarResults.size)) + savedItems
    }

    /**
     * A saved rental matches only when its result id and both calendar dates are equal. Times are
     * dropped with toLocalDate, so a rental from 09:00 on the pickup day to 18:00 on the dropoff
     * day still matches. When currentEndDate is null, the end comparison is null against a value
     * and fails, so nothing matches.
     */
    private fun isSameSearch(resultId: String, carDetail: CarRentalDetails): Boolean {
        return resultId == carDetail.resultId &&
                currentStartDate.atStartOfDay(ZoneOffset.UTC) == carDetail.startTime.toLocalDate().atStartOfDay(ZoneOffset.UTC) &&
                currentEndDate?.atStartOfDay(ZoneOffset.UTC) == carDetail.endTime.toLocalDate().atStartOfDay(ZoneOffset.UTC)
    }
}
