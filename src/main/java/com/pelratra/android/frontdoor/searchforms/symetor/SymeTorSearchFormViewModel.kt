/*
 * Runs a ground-transportation search form. It holds the chosen departure, destination, pickup
 * date and time and traveler count, and copies them into the LiveData fields the view binds to and
 * into a StateFlow that feeds the sticky header. updateContext has to run before most other calls,
 * because it sets the lateinit pickup date and time, either by resetting or by restoring stored
 * values, and then applies the form context. Focus listeners on the two location fields switch the
 * suggestion adapter between departure and destination mode, and text changes run suggestion
 * queries. Picking a result sets the location, moves focus and switches between edit mode and view
 * mode. Starting a search first validates the form, then stores the request in the background and
 * emits it as a one-shot command.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.datetime.TimeFormatter
import app.datetime.WeekDateUtils
import app.datetime.epochMillisFromLocalDate
import io.reactivex.rxjava3.disposables.Disposable
import app.preferences.AppPreferences
import app.tracking.events.SmartyTracker
import com.pelratra.android.AppResources
import com.pelratra.android.account.history.model.AccountHistorySymeTorSearch
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.DoWithLocationPermissionAction
import com.pelratra.android.core.asynctracking.service.EventDispatcher
import com.pelratra.android.core.location.LocationProvider
import com.pelratra.android.core.user.model.business.Company
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.dateselector.symetor.SymeTorDateSelector
import com.pelratra.android.dateselector.symetor.SymeTorDateSelectorParameters
import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.searchforms.DefaultSearchParamsHelper
import com.pelratra.android.frontdoor.searchforms.colorError
import com.pelratra.android.frontdoor.searchforms.getCloseIconTint
import com.pelratra.android.frontdoor.searchforms.hintColorNormal
import com.pelratra.android.frontdoor.searchforms.textColorNormal
import com.pelratra.android.frontdoor.searchforms.SearchFormsLannenexTracker
import com.pelratra.android.frontdoor.searchforms.symetor.parameters.SymeTorTravelersDestination
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.NearbyAirportsService
import com.pelratra.android.smarty.SmartyAdapter
import com.pelratra.android.smarty.SmartyContext
import com.pelratra.android.smarty.SmartyEvent
import com.pelratra.android.smarty.SmartySymeTorIntentReader
import com.pelratra.android.smarty.SmartyKind
import com.pelratra.android.smarty.SmartyRecentLocations
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.SearchFormState
import com.pelratra.android.smarty.adapter.NoResultsItem
import com.pelratra.android.smarty.adapter.PopularFlightDestinationEvent
import com.pelratra.android.smarty.adapter.PopularHotelDestinationEvent
import com.pelratra.android.smarty.adapter.RecentSearchesClearItem
import com.pelratra.android.smarty.adapter.SearchHistoryFooterItem
import com.pelratra.android.smarty.adapter.SmartySearchHistoryItemEvent
import com.pelratra.android.smarty.adapter.SmartyEventDispatcher
import com.pelratra.android.smarty.adapter.SmartyExploreItemEvent
import com.pelratra.android.smarty.adapter.SmartyListItem
import com.pelratra.android.smarty.adapter.SmartyLocationEvent
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.net.SymeTorHistoryRepository
import com.pelratra.android.smarty.net.SmartyRequestHandler
import com.pelratra.android.elvavo.params.SymeTorIntentFactory
import com.pelratra.android.elvavo.params.SymeTorSearchParamsStore
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.elvavo.params.ptc.GroundTransportationPTCDelegate
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import schedulers.SchedulersProvider
import ui.action.ActionDispatcher
import ui.action.UiAction
import user.resources.UserResourcesProvider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.map

/**
 * Implements SearchFormState because the suggestion adapter gets this object through its
 * SmartyContext and reads the focused text, company and display flags from it.
 */
