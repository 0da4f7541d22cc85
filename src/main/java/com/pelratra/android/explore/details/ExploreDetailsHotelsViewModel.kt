/*
 * Fills an explore bottom sheet with up to ten hotel cards for one city and opens the screens
 * those cards lead to. cityInfo is built with a callback that starts a hotel search for the
 * request it receives, and results come back through the shared search LiveData. Each update for
 * the same location is turned into adapter items on a computation thread and posted to hotelItems,
 * which also drives hotelsVisible. Tapping a card opens hotel details pinned to that hotel, while
 * the find-more button opens the full stay results; both emit their request on
 * logHotelsSearchFormCommand before the activity starts.
 */
package com.pelratra.android.explore.details

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.frontdoor.UIStaysSearchRequest
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.hotels.HotelSearchSimpleLiveData
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import com.pelratra.android.elvavo.service.SearchTimings
import com.pelratra.core.coroutines.handleException
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.trips.entry.SearchResultItem
import schedulers.SchedulersProvider
import app.explore.search.ExploreBottomSheetTracker
import java.util.UUID

class ExploreDetailsHotelsViewModel(
    app: Application,
    private val staySearchPerformanceTracker: StaySearchPerformanceTracker,
) : BaseViewModel(app) {

    /**
     * Fixed party used for every request built here: one adult, one room and no children.
     * MAX_HOTELS caps how many search results are read for the cards.
     */
    companion object {
        internal val CHILD_AGES = emptyList<String>()
        const val CHILD_COUNT = 0
        const val ROOM_COUNT = 1
        const val ADULT_COUNT = 1
        const val MAX_HOTELS = 10
    }

    private val search by inject<HotelSearchSimpleLiveData>()
    private val hotelSearchController by inject<HotelSearchService>()
    private val currencyRepository by inject<CurrencyRepository>()
    private val schedulersProvider by inject<SchedulersProvider>()
    private val lannenexExploreTracker by inject<ExploreBottomSheetTracker>()
    private val lannenexActivityInfoExtractor by inject<LannenexActivityExtractor>()

    /**
     * Read once from resources and handed unchanged to every card.
     */
    private val cardWidthPercent = app.resources.getInteger(R.integer.nearby_hotels_card_width_percentage)

    val hotelsTitleText: String = app.getString(R.string.EXPLORE_CROSS_SELL_STAYS_TITLE)
    val findMoreButtonText: String = app.getString(R.string.FRONT_DOOR_NEARBY_HOTELS_FIND_MORE_STAYS)

    val cityInfo: MutableLiveData<CityHotelsInfo> = StaysRequestLiveData {
        hotelSearchController.startSearch(it, null)
    }
    /**
     * Created as a MediatorLiveData so it can follow the shared search. onSearchUpdate casts it
     * back to MutableLiveData to set the finished list.
     */
    val hotelItems: LiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().apply { addSource(search, ::onSearchUpdate) }
    /**
     * An empty list hides the section; a list with hotels always has the leading spacer too, so it
     * is never empty by the spacer alone.
     */
    val hotelsVisible: LiveData<Boolean> = hotelItems.map { it.isNotEmpty() }

    val findMoreClickListener = View.OnClickListener(::findMoreHotels)

    /**
     * Does nothing until cityInfo holds a value. The search id is generated once, so the
     * performance tracker and the results screen get the same id.
     */
    private fun findMoreHotels(view: View) {
        val searchRequest = cityInfo.value?.toFindMoreRequest() ?: return
        hotelSearchController.idleIfNotPerformingInstasearch()

        val trackingSearchId = UUID.randomUUID()
        trackStaySearchInitiated(trackingSearchId)
        // Relies on the clicked view's context being an Activity, because both startActivity and
        // the scene transition need one.
        val activity = view.context as Activity
        val intent = Intent(activity, StaySearchResultsActivity::class.java).apply {
            putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", searchRequest)
            putExtra("PhoenixSearchResultsActivity.EXTRA_SHOW_INTERSTITIAL", true)
            putExtra("HotelSearchResultsActivity.EXTRA_TRACKING_SEARCH_ID", trackingSearchId)
        }
        val sceneTransitionBundle = PhoenixSearchResultsActivity.getSceneTransitionBundle(activity, view)
        lannenexExploreTracker.trackExploreBottomSheetHotelsClickAction(null, null)
        // The request is emitted before the results screen is started.
        logHotelsSearchFormCommand.value = searchRequest
        activity.startActivity(intent, sceneTransitionBundle)

        // Called after the start request has been made, not when the results screen appears.
        SearchTimings.markSearchStart()
    }

    private fun onSearchUpdate(currentSearch: HotelSearchResultsState?) {
        // The cast holds because cityInfo is built as StaysRequestLiveData. The shared
        // search can carry other searches, so updates for another location are ignored.
        val cityRequest = (cityInfo as StaysRequestLiveData).request
        // Skips updates until both a city request and a search state exist and their locations
        // match. For example, a search the user runs for another city on the same shared search
        // leaves these cards unchanged.
        if (cityRequest == null || currentSearch == null || currentSearch.request?.location != cityRequest.location) {
            return
        }
        // A search without its own currency code falls back to the currency the user selected.
        val currencyCode = currentSearch.currencyCode ?: currencyRepository.selectedCurrencyCode
        val isStarsProhibited = currentSearch.isStarsProhibited
        val searchId = currentSearch.searchId
        val sortingTrackingLabel = currentSearch.sort?.trackingLabel

        val hotelSelectedCallback = ::showHotelOffer

        autoDispose(
            Single.fromCallable {
                // The cap is applied before non-hotel entries are dropped. Ads therefore count
                // toward the ten, so fewer than ten cards can appear, and indices can skip:
                // results [hotel, ad, hotel] give cards with indices 0 and 2.
                currentSearch.visibleResultsWithAds.take(MAX_HOTELS).mapIndexedNotNull { index, item ->
                    item.toListItem(
                        index,
                        currencyCode,
                        isStarsProhibited,
                        searchId,
                        sortingTrackingLabel,
                        hotelSelectedCallback,
                        cityRequest,
                        cardWidthPercent,
                    )
                }
            }
                .map {
                    // The spacing item leads the list only when there are hotels to show
                    if (it.isNotEmpty()) {
                        it.toMutableList<AdapterItem>().apply {
                            // Inserting the spacer at position 0 moves each card's adapter
                            // position one past its index.
                            add(0, HotelSpaceBindingProvider())
                        }
                    } else {
                        it
                    }
                }
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe({ (hotelItems as MutableLiveData<List<AdapterItem>>).value = it }, RxUtils.rx3LogExceptions())
        )
    }

    /**
     * Returns null for any item that is not a HotelSearchResult2, so mapIndexedNotNull removes it.
     */
    private fun SearchResultItem.toListItem(
        index: Int,
        currencyCode: String,
        isStarsProhibited: Boolean,
        searchId: String?,
        sortingTrackingLabel: String?,
        hotelSelectedCallback: (view: View, result: HotelSearchResult2, index: Int) -> Unit,
        crossSellRequest: StaysSearchRequest,
        cardWidthPercent: Int,
    ): ExploreBottomSheetHotelItem? {
        return if (this is HotelSearchResult2) {
            ExploreBottomSheetHotelItem(
                index,
                getApplication(),
                this,
                ADULT_COUNT,
                currencyCode,
                isStarsProhibited,
                crossSellRequest,
                searchId,
                sortingTrackingLabel,
                cardWidthPercent,
                hotelSelectedCallback,
            )
        } else {
            null
        }
    }

    /**
     * Ignored when no city request exists. The shared-element transition is used only if the
     * tapped view has a transition name; otherwise the activity starts with no options bundle.
     */
    private fun showHotelOffer(view: View, hotelResult: HotelSearchResult2, position: Int) {
        val cityRequest = (cityInfo as StaysRequestLiveData).request ?: return
        val activity = view.context as Activity
        val searchRequest = toStaysDetailsRequest(hotelResult, cityRequest)
        val activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        val intent = HotelResultDetailsActivity.buildIndependentIntent(activity, searchRequest, false, activityInfo, false, null)
        val transitionName = ViewCompat.getTransitionName(view)
        val sceneTransitionAnimation = transitionName?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, it)
        }
        logHotelsSearchFormCommand.value = searchRequest
        activity.startActivity(intent, sceneTransitionAnimation?.toBundle())
    }

    /**
     * Keeps the city's dates, location type and location id, but names the location after the
     * hotel, shows the city as the secondary line and pins the hotel by id, with the default
     * one-adult, one-room party.
     */
    private fun toStaysDetailsRequest(
        hotelSearchResult: HotelSearchResult2,
        crossSellRequest: StaysSearchRequest,
    ): StaysSearchRequest = UIStaysSearchRequest(
        dates = crossSellRequest.dates,
        location = StaysSearchRequestLocation(
            searchFormPrimary = hotelSearchResult.name,
            displayName = hotelSearchResult.name,
            searchFormSecondary = crossSellRequest.location.displayName,
            locationType = crossSellRequest.location.locationType,
            locationID = crossSellRequest.location.locationID,
        ),
        ptc = HotelsPTCData(ADULT_COUNT, ROOM_COUNT, CHILD_COUNT, CHILD_AGES),
        pinnedResultId = hotelSearchResult.hotelId,
    )

    /**
     * One-shot event that carries each request opened from this sheet.
     */
    val logHotelsSearchFormCommand = SingleLiveEvent<StaysSearchRequest>()

    /**
     * Shared by the single listener below, so scroll tracking fires at most once for the life of
     * this view model, even if the listener is attached to more than one RecyclerView.
     */
    private var isScrolled = false

    private fun trackOnScroll() {
        lannenexExploreTracker.trackExploreBottomSheetHotelsScrollAction()
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared, and errors go to
     * handleException. Returns the launched Job.
     */
    fun trackStaySearchInitiated(trackingSearchId: UUID) = viewModelScope.launch(handleException()) {
        staySearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
    }

    val scrollListener = listOf(object : RecyclerView.OnScrollListener() {

        // Any scroll state change counts, including the first drag, and later changes are ignored
        // once the flag is set.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!isScrolled) {
                isScrolled = true
                trackOnScroll()
            }
        }
    })
}
