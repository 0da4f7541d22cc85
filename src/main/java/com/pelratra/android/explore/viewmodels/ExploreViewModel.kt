/*
 * Holds the state and event plumbing behind the explore map screen. The view reports user actions
 * through the on*, open* and hide* methods, and the view model answers with one ExploreCommand
 * each on the command event. When results need refetching, it also calls ExploreBackgroundJob,
 * gated by the isParamsUpdated, shouldFetchResults and isNewSearch flags in uiState. A baseline
 * ExploreSearchFormData must be set before logSearchForm or logHotelsSearchForm runs:
 * setLannenexSearchFormData or generateLannenexSearchFormData sets it, and each later log compares
 * a freshly built form against it. Screen parameters live in exploreState, which is pushed in
 * through updateExploreState and partly edited in place by onDatesFilterChanged.
 */
package com.pelratra.android.explore.viewmodels

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.explore.search.DateFlexibility
import app.explore.search.DayOfWeekFormData
import app.explore.search.ExactDatesFormData
import app.explore.search.ExploreBottomSheetTracker
import app.explore.search.ExploreSearchFormData
import app.explore.search.MonthRangeFormData
import app.explore.search.PropertyTheme
import app.explore.search.SearchFormDataLocation
import app.explore.search.SearchFormTracker
import app.explore.search.StopType
import app.extensions.falseIfNull
import app.navigation2.NavigationAction
import app.network.NetworkAvailability
import app.network.NetworkStatus
import com.google.android.gms.maps.model.LatLng
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.explore.ExploreOptions.DatesMode
import com.pelratra.android.explore.ExploreFilterState
import com.pelratra.android.explore.ExploreState
import com.pelratra.android.explore.ExploreOptions.StopsFilter
import com.pelratra.android.explore.model.ExploreActivityType
import com.pelratra.android.explore.model.ExplorePlace
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.explore.net.ExploreBackgroundJob
import com.pelratra.android.explore.net.ExploreTravelAdvisory
import com.pelratra.android.explore.net.ExploreUIState
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.smarty.model.SmartyResultDeserializer
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.flight.LannenexFlightSearchMapper
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import user.BooleanLiveData
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.HashSet
import java.util.UUID
import lannenex.wishlist.WishlistLannenexTracker
import lannenex.wishlist.WishlistViewSource

/**
 * View model for the explore map screen. Navigation is forwarded to navigationViewModelDelegate,
 * screen actions go out as one-shot ExploreCommand events, and search-form data is kept so Lannenex
 * events can compare each new search with the baseline.
 */
