/*
 * Backs the stays search form. It holds the location, the check-in and check-out dates, the room,
 * adult and child counts and the selected property types, and turns them into LiveData text,
 * colors and visibility flags plus one-shot commands for the screen. updateContext runs once per
 * form context: it seeds this state by resetting or restoring stored parameters, then lays any
 * request, cart or embedded context over it. Location picks can come from the inline smarty list,
 * a smarty activity result, search history, popular destinations or the device position, and each
 * goes through updateLocation, which also ends location editing. onStartSearchClick validates the
 * state, emits a start-search command and persists the request, while a Lannenex snapshot taken
 * earlier is logged against what was submitted.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.pelratra.android.R
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.DoWithLocationPermissionAction
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.asynctracking.service.EventDispatcher
import com.pelratra.android.core.location.LocationProvider
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.net.cache.ExpiringObservableCache
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType
import com.pelratra.android.core.server.model.business.StaysConfigPropertyTypeGroup
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.model.business.Company
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.calendar.net.HotelBuzzRequest
import com.pelratra.android.dateselector.hotels.HotelDateSelectorFragment
import com.pelratra.android.dateselector.hotels.HotelDateSelectorParameters
import com.pelratra.android.explore.ExploreMapLauncher
import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.UIStaysSearchRequest
import com.pelratra.android.frontdoor.searchforms.DefaultSearchParamsHelper
import com.pelratra.android.frontdoor.searchforms.colorError
import com.pelratra.android.frontdoor.searchforms.getCloseIconTint
import com.pelratra.android.frontdoor.searchforms.hintColorNormal
import com.pelratra.android.frontdoor.searchforms.hintColorNormalV3
import com.pelratra.android.frontdoor.searchforms.iconColorNormal
import com.pelratra.android.frontdoor.searchforms.textColorNormal
import com.pelratra.android.frontdoor.searchforms.textColorNormalV3
import com.pelratra.android.frontdoor.searchforms.textColorSecondaryV3
import com.pelratra.android.frontdoor.searchforms.SearchFormsLannenexTracker
import com.pelratra.android.frontdoor.searchforms.flight.ExploreMapAction
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.GuestsBottomSheetDestination
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.PropertyTypeOptionsBottomSheetDestination
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.hotels.model.JalveNix
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.HotelSmartyResult
import com.pelratra.android.smarty.HotelSmartyResultReader
import com.pelratra.android.smarty.NearbyCitiesService
import com.pelratra.android.smarty.SmartyAdapter
import com.pelratra.android.smarty.SmartyContext
import com.pelratra.android.smarty.SearchFormState as SmartyHost
import com.pelratra.android.smarty.SmartyKind
import com.pelratra.android.smarty.SmartyRecentLocations
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.adapter.NoResultsItem
import com.pelratra.android.smarty.adapter.PopularFlightDestinationEvent
import com.pelratra.android.smarty.adapter.PopularHotelDestinationEvent
import com.pelratra.android.smarty.adapter.RecentSearchesClearItem
import com.pelratra.android.smarty.adapter.SearchHistoryFooterItem
import com.pelratra.android.smarty.adapter.SmartySearchHistoryItemEvent
import com.pelratra.android.smarty.adapter.SmartyExploreItemEvent
import com.pelratra.android.smarty.adapter.SmartyListItem
import com.pelratra.android.smarty.adapter.SmartyLocationEvent
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.net.HotelSearchHistoryCache
import com.pelratra.android.smarty.net.PopularDestinationsRepository
import com.pelratra.android.smarty.net.SmartyRequestHandler
import com.pelratra.android.smarty.net.po.PopularDestinationResult
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate
import com.pelratra.android.elvavo.params.AbsFlightSearchParams
import com.pelratra.android.elvavo.params.HotelSearchIntentFactory
import com.pelratra.android.elvavo.params.PackageSearchFormController
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.elvavo.params.StaysDateUtils
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.android.tracking.elvavo.HotelSearchParamsTracker
import com.pelratra.core.coroutines.CoroutineDispatchers
import app.datetime.epochMillisFromLocalDate
import app.trips.entry.EntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import user.resources.UserResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import app.server.ServerConfigProvider
import app.serverconfig.ServerSelector
import app.lannenex.LannenexIntentFactory as LannenexSmartyBundle
import app.tracking.events.SmartyTracker
import ui.action.UiAction
import app.explore.search.HotelSearchFormData
import app.explore.search.SearchFormTracker
import com.pelratra.android.appbase.tracking.impl.LannenexSmartyTracker
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Acts as the smarty host, so the adapter it builds reads the search-box text, the flight-style
 * flags and the business company back from this view model.
 */