class SymeTorSearchFormViewModel(
    app: Application,
    private val applicationSettings: AppPreferences,
    private val schedulers: SchedulersProvider,
    private val locationController: LocationProvider,
    private val nearbyAirportsRepository: NearbyAirportsService,
    private val lannenexTrackingHelper: SearchFormsLannenexTracker,
    private val symeTorParamsManager: SymeTorSearchParamsStore,
    private val kayakContext: UserResourcesProvider,
    private val searchParamsStorageHandler: DefaultSearchParamsHelper,
    private val i18NUtils: StringResources,
    private val asyncEventDispatchingScheduler: EventDispatcher,
    private val smartyIntentBuilder: SymeTorIntentFactory,
    private val stickyHeaderFactory: FrontDoorHeaderBuilder,
    internal val searchHistoryController: SymeTorHistoryRepository,
    private val smartyIntentReader: SmartySymeTorIntentReader,
    private val appConfig: AppConfig,
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel(app), SearchFormState {

    /**
     * The cross and back drawables are the two states of the close icon. switchToEditMode and
     * switchToViewMode swap between them. create can return null, so both are nullable and every
     * use is null-safe.
     */
    private val crossIconDrawable =
        AnimatedVectorDrawableCompat.create(context, AppResources.DrawableResources.ic_back_to_cross_animated)?.apply {
            setTint(getCloseIconTint(context))
        }
    private val backIconDrawable =
        AnimatedVectorDrawableCompat.create(context, AppResources.DrawableResources.ic_cross_to_back_animated)?.apply {
            setTint(getCloseIconTint(context))
        }

    /**
     * One-shot events: each value reaches an observer once, so a navigation or command is not
     * replayed on configuration change.
     */
    val action = SingleLiveEvent<UiAction>()
    val command = SingleLiveEvent<SearchFormCommand>()
    val openDatePickerCommand = SingleLiveEvent<SymeTorDateSelector>()
    val closeCommand = SingleLiveEvent<Unit>()
    val startSearchCommand = SingleLiveEvent<SymeTorSearchRequest>()
    val showKeyboardCommand = SingleLiveEvent<Unit>()
    /**
     * Starts as the back icon, which matches view mode. The first switch to edit mode swaps in the
     * cross and animates it.
     */
    val closeIcon = MutableLiveData(backIconDrawable)
    val paramsVisible = MutableLiveData(false)
    val startSearchButtonVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val smartyVisible = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val scrollToTop = MutableLiveData(false)
    val departureLiveFocus = MutableLiveData(false)
    val destinationLiveFocus = MutableLiveData(false)
    /**
     * The icon and text colors below are set to colorError by highlightErrors and put back to
     * their normal values by hideErrors.
     */
    val departureIconColor = MutableLiveData(AppResources.ColorIds.foreground_input_placeholder)
    val originTextColor = MutableLiveData(textColorNormal)
    val originHintTextColor = MutableLiveData(hintColorNormal)
    val destinationIconColor = MutableLiveData(AppResources.ColorIds.foreground_input_placeholder)
    val travelersIconColor = MutableLiveData(AppResources.ColorIds.foreground_input_placeholder)
    val destinationTextColor = MutableLiveData(textColorNormal)
    val destinationHintTextColor = MutableLiveData(hintColorNormal)
    val datesIconColor = MutableLiveData(AppResources.ColorIds.elevation_one_content)
    val datesTextColor = MutableLiveData(textColorNormal)
    /**
     * Hints swap to the focused variant while their field has focus.
     */
    val originHint = MutableLiveData(DEPARTURE_HINT)
    val destinationHint = MutableLiveData(DESTINATION_HINT)
    /**
     * The V3 texts use the shorter formatters. The form shows them only when isFDSearchV3 holds,
     * but both variants are always filled.
     */
    val datesText = MutableLiveData("")
    val datesV3Text = MutableLiveData("")
    val timeText = MutableLiveData("")
    val timeV3Text = MutableLiveData("")
    val searchOptionsText = MutableLiveData("")
    val originText = MutableLiveData("")
    /**
     * The secondary texts are written only on the V3 path of updateDepartureField and
     * updateDestinationField, so outside V3 they keep whatever they last held.
     */
    val originSecondaryText = MutableLiveData("")
    val destinationText = MutableLiveData("")
    val destinationSecondaryText = MutableLiveData("")

    /**
     * Snapshot of the form's current choices, rebuilt from the mutable fields by
     * updateSearchFormParams after each change that matters.
     */
    private val searchFormParams = MutableStateFlow(SymeTorSearchFormParams())

    /**
     * Each snapshot is mapped to header state. The value given to defaultStateIn is a default
     * header built for the ground-transportation vertical.
     */
    val stickyHeaderUiState: StateFlow<FrontDoorStickyHeaderUiState> = searchFormParams
        .map { stickyHeaderFactory.buildSymeTor(it) }
        .defaultStateIn(stickyHeaderFactory.buildDefault(SearchVertical.GROUND_TRANSPORTATION))

    private var activityInfo: LannenexActivityInfo? = null
    /**
     * Both formatter patterns come from string resources, so the date layout follows the app's
     * localized resources rather than a fixed pattern.
     */
    private val dateFormatterV3 = DateTimeFormatter.ofPattern(getString(AppResources.StringResources.DAY_MONTH))
    /**
     * Holds the latest suggestion request so runSmarty can dispose it before starting the next
     * one.
     */
    private var smartyDisposable: Disposable? = null

    private val smartyController = SmartyRequestHandler(SmartySearchType.GROUND_TRANSFER)
    /**
     * Two instances built with the same arguments. Which one is read or written depends on which
     * field has focus when the event arrives. Both are lazy, so they are created only when first
     * used.
     */
    private val departureRecentItemsManager by lazy { SmartyRecentLocations(context, SmartySearchType.GROUND_TRANSFER) }
    private val destinationRecentItemsManager by lazy { SmartyRecentLocations(context, SmartySearchType.GROUND_TRANSFER) }

    /**
     * Non-null after the first updateContext, and it blocks later calls until clearFormContext
     * sets it back to null.
     */
    private var currentFormContext: SymeTorSearchFormContext? = null
    /**
     * Taken from the form context's autoFocusPickupLocation. It is read once, on the first layout,
     * and it also keeps the params and the search button hidden in updateContext.
     */
    private var autoFocusDestination = false
    private var departure: SymeTorSearchParams? = null
    private var destination: SymeTorSearchParams? = null
    /**
     * Both are set by resetSearchParams, restoreSearchParams or updateDates. Reading either before
     * one of those runs throws UninitializedPropertyAccessException, and this affects
     * highlightErrors, updateDatesText and updateSearchFormParams.
     */
    private lateinit var departureDate: LocalDate
    private lateinit var departureTime: LocalTime
    /**
     * Stays 0 until a reset, a restore or updateSearchOptions sets it. highlightErrors treats 0 as
     * an error.
     */
    private var travelersCount = 0
    private var departureHasFocus = false
    private var departureHasChanged = false
    private var destinationHasFocus = false
    private var destinationHasChanged = false
    /**
     * Guards the layout listener so its auto-focus logic runs only on the first layout pass.
     */
    private var viewLaidOut = false
    /**
     * Once true, focusing a field enters full edit mode, and the close button collapses back to
     * view mode instead of closing the form.
     */
    private var initialDestinationSelectionHandled = false

    /**
     * Lazy, so it is built on first access. List events go to onSmartyEvent and UI actions are
     * forwarded through action.
     */
    val smartyAdapter: SmartyAdapter by lazy {
        return@lazy SmartyAdapter(SmartyContext(this, SmartyEventDispatcher { onSmartyEvent(it) }, ActionDispatcher { action.value = it }))
    }

    /**
     * When departure gains focus, its text is emptied so the user types a fresh query, and the
     * adapter shows departure suggestions. When it loses focus, the text is rewritten from the
     * selected departure, so a query left unfinished is discarded.
     */
    val onDepartureFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        departureHasFocus = hasFocus
        originHint.value = if (hasFocus) DEPARTURE_HINT_FOCUSED else DEPARTURE_HINT
        updateSmartyVisibility()
        hideErrors()
        if (hasFocus) {
            departureHasChanged = false
            setDepartureText("")
            // Before the first destination choice, the params stay visible and only the search
            // button is hidden.
            if (initialDestinationSelectionHandled) {
                switchToEditMode()
            } else {
                startSearchButtonVisible.value = false
            }
            scrollToTop.value = true
            setupAdapterForDeparture()
        } else {
            updateDepartureField()
        }
        updateSearchFormParams()
    }

    /**
     * Same flow as departure, but before the first destination choice the search button is left as
     * it is, because there is no else branch here.
     */
    val onDestinationFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        destinationHasFocus = hasFocus
        destinationHint.value = if (hasFocus) DESTINATION_HINT_FOCUSED else DESTINATION_HINT
        updateSmartyVisibility()
        hideErrors()
        if (hasFocus) {
            destinationHasChanged = false
            setDestinationText("")
            if (initialDestinationSelectionHandled) {
                switchToEditMode()
            }
            scrollToTop.value = true
            setupAdapterForDestination()
        } else {
            updateDestinationField()
        }
        updateSearchFormParams()
    }

    private val dateTimeFormatter = DateTimeFormatter.ofPattern(getString(AppResources.StringResources.WEEKDAY_COMMA_MONTH_DAY))

    /**
     * Hides the keyboard as soon as the list is touched or scrolled. It returns false so the list
     * still gets the event for scrolling and taps.
     */
    val onListTouchListener = View.OnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            hideKeyboardCommand.call()
        }
        return@OnTouchListener false
    }

    /**
     * Clearing one field hides the keyboard only when the other field is not marked as focused.
     * The two clear methods keep this rule the same way.
     */
    private fun clearDepartureFocus() {
        departureHasFocus = false
        departureLiveFocus.value = false
        if (!destinationHasFocus) {
            hideKeyboardCommand.call()
        }
    }

    private fun clearDestinationFocus() {
        destinationHasFocus = false
        destinationLiveFocus.value = false
        if (!departureHasFocus) {
            hideKeyboardCommand.call()
        }
    }

    /**
     * Clears the departure list if departure has focus. In every other case, including when
     * neither field has focus, the destination list is cleared. The adapter is then refilled from
     * the same manager.
     */
    private fun clearUsersRecentLocation() {
        SmartyTracker.onRecentLocationCleared()
        if (departureHasFocus) {
            departureRecentItemsManager.clearRecentLocations()
            smartyAdapter.setRecentSelections(departureRecentItemsManager.recentLocations)
        } else {
            destinationRecentItemsManager.clearRecentLocations()
            smartyAdapter.setRecentSelections(destinationRecentItemsManager.recentLocations)
        }
    }

    /**
     * The repository clear and the stored live params clear run in order on the io dispatcher. The
     * adapter is emptied only after both finish, back on viewModelScope's main dispatcher. If
     * either step throws, handleException gets the error and the adapter keeps its entries.
     */
    private fun clearUsersSearchHistory() {
        SmartyTracker.onSearchHistoryCleared()
        viewModelScope.launch(handleException()) {
            withContext(dispatchers.io) {
                searchHistoryController.clearSearchHistory().await()
                SearchParamsStorage.clearSymeTorLiveStore(context)
            }
            smartyAdapter.setPreviousSearches(emptyList())
        }
    }

    /**
     * Hides the suggestions and shows progress while it gets quick location coordinates and asks
     * for nearby airports. The first airport is then selected as if the user had picked it as
     * current location. An empty airport list is filtered out, so only the completion callback
     * runs and the suggestions come back. Errors do the same.
     */
    @VisibleForTesting
    fun fetchUsersLocation() {
        smartyVisible.value = false
        progressVisible.value = true
        addSubscription(
            locationController.fastLocationCoordinates
                .subscribeOn(schedulers.io())
                .flatMapSingle { coords ->
                    nearbyAirportsRepository.listNearbyAirports(coords.first, coords.second, true)
                }
                .filter { airports -> airports.isNotEmpty() }
                .map {
                    it.first()
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    { closestAirport ->
                        progressVisible.value = false
                        onSmartyLocationItemClicked(SmartyResultAirport(context, closestAirport), SmartyKind.CURRENT_LOCATION)
                    },
                    {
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

    /**
     * Tracks the tap and then only asks for permission. fetchUsersLocation runs later, as the
     * callback inside the permission action.
     */
    private fun handleCurrentLocationClicked() {
        SmartyTracker.onCurrentLocationSelected()
        doWithLocationPermission()
    }

    private fun hasFocus() = departureHasFocus || destinationHasFocus

    /**
     * Clears the focus flags and live focus of whichever field has focus, then recomputes
     * suggestion visibility. Since both flags are now false, the suggestion list is hidden.
     */
    fun collapse() {
        if (departureHasFocus) {
            clearDepartureFocus()
        }
        if (destinationHasFocus) {
            clearDestinationFocus()
        }
        updateSmartyVisibility()
    }

    private fun hideErrors() {
        errorVisible.value = false
        departureIconColor.value = AppResources.ColorIds.foreground_input_placeholder
        originTextColor.value = textColorNormal
        originHintTextColor.value = hintColorNormal
        destinationIconColor.value = AppResources.ColorIds.foreground_input_placeholder
        destinationTextColor.value = textColorNormal
        destinationHintTextColor.value = hintColorNormal
        datesIconColor.value = AppResources.ColorIds.foreground_input_placeholder
        datesTextColor.value = textColorNormal
    }

    /**
     * Returns true when any check fails, coloring the fields that failed. Only the date is
     * compared with today, so a pickup time earlier today still passes: at 10:00, today at 08:00
     * is accepted. A travelersCount of 0 fails without any color change. Equal departure and
     * destination are compared with equals, and the destination is colored.
     */
    private fun highlightErrors(): Boolean {
        var errors = false
        if (departure == null) {
            departureIconColor.value = colorError
            originTextColor.value = colorError
            originHintTextColor.value = colorError
            errors = true
        }
        if (destination == null) {
            destinationIconColor.value = colorError
            destinationTextColor.value = colorError
            destinationHintTextColor.value = colorError
            errors = true
        }
        if (departureDate.isBefore(LocalDate.now())) {
            datesIconColor.value = colorError
            datesTextColor.value = colorError
            errors = true
        }
        if (departure == destination) {
            destinationIconColor.value = colorError
            destinationTextColor.value = colorError
            destinationHintTextColor.value = colorError
            errors = true
        }
        if (travelersCount == 0) {
            errors = true
        }
        return errors
    }

    /**
     * True only when the feature flag is on and the form context is embedded. With no context yet,
     * it is false.
     */
    private val isFDSearchV3: Boolean
        get() {
            // the result of this flag is not used
            appConfig.Feature_AA_Android_Client()
            return appConfig.Feature_FD_Search_V3() && currentFormContext?.isEmbedded == true
        }

    /**
     * Explore and popular-destination items do nothing here. A no-results item starts the
     * current-location flow. The two clear items route to the matching clear method.
     */
    private fun onSmartyEvent(event: SmartyListItem) {
        when (event) {
            NoResultsItem -> handleCurrentLocationClicked()
            is SmartyExploreItemEvent -> {}
            is PopularFlightDestinationEvent -> {}
            is PopularHotelDestinationEvent -> {}
            is SmartySearchHistoryItemEvent -> onSearchHistoryItemClicked(event.item as AccountHistorySymeTorSearch)
            is SmartyLocationEvent -> onSmartyLocationItemClicked(event.smartyLocation, event.loggingMode)
            RecentSearchesClearItem -> clearUsersRecentLocation()
            SearchHistoryFooterItem -> clearUsersSearchHistory()
        }
    }

    private fun onSearchHistoryItemClicked(historyItem: AccountHistorySymeTorSearch) {
    }

    /**
     * Only LIST_ITEM picks are tracked, as a search result when the focused field has text and as
     * a previous location otherwise. A departure pick enters view mode only if a destination
     * already exists; otherwise updateDeparture hands focus to the destination field. Any pick
     * made while departure lacks focus is treated as a destination, marks the first selection as
     * handled and always enters view mode.
     */
    private fun onSmartyLocationItemClicked(smartyLocation: SmartyResultBase, loggingMode: SmartyKind) {
        if (loggingMode == SmartyKind.LIST_ITEM) {
            if (hasTextInSearchBox()) {
                SmartyTracker.onSearchResultSelected()
            } else {
                SmartyTracker.onPreviousLocationSelected()
            }
        }
        val symetorLocation = SymeTorSearchParams.of(smartyLocation)
        if (departureHasFocus) {
            updateDeparture(symetorLocation)
            departureRecentItemsManager.saveRecentLocation(smartyLocation)
            if (destination != null) {
                switchToViewMode()
            }
        } else {
            initialDestinationSelectionHandled = true
            updateDestination(symetorLocation)
            destinationRecentItemsManager.saveRecentLocation(smartyLocation)
            switchToViewMode()
        }
        hideErrors()
    }

    /**
     * Applies a request through the normal update methods, so field texts, focus, date texts and
     * the header snapshot follow the same path as user edits.
     */
    private fun readRequest(request: SymeTorSearchRequest) {
        updateDeparture(request.departure)
        updateDestination(request.destination)
        updateDates(Pair(request.departureDate, request.departureTime))
        updateSearchOptions(request.travelers)
    }

    /**
     * Sets the pickup time to the next full hour in the time zone of the departure held before the
     * reset, since the default departure is assigned afterwards. Seconds are kept: 14:25:40 plus
     * 35 minutes gives 15:00:40, and exactly 14:00 moves a full hour ahead to 15:00. Travelers
     * become 1. Date and traveler texts are not refreshed here; updateContext does that
     * afterwards.
     */
    private fun resetSearchParams() {
        val zonedDepartureDateTime = TimeFormatter.getZonedDateTime(departure?.timeZoneId)
        val target = zonedDepartureDateTime.toLocalDateTime().let { it.plusMinutes(ONE_HOUR_IN_MINUTES - it.minute) }
        departureDate = target.toLocalDate()
        departureTime = target.toLocalTime()
        travelersCount = 1
        currentFormContext?.let { formContext ->
            formContext.defaultDeparture?.let {
                departure = it
                updateDepartureField()
            }
        }
        updateSearchFormParams()
    }

    private fun restoreSearchParams() {
        val context = context
        val storage: SearchParamsStorage.StorageType = SearchParamsStorage.StorageType.SUBMITTED_REQUEST

        // A stored pickup time earlier than now is dropped. The fallback is the current date and
        // time rounded up to the next full hour.
        SearchParamsStorage.getSymeTorDepartureDateTime(context, storage, LocalDateTime.now())
            ?.takeIf { !it.isBefore(LocalDateTime.now()) }
            ?.apply {
                departureDate = toLocalDate()
                departureTime = toLocalTime()
            }
            ?: run {
                // Same rounding: at 09:40 this adds 20 minutes and gives 10:00.
                LocalDateTime.now().run { plusMinutes(ONE_HOUR_IN_MINUTES - minute) }.let {
                    departureDate = it.toLocalDate()
                    departureTime = it.toLocalTime()
                }
            }

        // Reads the submitted-request slot. Missing locations become null and a missing traveler
        // count becomes 1, and then every text and the header snapshot are refreshed.
        departure = SearchParamsStorage.getGroundTransportationDeparture(context, storage, null)
        destination = SearchParamsStorage.getGroundTransportationDestination(context, storage, null)
        travelersCount = SearchParamsStorage.getGroundTransportationTravelers(context, storage, 1)

        updateDepartureField()
        updateDestinationField()
        updateDatesText()
        updateSearchOptionsText()
        updateSearchFormParams()
    }

    /**
     * Each new query disposes the previous request, so only the latest query's results reach the
     * adapter. An empty query disposes any pending request and clears the results without making
     * a request.
     */
    private fun runSmarty(query: String, isOrigin: Boolean) {
        if (query.isNotEmpty()) {
            smartyDisposable?.dispose()
            // Errors are handled in doOnError, which shows a network error when offline and clears
            // the results otherwise. onErrorComplete then ends the stream quietly. Results are
            // filtered to items the ground-transfer search type supports.
            smartyDisposable = smartyController.startRequest(query, null)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnError { if (deviceIsOffline()) smartyAdapter.showNetworkError() else smartyAdapter.setSearchResults(null) }
                .onErrorComplete()
                .map { items -> items.filter { item -> (SmartySearchType.GROUND_TRANSFER).supportsSmartyResult(item) } }
                .subscribe({ results ->
                    smartyVisible.value = true
                    smartyAdapter.setSearchResults(results)
                }, RxUtils.rx3LogExceptions())
                .apply { addSubscription(this) }
        } else {
            smartyDisposable?.dispose()
            smartyAdapter.setSearchResults(null)
        }
    }

    private fun setDepartureText(departureText: String) {
        originText.value = departureText
    }

    private fun setDestinationSecondary(destinationSecondary: String) {
        destinationSecondaryText.value = destinationSecondary
    }

    private fun setDestinationText(destinationText: String) {
        this.destinationText.value = destinationText
    }

    private fun setOriginSecondary(originSecondary: String) {
        originSecondaryText.value = originSecondary
    }

    /**
     * Departure suggestions offer a current-location entry that resolves immediately. The
     * destination setup hides it. Both clear old search results and turn off the explore option.
     */
    private fun setupAdapterForDeparture() {
        smartyAdapter.setRecentSelections(departureRecentItemsManager.recentLocations)
        smartyAdapter.setSearchResults(null)
        smartyAdapter.setExploreOptionEnabled(false)
        smartyAdapter.setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
    }

    private fun setupAdapterForDestination() {
        smartyAdapter.setRecentSelections(destinationRecentItemsManager.recentLocations)
        smartyAdapter.setSearchResults(null)
        smartyAdapter.setExploreOptionEnabled(false)
        smartyAdapter.setCurrentLocationConfig(CurrentLocationConfig.HIDDEN)
    }

    private fun startLegacyCalendar(parameters: SymeTorDateSelectorParameters) {
        val a11YColorEnabled = applicationSettings.isA11YColorEnabled()
        val config = SymeTorDateSelector(parameters, a11YColorEnabled, "frontdoor")
        val activityIntent = DateSelectorActivity.getActivityIntent(context, config)
        // The !! throws a NullPointerException if getActivityIntent returns null.
        command.value = OpenLegacyDatePickerCommand(activityIntent!!)
    }

    /**
     * The icon is replaced and its animation started only when it actually changes, so repeated
     * calls do not replay the animation.
     */
    private fun switchToEditMode() {
        paramsVisible.value = false
        startSearchButtonVisible.value = false
        if (closeIcon.value != crossIconDrawable) {
            closeIcon.value = crossIconDrawable
            closeIcon.value?.start()
        }
    }

    private fun switchToViewMode() {
        paramsVisible.value = true
        startSearchButtonVisible.value = true
        if (closeIcon.value != backIconDrawable) {
            closeIcon.value = backIconDrawable
            closeIcon.value?.start()
        }
    }

    /**
     * Fills all four date and time texts from departureDate and departureTime, so both must
     * already be set.
     */
    private fun updateDatesText() {
        datesText.value = dateTimeFormatter.format(departureDate)
        datesV3Text.value = dateFormatterV3.format(departureDate)
        timeText.value = TimeFormatter.realFormatTimeComponent(context, departureTime)
        timeV3Text.value = LocalDateTime.of(departureDate, departureTime).let {
            TimeFormatter.formatTimeWithWeekdayBasedOn24HourSetting(context, it, false)
        }
    }

    /**
     * After a departure is chosen, focus moves to destination if none is set yet: the flag is set
     * directly and the view is asked through destinationLiveFocus. Otherwise the suggestions are
     * hidden and the first selection counts as handled.
     */
    private fun updateDeparture(newDeparture: SymeTorSearchParams?) {
        departure = newDeparture
        clearDepartureFocus()
        updateDepartureField()
        if (destination == null) {
            destinationHasFocus = true
            destinationLiveFocus.value = true
        } else {
            updateSmartyVisibility()
            initialDestinationSelectionHandled = true
        }
        updateSearchFormParams()
    }

    /**
     * On V3, the main text is the part of cheddarSearchFormName before the first comma, and the
     * secondary text is the rest of displayName after the first comma. For "Alpha Station,
     * Rivertown, Region" that gives "Alpha Station" and "Rivertown, Region". Outside V3 the full
     * name is shown and the secondary text is left unchanged.
     */
    private fun updateDepartureField() {
        if (isFDSearchV3) {
            setDepartureText(departure?.cheddarSearchFormName?.split(",")?.getOrNull(0)?.trim() ?: "")
            setOriginSecondary(departure?.displayName?.split(",", limit = 2)?.getOrNull(1)?.trim() ?: "")
        } else {
            setDepartureText(departure?.cheddarSearchFormName ?: "")
        }
    }

    /**
     * Unlike updateDeparture, this does not move focus on to another field. The suggestions just
     * follow the remaining focus flags.
     */
    private fun updateDestination(newDestination: SymeTorSearchParams?) {
        destination = newDestination
        clearDestinationFocus()
        updateDestinationField()
        updateSmartyVisibility()
        updateSearchFormParams()
    }

    private fun updateDestinationField() {
        if (isFDSearchV3) {
            setDestinationText(destination?.cheddarSearchFormName?.split(",")?.getOrNull(0)?.trim() ?: "")
            setDestinationSecondary(destination?.displayName?.split(",", limit = 2)?.getOrNull(1)?.trim() ?: "")
        } else {
            setDestinationText(destination?.cheddarSearchFormName ?: "")
        }
    }

    /**
     * Builds a new snapshot from the current fields and writes it with compareAndSet, retrying if
     * the value changed between the read and the write. travelersText is read from
     * searchOptionsText, so updateSearchOptionsText must run before this for the header to show
     * the new count.
     */
    private fun updateSearchFormParams() {
        while (true) {
            val oldvValue = searchFormParams.value
            val departure = departure
            val destination = destination
            val departureDate = departureDate
            val departureTime = departureTime
            val searchOptions = searchOptionsText.value
            if (
                searchFormParams.compareAndSet(
                    oldvValue,
                    SymeTorSearchFormParams(
                        origin = departure,
                        destination = destination,
                        departureDate = departureDate,
                        departureTime = departureTime,
                        travelersText = searchOptions,
                    )
                )
            ) {
                break
            }
        }
    }

    private fun updateSearchOptionsText() {
        // Uses the plural resource, so the wording matches travelersCount, for example 1 versus 3
        // travelers.
        searchOptionsText.value = getQuantityString(AppResources.PluralResources.NUMBER_OF_TRAVELERS_LOWERCASE, travelersCount)
    }

    private fun updateSmartyVisibility() {
        smartyVisible.value = departureHasFocus || destinationHasFocus
    }

    override val currentK4BCompany: Company?
        get() = kayakContext.userResources.currentUserProfile?.company

    /**
     * The form reports HIDDEN here, while the adapter's own config is set per field in the two
     * setupAdapter methods.
     */
    override val currentLocationConfig: CurrentLocationConfig
        get() = CurrentLocationConfig.HIDDEN

    override val originCityNameForPopularResults: String?
        get() = null

    /**
     * Returns a new delegate for each call, built from the traveler count at that moment.
     */
    fun getPtcDelegate(): GroundTransportationPTCDelegate {
        return GroundTransportationPTCDelegate(travelersCount)
    }

    /**
     * Returns the focused field's text. Departure wins if both flags are true, and the result is
     * empty when the focused field is empty.
     */
    override val textInSearchBox: String
        get() {
            var result = ""
            if (hasTextInSearchBox()) {
                when {
                    departureHasFocus -> result = originText.value ?: return ""
                    destinationHasFocus -> result = destinationText.value ?: return ""
                }
            }
            return result
        }

    override fun hasTextInSearchBox(): Boolean {
        val departureText = originText.value
        if (departureHasFocus && !departureText.isNullOrEmpty()) {
            return true
        } else if (destinationHasFocus) {
            val destinationText = destinationText.value
            if (!destinationText.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    override val isFlightStyle = false

    override val isHideMulticityHistory = false

    /**
     * With a field focused after the first destination choice, closing collapses the form back to
     * view mode. In every other case, including a focused field before that choice, the form is
     * closed.
     */
    fun onCloseClick() {
        when {
            hasFocus() && initialDestinationSelectionHandled -> {
                collapse()
                switchToViewMode()
            }

            else -> closeCommand.call()
        }
    }

    fun onDateSelected(data: Intent) {
        val dateTimeResult = DatePickerResultIntents.getDateTimeResult(data)
        updateDates(dateTimeResult)
    }

    /**
     * The pickup time is passed as seconds of the day: 15:00 becomes 54000. The date is passed as
     * epoch milliseconds, with 0L as the middle argument.
     */
    fun onDatesClick() {
        hideErrors()
        val epochMillisFromLocalDate = departureDate.epochMillisFromLocalDate()
        val departureSecondOfDay = WeekDateUtils.secondOfDayFromLocalTime(departureTime)
        startLegacyCalendar(SymeTorDateSelectorParameters(epochMillisFromLocalDate, 0L, departureSecondOfDay.toLong()))
    }

    /**
     * Opens the full-screen suggestion screen through a command. Its result comes back through
     * onSmartySelected.
     */
    fun onDestinationClicked() {
        val stringResource = AppResources.StringResources.SMARTY_HINT_PACKAGE_SEARCH_DESTINATION
        val intent = smartyIntentBuilder.buildIntent(context, stringResource)
        command.value = OpenSmartyDestinationCommand(intent)
    }

    /**
     * Acts only on the first layout pass. If auto-focus was requested, destination focus is
     * posted, and after a fixed 600 ms timer on the main scheduler the keyboard is shown.
     */
    fun onLayoutUpdateListener() = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (!viewLaidOut) {
            viewLaidOut = true
            if (autoFocusDestination) {
                destinationLiveFocus.postValue(true)
                Completable.timer(600, TimeUnit.MILLISECONDS).observeOn(schedulers.main()).andThen(Completable.fromAction { showKeyboardCommand.call() }).subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
            }
        }
    }

    fun onOriginClicked() {
        val stringResource = AppResources.StringResources.SMARTY_HINT_PACKAGE_SEARCH_ORIGIN
        val intent = smartyIntentBuilder.buildIntent(context, stringResource)
        command.value = OpenSmartyOriginCommand(intent)
    }

    fun onSearchOptionClick() {
        hideErrors()
        action.value = SymeTorTravelersDestination
    }

    /**
     * Results without data, and intents the reader returns null for, are ignored. Location events
     * go through the same update methods as in-form picks.
     */
    fun onSmartySelected(activityResult: ActivityResult, isOrigin: Boolean) {
        val intent = activityResult.data ?: return
        when (val event = smartyIntentReader.read(intent, isOrigin)) {
            is SmartyEvent.UpdateOriginLocation -> {
                updateDeparture(event.location)
            }
            is SmartyEvent.UpdateDestinationLocation -> {
                updateDestination(event.location)
            }
            is SmartyEvent.SearchHistoryClicked -> {
                onSearchHistoryItemClicked(event.searchHistory)
            }
            is SmartyEvent.CurrentLocationClicked -> {
                handleCurrentLocationClicked()
            }
            null -> {}
        }
    }

    /**
     * Text changes for a field without focus are dropped entirely. A focused field stores the
     * query and runs suggestions on it.
     */
    fun onSmartyTextChange(query: String, isDeparture: Boolean) {
        if (isDeparture && departureHasFocus || !isDeparture && destinationHasFocus) {
            if (isDeparture) setDepartureText(query) else setDestinationText(query)
            runSmarty(query, isDeparture)
        }
    }

    @SuppressLint("CheckResult")
    fun onStartSearchClick() {
        // When validation fails, the fields are colored and the error banner is shown, and nothing
        // is stored or emitted.
        if (highlightErrors()) {
            errorVisible.value = true
        } else {
            val request = SymeTorSearchRequest(
                departure = departure!!,
                destination = destination!!,
                departureDate = departureDate,
                departureTime = departureTime,
                travelers = travelersCount
            )
            // The store runs in the background and is not awaited, so the search command goes out
            // at once whether or not storing succeeds.
            symeTorParamsManager.storeSubmittedSearchParams(request)
                .subscribeOn(schedulers.io())
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
            startSearchCommand.value = request
        }
    }

    /**
     * Swaps the two locations and their texts. Focus moves to the other field: the current flag is
     * cleared here, and the view is asked to focus the other field through its live focus.
     */
    fun onSwapClick() {
        departure.also {
            departure = destination
            destination = it
        }
        updateDepartureField()
        updateDestinationField()

        when {
            departureHasFocus -> {
                departureHasFocus = false
                destinationLiveFocus.value = true
            }
            destinationHasFocus -> {
                destinationHasFocus = false
                departureLiveFocus.value = true
            }
        }
        updateSearchFormParams()
    }

    /**
     * Re-tints both close icon drawables with the current tint, so the one not showing also
     * matches when it is next swapped in.
     */
    fun refreshCloseIconDrawable() {
        val closeIconTint = getCloseIconTint(context)
        crossIconDrawable?.setTint(closeIconTint)
        backIconDrawable?.setTint(closeIconTint)
    }

    /**
     * Clears the reset flag before restoring, so one set flag leads to exactly one restore.
     */
    fun restoreParamsIfNeeded() {
        if (SearchParamsStorage.isResetGroundTransportationParams(context)) {
            SearchParamsStorage.setResetGroundTransportationParams(context, false)
            restoreSearchParams()
        }
    }

    override fun shouldUpsellSearchHistory() = false

    /**
     * Only the first call after creation, or after clearFormContext, has any effect. When a reset
     * is needed, the time and travelers are reset; otherwise the stored values are restored,
     * auto-focus is cancelled and the first selection counts as handled. A Request context then
     * overrides the values with its request, and DefaultEmbedded goes straight to view mode. The
     * date and traveler texts are refreshed at the end because the reset path leaves them stale.
     */
    fun updateContext(formContext: SymeTorSearchFormContext) {
        if (this.currentFormContext != null) return
        this.currentFormContext = formContext

        autoFocusDestination = formContext.autoFocusPickupLocation
        if (searchParamsStorageHandler.shouldResetSearchParams()) {
            resetSearchParams()
        } else {
            restoreSearchParams()
            autoFocusDestination = false
            initialDestinationSelectionHandled = true
        }

        when (formContext) {
            is SymeTorSearchFormContext.Request -> {
                initialDestinationSelectionHandled = true
                readRequest(formContext.request)
            }
            SymeTorSearchFormContext.DefaultEmbedded -> {
                switchToViewMode()
                initialDestinationSelectionHandled = true
            }
            is SymeTorSearchFormContext.FrontDoor, SymeTorSearchFormContext.None -> {}
        }

        if (!autoFocusDestination) {
            paramsVisible.value = true
            startSearchButtonVisible.value = true
        }

        updateDatesText()
        updateSearchOptionsText()
    }

    /**
     * Also clears any error coloring, since a new date may fix the past-date error.
     */
    @VisibleForTesting
    fun updateDates(dateTimePair: Pair<LocalDate, LocalTime>) {
        this.departureDate = dateTimePair.first
        this.departureTime = dateTimePair.second
        updateDatesText()
        hideErrors()
        updateSearchFormParams()
    }

    /**
     * The text is updated before the snapshot, because updateSearchFormParams reads the traveler
     * text.
     */
    fun updateSearchOptions(travelersNumber: Int) {
        travelersCount = travelersNumber
        updateSearchOptionsText()
        updateSearchFormParams()
    }

    fun generateActivityInfo(context: Context) {
        activityInfo = lannenexTrackingHelper.generateActivityInfo(context)
    }

    fun dispatchAsyncTrackingEvents() {
        asyncEventDispatchingScheduler.dispatchEvents()
    }

    @VisibleForTesting
    fun doWithLocationPermission() {
        // The action carries fetchUsersLocation as the callback to run once permission is granted.
        // The explanation uses the PACKAGE_ORIGIN search type's permission text, filled in with
        // the brand name.
        action.value = DoWithLocationPermissionAction(
            ::fetchUsersLocation, i18NUtils.getString(
                (SmartySearchType.PACKAGE_ORIGIN).permissionExplanationRes,
                getString(AppResources.StringResources.BRAND_NAME)
            )
        )
    }

    /**
     * Lets the next updateContext apply again. Locations, dates, travelers and mode flags keep
     * their current values.
     */
    fun clearFormContext() {
        currentFormContext = null
    }

    companion object {

        /**
         * Used to round a time up to the next full hour by adding 60 minus the current minute.
         */
        private const val ONE_HOUR_IN_MINUTES = 60L

        private val DEPARTURE_HINT = AppResources.StringResources.GT_SMARTY_HINT_SEARCH_DEPARTURE
        private val DEPARTURE_HINT_FOCUSED = AppResources.StringResources.GT_SMARTY_HINT_SEARCH_FOCUSED
        private val DESTINATION_HINT = AppResources.StringResources.GT_SMARTY_HINT_SEARCH_DESTINATION
        /**
         * The focused destination hint uses the same resource as the focused departure hint.
         */
        private val DESTINATION_HINT_FOCUSED = DEPARTURE_HINT_FOCUSED
    }
}