class ExploreViewModel(
    app: Application,
    networkStateManager: NetworkStatus,
    val featuresUpdateLiveData: BooleanLiveData,
    private val navigationViewModelDelegate: Navigator,
    private val flightsRequestConversion: LannenexFlightSearchMapper,
    private val lannenexSearchFormTracker: SearchFormTracker,
    private val currencyRepository: CurrencyRepository,
    private val lannenexWishlistTracker: WishlistLannenexTracker,
    private val lannenexExploreTracker: ExploreBottomSheetTracker,
    private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker,
) : BaseObservableViewModel(app), Navigator {

    /**
     * Starts with the list-view label from AppResources; nothing in this class writes to it
     * afterwards, so any toggling is left to observers.
     */
    val pageToggleButtonText = MutableLiveData<String>(getString(AppResources.StringResources.EXPLORE_LIST_VIEW))

    /**
     * Baseline form for search-form events. It stays null when no origin airport was known while
     * it was built, and in that case neither log method sends anything.
     */
    private var _originalLannenexSearchFormData: ExploreSearchFormData? = null

    /**
     * Screen flags that decide whether the network, currency and filter callbacks refetch,
     * rebroadcast or do nothing; change them only through updateUiState.
     */
    private val _uiState = MutableStateFlow(ExploreMapUiState())

    val uiState: StateFlow<ExploreMapUiState> = _uiState.asStateFlow()
    val networkStateLiveData: LiveData<NetworkAvailability> = networkStateManager.networkLiveData
    /**
     * Null until updateExploreState is called; the date, COVID-info, result and logging paths all
     * do nothing or return false while it is null.
     */
    private val _exploreState = MutableStateFlow<ExploreState?>(null)
    val exploreState: StateFlow<ExploreState?> = _exploreState.asStateFlow()

    /**
     * Navigation events come straight from the delegate, so navigateTo, navigateBack and
     * navigateToDeepLink on this class surface here.
     */
    override val navigationCommand: SingleLiveEvent<NavigationAction>
        get() = navigationViewModelDelegate.navigationCommand

    val originalLannenexSearchFormData: ExploreSearchFormData?
        get() = _originalLannenexSearchFormData

    /**
     * One-shot channel to the screen; every setter below overwrites value, so only the latest
     * command reaches an observer that is not yet active.
     */
    val command = SingleLiveEvent<ExploreCommand>()

    fun trackWishlistViewClicked(source: WishlistViewSource) {
        lannenexWishlistTracker.trackWishlistViewClicked(source)
    }

    fun trackExploreBottomSheetView(apiKey: String, airportCode: String) {
        lannenexExploreTracker.trackExploreBottomSheetView(apiKey, airportCode)
    }

    /**
     * Runs the performance tracking in viewModelScope under handleException, so it is cancelled
     * with the view model; the Job is returned to the caller.
     */
    fun trackSearchInitiated(trackingSearchId: UUID) =
        viewModelScope.launch(handleException()) {
            flightSearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
        }

    /**
     * Call once while the screen is created, before any search is logged.
     */
    fun setLannenexSearchFormData(savedInstanceState: Bundle?) {
        // A fresh start clears the background job's cached explore state and rebuilds the baseline
        // from exploreState, since no request is given; if exploreState is still null, the
        // baseline ends up null.
        if (savedInstanceState == null) {
            ExploreBackgroundJob.clearExploreState()
            generateLannenexSearchFormData(null)
        } else {
            // On restore, the baseline is read back from the bundle; the safe cast yields null
            // when the key is absent or holds another type.
            _originalLannenexSearchFormData =
                savedInstanceState.getSerializable(KEY_ORIGINAL_LANNENEX_SEARCH_FORM_DATA) as? ExploreSearchFormData
        }
    }

    fun updateExploreState(exploreState: ExploreState?) {
        _exploreState.value = exploreState
    }

    val filterState: ExploreFilterState?
        get() = exploreState.value?.filterState

    /**
     * Delegates to the current filter state; with no explore state the null from the safe call is
     * passed through falseIfNull.
     */
    fun passesFilters(result: ExploreResult?) =
        filterState?.passesFilters(result).falseIfNull()

    /**
     * Unlike duration, themes and max price, a stop change needs new results from the server, so
     * it marks params as updated rather than filtering locally.
     */
    fun onStopsFilterChanged() {
        updateUiState(isParamsUpdated = true)
        command.value = ExploreCommand.ParamsUpdatedCommand
    }

    /**
     * Duration, themes and max price are applied to results already loaded, without a new fetch.
     */
    fun onDurationFilterChanged() = updateFilterStateLocally()

    fun onThemesFilterChanged() = updateFilterStateLocally()

    fun onMaxPriceFilterChanged() = updateFilterStateLocally()

    fun onCovidSwitchChange(isSelected: Boolean) {
        command.value = ExploreCommand.OnCovidSwitchCommand(isSelected)
    }

    /**
     * Builds the new form from the flight request and the current explore state, then sends an
     * event only when the state, the baseline and the new form all exist; the second tracker
     * argument is true here and false for hotels.
     */
    fun logSearchForm(
        request: StreamingFlightSearchRequest,
        dayOfWeekTracking: DayOfWeekFormData?,
        frontDoor: Boolean,
    ) {
        val originalFormData = originalLannenexSearchFormData
        val newFormData = generateLannenexExploreSearchFormData(request, exploreState.value, dayOfWeekTracking)
        if (exploreState.value != null && originalFormData != null && newFormData != null) {
            lannenexSearchFormTracker.trackExploreSearchFormEvent(
                frontDoor,
                true,
                originalFormData,
                newFormData,
            )
        }
    }

    /**
     * Same comparison for a stays request, with frontDoor and the second flag both false and no
     * day-of-week data.
     */
    fun logHotelsSearchForm(
        request: StaysSearchRequest,
    ) {
        val originalFormData = originalLannenexSearchFormData
        val newFormData = generateLannenexExploreSearchFormData(request, exploreState.value)
        if (exploreState.value != null && originalFormData != null && newFormData != null) {
            lannenexSearchFormTracker.trackExploreSearchFormEvent(
                false,
                false,
                originalFormData,
                newFormData,
            )
        }
    }

    /**
     * LANNENEX only
     * Generate base form data which will be used to log Lannenex events as the search form is updated.
     */
    fun generateLannenexSearchFormData(request: StreamingFlightSearchRequest?) {
        // Reads the current exploreState at call time, so call it after updateExploreState when
        // the baseline should include its filters and dates.
        _originalLannenexSearchFormData = generateLannenexExploreSearchFormData(request, exploreState.value, null)
    }

    /**
     * Flight variant: origin and destination come from the request when one is given, while dates,
     * stops, themes and limits always come from the explore state.
     */
    private fun generateLannenexExploreSearchFormData(
        request: StreamingFlightSearchRequest?,
        currentExploreState: ExploreState?,
        dayOfWeekTracking: DayOfWeekFormData?,
    ): ExploreSearchFormData? {

        // Without a search origin there is no form data to log or compare with.
        val selectedAirport: FlightSearchAirportParams =
            (if (request != null) request.origin else currentExploreState?.selectedAirportParams) ?: return null

        val filterState = currentExploreState?.filterState

        // EXACT_DATES carries both dates plus the mapped departure and return flex, MONTHS carries
        // only the range, and ANYTIME or an unset mode gives no dates.
        val dates = currentExploreState?.let { state ->
            when (state.datesMode) {
                DatesMode.EXACT_DATES -> ExactDatesFormData(
                    state.selectedFirstDate,
                    state.selectedLastDate,
                    flightsRequestConversion.mapFlexDateOption(state.departureFlex),
                    flightsRequestConversion.mapFlexDateOption(state.returnFlex)
                )

                DatesMode.MONTHS -> MonthRangeFormData(
                    state.selectedFirstDate,
                    state.selectedLastDate
                )

                DatesMode.ANYTIME, null -> null
            }
        }

        // Filled as a side effect inside the stopType let below; it stays empty when there is no
        // filter state, and the set drops duplicate themes.
        val themes = HashSet<PropertyTheme>()
        // ANY maps to null, meaning no stop restriction is logged; a null filter state also gives
        // null.
        val stopType = filterState?.let {
            val type = when (it.selectedStops) {
                StopsFilter.NONSTOP -> StopType.NON_STOP
                StopsFilter.ONE_STOP -> StopType.ONE_STOP
                StopsFilter.ANY -> null
            }

            it.availableEntertainments.forEach {
                when (it) {
                    ExploreActivityType.BEACH -> themes.add(PropertyTheme.BEACH)
                    ExploreActivityType.FAMILY -> themes.add(PropertyTheme.FAMILY)
                    ExploreActivityType.GAMBLING -> themes.add(PropertyTheme.GAMBLING)
                    ExploreActivityType.GOLF -> themes.add(PropertyTheme.GOLF)
                    ExploreActivityType.NUDE -> themes.add(PropertyTheme.NUDE)
                    ExploreActivityType.ISLAND -> themes.add(PropertyTheme.ISLAND)
                    ExploreActivityType.ROMANTIC -> themes.add(PropertyTheme.ROMANTIC)
                    ExploreActivityType.SKI -> themes.add(PropertyTheme.SKI)
                }
            }
            type
        }

        val originLocation = flightsRequestConversion.createLannenexLocation(selectedAirport)
        // Destination is present only when a request with a destination is given; a baseline built
        // without a request has none.
        val destinationLocation = request?.destination?.let { flightsRequestConversion.createLannenexLocation(it) }

        // Int.MAX_VALUE means the slider is at its open end, so it is logged as no limit: a
        // maximumPrice of 500 gives 500, Int.MAX_VALUE gives null. Flight length follows the same
        // rule.
        val maxPrice = filterState?.maximumPrice?.takeIf { filterState.maximumPrice != Int.MAX_VALUE }
        val maxFlightLength = filterState?.maximumFlightLength?.takeIf { filterState.maximumFlightLength != Int.MAX_VALUE }

        return ExploreSearchFormData(
            originLocation,
            destinationLocation,
            dates,
            maxPrice,
            maxFlightLength,
            stopType,
            themes,
            dayOfWeekTracking,
        )
    }

    /**
     * Stays variant: origin is always the explore state's airport, dates come from the request as
     * exact check-in/check-out, and the destination is derived from the request's location.
     */
    private fun generateLannenexExploreSearchFormData(
        request: StaysSearchRequest?,
        currentExploreState: ExploreState?,
    ): ExploreSearchFormData? {
        val selectedAirport = currentExploreState?.selectedAirportParams
        // All three inputs are required; if any is missing, nothing is logged by
        // logHotelsSearchForm.
        if (request == null || currentExploreState == null || selectedAirport == null) {
            return null
        }

        val filterState = currentExploreState?.filterState

        val dates = request.dates
        // Stays dates have no flex option, so both sides are logged as EXACT.
        val datesFormData = ExactDatesFormData(
            dates.checkIn,
            dates.checkOut,
            DateFlexibility.EXACT,
            DateFlexibility.EXACT
        )

        val themes = HashSet<PropertyTheme>()
        val stopType = filterState?.let {
            val type = when (it.selectedStops) {
                StopsFilter.NONSTOP -> StopType.NON_STOP
                StopsFilter.ONE_STOP -> StopType.ONE_STOP
                StopsFilter.ANY -> null
            }

            it.availableEntertainments.forEach {
                when (it) {
                    ExploreActivityType.BEACH -> themes.add(PropertyTheme.BEACH)
                    ExploreActivityType.FAMILY -> themes.add(PropertyTheme.FAMILY)
                    ExploreActivityType.GAMBLING -> themes.add(PropertyTheme.GAMBLING)
                    ExploreActivityType.GOLF -> themes.add(PropertyTheme.GOLF)
                    ExploreActivityType.NUDE -> themes.add(PropertyTheme.NUDE)
                    ExploreActivityType.ISLAND -> themes.add(PropertyTheme.ISLAND)
                    ExploreActivityType.ROMANTIC -> themes.add(PropertyTheme.ROMANTIC)
                    ExploreActivityType.SKI -> themes.add(PropertyTheme.SKI)
                }
            }
            type
        }

        val destinationType: String?
        val destinationId: String?

        if (request.pinnedResultId != null) {
            destinationId = request.pinnedResultId
            destinationType = SmartyResultDeserializer.LocationType.HOTEL.locationTypeApiKey
        } else {
            // Each branch casts locationID to the subtype it expects; a locationID of any other
            // subtype throws ClassCastException here, and AIRPORT is the only branch that reads an
            // airport code.
            when (request.location.locationType) {
                LocationType.ADDRESS -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = SmartyResultDeserializer.LocationType.ADDRESS.locationTypeApiKey
                }

                LocationType.AIRPORT -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDAirport).airportCode
                    destinationType = SmartyResultDeserializer.LocationType.AIRPORT.locationTypeApiKey
                }
                LocationType.CITY -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = SmartyResultDeserializer.LocationType.CITY.locationTypeApiKey
                }
                LocationType.COUNTRY -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = SmartyResultDeserializer.LocationType.COUNTRY.locationTypeApiKey
                }
                LocationType.COORDINATES -> {
                    destinationId = ""
                    destinationType = ""
                }
                LocationType.FREE_REGION -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = SmartyResultDeserializer.LocationType.FREE_REGION.locationTypeApiKey
                }
                LocationType.SUB_REGION -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = SmartyResultDeserializer.LocationType.SUB_REGION.locationTypeApiKey
                }
                LocationType.LANDMARK -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = SmartyResultDeserializer.LocationType.LANDMARK.locationTypeApiKey
                }
                LocationType.NEIGHBORHOOD -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = SmartyResultDeserializer.LocationType.NEIGHBORHOOD.locationTypeApiKey
                }
                // Uses the literal "place" as its type key, unlike the other branches, which take
                // it from SmartyResultDeserializer.
                LocationType.PLACE_ID -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = "place"
                }
                LocationType.REGION -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = SmartyResultDeserializer.LocationType.REGION.locationTypeApiKey
                }
                // A STAY location is logged with the HOTEL type key, the same as a pinned result.
                LocationType.STAY -> {
                    destinationId = (request.location.locationID as StaysSearchRequestLocationIDSimple).id
                    destinationType = SmartyResultDeserializer.LocationType.HOTEL.locationTypeApiKey
                }
            }
        }

        // A destination is built only when both the id and the type are non-null; otherwise the
        // form has no destination.
        val destinationLocation = if (destinationId != null && destinationType != null) {
            SearchFormDataLocation(destinationId, destinationType)
        } else {
            null
        }

        val originLocation = flightsRequestConversion.createLannenexLocation(selectedAirport)

        val maxPrice = filterState?.maximumPrice?.takeIf { filterState.maximumPrice != Int.MAX_VALUE }
        val maxFlightLength = filterState?.maximumFlightLength?.takeIf { filterState.maximumFlightLength != Int.MAX_VALUE }

        // Stays searches carry no day-of-week data.
        return ExploreSearchFormData(
            originLocation,
            destinationLocation,
            datesFormData,
            maxPrice,
            maxFlightLength,
            stopType,
            themes,
            null,
        )
    }

    /**
     * Copies the five date fields into the current state object in place. Because the StateFlow
     * value is not replaced, exploreState collectors get no new emission, and only the command
     * tells the screen. The call is ignored while there is no state.
     */
    fun onDatesFilterChanged(updatedExploreState: ExploreState) {
        if (exploreState.value != null) {
            exploreState.value?.selectedFirstDate = updatedExploreState.selectedFirstDate
            exploreState.value?.selectedLastDate = updatedExploreState.selectedLastDate
            exploreState.value?.departureFlex = updatedExploreState.departureFlex
            exploreState.value?.returnFlex = updatedExploreState.returnFlex
            exploreState.value?.datesMode = updatedExploreState.datesMode
            updateUiState(isParamsUpdated = true)
            command.value = ExploreCommand.ParamsUpdatedCommand
        }
    }

    /**
     * When the network changes state then check if we need to download results.
     */
    fun onNetworkStateChanged(state: NetworkAvailability?, request: ExploreRequest?) {
        // Refetches only when the network is back and there is pending work; an unavailable or
        // null state does nothing.
        if (state == NetworkAvailability.AVAILABLE && (uiState.value.isParamsUpdated || uiState.value.shouldFetchResults)) {
            downloadResults(request)
        }
    }

    /**
     * Picks the fetch by priority: a parameter change always starts a fresh fetch. A pending fetch
     * reuses the given request if there is one and otherwise starts fresh. With neither flag, the
     * cached state is only rebroadcast.
     */
    private fun downloadResults(request: ExploreRequest?) {
        when {
            uiState.value.isParamsUpdated -> downloadNewResults()
            uiState.value.shouldFetchResults -> {
                when {
                    request != null -> ExploreBackgroundJob.fetchResults(request)
                    else -> downloadNewResults()
                }
            }
            // do not trigger new request in other cases
            else -> ExploreBackgroundJob.broadcastCurrentState()
        }
    }

    /**
     * Skipped during a new search; otherwise rebroadcasting the current state lets observers
     * reapply the changed filters to existing results.
     */
    private fun updateFilterStateLocally() {
        if (!uiState.value.isNewSearch) {
            command.value = ExploreCommand.UpdateFilterStateCommand
            ExploreBackgroundJob.broadcastCurrentState()
        }
    }

    fun openOriginDetailOverlay(origin: ExplorePlace) {
        command.value = ExploreCommand.OpenOriginDetailOverlayCommand(origin)
    }

    fun closeOriginDetailOverlay() {
        command.value = ExploreCommand.CloseOriginDetailOverlayCommand
    }

    fun onMapTouched() {
        command.value = ExploreCommand.MapTouchedCommand
    }

    fun onResultSelected() {
        command.value = ExploreCommand.ResultSelectedCommand
    }

    fun onResultOpening() {
        command.value = ExploreCommand.ResultOpeningCommand
    }

    fun hideAirportList(updatePadding: Boolean) {
        command.value = ExploreCommand.HideAirportListCommand(updatePadding)
    }

    /**
     * The COVID info command is emitted only when the current state is Success and carries a
     * travel advisory; any other state does nothing.
     */
    fun onCovidInfoClick() {
        val uiState = exploreState.value?.uiState
        if (uiState !is ExploreUIState.Success) {
            return
        }
        uiState.travelAdvisory?.let {
            command.value = ExploreCommand.OnShowCovidInfoCommand(it)
        }
    }

    fun onDatesSelected(intent: Intent) {
        command.value = ExploreCommand.OnDatesSelectedCommand(intent)
    }

    /**
     * Tells the screen first, then starts a fetch with no request argument.
     */
    fun downloadNewResults() {
        command.value = ExploreCommand.DownloadNewResultsCommand
        ExploreBackgroundJob.fetchResults()
    }

    override fun navigateBack(bundle: Bundle?) = navigationViewModelDelegate.navigateBack(bundle)

    override fun navigateToDeepLink(deepLink: Uri) = navigationViewModelDelegate.navigateToDeepLink(deepLink)

    override fun navigateTo(action: NavigationAction) = navigationViewModelDelegate.navigateTo(action)

    /**
     * Compares the currency the results were fetched in with the user's selection.
     */
    private fun hasCurrencyChanged(): Boolean = uiState.value.appliedCurrency != currencyRepository.selectedCurrencyCode

    /**
     * Example: applied "USD", selected "EUR". The applied currency becomes EUR and a fresh fetch
     * starts regardless of the flags. If the two match, the flag-driven downloadResults path runs
     * instead.
     */
    fun checkCurrency(exploreRequest: ExploreRequest?) {
        if (hasCurrencyChanged()) {
            updateUiState(appliedCurrency = currencyRepository.selectedCurrencyCode)
            downloadNewResults()
        } else {
            downloadResults(exploreRequest)
        }
    }

    /**
     * Each argument defaults to the current value, so callers name only what changes. Every field
     * is passed explicitly, so the copy writes the values read when the call began. The arguments
     * are positional, so their order must match ExploreMapUiState's constructor.
     */
    fun updateUiState(
        isResuming: Boolean = uiState.value.isResuming,
        shouldFetchResults: Boolean = uiState.value.shouldFetchResults,
        isParamsUpdated: Boolean = uiState.value.isParamsUpdated,
        mapMarkerExploreResults: Map<LatLng, ExploreResult> = uiState.value.mapMarkerExploreResults,
        isNewSearch: Boolean = uiState.value.isNewSearch,
        appliedCurrency: String = uiState.value.appliedCurrency,
    ) {
        _uiState.update {
            it.copy(
                isResuming,
                shouldFetchResults,
                isParamsUpdated,
                mapMarkerExploreResults,
                isNewSearch,
                appliedCurrency,
            )
        }
    }

    /**
     * True only for a Success state with at least one result; a null state, an empty list or any
     * other UI state gives false.
     */
    fun hasResults() =
        exploreState.value?.uiState?.takeIf { mapUIState ->
            mapUIState is ExploreUIState.Success
        }.let { mapUIState ->
            if (mapUIState is ExploreUIState.Success) {
                !mapUIState.results.isEmpty()
            } else {
                false
            }
        }

    private companion object {

        /**
         * Bundle key that setLannenexSearchFormData reads the restored baseline from.
         */
        private const val KEY_ORIGINAL_LANNENEX_SEARCH_FORM_DATA = "ExploreMap.KEY_ORIGINAL_LANNENEX_SEARCH_FORM_DATA"
    }
}
