/*
 * Builds the explore list screen from a successful explore state and handles wishlist taps on its
 * destination cards. update runs only after onFilterChanged has armed it. It filters the results,
 * groups them by country with only the cheapest result per city, and orders countries and cities
 * by price. It then fills the top-level adapter with a disclaimer, a title row and a nested
 * horizontal card adapter per country, and a trailing spacer. A wishlist tap puts the card into
 * its loading state and calls the repository. On success, on the main scheduler, it restores the
 * card and fires the map-marker and message events. The last grouping is kept in
 * sortedExploreResults for getDestinationsForCountry until clearList empties it.
 */
package com.pelratra.android.explore.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.explore.RestrictionInfoFormatter
import com.pelratra.android.explore.model.ExploreDestination
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.explore.net.ExploreUIState
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.android.trips.wishlist.repository.WishlistRepository
import com.pelratra.android.trips.wishlist.repository.WishlistStatus
import com.pelratra.core.coroutines.handleException
import app.syrivia.SaveItemToWishlistParameters
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.explore.search.DayOfWeekFormData
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.launch
import schedulers.SchedulersProvider
import lannenex.wishlist.ExplorerSource
import lannenex.wishlist.WishlistDestinationEvent
import lannenex.wishlist.WishlistSaveType
import lannenex.wishlist.WishlistLannenexTracker
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class ExploreListViewModel(
    app: Application,
    private val disposables: CompositeDisposable,
    private val schedulersProvider: SchedulersProvider,
    val appConfig: AppConfig,
    private val resizeServlet: ImageUrlBuilder,
    private val wishlistRepository: WishlistRepository,
    private val lannenexWishlistTracker: WishlistLannenexTracker,
    private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker,
) : BaseObservableViewModel(app) {

    /**
     * Top-level list: one price disclaimer, then a title item and an ExploreDestinationsItem per
     * country, then a horizontal spacer. updateExploreDestinationState finds a country's nested
     * card adapter here by the ExploreDestinationsItem key, which is the country name.
     */
    val adapter: DefaultMutableAnyAdapter<AdapterItem> = DefaultMutableAnyAdapter<AdapterItem>()

    /**
     * Fires with the result whose wishlist state was just saved or removed, after the card has
     * been updated.
     */
    val updateMapMarkerForWishlistItem = SingleLiveEvent<ExploreResult>()

    /**
     * Carries SAVED after a successful add and REMOVED after a successful removal.
     */
    val wishlistActionMessageStateEvent = SingleLiveEvent<WishlistStatus>()

    /**
     * Set to Country when a title's see-all is clicked; onBackPressed turns it back into Anywhere.
     */
    private val _showCountryDestinationsCommand = SingleLiveEvent<ExploreDestination>()
    val showCountryDestinationsCommand: LiveData<ExploreDestination> = _showCountryDestinationsCommand

    val paddingTop = getDimensionPixelSize(R.dimen.explore_horizontal_filters_view_height)

    /**
     * Starts false, so update does nothing until onFilterChanged has been called at least once.
     */
    private var filtersHaveChanged = false
    /**
     * Pattern comes from a string resource and formats each card's depart and return dates.
     */
    private val monthDayFormatter = DateTimeFormatter.ofPattern(app.getString(R.string.WEEKDAY_COMMA_MONTH_DAY))
    private val imageWidth = getDimensionPixelSize(R.dimen.explore_list_view_destination_card_width)
    private val imageHeight = getDimensionPixelSize(R.dimen.explore_list_view_search_destination_card_height)

    /**
     * Country name to its destinations, cheapest first, in cheapest-country-first order; empty
     * until an update finishes or after clearList.
     */
    private var sortedExploreResults: Map<String, List<ExploreResult>> = emptyMap()

    /**
     * Makes one card per result in the list's order and appends a vertical spacer, so a country
     * with n results gives n + 1 items.
     */
    private fun createCountryDestinationsAdapter(
        destinations: Map.Entry<String, List<ExploreResult>>,
        state: ExploreUIState.Success,
        airportParams: FlightSearchAirportParams,
        showCovidInfo: Boolean,
        onSearchFormLogCallback: (StreamingFlightSearchRequest, DayOfWeekFormData?, Boolean) -> Unit,
    ): DefaultMutableAnyAdapter<AdapterItem> {
        val countryAdapter = DefaultMutableAnyAdapter<AdapterItem>()
        // getAndSet(false) returns true only on its first call, so only the first card gets the
        // gap_base start margin and the rest get gap_x_small.
        val atomicBoolean = AtomicBoolean(true)
        countryAdapter.addItems(
            destinations.value.map { destination ->
                val dateRangeString = app.getString(
                    com.pelratra.android.appbase.R.string.DATE_RANGE,
                    destination.departDate.format(monthDayFormatter),
                    destination.returnDate.format(monthDayFormatter)
                )
                val priceString = app.getString(
                    R.string.MM_EXPLORE_PRICE_FORMAT,
                    destination.flightInfo.priceFormatted
                )
                ExploreDestinationViewModel(
                    cardWidth = getDimensionPixelSize(R.dimen.explore_list_view_destination_card_width),
                    cardTopMargin = getDimensionPixelSize(R.dimen.gap_x_small),
                    cardStartMargin = getDimensionPixelSize(
                        if (atomicBoolean.getAndSet(false)) {
                            R.dimen.gap_base
                        } else {
                            R.dimen.gap_x_small
                        }
                    ),
                    cardEndMargin = 0,
                    destinationImageUrl = resizeServlet.getImageResizeUrl(
                        destination.city.imageUrl,
                        imageWidth,
                        imageHeight,
                        true
                    ).orEmpty(),
                    destinationName = destination.city.name,
                    dates = dateRangeString,
                    price = priceString,
                    cabinType = getString(R.string.EXPLORE_CABIN_TYPE_ECONOMY),
                    availabilityVisible = showCovidInfo && destination.restrictionInfo != null,
                    availabilityLabel = destination.restrictionInfo?.let { with(RestrictionInfoFormatter) { it.getLabel(context) } },
                    availabilityColor = destination.restrictionInfo?.let { with(RestrictionInfoFormatter) { it.getColorResId() } },
                    exploreResult = destination,
                    filterState = state.filterState,
                    airportParams = airportParams,
                    onWishlistClick = { showWishlistLoading ->
                        updateExploreDestinationState(destination, true)
                        if (showWishlistLoading) {
                            // The callback's flag picks the direction: true removes, false adds.
                            // Either way the card has just been switched to its loading icon by
                            // updateExploreDestinationState(destination, true).
                            removeDestinationFromWishlist(destination)
                        } else {
                            addDestinationToWishlist(destination)
                        }
                    },
                    onLogSearchForm = onSearchFormLogCallback,
                    onTrackSearchInitiated = { uuid -> trackSearchInitiated(uuid) }
                )
            }
        )
        // Trailing spacer after the last card.
        countryAdapter.addItem(ExploreVerticalEmptySpaceItem())
        return countryAdapter
    }

    /**
     * See-all shows only for more than one destination: a country with 1 result hides it, one with
     * 2 shows it.
     */
    private fun createTitleViewModel(destinations: Map.Entry<String, List<ExploreResult>>) = ExploreDestinationsTitleItem(
        country = destinations.key,
        destinationsCountText = getQuantityString(R.plurals.EXPLORE_DESTINATIONS, destinations.value.size),
        seeAllTextVisibility = destinations.value.size > 1,
        onSeeAllTextClicked = ::onSeeAllCountryDestinationsClicked
    )

    internal fun onSeeAllCountryDestinationsClicked(country: String) {
        // postValue hands the value to the main thread, so this works from a non-main caller.
        _showCountryDestinationsCommand.postValue(ExploreDestination.Country(country))
    }

    /**
     * Used when an add finds neither a city nor a country id, or a removal finds no encodedTripId.
     * It logs the display name and airport coordinates, then asks for the expected-error dialog.
     */
    private fun showInvalidExploreDestinationIdDialog(exploreResult: ExploreResult) {
        AppLog.errorWithExtras(message = "explore destination does not have a valid city or country id for the given coordinates") {
            addExtra("destination", exploreResult.displayName)
            addExtra("coordinates", exploreResult.airport?.coordinates)
        }
        showExpectedErrorDialogCommand.postValue(R.string.INVALID_EXPLORE_DESTINATION_ID_ERROR_MESSAGE)
    }

    // Groups the filtered results by country, keeping only the cheapest result per city.
    private fun sortExploreResults(state: ExploreUIState.Success): Map<String, List<ExploreResult>> {
        // mutableMapOf keeps insertion order, so countries start in first-seen order until the
        // final sort.
        val sortedMap = mutableMapOf<String, MutableList<ExploreResult>>()

        state.results
            .filter { state.filterState.passesFilters(it) }
            .forEach {
                val country = it.country.name
                val destinations = sortedMap[country]
                if (destinations != null) {
                    // Keeps the cheapest result per city name. Say Paris arrives at 300 and then
                    // at 250: the list is rebuilt without the old Paris and the 250 one is
                    // appended. A later Paris at 350, or one at an equal price, is dropped because
                    // existingDestination is non-null but not more expensive.
                    val existingDestination =
                        destinations.firstOrNull { city -> city.city.name == it.city.name }
                    if (existingDestination != null && it.flightInfo.price < existingDestination.flightInfo.price) {
                        val newDestinations: MutableList<ExploreResult> =
                            destinations
                                .filter { city ->
                                    city.city.name != existingDestination.city.name
                                }
                                .toMutableList()
                        // Appending puts the city at the end for now; the per-country sort below
                        // fixes its position.
                        newDestinations.add(it)
                        sortedMap[country] = newDestinations
                    } else if (existingDestination == null) {
                        destinations.add(it)
                    }
                } else {
                    sortedMap[country] = mutableListOf(it)
                }
            }

        // Orders each country's cities by ascending price; lists of size 1 are left as they are.
        sortedMap.forEach { destinations ->
            if (destinations.value.size > 1) {
                destinations.value.sortWith { o1, o2 ->
                    compareValues(o1.flightInfo.price, o2.flightInfo.price)
                }
            }
        }

        // Every list holds at least one result, so value[0] is the country's cheapest. For
        // example, France [120, 300] and Spain [90] come out Spain first. associate builds a map
        // that keeps this order.
        val result = sortedMap.entries
            .sortedWith { o1, o2 ->
                compareValues(o1.value[0].flightInfo.price, o2.value[0].flightInfo.price)
            }
            .associate { it.key to it.value }
        return result
    }

    /**
     * Tracks a user-initiated search from a card in viewModelScope; failures go to
     * handleException.
     */
    internal fun trackSearchInitiated(searchId: UUID) = viewModelScope.launch(handleException()) {
        flightSearchPerformanceTracker.trackSearchInitiated(searchId, SearchAction.USER)
    }

    /**
     * Finds the country row by country name, then the card with the same city id in its nested
     * adapter. It copies wishlistSummary onto that card's result and shows either the loading
     * spinner or the wishlist icon, never both. With no matching country row nothing is updated.
     */
    private fun updateExploreDestinationState(
        exploreResult: ExploreResult,
        showWishlistLoadingIcon: Boolean,
    ) {
        val destinationItemViewModel = adapter.getItems().filterIsInstance(ExploreDestinationsItem::class.java)
            .firstOrNull { it.key == exploreResult.country?.name }

        val viewModels = destinationItemViewModel?.adapter?.getItems()?.map { viewModel ->
            if (viewModel is ExploreDestinationViewModel && viewModel.exploreResult.city?.id == exploreResult.city?.id) {
                viewModel.exploreResult.wishlistSummary = exploreResult.wishlistSummary
                viewModel.showWishlistLoading = showWishlistLoadingIcon
                viewModel.wishlistIconVisible = !showWishlistLoadingIcon
            }
            viewModel
        }

        destinationItemViewModel?.adapter?.updateItems(viewModels.orEmpty())
    }

    /**
     * Called from the wishlist success handlers on the main scheduler, which the .value setters
     * below need. The card's loading state is cleared before the marker and message events fire.
     */
    internal fun updateUIState(
        exploreResult: ExploreResult,
        wishlistItemState: WishlistStatus
    ) {
        updateExploreDestinationState(
            exploreResult = exploreResult,
            showWishlistLoadingIcon = false
        )
        updateMapMarkerForWishlistItem.value = exploreResult
        wishlistActionMessageStateEvent.value = wishlistItemState
    }

    fun addDestinationToWishlist(exploreResult: ExploreResult) {
        // Prefers the city id and falls back to the country id; with neither, only the error
        // dialog happens, with no tracking and no request.
        val tripId = exploreResult.city?.id ?: exploreResult.country?.id ?: run {
            showInvalidExploreDestinationIdDialog(exploreResult)
            return
        }

        // Tracking runs before the request, so it is recorded whether or not the save succeeds.
        lannenexWishlistTracker.trackDestinationOnExplorerDetailsClicked(
            event = WishlistDestinationEvent(
                saveType = WishlistSaveType.SAVE,
                source = ExplorerSource.LIST_ITEM,
                locationSlug = exploreResult.city.name
            )
        )

        // On success the returned summary is stored on the result before the UI update, so the
        // card copies the new summary; errors are only logged.
        autoDispose(
            wishlistRepository.addDestinationToWishlist(SaveItemToWishlistParameters(destinationId = tripId))
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { wishlistSummary ->
                        exploreResult.wishlistSummary = wishlistSummary
                        updateUIState(
                            exploreResult = exploreResult,
                            wishlistItemState = WishlistStatus.SAVED
                        )
                    },
                    RxUtils.rx3LogExceptions()
                )
        )
    }

    /**
     * Empties both the list and the cached grouping; filtersHaveChanged is left as it is.
     */
    fun clearList() {
        adapter.updateItems(emptyList())
        sortedExploreResults = emptyMap()
    }

    /**
     * Returns the cheapest-first list for that country, or an empty list for a name not in the
     * last grouping.
     */
    fun getDestinationsForCountry(countryName: String) = sortedExploreResults[countryName] ?: emptyList()

    fun onBackPressed() {
        // Only a country drill-down is reset; any other value is left unchanged.
        if (_showCountryDestinationsCommand.value is ExploreDestination.Country) {
            _showCountryDestinationsCommand.value = ExploreDestination.Anywhere
        }
    }

    fun onFilterChanged() {
        // Arms the next update call to rebuild the list.
        filtersHaveChanged = true
    }

    fun removeDestinationFromWishlist(exploreResult: ExploreResult) {
        // Removal needs the encodedTripId from the existing wishlist summary; without it the error
        // dialog is shown and nothing is sent.
        val wishlistId = exploreResult.wishlistSummary?.encodedTripId ?: run {
            showInvalidExploreDestinationIdDialog(exploreResult)
            return
        }

        lannenexWishlistTracker.trackDestinationOnExplorerDetailsClicked(
            event = WishlistDestinationEvent(
                saveType = WishlistSaveType.UNSAVE,
                source = ExplorerSource.LIST_ITEM,
                locationSlug = exploreResult.city.name
            )
        )

        autoDispose(
            wishlistRepository.removeDestinationFromWishlist(wishlistId)
                .observeOn(schedulersProvider.main())
                .subscribe(
                    {
                        // Clearing the summary before updateUIState makes the card copy a null
                        // summary, marking it as not saved.
                        exploreResult.wishlistSummary = null
                        updateUIState(
                            exploreResult = exploreResult,
                            wishlistItemState = WishlistStatus.REMOVED
                        )
                    },
                    RxUtils.rx3LogExceptions()
                )
        )
    }

    /**
     * Rebuilds the whole list from state, then clears the flag. Until onFilterChanged is called
     * again, further calls return immediately, even with a different state.
     */
    fun update(state: ExploreUIState.Success, airportParams: FlightSearchAirportParams, showCovidInfo: Boolean, onSearchFormLogCallback: (StreamingFlightSearchRequest, DayOfWeekFormData?, Boolean) -> Unit) {
        if (!filtersHaveChanged) {
            return
        }

        // Reset before the work starts, so an update that fails still needs another
        // onFilterChanged before the next rebuild.
        filtersHaveChanged = false

        // fromCallable runs sortExploreResults when subscribed. The result is handed to the main
        // scheduler before it touches the adapter and sortedExploreResults.
        val updateList = Single.fromCallable { sortExploreResults(state) }
            .observeOn(schedulersProvider.main())
            .subscribe(
                { results ->
                    sortedExploreResults = results
                    val items = mutableListOf<AdapterItem>()

                    // The disclaimer is always the first item, even when no result passes the
                    // filters.
                    items.add(ExplorePriceDisclaimerItem())

                    // Each country adds its title row immediately followed by its card row, in the
                    // sorted country order.
                    sortedExploreResults.toMap().forEach {
                        items.add(createTitleViewModel(it))
                        items.add(ExploreDestinationsItem(it.key, createCountryDestinationsAdapter(it, state, airportParams, showCovidInfo, onSearchFormLogCallback)))
                    }
                    items.add(ExploreHorizontalEmptySpaceItem(getDimensionPixelSize(R.dimen.gap_xxxx_large)))
                    adapter.updateItems(items)
                },
                handleError()
            )

        // Kept in the injected CompositeDisposable so it can be disposed along with it.
        disposables.add(updateList)
    }
}
