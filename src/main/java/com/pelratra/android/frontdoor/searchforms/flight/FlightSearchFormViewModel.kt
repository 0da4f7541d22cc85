/*
 * Backs the flight search form. It holds the trip fields (origin, destination, dates, flex
 * options, multicity legs, travelers, cabin, stops, fare, bags and transportation types),
 * publishes display text and visibility as LiveData or StateFlow, and sends one-shot actions and
 * view commands. updateContext seeds the state once, from storage or defaults and then from the
 * given context, and updateUI builds one leg view model per leg through the factory. The legs call
 * back into selectFlight, openDatePicker and the Smarty adapter setup, and picked places flow back
 * through updateOrigin or updateDestination into updateSearchParams. onStartSearchClick checks the
 * legs, builds a StreamingFlightSearchRequest, opens either the explore map or results, and stores
 * the submitted values.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import ui.action.UiAction
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.DoWithLocationPermissionAction
import com.pelratra.android.common.OnPermissionRequestAction
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.endDate
import com.pelratra.android.common.calendar.domain.startDate
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.asynctracking.service.EventDispatcher
import com.pelratra.android.core.location.LocationProvider
import com.pelratra.android.core.net.cache.ExpiringObservableCache
import com.pelratra.android.core.ui.tooling.widget.scrollview.ScrollChangedListener
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.model.business.Company
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.datepicker.SearchParameters
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.flights.FlightDateSelectorViewModel
import com.pelratra.android.dateselector.flights.selectedDate
import com.pelratra.android.errors.ServerErrorAction
import com.pelratra.android.explore.ExploreMapLauncher
import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.searchforms.DefaultSearchParamsHelper
import com.pelratra.android.frontdoor.searchforms.DismissType
import com.pelratra.android.frontdoor.searchforms.SearchFormServerState
import com.pelratra.android.frontdoor.searchforms.SearchFormsTextFormatter
import com.pelratra.android.frontdoor.searchforms.SmartyFactory
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorBagsBottomSheetKey
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorCabinClassBottomSheetKey
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorFareTypeBottomSheetKey
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorStopsBottomSheetKey
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTransportationTypeBottomSheetKey
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTravelersBottomSheetKey
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.FareType
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.NearbyAirportsService
import com.pelratra.android.smarty.SearchFormState
import com.pelratra.android.smarty.SmartyAdapter
import com.pelratra.android.smarty.SmartyContext
import com.pelratra.android.smarty.SmartyFieldVisibility
import com.pelratra.android.smarty.SmartyFlightIntentReader
import com.pelratra.android.smarty.SmartyIntentAction
import com.pelratra.android.smarty.SmartyKind
import com.pelratra.android.smarty.SmartyRecentLocations
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.adapter.NoResultsItem as CurrentLocationItem
import com.pelratra.android.smarty.adapter.PopularFlightDestinationEvent
import com.pelratra.android.smarty.adapter.PopularHotelDestinationEvent
import com.pelratra.android.smarty.adapter.RecentSearchesClearItem
import com.pelratra.android.smarty.adapter.SearchHistoryFooterItem as SearchHistoryClearItem
import com.pelratra.android.smarty.adapter.SmartySearchHistoryItemEvent
import com.pelratra.android.smarty.adapter.SmartyExploreItemEvent
import com.pelratra.android.smarty.adapter.SmartyListItem
import com.pelratra.android.smarty.adapter.SmartyLocationEvent
import com.pelratra.android.smarty.model.SmartyNearbyAirportsItem
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.net.FlightSearchHistoryCache
import com.pelratra.android.smarty.net.PopularDestinationsRepository
import com.pelratra.android.smarty.net.SmartyRequestHandler
import com.pelratra.android.smarty.net.po.PopularFlightDestination
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate
import com.pelratra.android.elvavo.params.AbsFlightSearchParams
import com.pelratra.android.elvavo.params.PackageSearchFormController
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler
import com.pelratra.android.elvavo.params.ptc.TravelerCountsDelegate
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker
import com.pelratra.android.tracking.lannenex.CalendarEvent
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import calendar.dates.requireValue
import app.datetime.SystemClock2
import app.trips.entry.EntryPoint
import com.pelratra.android.explore.ExploreOptions.DatesMode
import explore.DestinationCodeType
import flexdates.toFlexDateOption
import flightstate.DefaultFlightStateViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.action.BackPressAction
import app.preferences.AppPreferences
import app.frontdoor.SearchRegion
import schedulers.SchedulersProvider
import app.serverconfig.ServerSelector
import app.tracking.events.SmartyTracker
import user.resources.UserResources
import java.time.LocalDate
import java.util.UUID

/**
 * Implements SearchFormState so the Smarty adapter built below can query this form for search box
 * text, company, location config and upsell rules. Its init blocks register forever-observers on
 * shared LiveData, and onCleared removes them again.
 */