class HotelSearchFormViewModel(
    app: Application,
    private val schedulers: SchedulersProvider,
    private val loginController: LoginManager,
    private val appConfig: AppConfig,
    private val locationController: LocationProvider,
    private val popularDestinationsRepository: PopularDestinationsRepository,
    private val lannenexHotelsRequestConversion: JalveNix,
    private val lannenexSearchFormTracker: SearchFormTracker,
    private val lannenexSmartyTracker: LannenexSmartyTracker,
    private val lannenexSmartyBundle: LannenexSmartyBundle,
    private val searchFormSmartyLannenexTrackingHelper: SearchFormsLannenexTracker,
    private val staysSearchParamsManager: ElvaVoRequestHandler,
    private val applicationSettings: AppPreferences,
    private val serverRepository: ServerSelector,
    private val nearbyCitiesRepository: NearbyCitiesService,
    private val userResources: UserResources,
    private val serverMonitor: ServerConfigProvider,
    private val searchParamsStorageHandler: DefaultSearchParamsHelper,
    private val i18NUtils: StringResources,
    private val smartyResultIntentReader: HotelSmartyResultReader,
    private val smartyStayIntentBuilder: HotelSearchIntentFactory,
    private val exploreMapLauncher: ExploreMapLauncher,
    private val staySearchPerformanceTracker: StaySearchPerformanceTracker,
    private val asyncEventDispatchingScheduler: EventDispatcher,
    private val dispatchers: CoroutineDispatchers,
    private val stickyHeaderFactory: FrontDoorHeaderBuilder
) : BaseViewModel(app), SmartyHost {

    // Tracking context passed to every Lannenex pick call; it stays null until
    // generateActivityInfo runs, and the tracker receives that null as is.
    private var activityInfo: LannenexActivityInfo? = null
    private var adultCount = 0
    // Copied from the form context in updateContext; when true, the first layout pass focuses the
    // location field instead of showing the parameters.
    private var autoFocusLocation = false
    // True once the form no longer waits for the automatic location focus; it decides whether
    // close leaves editing, whether the cross icon animates in and whether the business switch
    // counts as view mode.
    private var autoFocusLocationHandled = false
    // checkInDate, checkoutDate and childAges are lateinit. They are first set by
    // resetSearchParams or restoreSearchParams inside updateContext. Calling getPTCData,
    // highlightErrors or the Lannenex snapshot before that throws
    // UninitializedPropertyAccessException.
    private lateinit var checkInDate: LocalDate
    private lateinit var checkoutDate: LocalDate
    private lateinit var childAges: List<String?>
    private var childCount = 0
    private var currentFormContext: StaysSearchFormContext? = null
    private var location: StaysSearchRequestLocation? = null
    // Mirrors the location view's focus and drives smarty visibility and hasTextInSearchBox.
    private var locationHasFocus = false
    // Makes trackFirstInputChange fire at most once per focus session; the focus listener resets
    // it when focus is lost.
    private var locationInputHasChanged = false
    // Lannenex snapshot of the form as first generated; null means no snapshot, and it is cleared
    // on close and after each logged search.
    private var originalSearchFormData: HotelSearchFormData? = null
    lateinit var permissionsDelegate: PermissionsDelegate
    // Hotel id kept alongside the location when the pick pins one stay; updateLocation replaces it
    // on every pick, so non-hotel picks set it back to null.
    private var pinnedStayId: String? = null
    private var roomCount = 0
    // Latest inline smarty request, kept so the next query can cancel it before starting another.
    private var smartyDisposable: Disposable? = null
    // Guards the layout listener so its focus-or-show decision runs on the first layout only.
    private var viewLaidOut = false

    // Back-to-cross animation shown while editing the location; create can return null, so every
    // use goes through a safe call.
    private val crossIconDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.ic_back_to_cross_animated)?.apply {
        setTint(getCloseIconTint(context))
    }

    // Cross-to-back animation shown in view mode, and the initial close icon.
    private val backIconDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.ic_cross_to_back_animated)?.apply {
        setTint(getCloseIconTint(context))
    }
    // Both V3 formatters take their patterns from localized strings read once, when the view model
    // is built.
    private val dateTimeFormatterV3 = DateTimeFormatter.ofPattern(getString(R.string.DAY_MONTH))
    private val dayOfWeekFormatterV3 = DateTimeFormatter.ofPattern(getString(R.string.SHORT_DAY_OF_WEEK))

    // Formats each end of the single-line range used outside the V3 layout.
    private val dateTimeFormatter = DateTimeFormatter.ofPattern(getString(R.string.WEEKDAY_COMMA_MONTH_DAY))

    val businessModeLiveData: LiveData<Boolean> = userResources.businessModeLiveData

    // One-shot UI actions such as the location permission request, the bottom sheets and the
    // explore map; the smarty adapter also posts into it through action::setValue.
    val action = SingleLiveEvent<UiAction>()
    // Carries the intents that open the smarty screen and the date picker.
    val command = SingleLiveEvent<HotelSearchFormHost>()
    val closeCommand = SingleLiveEvent<Unit>()
    val startSearchCommand = SingleLiveEvent<StaysStartSearchCommand>()
    val showKeyboardCommand = SingleLiveEvent<Unit>()

    // Starts as the back icon; switchToEditMode and switchToViewMode swap it and play the
    // animation only when the icon actually changes.
    val closeIcon = MutableLiveData<AnimatedVectorDrawableCompat?>(backIconDrawable)

    val paramsVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val smartyVisible = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val scrollToTop = MutableLiveData(false)
    val locationLiveFocus = MutableLiveData(false)

    // Null from the business-mode source counts as false.
    val businessTripEnabled: LiveData<Boolean> = businessModeLiveData.map { it == true }
    val businessTripVisible = MutableLiveData(false)

    private val isBusinessTrip = MutableLiveData(false)
    // Recomputed whenever either source changes; onBusinessModeSwitch also writes it directly, and
    // that value holds until one of the sources emits again.
    val ptcParamsVisible = MediatorLiveData<Boolean>().apply {
        addSource(paramsVisible) { onPtcParamsVisibleUpdated(paramsVisible = it) }
        addSource(businessTripEnabled) { onPtcParamsVisibleUpdated(businessTripEnabled = it) }
    }

    // Property types show only with the parameters visible and the feature flag on; the flag is
    // read on every paramsVisible change.
    val propertyTypesVisible: LiveData<Boolean> = paramsVisible.map { it == true && appConfig.Feature_Show_Property_Type_Filter() }

    // Shows the options title when the parameters are visible and at least one of the guest or
    // property-type sections is.
    val optionsTitleVisible = MediatorLiveData<Boolean>().apply {
        addSource(ptcParamsVisible) { onOptionsVisibleUpdated(ptcParamsVisible = it) }
        addSource(propertyTypesVisible) { onOptionsVisibleUpdated(propertyTypesVisible = it) }
    }

    // Initial colors are computed while currentFormContext is still null, so isFDSearchV3 is false
    // and the non-V3 colors apply until hideErrors runs after the context is set.
    val locationIconColor = MutableLiveData(iconColorNormal)
    val locationTextColor = MutableLiveData(getTextFormColorNormal())
    val locationSecondaryTextColor = MutableLiveData(textColorSecondaryV3)
    val locationHintTextColor = MutableLiveData(getHintTextFormColorNormal())
    val datesIconColor = MutableLiveData(iconColorNormal)
    val datesTextColor = MutableLiveData(getTextFormColorNormal())
    val dayOfWeekTextColor = MutableLiveData(textColorSecondaryV3)

    // For the same reason the initial hint is the non-V3 one; the focus listener and
    // setLocationText switch it later.
    val locationHint = MutableLiveData(getString(getLocationHintRes()))
    val datesText = MutableLiveData("")
    val checkInDateText = MutableLiveData("")
    val checkInDayOfWeekText = MutableLiveData("")
    val checkoutDateText = MutableLiveData("")
    val checkoutDayOfWeekText = MutableLiveData("")
    val searchOptionsText = MutableLiveData("")

    val locationText = MutableLiveData("")
    val locationSecondaryText = MutableLiveData("")

    // Location and dates pushed by updateStaySearchParams after each change, feeding the sticky
    // header.
    private val staySearchFormParams = MutableStateFlow(StaySearchFormParams())

    // combine emits once both the params flow and the options text have a value; any later change
    // to either rebuilds the header through buildStay.
    val stickyHeaderUiState: StateFlow<FrontDoorStickyHeaderUiState> =
        combine(staySearchFormParams, searchOptionsText.asFlow(), stickyHeaderFactory::buildStay)
            .defaultStateIn(stickyHeaderFactory.buildDefault(SearchVertical.HOTELS))

    // Built lazily on first use; the SmartyContext hands it this host, the event callback that
    // routes taps into onSmartyEvent and the action setter.
    val smartyAdapter by lazy {
        SmartyAdapter(
            SmartyContext(
                this,
                ::onSmartyEvent,
                action::setValue
            )
        )
    }

    // The inline search uses the V2 hotel kind, and its smartyKind also filters the results in
    // runSmarty, while recent locations below are stored under the plain hotel kind.
    private val smartyV2Controller = SmartyRequestHandler(SMARTY_KIND_V2)

    private val recentItemsManager by lazy { SmartyRecentLocations(context, SMARTY_KIND) }
    // Search history cache used by both fetchSearchHistory and clearUsersSearchHistory.
    private val hotelSearchHistoryController = HotelSearchHistoryCache()
    val titleText: String = app.getString(R.string.MAIN_SCREEN_TILE_STAY_OPTION_LABEL)

    val propertyTypes = MutableLiveData<List<StaysConfigPropertyType>>()
    // Mediator declared as read-only; onPropertyTypesTextUpdated fills it by casting back to
    // MutableLiveData, which works because MediatorLiveData extends it.
    val propertyTypeOptionsText: LiveData<CharSequence> = MediatorLiveData<CharSequence>().apply {
        addSource(propertyTypes) { onPropertyTypesTextUpdated(it) }
    }

    // Gaining focus clears the typed text, enters edit mode (animating the cross only once
    // auto-focus is handled), scrolls to top and refreshes the smarty lists; losing focus writes
    // the chosen location back into the field and re-arms first-input tracking.
    val onLocationFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        locationHasFocus = hasFocus
        locationHint.value = getString(if (hasFocus) LOCATION_HINT_FOCUSED else getLocationHintRes())
        updateSmartyVisibility()
        hideErrors()
        if (hasFocus) {
            setLocationText("")
            switchToEditMode(autoFocusLocationHandled)
            scrollToTop.value = true
            setupAdapter()
            HotelSearchParamsTracker.onHotelDestinationTapped()
        } else {
            updateLocationField()
            locationInputHasChanged = false
        }
    }

    // Opens the separate smarty screen seeded with the current location and pinned stay; its
    // result comes back through onSmartySelected.
    val onLocationClicked = View.OnClickListener {
        hideErrors()
        val intent = smartyStayIntentBuilder.buildIntent(location, pinnedStayId)
        command.value = OpenSmartyLocationCommand(intent)
    }

    // Hides the keyboard as soon as the list is touched or scrolled and returns false so the list
    // still handles the gesture.
    val onListTouchListener = View.OnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            hideKeyboardCommand.call()
        }
        false
    }

    // Empty unless the field is focused and holds text, matching hasTextInSearchBox.
    override val textInSearchBox: String
        get() = locationText.value.takeIf { hasTextInSearchBox() } ?: ""

    override fun hasTextInSearchBox(): Boolean = locationHasFocus && !locationText.value.isNullOrEmpty()

    override val isHideMulticityHistory: Boolean
        get() = false
    override val isFlightStyle: Boolean
        get() = false
    // Prefers the stored live flight origin's name and falls back to the home airport name; both
    // missing gives null.
    override val originCityNameForPopularResults: String?
        get() = SearchParamsStorage.getFlightOrigin(context, SearchParamsStorage.StorageType.LIVE_STORE_FLIGHTS, null)?.displayName
            ?: userResources.currentHomeAirport?.name
    override val currentLocationConfig: CurrentLocationConfig
        get() = CurrentLocationConfig.RESOLVE_IMMEDIATELY
    override val currentK4BCompany: Company?
        get() = userResources.currentUserProfile?.company

    // Needs childAges set, so it only works after updateContext has reset or restored the
    // parameters.
    fun getPTCData(): HotelsPTCData = HotelsPTCData(roomCount, adultCount, childCount, childAges)

    // Lets the next updateContext call apply a new context instead of returning early.
    fun clearFormContext() {
        currentFormContext = null
    }

    // Drops focus only when held, then resyncs smarty visibility to the focus flag in either case.
    fun collapse() {
        if (locationHasFocus) {
            clearLocationFocus()
        }
        updateSmartyVisibility()
    }

    // The copy re-labels the generated info with the hotels tracking name; if the helper returns
    // null, the field becomes null.
    fun generateActivityInfo(context: Context) {
        activityInfo = searchFormSmartyLannenexTrackingHelper.generateActivityInfo(context)
            ?.copy(TrackingCategory.HOTELS.trackingName)
    }

    // Keeps the first snapshot taken; later calls do nothing until onCloseClick or logSearchForm
    // clears it. The dates must already be initialized, and the child ages list is cast to
    // non-null strings for the mapper.
    fun generateLannenexHotelSearchFormDataIfNeeded() {
        if (originalSearchFormData == null) {
            originalSearchFormData =
                HotelSearchFormData(
                    location?.let {
                        lannenexHotelsRequestConversion.mapLocationToLannenexSearchFormLocation(
                            it,
                            pinnedStayId
                        )
                    },
                    checkInDate,
                    checkoutDate,
                    adultCount,
                    lannenexHotelsRequestConversion.mapChildAgesToLannenexChildAges(childCount, childAges as List<String>).orEmpty(),
                    roomCount
                )
        }
    }

    fun dispatchAsyncTrackingEvents() {
        asyncEventDispatchingScheduler.dispatchEvents()
    }

    // Clearing both the flag and the LiveData keeps the view and the model agreed on focus, and
    // the keyboard is hidden with it.
    private fun clearLocationFocus() {
        locationHasFocus = false
        locationLiveFocus.value = false
        hideKeyboardCommand.call()
    }

    // Typing is ignored unless the field is focused. Tracking runs before setLocationText because
    // it checks hasTextInSearchBox against the previous text, so it fires only when the box goes
    // from empty to non-empty.
    fun onSmartyTextChange(query: String) {
        if (locationHasFocus) {
            trackFirstInputChange(query)
            setLocationText(query)
            runSmarty(query)
        }
    }

    // Reloads the recent list from storage right after clearing it, so the adapter shows whatever
    // the store now holds.
    private fun clearUsersRecentLocation() {
        SmartyTracker.onRecentLocationCleared()
        recentItemsManager.clearRecentLocations()
        smartyAdapter.setRecentSelections(recentItemsManager.getRecentLocations())
    }

    // The adapter list is emptied only after the clear succeeds; a failure is only logged and the
    // shown history stays.
    private fun clearUsersSearchHistory() {
        SmartyTracker.onSearchHistoryCleared()
        addSubscription(
            hotelSearchHistoryController.clearSearchHistory()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    { smartyAdapter.setPreviousSearches(emptyList()) },
                    RxUtils.rx3LogExceptions()
                )
        )
    }

    // Popular stays are keyed by a departure airport code taken from the stored flight origin or
    // the home airport; when both are missing, null is passed to the repository.
    private fun fetchPopularHotelsDestinationsIfNeeded() {
        if (appConfig.Feature_Smarty_Load_Popular_Destinations()) {
            val context = context
            val departureAirportCode = SearchParamsStorage.getFlightOrigin(
                context,
                SearchParamsStorage.StorageType.LIVE_STORE_FLIGHTS,
                null
            )?.airportCode
                ?: userResources.currentHomeAirport?.code
            val popularDestinationsSubscription =
                popularDestinationsRepository.getSmartyPopularHotels(departureAirportCode)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe(
                        { smartyAdapter.setPopularHotelsDestinations(it) },
                        RxUtils.rx3LogExceptions()
                    )
            addSubscription(popularDestinationsSubscription)
        }
    }

    // Each call builds a new ExpiringObservableCache for the history request; on success the
    // adapter gets the list and the load is tracked, and on failure only the failure is tracked.
    private fun fetchSearchHistory() {
        addSubscription(
            hotelSearchHistoryController.getSearchHistory(ExpiringObservableCache())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    {
                        smartyAdapter.setPreviousSearches(it)
                        SmartyTracker.onSearchHistoryLoaded()
                    },
                    RxUtils.rx3LogExceptions {
                        SmartyTracker.onSearchHistoryFailed()
                    }
                )
        )
    }

    // The screen handles the permission flow and calls fetchUsersLocation once permission is
    // available; the explanation text has the brand name filled in.
    fun doWithLocationPermission() {
        action.value = DoWithLocationPermissionAction(
            action = ::fetchUsersLocation,
            explanationMessage = i18NUtils.getString(
                SmartySearchType.HOTEL.permissionExplanationRes,
                getString(R.string.BRAND_NAME)
            )
        )
    }

    private fun handleCurrentLocationClicked() {
        SmartyTracker.onCurrentLocationSelected()
        doWithLocationPermission()
    }

    // Swaps the smarty list for a progress indicator, then for each position fix looks up nearby
    // cities, drops fixes with no city and keeps the first city. On success the city becomes the
    // location. The error and completion branches both hide progress and bring the list back.
    fun fetchUsersLocation() {
        smartyVisible.value = false
        progressVisible.value = true
        addSubscription(
            locationController.fastLocationCoordinates
                .flatMapSingle { (lat, lng) ->
                    val latitude = lat.toDouble()
                    val longitude = lng.toDouble()
                    nearbyCitiesRepository.listNearbyCities(latitude, longitude)
                        .map { cities -> Pair(LatLng(latitude, longitude), cities) }
                }
                .filter { (_, cities) -> cities.isNotEmpty() }
                .map { (coordinates, cities) -> Pair(coordinates, cities.first()) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    { (_, city) ->
                        progressVisible.value = false
                        searchFormSmartyLannenexTrackingHelper.trackStaysAroundMePick(activityInfo)
                        // A city with a null or empty display name is shown with the
                        // current-location label instead.
                        updateLocation(
                            StaysSearchRequestLocation(
                                city.displayName?.takeIf { it.isNotEmpty() }
                                    ?: getString(R.string.CURRENT_LOCATION_LABEL),
                                searchFormPrimary = city.searchFormPrimary.toString(),
                                locationType = LocationType.CITY,
                                locationID = StaysSearchRequestLocationIDSimple(city.cityId)
                            ), null
                        )
                        switchToViewMode()
                        hideErrors()
                    },
                    RxUtils.rx3LogExceptions {
                        progressVisible.value = false
                        smartyVisible.value = true
                    },
                    {
                        progressVisible.value = false
                        smartyVisible.value = true
                    }
                )
        )
    }

    // Sets error colors and returns true when the form can't be searched. Only one dates branch
    // can fire: with today the 10th, a check-in on the 9th hits the first, and check-in and
    // check-out both on the 12th hit the second because the 12th is before the 13th. Fewer adults
    // than rooms, such as 1 adult for 2 rooms, fails without any color change.
    private fun highlightErrors(): Boolean {
        var error = false
        if (location == null) {
            locationIconColor.value = colorError
            locationTextColor.value = colorError
            locationHintTextColor.value = colorError
            error = true
        }

        if (checkInDate.isBefore(LocalDate.now())) {
            datesIconColor.value = colorError
            datesTextColor.value = colorError
            error = true
        } else if (checkoutDate.isBefore(checkInDate.plusDays(1))) {
            datesIconColor.value = colorError
            datesTextColor.value = colorError
            error = true
        } else if (checkoutDate.isBefore(LocalDate.now())) {
            datesIconColor.value = colorError
            datesTextColor.value = colorError
            error = true
        }

        if (adultCount < roomCount) {
            error = true
        }

        return error
    }

    // Restores every field to its normal color and hides the error message; nearly every user
    // interaction calls it before doing anything else.
    private fun hideErrors() {
        errorVisible.value = false
        locationIconColor.value = iconColorNormal
        locationTextColor.value = getTextFormColorNormal()
        locationHintTextColor.value = getHintTextFormColorNormal()
        datesIconColor.value = iconColorNormal
        datesTextColor.value = getTextFormColorNormal()
    }

    // Defaults are the earliest allowed check-in, a three-night stay, 2 adults, no children and 1
    // room, unless initPtcParams forces the business defaults. Texts are not refreshed here;
    // updateContext does that afterwards.
    private fun resetSearchParams() {
        val earliestDate = StaysDateUtils.getEarliestDateAllowed()
        location = null
        checkInDate = earliestDate
        checkoutDate = earliestDate.plusDays(3)
        initPtcParams {
            adultCount = 2
            childCount = 0
            roomCount = 1
            childAges = HotelsPTCData.DEFAULT_CHILD_AGES
        }
        pinnedStayId = null
        propertyTypes.value = emptyList()
        updateStaySearchParams()
    }

    // Reads and clears the reset flag on the IO dispatcher, then restores on the main dispatcher
    // because restoring sets LiveData values with setValue, which needs the main thread.
    fun restoreSearchParamsIfNeeded(): Job {
        return viewModelScope.launch(dispatchers.io) {
            if (SearchParamsStorage.isResetHotelParams(context)) {
                SearchParamsStorage.setResetHotelParams(context, false)

                withContext(dispatchers.main) {
                    restoreSearchParams()
                }
            }
        }
    }

    // Runs with the context as receiver and reads every value from the submitted-request store.
    // Check-in is read first because the check-out default is three days after it; the trailing
    // Unit makes the function return Unit.
    internal fun restoreSearchParams() = context.run {
        val earliestDate = StaysDateUtils.getEarliestDateAllowed()
        location = SearchParamsStorage.getStaysSearchLocation(this, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, null)
        checkInDate = SearchParamsStorage.getHotelCheckinDate(this, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, earliestDate)
        checkoutDate = SearchParamsStorage.getHotelCheckoutDate(this, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, checkInDate.plusDays(3))
        initPtcParams {
            adultCount = SearchParamsStorage.getHotelAdults(this, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, 2)
            childCount = SearchParamsStorage.getHotelChildren(this, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, 0)
            roomCount = SearchParamsStorage.getHotelNumRooms(this, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, 1)
            childAges = SearchParamsStorage.getHotelChildAges(this, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, HotelsPTCData.DEFAULT_CHILD_AGES)
        }
        pinnedStayId = SearchParamsStorage.getStaysPinnedStayId(this, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, null)
        propertyTypes.value = SearchParamsStorage.getStaysPropertyTypes(
            this,
            SearchParamsStorage.StorageType.SUBMITTED_REQUEST,
            emptyList()
        )
        updateLocationField()
        updateDatesText()
        updateSearchOptionsText()
        updateStaySearchParams()
        paramsVisible.value = true
        Unit
    }

    // While the location field is being edited after auto-focus was handled, close leaves editing
    // instead of closing the form. Otherwise the Lannenex snapshot is dropped so an abandoned
    // session is never logged.
    fun onCloseClick() {
        if (locationHasFocus && autoFocusLocationHandled) {
            collapse()
            switchToViewMode()
        } else {
            originalSearchFormData = null
            closeCommand.call()
        }
    }

    // The picker's range start and end go straight into updateDates, which refreshes the texts and
    // the header.
    fun onDateSelected(data: Intent) {
        updateDates(
            DatePickerResultIntents.getRangeStart(data),
            DatePickerResultIntents.getRangeEnd(data)
        )
    }

    // Calendar price colors need the feature flag and a buzz request, and a buzz request exists
    // only when the location has a city id. The current range is passed as epoch millis, and the
    // earliest allowed date is the lower bound.
    fun onDatesClick() {
        hideErrors()
        val minDate = StaysDateUtils.getEarliestDateAllowed()
        val buzzRequest = location?.cityIdForBuzz?.let { HotelBuzzRequest(it) }
        val useBuzz = appConfig.Feature_Stays_Calendar_Price_Colors()
            && appConfig.Feature_Stays_Calendar_Price_Colors() && buzzRequest != null
        val startTime = checkInDate.epochMillisFromLocalDate()
        val endTime = checkoutDate.epochMillisFromLocalDate()
        val parameters = HotelDateSelectorParameters(
            startTime,
            endTime,
            buzzRequest,
            useBuzz,
            getString(R.string.CALENDAR_CHECK_OUT_LABEL),
            minDate,
            null
        )

        val hotelOptionsArgs = HotelDateSelectorFragment(
            parameters,
            appConfig.Feature_Stays_Calendar_A11Y_Color(),
            null
        )
        val intent = DateSelectorActivity.getActivityIntent(context, hotelOptionsArgs)
        command.value = OpenDatePickerCommand(intent!!)
        HotelSearchParamsTracker.onHotelDatesTapped()
    }

    // Hands the launcher to the screen through an action instead of opening the explore map here.
    private fun onExploreOptionClicked() {
        SmartyTracker.onExploreOptionSelected()
        action.value = ExploreMapAction(exploreMapLauncher = exploreMapLauncher)
    }

    // On the first layout only. With auto-focus, focus is posted to the next main-loop message and
    // the keyboard request follows 600 ms later; without it, the parameters are shown.
    fun onLayoutUpdateListener() = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (!viewLaidOut) {
            viewLaidOut = true
            if (autoFocusLocation) {
                Handler().post { locationLiveFocus.value = true }
                Handler().postDelayed({ showKeyboardCommand.call() }, 600L)
            } else {
                paramsVisible.value = true
            }
        }
    }

    // The switch value is recorded at once, while the follow-up in onBusinessModeSwitch waits
    // until the server mode change completes on the main thread; a failure is only logged.
    fun onBusinessTripSwitcherCheckedChanged(isChecked: Boolean) {
        isBusinessTrip.value = isChecked
        val modeSwitchSubscription =
            if (isChecked) serverRepository.switchToBusinessMode() else serverRepository.switchToPersonalMode()
        modeSwitchSubscription
            .observeOn(schedulers.main())
            .subscribe(
                { onBusinessModeSwitch(isChecked) },
                RxUtils.rx3LogExceptions()
            )
            .autoDispose()
    }

    // Entering business mode without K4B PTC permission hides the guest section, forces 1 adult, 1
    // room and no children, refreshes the text and saves those defaults. Going back to personal
    // mode shows the section again but keeps the forced counts.
    private fun onBusinessModeSwitch(isChecked: Boolean) {
        if (isChecked) {
            if (!applicationSettings.isK4BPTCAllowed) {
                ptcParamsVisible.value = false
                initPtcParamsForK4B()
                updateSearchOptionsText()
                searchParamsStorageHandler.saveDefaultPtcParamsForK4B()
            }
        } else {
            ptcParamsVisible.value = true
        }
    }

    // After login the adapter is told first, then history and popular stays are fetched again for
    // the signed-in user.
    fun onLogin() {
        smartyAdapter.onUserLogin()
        fetchSearchHistory()
        fetchPopularHotelsDestinationsIfNeeded()
    }

    // The guest counts are edited in a bottom sheet, and the result comes back through
    // updateSearchOptions.
    fun onOptionsClick() {
        hideErrors()
        HotelSearchParamsTracker.onHotelSearchOptionsTapped()
        action.value = GuestsBottomSheetDestination
    }

    fun onPopularHotelDestinationClicked(hotelDestination: PopularDestinationResult) {
        searchFormSmartyLannenexTrackingHelper.trackStaysPopularItemPick(
            activityInfo,
            hotelDestination.staysLocation
        )
        updateLocation(hotelDestination.staysLocation, null)
        switchToViewMode()
    }

    // The chosen types come back through onPropertyTypesUpdated.
    fun onPropertyTypesClick(view: View) {
        hideErrors()
        action.value = PropertyTypeOptionsBottomSheetDestination
    }

    // Setting the list also rebuilds the options text through the mediator source.
    fun onPropertyTypesUpdated(value: List<StaysConfigPropertyType>) {
        propertyTypes.value = value
    }

    // The default arguments read the current values, so each source callback passes only the value
    // that changed.
    private fun onOptionsVisibleUpdated(
        ptcParamsVisible: Boolean? = this.ptcParamsVisible.value,
        propertyTypesVisible: Boolean? = this.propertyTypesVisible.value
    ) {
        optionsTitleVisible.value =
            paramsVisible.value == true && (ptcParamsVisible == true || propertyTypesVisible == true)
    }

    // Guests show with the parameters visible and either business mode off or K4B PTC editing
    // allowed; null business mode counts as off.
    private fun onPtcParamsVisibleUpdated(
        paramsVisible: Boolean? = this.paramsVisible.value,
        businessTripEnabled: Boolean? = this.businessTripEnabled.value
    ) {
        ptcParamsVisible.value =
            paramsVisible == true && (businessTripEnabled != true || applicationSettings.isK4BPTCAllowed)
    }

    // Builds the options text on the computation scheduler. None or every type selected gives the
    // all-types string. Otherwise a fully selected group is named by its title, and other types by
    // their own titles, until two names are reached, and the rest become "+N". With a full Hotels
    // group, one of two rental types, and ungrouped X and Y selected, the text is "Hotels, Rental
    // A, +2".
    private fun onPropertyTypesTextUpdated(propertyTypeList: List<StaysConfigPropertyType>?) {
        val onSelectedTypesUpdated = Single.fromCallable {
            val allTypes = serverMonitor.serverConfig().stays.propertyTypes
            val propertyTypesOptionsText =
                if (propertyTypeList.isNullOrEmpty() || propertyTypeList.size == allTypes.size) {
                    context.getString(R.string.STAYS_BY_PROPERTY_TYPE_ALL)
                } else {
                    val groups = serverMonitor.serverConfig().stays.propertyTypeGroups
                    val selectedGroup =
                        { item: StaysConfigPropertyType -> groups.find { item.groupId == it.groupId } ?: NO_GROUP }
                    val allGrouped = allTypes.groupBy(selectedGroup)
                    val maxGroupCount = allGrouped.mapValues { it.value.size }
                    val selectedGroupsUnfiltered = propertyTypeList.groupBy(selectedGroup)
                    val selectedGroups = selectedGroupsUnfiltered.filter { (group, selectedGroupTypes) ->
                        val maxGroupTypes = maxGroupCount[group] ?: 0
                        group != NO_GROUP && selectedGroupTypes.size == maxGroupTypes
                    }
                    val items = selectedGroups.keys.mapTo(arrayListOf()) { it.title }
                    val otherListItems = arrayListOf<String>()
                    // Types from partially selected groups and from NO_GROUP are listed one by
                    // one, in the order their groups first appear in the selection.
                    selectedGroupsUnfiltered.filterKeys { it !in selectedGroups.keys }.values.forEach { types ->
                        otherListItems += types.map { it.title }
                    }
                    when {
                        otherListItems.isNotEmpty() || items.isNotEmpty() -> {
                            // Only fills up to the two-name limit; if full groups already reach
                            // it, all group titles stay and only the leftovers are counted.
                            while (items.size < LITERAL_PROPERTY_TYPES_COUNT && otherListItems.isNotEmpty()) {
                                items += otherListItems.removeAt(0)
                            }
                            if (otherListItems.isNotEmpty()) {
                                items += "+${otherListItems.size}"
                            }
                            items.joinToString()
                        }
                        else -> {
                            context.getString(R.string.STAYS_BY_PROPERTY_TYPE_ALL)
                        }
                    }
                }
            propertyTypesOptionsText
        }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe(
                { (propertyTypeOptionsText as MutableLiveData<CharSequence>).value = it },
                RxUtils.rx3LogExceptions()
            )
        onSelectedTypesUpdated.autoDispose()
    }

    /**
     * @param smartyLocation    the [SmartyResultBase] that has been clicked.
     * @param loggingMode       how the click is logged.
     * @param itemIndex         the index of the clicked smarty result in the list.
     * @param isRecentLocation  true if the clicked smarty result is a recent location.
     */
    fun onSmartyLocationItemClicked(
        smartyLocation: SmartyResultBase,
        loggingMode: SmartyKind,
        itemIndex: Int? = null,
        isRecentLocation: Boolean = false
    ) {
        // Tracks the pick before updateLocation overwrites locationText, so the typed query is
        // what gets logged.
        searchFormSmartyLannenexTrackingHelper.trackStaysItemPick(
            activityInfo, smartyLocation, locationText.value, itemIndex, isRecentLocation
        )
        // Only list-item picks are tracked here, as a search result when text is in the box and as
        // a previous location when it is empty.
        if (loggingMode == SmartyKind.LIST_ITEM) {
            if (hasTextInSearchBox()) {
                SmartyTracker.onSearchResultSelected()
            } else {
                SmartyTracker.onPreviousLocationSelected()
            }
        }
        val staysLocation = StaysSearchRequestLocation(
            smartyLocation,
            false,
            appConfig.Feature_Stays_Place_ID()
        )
        // Only hotel results pin a stay id; every other result kind sets it to null.
        updateLocation(
            staysLocation,
            (smartyLocation as? SmartyResultHotel)?.hotelId
        )
        // Saved after the location update so the next focus shows it among the recent selections.
        recentItemsManager.saveRecentLocation(smartyLocation)
        switchToViewMode()
        hideErrors()
    }

    // Routes every adapter tap to its handler; popular flight destinations are ignored on this
    // form, and search history items are cast to the hotel history type.
    fun onSmartyEvent(event: SmartyListItem) {
        when (event) {
            NoResultsItem -> handleCurrentLocationClicked()
            is SmartyExploreItemEvent -> onExploreOptionClicked()
            is PopularFlightDestinationEvent -> {}
            is PopularHotelDestinationEvent -> onPopularHotelDestinationClicked(event.destination)
            is SmartySearchHistoryItemEvent -> onSearchHistoryItemClicked(event.item as AccountHistoryHotelSearch)
            is SmartyLocationEvent -> onSmartyLocationItemClicked(
                event.smartyLocation,
                event.loggingMode,
                event.itemIndex,
                event.isRecentLocation
            )
            RecentSearchesClearItem -> clearUsersRecentLocation()
            SearchHistoryFooterItem -> clearUsersSearchHistory()
        }
    }

    // Returns early when the result carries no data or the reader returns null; an UpdateLocation
    // result with a null location changes nothing.
    fun onSmartySelected(activityResult: ActivityResult) {
        val result = activityResult.data
            ?.let { smartyResultIntentReader.read(it) }
            ?: return

        when (result) {
            is HotelSmartyResult.UpdateLocation -> result.location?.let {
                updateLocation(it, result.pinnedStayId)
            }
            is HotelSmartyResult.SearchHistory -> onSearchHistoryItemClicked(result.searchHistory)
            HotelSmartyResult.CurrentLocation -> handleCurrentLocationClicked()
        }
    }

    // buildStaysLocation yields the location and its pinned stay id as a pair; the dates and guest
    // counts from the same history entry are applied after it.
    private fun onSearchHistoryItemClicked(historyItem: AccountHistoryHotelSearch) {
        searchFormSmartyLannenexTrackingHelper.trackStaysHistoryItemPick(activityInfo, historyItem.location)
        historyItem.location.buildStaysLocation().run {
            updateLocation(first, second)
        }
        updateDates(historyItem.checkinDate, historyItem.checkoutDate)
        updateSearchOptions(
            historyItem.options.adultsCount.toInt(),
            historyItem.options.childrenCount.toInt(),
            historyItem.options.roomsCount,
            historyItem.options.childAges
        )
        switchToViewMode()
        hideErrors()
    }

    // Any highlighted error only reveals the error message. Otherwise location is non-null,
    // because highlightErrors reports an error when it is null. The Lannenex log runs before the
    // command is emitted, and one random id ties the performance tracking to the start-search
    // command.
    fun onStartSearchClick() {
        if (highlightErrors()) {
            errorVisible.value = true
        } else {
            val propertyTypesArg = propertyTypes.value
            val dates = HotelsDatesData(checkInDate, checkoutDate)
            val ptcData = HotelsPTCData(roomCount, adultCount, childCount, childAges)
            val request = UIStaysSearchRequest(
                dates = dates,
                location = location!!,
                ptc = ptcData,
                pinnedResultId = pinnedStayId
            )
            val filterSelections = propertyTypesArg.toPreFiltering()
            logSearchForm(request)

            val searchId = UUID.randomUUID()
            viewModelScope.launch {
                staySearchPerformanceTracker.trackSearchInitiated(
                    searchId,
                    SearchAction.USER
                )
            }

            startSearchCommand.value = StaysStartSearchCommand(request, filterSelections, searchId)
            // The submitted request is stored as a user search from the front door, and the
            // flight, car and package forms are then notified with the same request.
            staysSearchParamsManager.persistStaysRequest(
                context,
                request.location,
                dates,
                ptcData,
                null,
                SearchSourceType.USER,
                pinnedStayId,
                EntryPoint.FRONT_DOOR,
                propertyTypesArg?.toMutableList()
            )
            AbsFlightSearchParams.onHotelRequestSubmitted(context, request, null, false)
            AbsCarSearchParamsDelegate.onHotelRequestSubmitted(context, request, null)
            PackageSearchFormController.onHotelRequestSubmitted(context, request, null)
        }
    }

    // Turns the chosen types into the excluded filter keys. With all types a, b and c and only a
    // chosen, the result holds b and c. Nothing chosen, or every type chosen, returns null, so no
    // pre-filter is sent.
    private fun List<StaysConfigPropertyType>?.toPreFiltering(): StaysFilterSelections? {
        val excludedTypes =
            if (!isNullOrEmpty()) {
                val selectedPropertyTypesFilterKeys = map { it.filterKey }
                val allPropertyTypes = serverMonitor.serverConfig().stays.propertyTypes
                allPropertyTypes.filter { it.filterKey !in selectedPropertyTypesFilterKeys }.takeIf { it.isNotEmpty() }
                    ?.map { it.filterKey }?.toSet()
            } else {
                null
            }
        // The filter holds the types that differ from their default (all shown), that is the excluded ones.
        return excludedTypes?.let { StaysFilterSelections(propertyTypes = it) }
    }

    // Logs only when a snapshot exists and clears it either way, so each snapshot is logged at
    // most once.
    private fun logSearchForm(request: StaysSearchRequest) {
        originalSearchFormData?.let {
            lannenexSearchFormTracker.trackHotelSearchFormEvent(
                true,
                it,
                lannenexHotelsRequestConversion.mapRequestToLannenexSearchFormData(request)
            )
        }
        originalSearchFormData = null
    }

    // Re-tints both icons, not just the one shown, so whichever is swapped in next has the current
    // tint.
    fun refreshCloseIconDrawable() {
        val closeIconTint = getCloseIconTint(context)
        crossIconDrawable?.setTint(closeIconTint)
        backIconDrawable?.setTint(closeIconTint)
    }

    // Search history is offered as an upsell only with the profile feature on and no user signed
    // in.
    override fun shouldUpsellSearchHistory() = appConfig.Feature_Profile() && !loginController.isUserSignedIn

    fun updateSearchOptions(ptcData: HotelsPTCData) {
        updateSearchOptions(ptcData.adultCount, ptcData.childCount, ptcData.roomCount, ptcData.childAges)
    }

    // Goes through initPtcParams, so a business server without K4B PTC permission discards the
    // given counts and keeps 1 adult and 1 room.
    fun updateSearchOptions(adultsCount: Int, childrenCount: Int, roomCount: Int, childAges: List<String?>) {
        initPtcParams {
            adultCount = adultsCount
            childCount = childrenCount
            this.roomCount = roomCount
            this.childAges = childAges
        }
        updateSearchOptionsText()
    }

    // Applies a context once; later calls return until clearFormContext. Restoring turns
    // auto-focus off, so handled becomes the inverse of auto-focus, and then the context type
    // overrides it. A front-door context with reset params and auto-focus on ends with handled
    // false, the same context with restored params ends with handled true, Request, Cart and
    // DefaultEmbedded always give true and None always gives false.
    fun updateContext(formContext: StaysSearchFormContext) {
        if (currentFormContext != null) {
            return
        }
        currentFormContext = formContext
        autoFocusLocation = formContext.autoFocusLocation
        if (searchParamsStorageHandler.shouldResetSearchParams()) {
            resetSearchParams()
        } else {
            restoreSearchParams()
            autoFocusLocation = false
            autoFocusLocationHandled = true
        }
        autoFocusLocationHandled = !autoFocusLocation
        when (formContext) {
            is StaysSearchFormContext.Request -> {
                autoFocusLocationHandled = true
                readRequestContext(formContext)
            }
            is StaysSearchFormContext.Cart -> {
                autoFocusLocationHandled = true
                readCartContext(formContext)
            }
            is StaysSearchFormContext.DefaultEmbedded -> {
                autoFocusLocationHandled = true
                switchToViewMode()
            }
            is StaysSearchFormContext.None -> autoFocusLocationHandled = false
            is StaysSearchFormContext.FrontDoor -> {}
        }
        updateDatesText()
        updateSearchOptionsText()
        updateBusinessTripSwitch()
        updateStaySearchParams()
        // History is fetched only for a signed-in user, while popular stays are fetched
        // regardless.
        if (loginController.isUserSignedIn) {
            fetchSearchHistory()
        }
        fetchPopularHotelsDestinationsIfNeeded()
    }

    // On a business server without K4B PTC permission, the lambda is skipped and the business
    // defaults apply instead.
    private fun initPtcParams(initAction: () -> Unit) {
        if (serverMonitor.selectedServer()?.businessType?.isBusiness == true &&
            !applicationSettings.isK4BPTCAllowed
        ) {
            initPtcParamsForK4B()
        } else {
            initAction()
        }
    }

    private fun initPtcParamsForK4B() {
        adultCount = 1
        roomCount = 1
        childCount = 0
        childAges = HotelsPTCData.DEFAULT_CHILD_AGES
    }

    // View mode means the field is unfocused and auto-focus is handled; the V3 embedded layout
    // shows the switch even while editing, and both the preference and the feature flag must allow
    // it.
    fun updateBusinessTripSwitch() {
        val isViewMode = !locationHasFocus && autoFocusLocationHandled
        businessTripVisible.value =
            (isViewMode || isFDSearchV3()) && applicationSettings.isBusinessModeSupported && appConfig.Feature_Show_Business_Trip_Toggle()
    }

    // Needs the V3 feature flag and an embedded context, so it is false before any context is set.
    private fun isFDSearchV3(): Boolean {
        appConfig.Feature_AA_Android_Client()
        return appConfig.Feature_FD_Search_V3() && currentFormContext?.isEmbedded == true
    }

    // The cart carries no pinned stay or property types, so the pinned id is cleared and the types
    // stay as reset or restored.
    private fun readCartContext(formContext: StaysSearchFormContext.Cart) {
        updateLocation(formContext.locationParam, null)
        updateDates(formContext.checkInDate, formContext.checkoutDate)
        val searchRequestPtc = formContext.ptcParams
        updateSearchOptions(
            searchRequestPtc.adultCount,
            searchRequestPtc.childCount,
            searchRequestPtc.roomCount,
            searchRequestPtc.childAges
        )
        paramsVisible.value = true
    }

    // Only a request context can carry a pinned result and deep-link property types.
    private fun readRequestContext(formContext: StaysSearchFormContext.Request) {
        updateLocation(formContext.location, formContext.pinnedResultId)
        updateDates(formContext.checkInDate, formContext.checkOutDate)
        updateSearchOptions(
            formContext.ptcParams.adultCount,
            formContext.ptcParams.childCount,
            formContext.ptcParams.roomCount,
            formContext.ptcParams.childAges
        )
        parsePropertyTypesFromRequest(formContext.deeplinkFilterState)
        paramsVisible.value = true
    }

    // Keeps group 1 of a whole-string match, splits it on commas and looks each key up in the
    // server's property types. Unknown keys are dropped, so a capture of "x,y" where only x exists
    // yields the single type x. No match, or null state, gives an empty list.
    private fun parsePropertyTypesFromRequest(deepLinkFilterState: String?) {
        propertyTypes.value = deepLinkFilterState?.let { REGEX_PROP_TYPES.matchEntire(it)?.groups?.get(1)?.value }
            ?.split(',')?.let { filterKeys ->
                val allPropertyTypes = serverMonitor.serverConfig().stays.propertyTypes
                filterKeys.mapNotNullTo(mutableListOf()) { filterKey ->
                    allPropertyTypes.find { it.filterKey == filterKey }
                }
            }.orEmpty()
    }

    // Takes the dates as given without validation; highlightErrors checks them at search time.
    fun updateDates(checkInDate: LocalDate, checkoutDate: LocalDate) {
        this.checkInDate = checkInDate
        this.checkoutDate = checkoutDate
        updateDatesText()
        updateStaySearchParams()
        hideErrors()
    }

    // V3 shows each date with its own weekday line, while the other layout shows one formatted
    // range.
    private fun updateDatesText() {
        if (isFDSearchV3()) {
            updateCheckInDate()
            updateCheckOutDate()
        } else {
            datesText.value = getString(
                R.string.DATE_RANGE,
                dateTimeFormatter.format(checkInDate),
                dateTimeFormatter.format(checkoutDate)
            )
        }
    }

    private fun updateCheckInDate() {
        checkInDateText.value = dateTimeFormatterV3.format(checkInDate)
        checkInDayOfWeekText.value = dayOfWeekFormatterV3.format(checkInDate)
    }

    private fun updateCheckOutDate() {
        checkoutDateText.value = dateTimeFormatterV3.format(checkoutDate)
        checkoutDayOfWeekText.value = dayOfWeekFormatterV3.format(checkoutDate)
    }

    // Every location pick ends here: it drops focus and the keyboard, rewrites the field, hides
    // the smarty list, updates the header and marks auto-focus as handled.
    private fun updateLocation(newLocation: StaysSearchRequestLocation?, newStayId: String?) {
        location = newLocation
        pinnedStayId = newStayId
        clearLocationFocus()
        updateLocationField()
        updateSmartyVisibility()
        updateStaySearchParams()

        autoFocusLocationHandled = true
    }

    // V3 splits the name into two lines. A search-form name "Paris, France" shows "Paris", and a
    // display name "Paris, Ile-de-France, France" gives the secondary line "Ile-de-France,
    // France". In V3 a null location leaves both fields as they are, while the other layout
    // empties the field.
    private fun updateLocationField() {
        if (isFDSearchV3()) {
            location?.let {
                setLocationText(it.cheddarSearchFormName.split(",").firstOrNull()?.trim().orEmpty())
                setLocationSecondaryText(it.displayName.split(",", limit = 2).getOrNull(1)?.trim().orEmpty())
            }
        } else {
            setLocationText(location?.cheddarSearchFormName.orEmpty())
        }
    }

    // Guests are adults plus children, so 2 adults and 1 child in 1 room pick the room plural for
    // 1 and the guest plural for 3.
    private fun updateSearchOptionsText() {
        searchOptionsText.value = getString(
            R.string.COMMA_SEPARATED,
            getQuantityString(R.plurals.NUMBER_OF_ROOMS, roomCount),
            getQuantityString(R.plurals.NUMBER_OF_GUESTS, adultCount + childCount)
        )
    }

    // Smarty is shown exactly while the location field has focus; runSmarty and fetchUsersLocation
    // also set it directly.
    private fun updateSmartyVisibility() {
        smartyVisible.value = locationHasFocus
    }

    private fun updateStaySearchParams() {
        staySearchFormParams.value =
            StaySearchFormParams(location, checkInDate, checkoutDate)
    }

    // The cross animates in only when asked and not already shown; start plays the animated
    // drawable.
    private fun switchToEditMode(updateCloseIcon: Boolean) {
        paramsVisible.value = false
        businessTripVisible.value = false
        if (updateCloseIcon && closeIcon.value != crossIconDrawable) {
            closeIcon.value = crossIconDrawable
            closeIcon.value?.start()
        }
    }

    // Entering view mode shows the parameters, recomputes the business switch and animates back to
    // the back icon only if it isn't already shown.
    private fun switchToViewMode() {
        paramsVisible.value = true
        updateBusinessTripSwitch()
        if (closeIcon.value != backIconDrawable) {
            closeIcon.value = backIconDrawable
            closeIcon.value?.start()
        }
    }

    private fun getHintTextFormColorNormal() =
        if (isFDSearchV3()) hintColorNormalV3 else hintColorNormal

    private fun getLocationHintRes() = if (isFDSearchV3()) LOCATION_HINT_V3 else LOCATION_HINT

    private fun getTextFormColorNormal() =
        if (isFDSearchV3()) textColorNormalV3 else textColorNormal

    // In V3 the hint is cleared while text is present and restored when the text is empty; the
    // other layout keeps its hint untouched.
    private fun setLocationText(locationText: String) {
        this.locationText.value = locationText
        if (isFDSearchV3()) {
            locationHint.value = if (locationText.isEmpty()) getString(getLocationHintRes()) else ""
        }
    }

    private fun setLocationSecondaryText(locationSecondaryText: String) {
        this.locationSecondaryText.value = locationSecondaryText
    }

    // Fires on the first non-empty query of a focus session while the box was still empty, and
    // sends the current location and pinned stay with the event.
    private fun trackFirstInputChange(query: String) {
        if (!locationInputHasChanged && !hasTextInSearchBox() && query.isNotEmpty()) {
            val lannenexBundle = lannenexSmartyBundle.fromStaysSearch(false, location, pinnedStayId)
            lannenexSmartyTracker.trackSmartyInputEvent(lannenexBundle)
            locationInputHasChanged = true
        }
    }

    // Each query disposes the previous request. On error the adapter shows a network error when
    // offline, otherwise clears the results. onErrorResumeNext then stays silent instead of
    // reaching the subscriber. An empty query disposes any pending request and clears the results.
    private fun runSmarty(query: String) {
        if (query.isNotEmpty()) {
            val isBusiness = serverMonitor.selectedServer()?.businessType?.isBusiness == true
            smartyDisposable?.dispose()
            val disposable = smartyV2Controller.startRequest(query, null, isBusiness)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnError {
                    if (deviceIsOffline()) {
                        smartyAdapter.showNetworkError()
                    } else {
                        smartyAdapter.setSearchResults(null)
                    }
                }
                .onErrorResumeNext { Single.never() }
                .map { results -> results.filter { smartyV2Controller.smartyKind.supportsSmartyResult(it) } }
                .subscribe(
                    {
                        smartyVisible.value = true
                        smartyAdapter.setSearchResults(it)
                    },
                    RxUtils.rx3LogExceptions()
                )
            smartyDisposable = disposable
            addSubscription(disposable)
        } else {
            smartyDisposable?.dispose()
            smartyAdapter.setSearchResults(null)
        }
    }

    // Each focus reloads the recent selections, clears earlier results and turns the explore
    // option off.
    private fun setupAdapter() {
        smartyAdapter.setRecentSelections(recentItemsManager.getRecentLocations())
        smartyAdapter.setSearchResults(null)
        smartyAdapter.setExploreOptionEnabled(false)
    }

    companion object {
        /**
         * How many names the property-type text lists before the remainder is shown as "+N".
         */
        private const val LITERAL_PROPERTY_TYPES_COUNT = 2
        private val SMARTY_KIND = SmartySearchType.HOTEL
        private val SMARTY_KIND_V2 = SmartySearchType.HOTEL_V2
        private val LOCATION_HINT = R.string.SMARTY_HINT_HOTEL_SEARCH_LOCATION
        private val LOCATION_HINT_V3 = R.string.FRONT_DOOR_SEARCH_FIELD_STAYS
        private val LOCATION_HINT_FOCUSED = R.string.SMARTY_HINT_STAY_SEARCH_LOCATION_FOCUSED
        /**
         * Bucket for property types whose group id matches no server group; it is never named as a
         * full group.
         */
        private val NO_GROUP = StaysConfigPropertyTypeGroup("NO_GROUP_GROUP_ID", "NO_GROUP_TITLE")
        /**
         * Used with matchEntire, so group 1 is the comma-separated key list taken from the whole
         * filter state.
         */
        private val REGEX_PROP_TYPES = Regex(".*property\\x3D([\\p{Alnum}\\x2C]+).*")
    }
}