class FlightSearchFormViewModel(
    app: Application,
    private val schedulers: SchedulersProvider,
    private val loginController: LoginManager,
    private val appConfig: AppConfig,
    private val locationController: LocationProvider,
    private val popularDestinationsRepository: PopularDestinationsRepository,
    private val nearbyAirportsRepository: NearbyAirportsService,
    private val staysSearchParamsManager: ElvaVoRequestHandler,
    private val serverStaticPropertiesLiveData: DefaultFlightStateViewModel,
    private val applicationSettings: AppPreferences,
    private val serverRepository: ServerSelector,
    private val userResources: UserResources,
    private val fromStoredValuesProvider: FromStoredValuesProvider,
    private val serverConfigHandler: SearchFormServerState,
    private val i18NUtils: StringResources,

    private val flightFormTracker: FlightSearchFormTracker,
    private val buildConfigHelper: BuildConfigHelper,
    private val flightSearchHistoryController: FlightSearchHistoryCache,
    private val searchParamsStorageHandler: DefaultSearchParamsHelper,
    private val searchFormFormatter: SearchFormsTextFormatter,
    private val smartyAdapterFactory: SmartyFactory,
    private val flightSearchParamsViewModelFactory: FlightSearchFormFactory,
    private val timeProvider: SystemClock2,
    private val smartyResultIntentReader: SmartyFlightIntentReader,
    private val exploreMapLauncher: ExploreMapLauncher,
    private val asyncEventDispatchingScheduler: EventDispatcher,
    private val dispatchers: CoroutineDispatchers,
    private val stickyHeaderFactory: FrontDoorHeaderBuilder,
) : BaseViewModel(app), SearchFormState {

    /* Form state */

    private val liveFlightParams = MutableStateFlow(FlightSearchFormParams())

    // Trip fields used by one-way and round-trip forms. updateSearchParams copies them from
    // selectedFlight, and storage, requests and defaults also fill them. The dates stay null until
    // resetSearchParams, restoreSearchParams or readRequest runs, and later code dereferences them
    // with !!.
    private var origin: FlightSearchAirportParams? = null
    private var destination: FlightSearchAirportParams? = null
    private var departureDate: LocalDate? = null
    private var returnDate: LocalDate? = null
    private var departureFlex: DatePickerFlexibleDateOption? = null
    private var returnFlex: DatePickerFlexibleDateOption? = null
    // Snapshot of the multicity legs. updateSearchParams rebuilds it from flights while the page
    // is multicity, and switchToMulticity rebuilds the leg view models from it, applying entry 0
    // to the existing first leg.
    private val multicityParams = mutableListOf<MulticityFlightParams>()
    // These lateinit settings are assigned by resetSearchParams or restoreSearchParams inside
    // updateContext, and readRequest overwrites pageType, ptcParams and cabinClass. Reading any of
    // them before that throws UninitializedPropertyAccessException, so updateDividerVisibility and
    // updateBagsOptionVisibility check pageType first, because their observers can fire before
    // updateContext.
    lateinit var pageType: SearchTabType
    lateinit var ptcParams: AbstractPTCParams
    lateinit var cabinClass: CabinClassType
    lateinit var stopsFilterType: StopsFilterType
    lateinit var fareType: FareType
    // Bag counts with private setters. updateBasCount, readRequest, restoreSearchParams and the
    // stored-values lookup write them. onStartSearchClick attaches them to the request only for
    // one-way and round-trip searches, and it persists them after every search that passes
    // validation.
    var carryOnBagsCount = 0
        private set
    var checkedBagsCount = 0
        private set

    // Maps transportation type id to display name for the current selection.
    // allTransportationTypes holds the full server list. updateTransportationTypeFilter fills an
    // empty selection with every server type. When both maps are the same size,
    // getModifiedTransportTypes treats the selection as "no filter".
    var selectedTransportationTypes: HashMap<String, String> = HashMap()
        private set
    private var allTransportationTypes = HashMap<String, String>()

    /* Commands & Navigation command */

    val action = SingleLiveEvent<UiAction>()
    // One-shot view commands that add, remove or clear leg views. The SingleLiveEvent action field
    // above carries screen-level actions instead: bottom sheets, back press, search start, explore
    // map and permission requests. Leg view models post into both through the dispatchers passed
    // in createFlightViewModel.
    val command = SingleLiveEvent<FlightSearchFormCommand>()

    /* UI state */

    val travelersText = MutableLiveData<String>()
    // Re-derived on each emission of the server properties. obtainTransportationTypeText also
    // refreshes allTransportationTypes and can fill selectedTransportationTypes, so this mapping
    // has side effects on the filter state.
    val transportationTypeText: LiveData<String> = serverStaticPropertiesLiveData.map { obtainTransportationTypeText() }
    val cabinClassText = MutableLiveData<String>()
    val bagsCountText = MutableLiveData<String>()
    val stopsFilterText = MutableLiveData<String>()
    val fareTypeFilterText = MutableLiveData<String>()
    // closeIcon doubles as the mode marker. BACK means view mode and CROSS means edit mode. The
    // switch methods compare against it so that ClearFlightViewsCommand is sent only when the mode
    // actually changes.
    val closeIcon = MutableLiveData(DismissType.BACK)
    val title = MutableLiveData(getString(R.string.MAIN_SCREEN_TILE_FLIGHT_OPTION_LABEL))
    val tabsVisible = MutableLiveData(true)
    val paramsVisible = MutableLiveData(false)
    val bagsParamVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val dividerVisible = MutableLiveData(false)
    val addButtonVisible = MutableLiveData(false)
    val businessTripVisible = MutableLiveData(false)
    // Maps a null or false business mode to false, so consumers only ever see true or false.
    val businessTripEnabled: LiveData<Boolean> = userResources.businessModeLiveData.map { it == true }
    // Scroll position pushed to the view. switchToEditMode saves the live position from
    // scrollListener into savedScrollY and sets this to 0, and switchToViewMode restores the saved
    // value. A failed search also resets it to 0 so the error is in view.
    val scrollY = MutableLiveData(0)
    val livePageType = MutableLiveData<SearchTabType>()

    // Resolved once when the view model is built, so a locale change after construction does not
    // update it.
    val searchButtonTitle: String = getString(R.string.FLIGHTS_BUTTON_SEARCH_FLIGHTS)

    // combine emits only after all four sources have produced a value. livePageType, travelersText
    // and cabinClassText start empty and are first set in updateUI, so until then the flights
    // default header given to defaultStateIn is what collectors get.
    val stickyHeaderUiState: StateFlow<FrontDoorStickyHeaderUiState> = combine(
        livePageType.asFlow(),
        travelersText.asFlow(),
        cabinClassText.asFlow(),
        liveFlightParams,
        stickyHeaderFactory::buildFlight,
    ).defaultStateIn(
        stickyHeaderFactory.buildDefault(SearchVertical.FLIGHTS),
    )

    // Shows traveler parameters when the params block is visible and PTC editing is allowed. That
    // means either business mode is off or K4B PTC is allowed. Both sources below compute the same
    // rule, each reading the other's current value. onBusinessModeSwitch also writes this
    // directly, and the next emission of either source overwrites that write.
    val ptcParamsVisible: MediatorLiveData<Boolean> = MediatorLiveData()

    // Example: params visible and business mode true with K4B PTC not allowed gives false. The
    // same state with business mode false gives true.
    init {
        ptcParamsVisible.addSource(paramsVisible) { paramsVisible ->
            ptcParamsVisible.value =
                paramsVisible && (businessTripEnabled.value == false || applicationSettings.isK4BPTCAllowed)
        }
        ptcParamsVisible.addSource(businessTripEnabled) { isBusinessTripSwitchEnabled ->
            ptcParamsVisible.value =
                paramsVisible.value == true && (!isBusinessTripSwitchEnabled || applicationSettings.isK4BPTCAllowed)
        }
    }

    // All three sources call one shared recompute, so a change in params visibility, server
    // properties or the formatted text re-evaluates the whole rule.
    val transportationTypeVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(paramsVisible) { updateTransportationTypeVisibility() }
        addSource(serverStaticPropertiesLiveData) { updateTransportationTypeVisibility() }
        addSource(transportationTypeText) { updateTransportationTypeVisibility() }
    }

    private fun updateTransportationTypeVisibility() {
        // Visibility needs all four conditions: the params block is shown, the server config
        // allows the parameter, there is non-empty formatted text, and buses and trains are
        // enabled in the app settings.
        val visible = paramsVisible.value == true &&
                serverConfigHandler.canShowTransportationTypeParam() &&
                !transportationTypeText.value.isNullOrEmpty() &&
                applicationSettings.isBusesAndTrainsEnabled
        transportationTypeVisible.value = visible
    }

    // Recomputed only when paramsVisible changes; the feature flag is read at that moment.
    val fareTypeVisible: LiveData<Boolean> = paramsVisible.map { isParamsVisible -> isParamsVisible && appConfig.Feature_Flights_Refundable_Search_Filter() }

    // currentScrollY tracks the live scroll from the listener. savedScrollY keeps the position
    // from before edit mode so switchToViewMode can restore it.
    private var currentScrollY = 0
    private var savedScrollY = 0
    val scrollListener = object : ScrollChangedListener {
        override fun onScrollChanged(scrollX: Int, scrollY: Int) {
            currentScrollY = scrollY
        }
    }

    // Two autocomplete controllers. The plain flight type serves origins and multicity
    // destinations, and the with-region type serves one-way and round-trip destinations, chosen in
    // getSmartyController.
    private val flightSmartyController: SmartyRequestHandler by lazy {
        SmartyRequestHandler(SmartySearchType.FLIGHT_V2)
    }
    private val flightWithRegionSmartyController: SmartyRequestHandler by lazy {
        SmartyRequestHandler(SmartySearchType.FLIGHT_WITH_REGION_V2)
    }

    // Recent-location stores keyed by the same two search types. Origins use the plain store, and
    // destinations use the with-region store unless the page is multicity.
    private val flightRecentItemsManager: SmartyRecentLocations by lazy {
        SmartyRecentLocations(context, SmartySearchType.FLIGHT_V2)
    }
    private val flightWithRegionRecentItemsManager: SmartyRecentLocations by lazy {
        SmartyRecentLocations(context, SmartySearchType.FLIGHT_WITH_REGION_V2)
    }

    // Built lazily on first use, normally when the first leg view model is created. This form acts
    // as its config, list clicks go to onSmartyEvent, and its UI actions go straight into action.
    internal val smartyAdapter: SmartyAdapter by lazy {
        smartyAdapterFactory.create(
            context = SmartyContext(
                smartyConfig = this,
                eventDispatcher = ::onSmartyEvent,
                actionDispatcher = action::setValue,
            ),
        )
    }

    // Filled by fetchPopularHotelsDestinationsIfNeeded and handed to the adapter only when a
    // destination field is set up. Origin setup passes an empty list instead.
    internal val popularFlightsDestinations = mutableListOf<PopularFlightDestination>()

    // Created by setupAdapterForOrigin or setupAdapterForDestination. onSmartyLocationItemClicked
    // reads its checked state, so a field must be set up before a location can be picked.
    private lateinit var nearbyAirportsItem: SmartyNearbyAirportsItem

    // The leg the user is working on. updateUI, selectFlight and switchFromMulticity assign it.
    // Some callers check isInitialized first and others assume it is already set.
    internal lateinit var selectedFlight: FlightSearchLegViewModel
    // Becomes true once a destination, history entry or popular item is chosen, or when restored
    // or context state supplies one. It gates edit mode in selectFlight, the collapse path in
    // onCloseClick and the business trip switch.
    private var initialDestinationSelectionHandled = false
    // True after the user sets bags by hand in updateBasCount. It stops
    // updateBagsFromStoredValuesIfPossible from overwriting that choice, and readRequest,
    // resetSearchParams and restoreSearchParams clear it.
    private var isBagCountSelectionManual = false

    // Latest autocomplete request. It is disposed before a new query, on an empty query and when
    // an item is picked, so stale results cannot arrive after the choice.
    private var smartyDisposable: Disposable? = null

    // Leg view models in display order. Each leg's index matches its position, and deleteFlight
    // renumbers the legs after a removal to keep that true.
    val flights = mutableListOf<FlightSearchLegViewModel>()

    // Set once by updateContext, which returns early while it is non-null. clearFormContext allows
    // the next updateContext call to run again.
    private var currentFormContext: FlightSearchFormContext? = null

    // The lambdas are kept in fields so onCleared can remove exactly the instances registered with
    // observeForever.
    private val onServerPropertyObserver = { _: Boolean -> updateBagsOptionVisibility() }

    private val businessModeObserver = { _: Boolean? -> updateBusinessTripSwitch() }

    init {
        // observeForever keeps these callbacks active regardless of any lifecycle, so the removals
        // in onCleared are what stop them after this view model is cleared.
        serverStaticPropertiesLiveData.observeForever(onServerPropertyObserver)
        userResources.businessModeLiveData.observeForever(businessModeObserver)
    }

    override fun onCleared() {
        super.onCleared()
        serverStaticPropertiesLiveData.removeObserver(onServerPropertyObserver)
        userResources.businessModeLiveData.removeObserver(businessModeObserver)
    }

    /* Navigation */

    private fun switchToViewMode() {
        // Restores the full form after editing a field: tabs and params shown, divider, business
        // switch and bags recomputed, hidden legs shown again and the saved scroll position
        // applied.
        tabsVisible.value = true
        paramsVisible.value = true
        updateDividerVisibility()
        updateBusinessTripSwitch()
        updateBagsOptionVisibility()
        flights.forEach { it.showTemporarilyHidden() }
        scrollY.value = savedScrollY
        title.value = getString(R.string.MAIN_SCREEN_TILE_FLIGHT_OPTION_LABEL)
        if (closeIcon.value != DismissType.BACK) {
            closeIcon.value = DismissType.BACK
            command.value = ClearFlightViewsCommand
        }
        // pageType must already be set here. restoreSearchParams assigns it before its own call to
        // this method.
        if (pageType.isMulticity) {
            updateAddDeleteButtons()
        }
        // Guards the focus reset, because restoreSearchParams can call this before updateUI has
        // created any leg.
        if (::selectedFlight.isInitialized) {
            selectedFlight.unFocusOrigin()
            selectedFlight.unFocusDestination()
        }
    }

    private fun switchToEditMode() {
        // Saves the live scroll before jumping to the top, so switchToViewMode can return the user
        // to the same place.
        savedScrollY = currentScrollY
        scrollY.value = 0
        tabsVisible.value = false
        paramsVisible.value = false
        bagsParamVisible.value = false
        dividerVisible.value = false
        addButtonVisible.value = false
        businessTripVisible.value = false
        // Hides every leg except the selected one, so selectedFlight must be initialized before
        // edit mode is entered.
        flights.forEach { if (it.index != selectedFlight.index) it.hideTemporarily() }
        if (closeIcon.value != DismissType.CROSS) {
            closeIcon.value = DismissType.CROSS
            command.value = ClearFlightViewsCommand
        }
        // In multicity the header shows the selected leg's own title instead of the generic
        // flights label.
        if (pageType == SearchTabType.MULTICITY) {
            title.value = selectedFlight.title.value
        }
    }

    fun onCloseClick() {
        // If a field is being edited and a destination was already handled, close only collapses
        // the leg back to the form. Otherwise the tracker's form data is cleared and a back press
        // leaves the screen.
        if (selectedFlight.hasFocus() && initialDestinationSelectionHandled) {
            selectedFlight.collapse()
            switchToViewMode()
        } else {
            flightFormTracker.clearLannenexFlightSearchFormData()
            action.value = BackPressAction
        }
    }

    private fun hideErrors() {
        // Clears the form-level error flag and each leg's own error marks. Most user interactions
        // call this first.
        errorVisible.value = false
        flights.forEach { it.hideErrors() }
    }

    /* Search actions */

    fun onStartSearchClick() {
        // Every leg checks its errors against the next leg's departure date, and the last leg gets
        // null. mapIndexed visits all legs, so all errors are highlighted at once, not only the
        // first. Example: with three legs, leg 0 checks against leg 1's date, leg 1 against leg
        // 2's, and leg 2 against null.
        val errors = flights.mapIndexed { index, it ->
            val nextLegDepartureDate = flights.getOrNull(index + 1)?.departureDate
            it.highlightErrors(nextLegDepartureDate)
        }
        if (errors.any { it }) {
            errorVisible.value = true
            scrollY.value = 0
            return
        }
        val formParams = buildSearchFormParameters()
        // A form can pass the leg checks and still lack a place or date in the stored fields. The
        // search is then dropped, and only one-way and round-trip forms log the state.
        if (formParams.isUnfilledLocation() || formParams.isUnfilledDate()) {
            if (formParams.isNonMultiCity()) {
                logError()
            }
            return
        }
        val legs = formParams.buildLegs()
        // The refundable flag goes into the request and is stored below, so findFareType can
        // rebuild fareType on the next restore.
        val refundableFares = fareType == FareType.REFUNDABLE_FARES

        val flightRequest = StreamingFlightSearchRequest(
            ptcParams,
            cabinClass,
            legs,
            null,
            EntryPoint.FRONT_DOOR,
            refundableFares,
        )

        // Bag options are only sent for one-way and round-trip. Example: carry-on 1 and checked 2
        // gives includeCarryOnFee true and checkedBagsCount 2.
        if (!pageType.isMulticity) {
            flightRequest.setIncludeCarryOnFee(carryOnBagsCount > 0)
            flightRequest.setCheckedBagsCount(checkedBagsCount)
        }

        flightFormTracker.trackSearchForm(flightRequest)

        // A region destination with enough airports opens the explore map instead of a search.
        // Example: with a configured threshold of 5, a region covering 8 airports goes to explore,
        // and one covering 3 searches normally. The local val lets the null check smart-cast the
        // mutable field.
        val autocompleteDestinationAirportCount = destination?.airportCount ?: 0
        val destination = this.destination
        if (!pageType.isMulticity && destination != null && destination.isRegionOrFreeRegion() && autocompleteDestinationAirportCount >= appConfig.Feature_Mobile_Flights_Region_Split()) {
            val exploreRequest = getExploreRequest(origin, this.destination)
            action.value = ExploreMapAction(exploreRequest, exploreMapLauncher)
        } else {
            startSearch(flightRequest, getFilterSelections())
        }

        // Runs after either branch, so the stops, bags, transportation types and fare choices are
        // stored even when the explore map opens instead of a search.
        SearchParamsStorage.saveFlightSearchParamsStopsFilterType(context, stopsFilterType)
        SearchParamsStorage.saveCarryOnBagsCount(context, carryOnBagsCount)
        SearchParamsStorage.saveCheckedBagsCount(context, checkedBagsCount)
        SearchParamsStorage.saveTransportationType(context, selectedTransportationTypes)
        SearchParamsStorage.saveRefundableSearch(context, refundableFares)

        // The submitted request is passed on to the flight, car, stays and package parameter
        // stores.
        AbsFlightSearchParams.persistFlightRequest(context, flightRequest)
        AbsCarSearchParamsDelegate.onFlightRequestSubmitted(context, flightRequest, null)
        staysSearchParamsManager.onFlightsRequestSubmitted(context, flightRequest)
        PackageSearchFormController.onFlightRequestSubmitted(context, flightRequest, null)
    }

    private fun getFilterSelections(): FlightsFilterSelections? {
        // ANY stops means no stops filter. Every other type sends its serverValue.
        val stops: String? = if (stopsFilterType === StopsFilterType.ANY) {
            null
        } else {
            stopsFilterType.serverValue
        }
        val selectedTransportationTypes = getModifiedTransportTypes()
        // Returns null when neither filter applies. Example: ANY stops with every transportation
        // type selected gives null, and NONSTOP with all types gives selections with an empty type
        // set.
        return if (stops == null && selectedTransportationTypes.isNullOrEmpty()) {
            null
        } else {
            FlightsFilterSelections(
                rangedStops = stops,
                transportationTypes = selectedTransportationTypes ?: emptySet(),
            )
        }
    }

    /**
     * Provide null when all "transportation" types are selected i.e. no filter is necessary.
     */
    private fun getModifiedTransportTypes(): Set<String>? {
        // Compares counts only. If neither map has been filled, both are empty and the result is
        // null.
        val keys: Set<String> = selectedTransportationTypes.keys
        return if (allTransportationTypes.size == selectedTransportationTypes.size) null else keys
    }

    private fun startSearch(request: StreamingFlightSearchRequest, preFiltering: FlightsFilterSelections?) {
        // Offline, the user gets the server error action and nothing is tracked or started.
        if (!isDeviceOnline()) {
            action.value = ServerErrorAction()
            return
        }
        asyncEventDispatchingScheduler.dispatchEvents()
        // One random id ties the tracking event to the results page action, so both refer to the
        // same search.
        val searchId = UUID.randomUUID()
        viewModelScope.launch(handleException()) { flightFormTracker.trackNewSearchInitiated(searchId) }
        action.value = StartFlightsSearchResultPageAction(request, buildConfigHelper.isMomondo, searchId, preFiltering)
        flightFormTracker.trackSearchSubmitted(pageType, request)
    }

    private fun getExploreRequest(origin: FlightSearchAirportParams?, destination: FlightSearchAirportParams?): ExploreRequest {
        // A non-empty free region id selects FREE_REGION. Anything else, including a null
        // destination, falls back to REGION.
        val destinationCodeType = if (destination?.freeRegionId?.isNotEmpty() == true) {
            DestinationCodeType.FREE_REGION
        } else {
            DestinationCodeType.REGION
        }
        // The departure and return dates become the first and last month of the explore range,
        // with exact dates mode.
        return ExploreRequest.Builder()
            .originAirportCode(origin?.airportCode)
            .destinationCodeType(destinationCodeType)
            .destinationId(destination?.getDestinationCode())
            .firstMonth(departureDate)
            .lastMonth(returnDate)
            .datesMode(DatesMode.EXACT_DATES)
            .build()
    }

    fun openExploreItem(exploreItem: SearchRegion) {
        // Only the ANYWHERE entry fires the extra Smarty tracker event. Every entry is tracked by
        // the form tracker and opens the map centred on its coordinates.
        if (exploreItem === SearchRegion.ANYWHERE) {
            SmartyTracker.onExploreOptionSelected()
        }
        flightFormTracker.trackExploreClickedEvent(exploreItem)
        val request = ExploreRequest.Builder()
            .originAirportCode(origin?.airportCode)
            .setDestinationRegion(exploreItem.latLng)
            .firstMonth(departureDate)
            .lastMonth(returnDate)
            .build()
        action.value = ExploreMapAction(request, exploreMapLauncher)
    }

    /* Smarty */

    internal fun onSmartyEvent(event: SmartyListItem) {
        // Routes adapter list clicks. A history event is cast to AccountHistoryFlightSearch, and
        // popular hotel events are ignored on this flight form.
        when (event) {
            CurrentLocationItem -> handleCurrentLocationClicked()
            is SmartyExploreItemEvent -> openExploreItem(event.item ?: SearchRegion.ANYWHERE)
            is PopularFlightDestinationEvent -> onPopularFlightDestinationClicked(event.destination)
            is PopularHotelDestinationEvent -> Unit
            is SmartySearchHistoryItemEvent -> onSearchHistoryItemClicked(event.item as AccountHistoryFlightSearch)
            is SmartyLocationEvent -> onSmartyLocationItemClicked(
                event.smartyLocation,
                event.loggingMode,
                event.itemIndex,
                event.isRecentLocation,
            )
            RecentSearchesClearItem -> clearUsersRecentLocation()
            SearchHistoryClearItem -> clearUsersSearchHistory()
        }
    }

    // Picks the controller for the focused field. Its kind is captured to filter out result types
    // that this field cannot use.
    private fun runSmarty(query: String, isOrigin: Boolean) {
        val smartyController = getSmartyController(isOrigin)
        val smartyKind = smartyController.smartyKind
        // An empty query clears results without a request. The previous request is disposed in
        // both cases so that its late results cannot replace newer ones.
        if (query.isNotEmpty()) {
            // The business flag is read when each query starts, so a mode switch affects later
            // queries only.
            val isBusiness = serverConfigHandler.isBusiness
            smartyDisposable?.dispose()
            // Requests run on the io scheduler and deliver on main. On error, a network error is
            // shown if offline, or the results are cleared otherwise. onErrorResumeNext then
            // continues with an empty list, so the success handler runs even after a failure.
            smartyDisposable = smartyController.startRequest(query, null, isBusiness)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnError {
                    if (deviceIsOffline()) {
                        smartyAdapter.showNetworkError()
                    } else {
                        smartyAdapter.setSearchResults(null)
                    }
                }
                .onErrorResumeNext { Single.just(emptyList()) }
                .map { results -> results.filter { smartyKind.supportsSmartyResult(it) } }
                .subscribe(
                    {
                        // Each delivered result set reopens the Smarty list on the selected leg
                        // before the results are set.
                        selectedFlight.showSmarty()
                        smartyAdapter.setSearchResults(it)
                    },
                    RxUtils.rx3LogExceptions(),
                )
                .also(::addSubscription)
        } else {
            smartyDisposable?.dispose()
            smartyAdapter.setSearchResults(null)
        }
    }

    private fun getSmartyController(isOrigin: Boolean): SmartyRequestHandler {
        // Example: a round-trip destination uses the with-region controller, while a multicity
        // destination or any origin uses the plain one.
        return if (isOrigin || pageType.isMulticity) {
            flightSmartyController
        } else {
            flightWithRegionSmartyController
        }
    }

    // Handles the result of the separate Smarty screen. Missing data or an unreadable intent is
    // ignored, and any readable result marks the destination step as handled.
    fun onSmartySelected(activityResult: ActivityResult, isOrigin: Boolean) {
        val intent = activityResult.data ?: return

        val resultAction = smartyResultIntentReader.read(intent) ?: return

        initialDestinationSelectionHandled = true

        when (resultAction) {
            is SmartyIntentAction.UpdateAirport -> {
                if (isOrigin) {
                    updateOrigin(resultAction.airport, resultAction.smartyResult, false)
                } else {
                    updateDestination(resultAction.airport, resultAction.smartyResult, false)
                }
            }
            is SmartyIntentAction.SearchHistory -> {
                // The request is read without its page type so that updatePageType still sees a
                // change and converts the legs. If readRequest set pageType first, updatePageType
                // would return early.
                val request = resultAction.searchHistory.buildFlightSearchRequest()
                val tabType = request.tripType.toPageType()
                readRequest(request, readPageType = false)
                updatePageType(tabType)
            }
        }
    }

    // Destination setup shows recent locations from the store matching the page type and the
    // popular destinations, and it enables explore only for round trips.
    private fun setupAdapterForDestination(nearbyAirportsConfig: SmartyFieldVisibility) {
        nearbyAirportsItem = SmartyNearbyAirportsItem(nearbyAirportsConfig).also(smartyAdapter::setNearbyAirportsItem)
        val recentManager = if (pageType.isMulticity) flightRecentItemsManager else flightWithRegionRecentItemsManager
        smartyAdapter.setRecentSelections(recentManager.getRecentLocations())
        smartyAdapter.setPopularFlightsDestinations(popularFlightsDestinations)
        smartyAdapter.setSearchResults(null)
        smartyAdapter.setExploreOptionEnabled(pageType.isRoundTrip)
    }

    private fun setupAdapterForOrigin(nearbyAirportsConfig: SmartyFieldVisibility) {
        // Origin setup uses the plain recent store, no popular destinations and no explore option.
        nearbyAirportsItem = SmartyNearbyAirportsItem(nearbyAirportsConfig).also(smartyAdapter::setNearbyAirportsItem)
        smartyAdapter.setRecentSelections(flightRecentItemsManager.getRecentLocations())
        smartyAdapter.setPopularFlightsDestinations(listOf())
        smartyAdapter.setSearchResults(null)
        smartyAdapter.setExploreOptionEnabled(false)
    }

    private fun onSmartyLocationItemClicked(
        smartyLocation: SmartyResultBase,
        loggingMode: SmartyKind,
        itemIndex: Int? = null,
        isRecentLocation: Boolean = false,
    ) {
        // Cancels any autocomplete still running so its late results cannot replace the picked
        // item.
        smartyDisposable?.dispose()

        flightFormTracker.trackFlightsItemPick(
            smartyLocation = smartyLocation,
            pageType = pageType,
            isOrigin = selectedFlight.originHasFocus,
            isNearbyAirportsIncluded = nearbyAirportsItem.isChecked,
            textInput = selectedFlight.getTextInSearchBox(),
            loggingMode = loggingMode,
            itemIndex = itemIndex,
            isRecentLocation = isRecentLocation
        )
        // For list picks, text in the box means a search result was chosen, and an empty box means
        // a previous location was chosen.
        if (loggingMode === SmartyKind.LIST_ITEM) {
            if (hasTextInSearchBox()) {
                SmartyTracker.onSearchResultSelected()
            } else {
                SmartyTracker.onPreviousLocationSelected()
            }
        }
        // The checked state of the nearby airports item is carried into the chosen place. Focus
        // then decides whether the pick becomes the origin or the destination.
        val locationParams = FlightSearchAirportParams.Builder.buildFrom(smartyLocation)
            .withIncludeNearbyAirports(nearbyAirportsItem.isChecked)
        if (selectedFlight.originHasFocus) {
            updateOrigin(locationParams, smartyLocation, true)
        } else {
            updateDestination(locationParams, smartyLocation, true)
        }
    }

    private fun obtainTransportationTypeText(): String {
        // Refreshes the transportation maps from the server before formatting, so the text
        // reflects a selection filled with all types when none was chosen.
        updateTransportationTypeFilter()
        return searchFormFormatter.formatTransportationTypes(selectedTransportationTypes)
    }

    // LiveData.map returns a MediatorLiveData, which is a MutableLiveData, so the field can be
    // written directly outside its mapping.
    private fun updateTransportationTypeText() {
        (transportationTypeText as MutableLiveData<String?>).setValue(obtainTransportationTypeText())
    }

    private fun handleCurrentLocationClicked() {
        SmartyTracker.onCurrentLocationSelected()
        doWithLocationPermission()
    }

    fun doWithLocationPermission() {
        // The view handles the permission flow and runs fetchUsersLocation once access is
        // available. The explanation string is formatted with the brand name.
        action.value = DoWithLocationPermissionAction(
            ::fetchUsersLocation,
            i18NUtils.getString(SmartySearchType.FLIGHT_V2.permissionExplanationRes, getString(R.string.BRAND_NAME)),
        )
    }

    private fun fetchUsersLocation() {
        // The Smarty list is hidden and a spinner shown until the lookup ends. The success, error
        // and completion handlers each hide the spinner.
        selectedFlight.hideSmarty()
        selectedFlight.showProgress()
        // For each coordinate emitted, the nearby airports are fetched and the first one is picked
        // as a current-location item. An empty list is filtered out, so the stream can complete
        // with no pick, and the completion handler then shows the list again.
        val disposable = locationController.fastLocationCoordinates
            .observeOn(schedulers.io())
            .flatMapSingle { coordinate ->
                nearbyAirportsRepository.listNearbyAirports(coordinate.first, coordinate.second, false)
            }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                { closest ->
                    selectedFlight.hideProgress()
                    onSmartyLocationItemClicked(
                        SmartyResultAirport(context, closest),
                        SmartyKind.CURRENT_LOCATION,
                    )
                },
                RxUtils.rx3LogExceptions {
                    selectedFlight.hideProgress()
                    selectedFlight.showSmarty()
                },
                {
                    selectedFlight.hideProgress()
                    selectedFlight.showSmarty()
                },
            )
        disposable.autoDispose()
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Wraps the permission result with the same callback, so a granted request continues into
        // fetchUsersLocation.
        action.value = OnPermissionRequestAction(
            PermissionsRequestBundle(
                ::fetchUsersLocation,
                requestCode = requestCode,
                permissions = permissions,
                grantResults = grantResults,
            ),
        )
    }

    private fun clearUsersSearchHistory() {
        SmartyTracker.onSearchHistoryCleared()
        // Only after the server-side clear succeeds are the stored live and submitted flight
        // parameters cleared and the adapter's history emptied.
        flightSearchHistoryController.clearSearchHistory()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    SearchParamsStorage.clearFlightsParamsLiveStore(context)
                    SearchParamsStorage.clearFlightSubmittedRequestPreferences(context)
                    smartyAdapter.setPreviousSearches(listOf())
                },
                RxUtils.rx3LogExceptions(),
            )
            .autoDispose()
    }

    private fun clearUsersRecentLocation() {
        SmartyTracker.onRecentLocationCleared()
        // Clears the store that feeds the focused field. Origins use the plain store, and
        // destinations use the plain store in multicity or the with-region store otherwise.
        if (selectedFlight.originHasFocus) {
            flightRecentItemsManager.clearRecentLocations()
            smartyAdapter.setRecentSelections(flightRecentItemsManager.getRecentLocations())
        } else {
            val recentLocations = if (pageType.isMulticity) flightRecentItemsManager else flightWithRegionRecentItemsManager
            recentLocations.clearRecentLocations()
            smartyAdapter.setRecentSelections(recentLocations.getRecentLocations())
        }
    }

    // Runs on the io dispatcher, only when the feature flag is on. The origin comes from the live
    // flight store, or from the user's home airport when none is stored.
    private fun fetchPopularHotelsDestinationsIfNeeded() = viewModelScope.launch(dispatchers.io) {
        if (appConfig.Feature_Smarty_Load_Popular_Destinations()) {
            val originAirportCode = SearchParamsStorage.getFlightOrigin(context, SearchParamsStorage.StorageType.LIVE_STORE_FLIGHTS, null)?.airportCode
                ?: userResources.currentHomeAirport?.code
            popularDestinationsRepository.getSmartyPopularFlights(originAirportCode)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    { destinations ->
                        popularFlightsDestinations.clear()
                        // The shared list is refilled on main, so the next destination setup hands
                        // the adapter the new entries.
                        popularFlightsDestinations.addAll(destinations)
                    },
                    RxUtils.rx3LogExceptions(),
                )
                .autoDispose()
        }
    }

    private fun fetchSearchHistory() {
        // Loads history into the adapter and tracks success or failure. updateContext calls it
        // only for signed-in users, and onLogin calls it after sign-in.
        flightSearchHistoryController.getSearchHistory(ExpiringObservableCache())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    smartyAdapter.setPreviousSearches(it)
                    SmartyTracker.onSearchHistoryLoaded()
                },
                RxUtils.rx3LogExceptions { SmartyTracker.onSearchHistoryFailed() },
            )
            .autoDispose()
    }

    private fun onSearchHistoryItemClicked(historyItem: AccountHistoryFlightSearch) {
        // Order matters. The leg is collapsed and the request read first, then updatePageType
        // converts the legs, and finally updateUI rebuilds every leg from the new fields.
        flightFormTracker.trackFlightsHistoryItemPick(historyItem, pageType)
        initialDestinationSelectionHandled = true
        selectedFlight.collapse()
        val request = historyItem.buildFlightSearchRequest()
        readRequest(request, readPageType = false)
        val tabType = request.tripType.toPageType()
        updatePageType(tabType)
        switchToViewMode()
        updateUI(false)
    }

    private fun onPopularFlightDestinationClicked(flightDestination: PopularFlightDestination) {
        val destinationCode = flightDestination.destinationAirport
        // The nearby-airports flag of the current destination, false if there is none, is kept for
        // both tracking and the new destination.
        flightFormTracker.trackFlightsPopularItemPick(destinationCode, selectedFlight.destination?.isIncludeNearbyAirports() == true, pageType)
        initialDestinationSelectionHandled = true
        val destinationParams = flightDestination.getDestinationAirportParams(selectedFlight.destination?.isIncludeNearbyAirports() == true)
        selectedFlight.updateDestination(destinationParams)
        switchToViewMode()
        // updateSearchParams copies the new destination into the form fields and refreshes bags
        // from stored values.
        updateSearchParams()
    }

    /* Others command dispatchers */

    internal fun openDatePicker(searchParamsViewModel: FlightSearchLegViewModel, datesViewModel: FlightDateSelectorViewModel) {
        hideErrors()
        val index = searchParamsViewModel.index
        val multicity = pageType.isMulticity
        // In multicity, a later leg cannot depart before the previous leg. Example: for leg index
        // 1 whose previous leg departs on day D, the earliest selectable date is day D. Leg 0 and
        // the other page types get no minimum.
        val minSelectableDate = if (multicity && index > 0) flights.getOrNull(index - 1)?.departureDate else null

        val commandParameters = DatePickerCommandParams(
            searchParamsViewModel = searchParamsViewModel,
            dateSelectorViewModel = datesViewModel,
            passengerCount = ptcParams.total,
            cabinClass = cabinClass,
            isNonStopOnly = stopsFilterType === StopsFilterType.NONSTOP,
            isMultiCity = pageType.isMulticity,
            minSelectableDate = minSelectableDate,
        )

        // The feature flag chooses between the price calendar dialog action and the legacy date
        // selector activity command.
        if (appConfig.Feature_Flights_Calendar_Price()) {
            startPriceCalendar(commandParameters)
        } else {
            startLegacyCalendar(commandParameters)
        }
    }

    private fun startLegacyCalendar(params: DatePickerCommandParams) {
        val intent = DateSelectorActivity.getActivityIntent(context, params.dateSelectorViewModel)
        command.value = DateSelectorIntentCommand(intent)
    }

    private fun startPriceCalendar(params: DatePickerCommandParams) {
        // The price calendar gets the leg's places, traveler total, cabin, nonstop flag, multicity
        // flag and minimum date, so it can price the dates shown.
        val searchParams = SearchParameters.Flight(
            params.searchParamsViewModel.origin,
            params.searchParamsViewModel.destination,
            params.passengerCount,
            params.cabinClass,
            params.isNonStopOnly,
            params.isMultiCity,
            params.minSelectableDate,
            CalendarEvent.FLIGHT_SEARCH_FRONT_DOOR,
        )
        action.value = OpenDatePickerDialogAction(params.dateSelectorViewModel.selectedDate, searchParams)
    }

    /* UX event dispatchers */

    private fun selectFlight(flight: FlightSearchLegViewModel, switchToEditModeFlag: Boolean) {
        // Edit mode is entered only after the first destination has been handled. Before that,
        // picking a leg still hides the business switch and divider but keeps the form layout.
        hideErrors()
        selectedFlight = flight
        if (switchToEditModeFlag) {
            businessTripVisible.value = false
            dividerVisible.value = false
            if (initialDestinationSelectionHandled) {
                switchToEditMode()
            }
        }
    }

    fun onSmartyTextChange(query: String, isOrigin: Boolean) {
        appConfig.Feature_AA_Android_Client()
        // With the V3 front door embedded, typed text is ignored here.
        if (appConfig.Feature_FD_Search_V3() && currentFormContext?.isEmbedded == true) {
            return
        }
        val hasFocus = if (isOrigin) selectedFlight.originHasFocus else selectedFlight.destinationHasFocus
        // Only the field that has focus takes the text and starts autocomplete. Changes reported
        // for the other field are dropped.
        if (hasFocus) {
            if (::selectedFlight.isInitialized) {
                trackFirstInputChange(isOrigin, query)
                if (isOrigin) {
                    selectedFlight.setOriginText(query)
                } else {
                    selectedFlight.setDestinationText(query)
                }
            }
            runSmarty(query, isOrigin)
        }
    }

    private fun trackFirstInputChange(isOrigin: Boolean, query: String) {
        // Fires once per leg: the leg has not yet recorded an input change, the box was empty
        // before this change and the new query is not empty. The leg's flag then blocks repeats.
        if (
            !selectedFlight.hasInputChanged() &&
            !hasTextInSearchBox() &&
            query.isNotEmpty()
        ) {
            flightFormTracker.trackFirstInputChange(isOrigin, origin, destination)
            selectedFlight.setInputChange()
        }
    }

    // Keeps only the first leg and converts its type. The stored one-way or round-trip fields are
    // re-applied to it, so multicity edits do not carry over. The return date is kept only for
    // round trips.
    private fun switchFromMulticity(roundTripEnabled: Boolean) {
        addButtonVisible.value = false
        selectedFlight = flights.first()
        selectedFlight.updatePageType(if (roundTripEnabled) SearchTabType.ROUNDTRIP else SearchTabType.ONEWAY)

        selectedFlight.updateOrigin(origin, false)
        selectedFlight.updateDestination(destination, false)
        selectedFlight.updateDates(departureDate!!, departureFlex!!, if (roundTripEnabled) returnDate else null, if (roundTripEnabled) returnFlex else null)

        // Removes the views after the first leg. Example: with four legs this removes three views
        // starting at position 1, leaving one leg.
        command.value = RemoveFlightViewsCommand(1, flights.size - 1)
        flights.clear()
        flights.add(selectedFlight)

        if (paramsVisible.value == true) {
            // The bags visibility update is posted to the main looper, so it runs after the
            // current work finishes.
            Handler().post { bagsParamVisible.value = serverConfigHandler.canShowBagsParam() }
        }
    }

    private fun addMulticityFlight(scrollToBottom: Boolean) {
        // The new leg starts at the previous leg's destination when that destination has an
        // airport code, and departs three days after it. Example: previous leg on day D gives day
        // D plus 3. Its index equals the current leg count.
        val previousLeg = flights.last()
        val destination = previousLeg.destination?.takeIf { it.airportCode != null }
        val newLegIndex = flights.size
        val newLegDepartureDate = previousLeg.departureDate.plusDays(DEFAULT_MULTICITY_LEG_LENGTH_DAYS)
        val newLeg = createFlightViewModel(newLegIndex, false, destination, null, newLegDepartureDate, DatePickerFlexibleDateOption.EXACT, null, null, SearchTabType.MULTICITY)

        val newLastLeg = newLeg
        // The first leg is reconfigured for multicity before the new leg is appended.
        flights.firstOrNull()?.setupForMulticity()
        flights.add(newLastLeg)

        command.value = AddFlightViewsCommand(listOf(newLastLeg), false, scrollToBottom)
        updateAddDeleteButtons()
    }

    fun onAddFlightClick() {
        hideErrors()
        addMulticityFlight(true)
        FlightSearchParamsTracker.onMulticityAddLegTapped()
    }

    private fun switchToMulticity() {
        selectedFlight.updatePageType(SearchTabType.MULTICITY)
        bagsParamVisible.value = false
        // With stored multicity legs, new view models are built for legs 1 and up and their views
        // added. Entry 0 is then applied to the existing selected leg, which is put back at index
        // 0. Without stored legs, one leg is appended after the current one.
        if (multicityParams.isNotEmpty()) {
            flights.clear()

            val multicityParamsList = multicityParams
            for (i in 1 until multicityParamsList.size) {
                val params = multicityParamsList[i]
                flights.add(createFlightViewModel(i, false, params.origin, params.destination, params.departureDate, params.departureFlex, null, null, SearchTabType.MULTICITY))
            }

            command.value = AddFlightViewsCommand(flights, false, false)

            val firstParams = multicityParamsList.first()
            selectedFlight.updateOrigin(firstParams.origin)
            selectedFlight.updateDestination(firstParams.destination)
            selectedFlight.updateDates(firstParams.departureDate, firstParams.departureFlex, null, null)

            flights.add(0, selectedFlight)

            updateAddDeleteButtons()
        } else {
            addMulticityFlight(false)
        }
    }

    // Maps a tab position to a page type. An out-of-range position is logged and nothing changes.
    fun changePageTypeBy(position: Int) = when (val pageType = FlightSearchFormDefaults.defaultFlightForm.getOrNull(position)) {
        null -> AppLog.errorWithExtras(message = "Invalid position") { addExtra("position", position) }
        else -> {
            flightFormTracker.trackSearchTypeTapped(pageType)
            updatePageType(pageType)
        }
    }

    private fun updatePageType(newPageType: SearchTabType) {
        // Same-type calls do nothing. Each transition adjusts the selected leg before pageType
        // changes, because the switch helpers read the old type.
        if (newPageType == pageType) {
            return
        }
        if (newPageType.isMulticity) {
            switchToMulticity()
        } else {
            if (pageType.isMulticity) {
                switchFromMulticity(newPageType.isRoundTrip)
            } else if (pageType.isRoundTrip && newPageType.isOneWay) {
                selectedFlight.updatePageType(SearchTabType.ONEWAY)
            } else if (pageType.isOneWay && newPageType.isRoundTrip) {
                selectedFlight.updatePageType(SearchTabType.ROUNDTRIP)
                // Going from one-way to round trip re-applies the stored return date and flex,
                // which updateSearchParams keeps while the form is one-way.
                selectedFlight.updateDates(departureDate!!, departureFlex!!, returnDate, returnFlex)
            }
        }
        pageType = newPageType
        livePageType.value = pageType

        hideErrors()
        updateDividerVisibility()
        // A focused destination field is set up again, because its recent-location source and
        // explore option depend on the page type.
        if (selectedFlight.destinationHasFocus) {
            selectedFlight.updateAdapterForDestination()
        }
        updateBagsFromStoredValuesIfPossible()
    }

    private fun updateAddDeleteButtons() {
        // Example: two legs disables delete on every leg and keeps add visible. Three legs enables
        // delete. Six legs hides add.
        if (flights.size > MULTICITY_MIN_FLIGHTS) {
            flights.forEach { it.enableDeleteButton() }
        } else {
            flights.forEach { it.disableDeleteButton() }
        }
        addButtonVisible.value = flights.size < MULTICITY_MAX_FLIGHTS
    }

    fun updateBusinessTripSwitch() {
        val isAllowed: Boolean
        appConfig.Feature_AA_Android_Client()
        // Under V3 the switch ignores field focus. Otherwise it also stays hidden while a field is
        // being edited. Both paths require a selected leg, business mode support, the toggle flag
        // and a handled destination.
        if (appConfig.Feature_FD_Search_V3()) {
            businessTripVisible.value =
                ::selectedFlight.isInitialized && applicationSettings.isBusinessModeSupported && appConfig.Feature_Show_Business_Trip_Toggle() && initialDestinationSelectionHandled
        } else {
            isAllowed = ::selectedFlight.isInitialized &&
                    !selectedFlight.hasFocus() &&
                    applicationSettings.isBusinessModeSupported &&
                    appConfig.Feature_Show_Business_Trip_Toggle() &&
                    initialDestinationSelectionHandled

            businessTripVisible.value = isAllowed
        }
        updateDividerVisibility()
    }

    fun onBusinessTripSwitcherCheckedChanged(isChecked: Boolean) {
        // The server mode switch runs first. onBusinessModeSwitch applies the form changes on main
        // only after it succeeds, and errors are only logged.
        val serverSwitchCall = if (isChecked) {
            serverRepository.switchToBusinessMode()
        } else {
            serverRepository.switchToPersonalMode()
        }
        serverSwitchCall
            .observeOn(schedulers.main())
            .subscribe(
                { onBusinessModeSwitch(isChecked) },
                RxUtils.rx3LogExceptions(),
            )
            .autoDispose()
    }

    private fun onBusinessModeSwitch(isChecked: Boolean) {
        // Entering business mode without K4B PTC permission forces a single adult, hides the
        // traveler parameter and saves those defaults. Leaving business mode shows it again.
        if (isChecked) {
            if (!applicationSettings.isK4BPTCAllowed) {
                ptcParamsVisible.value = false
                ptcParams = PTCParams.singleAdult()
                updateTravelersText()
                searchParamsStorageHandler.saveDefaultPtcParamsForK4B()
            }
        } else {
            ptcParamsVisible.value = true
        }
    }

    private fun updateSearchParams(forceReturnDateUpdate: Boolean = false) {
        hideErrors()

        // In multicity the legs are snapshotted into multicityParams. Otherwise the selected leg
        // is copied into the single-trip fields and the header flow.
        if (pageType.isMulticity) {
            multicityParams.clear()
            multicityParams.addAll(flights.map { it.toMulticityLeg() })
        } else {
            origin = selectedFlight.origin
            destination = selectedFlight.destination
            departureDate = selectedFlight.departureDate
            departureFlex = selectedFlight.departureFlex
            // The return date is copied only for round trips or when forced. A one-way edit
            // therefore keeps the previous return date for a later switch back to round trip.
            if (selectedFlight.pageType.isRoundTrip || forceReturnDateUpdate) {
                returnDate = selectedFlight.returnDate
                returnFlex = selectedFlight.returnFlex
            }
            updateFlightSearchFromParams()
        }

        updateBagsFromStoredValuesIfPossible()
    }

    private fun updateFlightSearchFromParams() {
        // Pushes a new value into the flow that feeds the sticky header.
        liveFlightParams.value = FlightSearchFormParams(
            origin,
            destination,
            departureDate,
            returnDate,
        )
    }

    fun onTravelerCountsUpdated(travelerCounts: TravelerCountsDelegate) {
        val updatedTravelersParams = travelerCounts.buildPtcParams()
        updatePtcParams(updatedTravelersParams)
        // Lap infants trigger an informational action about total prices.
        if (updatedTravelersParams.lapInfantsCount > 0) {
            action.value = PtcTotalPriceInfantsAction
        }
    }

    private fun updatePtcParams(ptcParams: AbstractPTCParams) {
        // Goes through initPtcParams so the business and student rules apply to user input as
        // well.
        initPtcParams(ptcParams)
        updateTravelersText()
    }

    private fun updateTravelersText() {
        travelersText.value = searchFormFormatter.formatTravelers(ptcParams.total)
    }

    fun updateCabinClass(cabinClass: CabinClassType) {
        this.cabinClass = cabinClass
        updateCabinClassText()
    }

    fun updateStopsFilter(stopsFilterType: StopsFilterType) {
        this.stopsFilterType = stopsFilterType
        updateStopsFilterText()
    }

    fun updateFareTypeFilter(fareType: FareType) {
        this.fareType = fareType
        updateFareTypeFilterText()
    }

    fun updateSelectedTransportationTypeFilter(transportationTypeList: HashMap<String, String>) {
        selectedTransportationTypes = transportationTypeList
        updateTransportationTypeText()
    }

    // Marks the counts as a manual choice, so later stored-value lookups leave them unchanged
    // until the form is reset, restored or reads a request.
    fun updateBasCount(carryOnBagsCount: Int, checkedBagsCount: Int) {
        this.carryOnBagsCount = carryOnBagsCount
        this.checkedBagsCount = checkedBagsCount
        isBagCountSelectionManual = true
        updateBagsCountText()
    }

    private fun updateCabinClassText() {
        cabinClassText.value = searchFormFormatter.formatCabinClass(cabinClass)
    }

    private fun updateStopsFilterText() {
        stopsFilterText.value = searchFormFormatter.formatStops(stopsFilterType)
    }

    private fun updateFareTypeFilterText() {
        fareTypeFilterText.value = searchFormFormatter.formatFareType(fareType)
    }

    private fun updateTransportationTypeFilter() {
        // An empty server list leaves both maps unchanged. Otherwise the full list is replaced,
        // and an empty selection becomes every type.
        val allFilters = serverConfigHandler.transportationTypes
        if (!allFilters.isEmpty()) {
            allTransportationTypes = HashMap(allFilters)
            if (selectedTransportationTypes.isEmpty()) {
                selectedTransportationTypes = HashMap(allFilters)
            }
        }
    }

    // Each parameter click clears errors, opens its bottom sheet through action and tracks the tap
    // with the current page type.
    fun onBagsClick() {
        hideErrors()
        action.value = FrontDoorBagsBottomSheetKey
        FlightSearchParamsTracker.onIncludedBagsOptionTapped(pageType)
    }

    fun onTravelersClick() {
        hideErrors()
        action.value = FrontDoorTravelersBottomSheetKey
        FlightSearchParamsTracker.onTravelersOptionTapped(pageType)
    }

    fun onCabinClick() {
        hideErrors()
        action.value = FrontDoorCabinClassBottomSheetKey
        FlightSearchParamsTracker.onCabinClassOptionTapped(pageType)
    }

    fun onTransportationTypeClick() {
        hideErrors()
        action.value = FrontDoorTransportationTypeBottomSheetKey
        FlightSearchParamsTracker.onTransportationTypeOptionTapped(pageType)
    }

    fun onFareTypeClick() {
        hideErrors()
        action.value = FrontDoorFareTypeBottomSheetKey
        FlightSearchParamsTracker.onFareTypeOptionTapped(pageType)
    }

    fun onStopsClick() {
        hideErrors()
        action.value = FrontDoorStopsBottomSheetKey
        FlightSearchParamsTracker.onStopsOptionTapped(pageType)
    }

    fun updateDates(calendarDate: CalendarDate) {
        // Both ends go through requireValue, so the calendar result must carry a start and an end
        // date.
        val startDate = calendarDate.startDate
        val endDate = calendarDate.endDate
        updateDates(
            startDate.requireValue(),
            startDate.flexType.toFlexDateOption(),
            endDate.requireValue(),
            endDate.flexType.toFlexDateOption(),
        )
    }

    fun updateDates(
        departureDate: LocalDate,
        departureFlex: DatePickerFlexibleDateOption,
        returnDate: LocalDate,
        returnFlex: DatePickerFlexibleDateOption,
    ) {
        selectedFlight.updateDates(departureDate, departureFlex, returnDate, returnFlex)
        // The forced update copies the return date even while the form is one-way.
        updateSearchParams(forceReturnDateUpdate = true)
    }

    // Reads the legacy date selector's result intent and applies it like a calendar selection.
    fun onDateSelected(data: Intent) = updateDates(
        DatePickerResultIntents.getRangeStart(data),
        DatePickerResultIntents.getDepartFlexOption(data),
        DatePickerResultIntents.getRangeEnd(data),
        DatePickerResultIntents.getReturnFlexOption(data),
    )

    /* Updaters */

    fun updateContext(formContext: FlightSearchFormContext) {
        // Runs once per context. A shared flag picks between fresh defaults and the last submitted
        // search. Restoring turns off destination autofocus and marks the destination step as
        // handled.
        if (currentFormContext != null) {
            return
        }
        currentFormContext = formContext
        var autoFocusDestination = formContext.autoFocusDestination
        if (searchParamsStorageHandler.shouldResetSearchParams()) {
            resetSearchParams()
        } else {
            restoreSearchParams()
            autoFocusDestination = false
            initialDestinationSelectionHandled = true
        }

        // The context can then overwrite the seeded state. A request replaces it entirely, and
        // FillForm sets the destination, possibly to null, and sets the origin only when one is
        // given. A missing origin triggers a nearby lookup when online.
        when (formContext) {
            is FlightSearchFormContext.Request -> {
                readRequest(formContext.flightRequest)
                switchToViewMode()
                initialDestinationSelectionHandled = true
            }
            is FlightSearchFormContext.DefaultEmbedded -> {
                switchToViewMode()
                initialDestinationSelectionHandled = true
            }
            is FlightSearchFormContext.FillForm -> {
                destination = formContext.destination
                val origin = formContext.origin
                if (origin != null) {
                    this.origin = origin
                }
                switchToViewMode()
                initialDestinationSelectionHandled = true
                if (this.origin == null && isDeviceOnline()) {
                    fetchNearbyOrigin()
                }
                updateFlightSearchFromParams()
            }
            is FlightSearchFormContext.FrontDoor, FlightSearchFormContext.None -> Unit
        }

        // Legs are built only after all fields are final, because updateUI reads them to create
        // the leg view models.
        updateUI(autoFocusDestination)

        // A nearby origin is looked up only on the fresh-defaults path with autofocus and no
        // default origin, and only when online.
        if (currentFormContext?.defaultFlightOrigin == null && autoFocusDestination && isDeviceOnline()) {
            fetchNearbyOrigin()
        }
        if (loginController.isUserSignedIn()) {
            fetchSearchHistory()
        }
        fetchPopularHotelsDestinationsIfNeeded()
    }

    fun onLogin() {
        // After sign-in the adapter is updated and history and popular destinations are fetched
        // again.
        smartyAdapter.onUserLogin()
        fetchSearchHistory()
        fetchPopularHotelsDestinationsIfNeeded()
    }

    fun onLoginIfNeeded() {
        appConfig.Feature_AA_Android_Client()
        // Under V3 a login only refreshes an already set up form. Without a context nothing
        // happens.
        if (appConfig.Feature_FD_Search_V3() && currentFormContext != null) {
            onLogin()
        }
    }

    fun clearFormContext() {
        currentFormContext = null
    }

    fun resetFlightParamsIfNeeded() = viewModelScope.launch(dispatchers.io) {
        // The flag is checked on io and cleared before the reset, so a requested reset runs once.
        // The reset and UI rebuild run on main.
        if (SearchParamsStorage.isResetFlightParams(context)) {
            SearchParamsStorage.setResetFlightParams(context, false)
            withContext(dispatchers.main) {
                resetSearchParams()
                updateUI(false)
            }
        }
    }

    private fun readRequest(request: StreamingFlightSearchRequest, readPageType: Boolean = true) {
        // One-way reads leg 0, and round trip reads legs 0 and 1, so the request must hold that
        // many legs. Multicity replaces multicityParams from every leg.
        when (request.tripType) {
            StreamingFlightSearchRequest.TripType.ONEWAY -> {
                val oneWay = request.legs[0]
                loadParamsFromRequestLeg(oneWay, null)
            }
            StreamingFlightSearchRequest.TripType.ROUNDTRIP -> {
                val outgoing = request.legs[0]
                val returning = request.legs[1]
                loadParamsFromRequestLeg(outgoing, returning)
            }
            StreamingFlightSearchRequest.TripType.MULTICITY -> {
                multicityParams.clear()
                multicityParams.addAll(request.legs.map { leg -> MulticityFlightParams(leg) })
            }
        }
        initPtcParams(request.ptcParams)
        cabinClass = request.cabinClass
        checkedBagsCount = request.checkedBagsCount
        carryOnBagsCount = request.carryOnBagsCount
        isBagCountSelectionManual = false

        // Zero bags in the request lets the stored-values lookup supply counts. Any non-zero count
        // is kept.
        if (checkedBagsCount == 0 && carryOnBagsCount == 0) {
            updateBagsFromStoredValuesIfPossible()
        }

        // Callers that pass false run updatePageType afterwards, so the leg conversion can see the
        // old type. Stops and fare type are not read from the request.
        if (readPageType) {
            pageType = request.tripType.toPageType()
        }
        parseTransportationTypesFromRequest(request.encodedDeeplinkFilterState)
    }

    private fun parseTransportationTypesFromRequest(encodedDeeplinkFilterState: String?) {
        val selectedTypes = HashMap<String, String>()
        if (encodedDeeplinkFilterState != null) {
            // Takes the comma list after the transportation key. Example: a state of
            // transportation=a,b;x gives a,b, and ids a and b are kept only if the server list has
            // a non-empty name for them.
            val match: MatchResult? = REGEX_TRANSPORTATION_TYPES.find(encodedDeeplinkFilterState)
            val commaSeparatedTypeIds = match?.groups?.get(1)?.value
            if (commaSeparatedTypeIds != null) {
                val allTypesMap = serverConfigHandler.transportationTypes
                val typeIds = commaSeparatedTypeIds.split(',')
                for (typeId in typeIds) {
                    val typeName = allTypesMap[typeId]
                    if (!typeName.isNullOrEmpty()) {
                        selectedTypes[typeId] = typeName
                    }
                }
            }
        }
        // When no known id is found, the selection becomes the full list held in
        // allTransportationTypes.
        updateSelectedTransportationTypeFilter(if (selectedTypes.isEmpty()) allTransportationTypes else selectedTypes)
    }

    private fun initPtcParams(ptcParams: AbstractPTCParams) {
        var updatedParams = ptcParams
        // Business mode without K4B PTC permission replaces the travelers with one adult.
        // Otherwise, when students are disabled, students are counted as adults. Example: 2 adults
        // and 1 student become 3 adults and 0 students, and an invalid build falls back to one
        // adult.
        if (serverConfigHandler.isBusiness && !applicationSettings.isK4BPTCAllowed) {
            updatedParams = PTCParams.singleAdult()
        } else if (!applicationSettings.isEnableStudentForPTC) {
            val students = updatedParams.studentsCount
            val adults = updatedParams.adultsCount
            updatedParams = PTCParams.builder(updatedParams)
                .setAdultsCount(adults + students)
                .setStudentsCount(0)
                .buildSafe(PTCParams.singleAdult())
        }
        this.ptcParams = updatedParams
    }

    // Config values override the defaults of 30 days ahead and a 7 day trip.
    private fun getDefaultDepartureDaysFromToday(): Long =
        appConfig.Feature_Smarty_Current_Month_Departure_Days_Plus()?.toLong() ?: DEFAULT_DEPARTURE_DAYS_FROM_TODAY

    private fun getDefaultTripLengthDays(): Long =
        appConfig.Feature_Smarty_Preselected_Dates_Length()?.toLong() ?: DEFAULT_TRIP_LENGTH_DAYS

    private fun resetSearchParams() {
        // Starts a round trip from the context's default origin. Example: with the current-month
        // flag off, departure is today plus 30 days and return is departure plus 7 days, both with
        // the default flex.
        pageType = SearchTabType.ROUNDTRIP
        origin = currentFormContext?.defaultFlightOrigin
        val currentDate = timeProvider.currentDate
        if (appConfig.Feature_Flights_Show_Current_Month_Smarty()) {
            departureDate = currentDate.plusDays(getDefaultDepartureDaysFromToday())
            returnDate = departureDate!!.plusDays(getDefaultTripLengthDays())
        } else {
            departureDate = currentDate.plusDays(30)
            returnDate = departureDate!!.plusDays(7)
        }
        departureFlex = AbsFlightSearchParams.DEFAULT_FLEX_OPTION
        returnFlex = departureFlex
        updateFlightSearchFromParams()
        initPtcParams(PTCParams.singleAdult())
        cabinClass = AbsFlightSearchParams.DEFAULT_CABIN_CLASS
        stopsFilterType = StopsFilterType.ANY
        fareType = FareType.ALL_FARES
        carryOnBagsCount = 0
        checkedBagsCount = 0
        isBagCountSelectionManual = false
    }

    internal fun restoreSearchParams() {
        // Reads the last submitted request from storage, with defaults for missing values. A
        // stored multicity page with no stored legs falls back to round trip.
        pageType = SearchParamsStorage.getFlightSearchParamsPageType(context, SearchTabType.ROUNDTRIP)
        val storageType = SearchParamsStorage.StorageType.SUBMITTED_REQUEST
        origin = SearchParamsStorage.getFlightOrigin(context, storageType, currentFormContext?.defaultFlightOrigin)
        destination = SearchParamsStorage.getFlightDestination(context, storageType, null)
        departureDate = SearchParamsStorage.getFlightDepartureDate(context, storageType, LocalDate.now().plusDays(30))
        val defaultFlex = AbsFlightSearchParams.DEFAULT_FLEX_OPTION
        departureFlex = SearchParamsStorage.getFlightDepartureFlex(context, storageType, defaultFlex)
        returnDate = SearchParamsStorage.getFlightReturnDate(context, storageType, departureDate!!.plusDays(7))
        returnFlex = SearchParamsStorage.getFlightReturnFlex(context, storageType, defaultFlex)
        updateFlightSearchFromParams()
        multicityParams.clear()
        multicityParams.addAll(SearchParamsStorage.getFlightMulticityLegs(context, ArrayList()).map { leg -> MulticityFlightParams(leg) })
        if (pageType.isMulticity && multicityParams.isEmpty()) {
            pageType = SearchTabType.ROUNDTRIP
        }
        initPtcParams(SearchParamsStorage.getFlightPtcParams(context, storageType, PTCParams.singleAdult()))
        // An empty stored transportation selection is filled with every server type later, in
        // updateTransportationTypeFilter.
        selectedTransportationTypes = SearchParamsStorage.getTransportationTypeList(context, storageType, HashMap())
        cabinClass = SearchParamsStorage.getFlightCabinClass(context, storageType, AbsFlightSearchParams.DEFAULT_CABIN_CLASS)
        stopsFilterType = SearchParamsStorage.getFlightSearchParamsStopsFilterType(context, StopsFilterType.ANY)
        fareType = findFareType()

        carryOnBagsCount = SearchParamsStorage.getCarryOnBagsCount(context, 0)
        checkedBagsCount = SearchParamsStorage.getCheckedBagsCount(context, 0)
        isBagCountSelectionManual = false

        if (carryOnBagsCount == 0 && checkedBagsCount == 0) {
            updateBagsFromStoredValuesIfPossible()
        }

        // Ends in view mode. pageType is set above, and the selected-leg guard lets this run
        // before any leg exists.
        switchToViewMode()
    }

    private fun findFareType(): FareType {
        val refundableSearch = SearchParamsStorage.getFlightRefundableSearch(context, false)
        // Only the stored refundable flag is kept, so any other fare type restores as ALL_FARES.
        return FareType.REFUNDABLE_FARES.takeIf { refundableSearch } ?: FareType.ALL_FARES
    }

    private fun loadParamsFromRequestLeg(outgoing: StreamingFlightSearchRequestLeg, returning: StreamingFlightSearchRequestLeg?) {
        origin = outgoing.origin
        destination = outgoing.destination
        departureDate = outgoing.departureDate
        departureFlex = outgoing.departureFlex
        // A one-way leg still gets a return date 7 days after departure with exact flex, so a
        // later switch to round trip has dates to show.
        returnDate = returning?.departureDate ?: departureDate!!.plusDays(7)
        returnFlex = returning?.departureFlex ?: DatePickerFlexibleDateOption.EXACT
        updateFlightSearchFromParams()
    }

    fun updateUI(autoFocusDestination: Boolean) {
        // All parameter texts are refreshed first. The legs are then rebuilt from scratch, so any
        // existing leg view models are dropped.
        updateTravelersText()
        updateTransportationTypeText()
        updateCabinClassText()
        updateBagsCountText()
        updateStopsFilterText()
        updateFareTypeFilterText()
        updateBusinessTripSwitch()

        flights.clear()

        // Multicity builds one leg per stored entry and selects the first. The other types build a
        // single leg that may autofocus its destination.
        if (pageType.isMulticity) {
            multicityParams.forEachIndexed { index, params ->
                flights.add(createFlightViewModel(index, false, params.origin, params.destination, params.departureDate, params.departureFlex, null, null, SearchTabType.MULTICITY))
            }
            selectedFlight = flights.first()

            updateAddDeleteButtons()
        } else {
            selectedFlight = createFlightViewModel(0, autoFocusDestination, origin, destination, departureDate!!, departureFlex!!, returnDate, returnFlex, pageType)
            flights.add(selectedFlight)
        }

        command.value = AddFlightViewsCommand(flights, true, false)
        livePageType.value = pageType
    }

    internal fun updateBagsCountText() {
        bagsCountText.value = searchFormFormatter.formatBagsCount(carryOnBagsCount, checkedBagsCount)
    }

    // Launched in viewModelScope. Counts the user set by hand are left alone. A null stored value
    // keeps the current counts, and a failure is logged. The text is refreshed on main in every
    // case.
    private fun updateBagsFromStoredValuesIfPossible() = viewModelScope.launch {
        if (!isBagCountSelectionManual) {
            val searchParameters = buildSearchFormParameters()
            fromStoredValuesProvider.getStoredBagsCount(searchParameters)
                .onSuccess { storedBags ->
                    if (storedBags != null) {
                        carryOnBagsCount = storedBags.carryOnBagCount
                        checkedBagsCount = storedBags.checkedCount
                    }
                }.onFailure {
                    logError(it)
                }
        }

        withContext(dispatchers.main) {
            updateBagsCountText()
        }
    }

    private fun fetchNearbyOrigin() {
        // Looks up the first nearby airport for the current location. It is stored as the live
        // flight origin, then set on the field, the selected leg and the header flow. An empty
        // result sets nothing.
        locationController.fastLocationCoordinatesSingle
            .observeOn(schedulers.io())
            .flatMap { (latitude, longitude) -> nearbyAirportsRepository.listNearbyAirports(latitude, longitude, false) }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                { closestCity ->
                    val nearbyOrigin = FlightSearchAirportParams.Builder.buildFrom(closestCity)
                    SearchParamsStorage.saveFlightOrigin(context, SearchParamsStorage.StorageType.LIVE_STORE_FLIGHTS, nearbyOrigin)
                    origin = nearbyOrigin
                    selectedFlight.updateOrigin(nearbyOrigin)
                    updateFlightSearchFromParams()
                },
                RxUtils.rx3LogExceptions(),
            )
            .autoDispose()
    }

    // Logs the page type, destination, default origin, whether the form came from a request, and
    // each leg's airport codes.
    private fun logError(tr: Throwable? = null) = AppLog.errorWithExtras(message = "Invalid data for the Flights search form", throwable = tr) {
        addExtra("pageType", pageType)
        addExtra("destination", destination?.airportCode)
        addExtra("defaultFlightOrigin", currentFormContext?.defaultFlightOrigin)
        addExtra("hadPredefinedParams", currentFormContext is FlightSearchFormContext.Request)
        flights.forEachIndexed { index, leg ->
            addExtra("leg$index", "origin: ${leg.origin?.airportCode}, destination ${leg.destination?.airportCode}")
        }
    }

    private fun updateDestination(result: FlightSearchAirportParams, smartyLocation: SmartyResultBase?, clearFocus: Boolean) {
        // A nearby-airports change is tracked when the leg had no destination or the flag differs
        // from the previous one.
        if (selectedFlight.destination == null ||
            result.isIncludeNearbyAirports() != selectedFlight.destination!!.isIncludeNearbyAirports()
        ) {
            SmartyTracker.onNearbyAirportsChanged(result.isIncludeNearbyAirports())
        }

        selectedFlight.updateDestination(result, clearFocus)

        // In multicity, a following leg that is still empty takes this destination as its origin.
        // Example: setting leg 0's destination to X fills an empty leg 1 with origin X.
        val followingFlightIndex = selectedFlight.index + 1
        if (pageType.isMulticity && flights.size > followingFlightIndex) {
            flights[followingFlightIndex]
                .takeIf { it.isEmpty() }
                ?.updateOriginFromDest(result)
        }

        // The pick is saved to the recent store that feeds this field's list.
        val recentManager = if (pageType.isMulticity) flightRecentItemsManager else flightWithRegionRecentItemsManager
        if (smartyLocation != null) {
            recentManager.saveRecentLocation(smartyLocation)
        }
        initialDestinationSelectionHandled = true
        switchToViewMode()
        updateSearchParams()
    }

    // The divider shows for multicity or while the business switch is visible.
    private fun updateDividerVisibility() {
        if (::pageType.isInitialized) {
            dividerVisible.value = pageType.isMulticity || businessTripVisible.value == true
        }
    }

    private fun updateBagsOptionVisibility() {
        if (::pageType.isInitialized) {
            // Bags show only outside multicity, while the params block is visible and the server
            // allows them.
            bagsParamVisible.value = !pageType.isMulticity && paramsVisible.value == true && serverConfigHandler.canShowBagsParam()
        }
    }

    private fun updateOrigin(result: FlightSearchAirportParams, smartyLocation: SmartyResultBase?, clearFocus: Boolean) {
        // The same nearby-airports tracking rule as for destinations, applied to the origin.
        if (selectedFlight.origin == null ||
            result.isIncludeNearbyAirports() != selectedFlight.origin!!.isIncludeNearbyAirports()
        ) {
            SmartyTracker.onNearbyAirportsChanged(result.isIncludeNearbyAirports())
        }
        selectedFlight.updateOrigin(result, clearFocus)
        if (smartyLocation != null) {
            flightRecentItemsManager.saveRecentLocation(smartyLocation)
        }
        // Edit mode is left only once a destination exists, so picking an origin first keeps the
        // destination entry going.
        if (selectedFlight.destination != null) {
            switchToViewMode()
        }
        updateSearchParams()
    }

    /* Factory methods */

    private fun createFlightViewModel(
        index: Int,
        autoFocusDestination: Boolean,
        origin: FlightSearchAirportParams?,
        destination: FlightSearchAirportParams?,
        departureDate: LocalDate,
        departureFlex: DatePickerFlexibleDateOption,
        returnDate: LocalDate?,
        returnFlex: DatePickerFlexibleDateOption?,
        pageType: SearchTabType,
    ) = flightSearchParamsViewModelFactory.create(
        index = index,
        origin = origin,
        destination = destination,
        departureDate = departureDate,
        departureFlex = departureFlex,
        returnDate = returnDate,
        returnFlex = returnFlex,
        pageType = pageType,
        smartyAdapter = smartyAdapter,
        autoFocusDestination = autoFocusDestination,
        onFlightSelected = { vm, switchToEditModeFlag -> selectFlight(vm, switchToEditModeFlag) },
        onOriginDestinationSwapped = { updateSearchParams() },
        onCloseClick = { deleteFlight(it) },
        setupAdapterForOrigin = { setupAdapterForOrigin(it) },
        setupAdapterForDestination = { setupAdapterForDestination(it) },
        onDatesClicked = ::openDatePicker,
        actionDispatcher = action::setValue,
        eventDispatcher = command::setValue,
        isEmbeddedInFrontDoor = currentFormContext?.isEmbedded == true,
    )

    // The view is removed first, then the model, then the remaining legs are renumbered. Example:
    // deleting index 1 of four legs leaves indices 0, 1 and 2. updateSearchParams then rebuilds
    // the multicity snapshot.
    private fun deleteFlight(flight: FlightSearchLegViewModel) {
        hideErrors()
        command.value = RemoveFlightViewsCommand(flight.index, 1)
        flights.removeAt(flight.index)
        flights.forEachIndexed { newIndex, leg -> leg.index = newIndex }
        updateAddDeleteButtons()
        updateSearchParams()
    }

    /* SearchFormState */

    override val textInSearchBox: String
        get() = if (hasTextInSearchBox()) selectedFlight.getTextInSearchBox() else ""

    // Reports no text until a leg exists, so the adapter can ask before updateUI has run.
    override fun hasTextInSearchBox() = if (::selectedFlight.isInitialized) selectedFlight.hasTextInSearchBox() else false

    override val currentK4BCompany: Company?
        get() = userResources.currentUserProfile?.company

    override val currentLocationConfig: CurrentLocationConfig
        get() = CurrentLocationConfig.RESOLVE_IMMEDIATELY

    override val isFlightStyle: Boolean
        get() = true

    // Popular results name the origin only while a destination field has focus, falling back to
    // the home airport name.
    override val originCityNameForPopularResults: String?
        get() = when (selectedFlight.destinationHasFocus) {
            true -> selectedFlight.origin?.displayName ?: userResources.currentHomeAirport?.name
            false -> null
        }

    override val isHideMulticityHistory: Boolean
        get() = false

    // History upsell appears only when the profile feature is on and nobody is signed in.
    override fun shouldUpsellSearchHistory(): Boolean {
        return appConfig.Feature_Profile() && !loginController.isUserSignedIn()
    }

    // Builds the parameter type for the current page from the stored fields. Multicity uses the
    // multicityParams snapshot, not the leg view models.
    fun buildSearchFormParameters(): SearchFormParameters = when (pageType) {
        SearchTabType.ONEWAY -> SearchFormParameters.OneWayLegs(
            origin = origin,
            destination = destination,
            departureDate = departureDate,
            departureFlex = departureFlex
        )

        SearchTabType.ROUNDTRIP -> SearchFormParameters.RoundTripLegs(
            origin = origin,
            destination = destination,
            departureDate = departureDate,
            returnDate = returnDate,
            departureFlex = departureFlex,
            returnFlex = returnFlex
        )

        SearchTabType.MULTICITY -> SearchFormParameters.MulticityLegs(multicityParams)
    }

    // MULTICITY_MIN_FLIGHTS and MULTICITY_MAX_FLIGHTS bound the delete and add buttons in
    // updateAddDeleteButtons.
    companion object {
        const val DEFAULT_DEPARTURE_DAYS_FROM_TODAY = 30L
        const val DEFAULT_MULTICITY_LEG_LENGTH_DAYS = 3L
        const val DEFAULT_TRIP_LENGTH_DAYS = 7L
        private const val MULTICITY_MIN_FLIGHTS = 2
        private const val MULTICITY_MAX_FLIGHTS = 6

        /**
         * Captures everything after the transportation key, lazily, up to the next semicolon or
         * the end of input.
         */
        private val REGEX_TRANSPORTATION_TYPES = "transportation=(.*?(?=;|\\z))".toRegex()
    }

    fun generateLannenexFlightSearchFormDataIfNeeded() {
        // Snapshots the current fields for the tracker. In multicity the single-trip fields still
        // hold their last values.
        val formState = FlightSearchFormState(
            origin = origin,
            destination = destination,
            departureDate = departureDate,
            departureFlex = departureFlex,
            returnDate = returnDate,
            returnFlex = returnFlex,
            ptcParams = ptcParams,
            cabinClass = cabinClass,
            multicityParams = multicityParams
        )
        flightFormTracker.generateLannenexFlightSearchFormDataIfNeeded(formState)
    }

    // Passes the given context straight to the tracker.
    fun generateActivityInfo(context: Context) {
        flightFormTracker.generateActivityInfo(context)
    }
}
