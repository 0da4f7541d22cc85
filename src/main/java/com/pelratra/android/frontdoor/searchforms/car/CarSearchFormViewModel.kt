/*
 * Holds the state of a car rental search form (pickup and drop-off places, dates and times, driver
 * age, car types) and turns it into display strings, colours and visibility flags for the layouts.
 * State comes in through updateContext or the stored last submitted search, and through user
 * events: the smarty location picker or inline suggestion list, the date picker result, bottom
 * sheets and the page tabs. Each change goes through an update helper that rewrites the matching
 * LiveData and pushes a CarSearchFormParams snapshot into a StateFlow, from which the sticky
 * header is rebuilt. A search runs validation first, persists the request, then emits a one-shot
 * start command; navigation and dialogs also leave only as one-shot events. Focus on the two
 * location fields switches between an edit mode (suggestion list, cross icon) and a view mode
 * (parameters, back icon).
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.datetime.WeekDateUtils
import app.datetime.epochMillisFromLocalDate
import app.server.ServerConfigProvider
import app.ui.action.ShowDialogAction
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.asynctracking.service.EventDispatcher
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.server.model.business.CarsConfigClassType
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.cars.CarDateSelectorParameters
import com.pelratra.android.dateselector.cars.CarDateSelectorViewModel
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import app.trips.entry.EntryPoint
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate
import com.pelratra.android.elvavo.params.CarDropoffType
import com.pelratra.android.elvavo.params.CarSearchIntentFactory
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.searchforms.SearchFormPageListener
import com.pelratra.android.frontdoor.searchforms.SearchFormsLannenexTracker
import com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeBottomSheet
import com.pelratra.android.frontdoor.searchforms.car.parameters.FrontDoorCarTypeOptionsBottomSheet
import com.pelratra.android.frontdoor.searchforms.colorError
import com.pelratra.android.frontdoor.searchforms.getCloseIconTint
import com.pelratra.android.frontdoor.searchforms.hintColorNormal
import com.pelratra.android.frontdoor.searchforms.iconColorNormal
import com.pelratra.android.frontdoor.searchforms.textColorNormal
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SearchFormState
import com.pelratra.android.smarty.SmartyAdapter
import com.pelratra.android.smarty.SmartyContext
import com.pelratra.android.core.user.model.business.Company
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.net.SmartyRequestHandler
import com.pelratra.android.smarty.adapter.NoResultsItem
import com.pelratra.android.smarty.adapter.SmartyListItem
import com.pelratra.android.smarty.adapter.SmartyLocationEvent
import com.pelratra.android.smarty.model.CityAware
import com.pelratra.android.tracking.lannenex.CalendarEvent
import user.resources.UserResources
import app.serverconfig.ServerSelector
import schedulers.SchedulersProvider
import com.pelratra.android.core.util.RxUtils
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ui.action.UiAction
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.UUID

/**
 * Backs the car search form, on its own screen and embedded in the front door. It holds the pickup
 * and drop-off locations, dates, times, driver age and car types, and exposes them as LiveData
 * for the layouts. One-shot navigation goes through SingleLiveEvents.
 */
class CarSearchFormViewModel(
    app: Application,
    private val appConfig: AppConfig,
    private val serverMonitor: ServerConfigProvider,
    private val smartyCarIntentBuilder: CarSearchIntentFactory,
    private val userResources: UserResources,
    private val serverRepository: ServerSelector,
    private val schedulers: SchedulersProvider,
    private val searchFormSmartyLannenexTrackingHelper: SearchFormsLannenexTracker,
    private val asyncEventDispatchingScheduler: EventDispatcher,
    private val stickyHeaderFactory: FrontDoorHeaderBuilder,
) : BaseViewModel(app), SearchFormState {

    /**
     * Tracking info for the cars category; created on demand by
     * generateLannenexCarSearchFormDataIfNeeded and kept until replaced.
     */
    private var activityInfo: LannenexActivityInfo? = null
    /**
     * Stored by updateContext and cleared by clearFormContext; no other code here reads it.
     */
    private var currentFormContext: CarSearchFormContext? = null
    /**
     * Taken from the form context; when true and no pickup is set, the first layout focuses the
     * pickup field instead of showing the parameters, and the close button first leaves edit mode
     * before closing.
     */
    private var autoFocusLocation = false
    /**
     * Guards onLayoutUpdateListener so its first-layout work runs once per view model.
     */
    private var viewLaidOut = false

    /**
     * Round trip means drop-off follows pickup; several methods copy pickupLocation into
     * dropoffLocation while this is ROUNDTRIP.
     */
    private var pageType: CarDropoffType = CarDropoffType.ROUNDTRIP
    private var pickupLocation: CarSearchLocationParams? = null
    private var dropoffLocation: CarSearchLocationParams? = null
    /**
     * Initial defaults until updateContext runs: pickup tomorrow at noon, drop-off three days
     * after that, e.g. created on the 10th gives the 11th and the 14th, both at 12:00.
     */
    private var pickupDate: LocalDate = LocalDate.now().plusDays(1)
    private var pickupTime: LocalTime = DEFAULT_TIME
    private var dropoffDate: LocalDate = pickupDate.plusDays(DEFAULT_RENTAL_LENGTH_DAYS)
    private var dropoffTime: LocalTime = DEFAULT_TIME
    private var driverAge: Int? = null

    /**
     * Server driver-age settings, filled by readServerProperties; minYoungAge and maxOldAge bound
     * the valid age, maxYoungAge and minOldAge are only shown in the no-age text.
     */
    private var showAgeCell = false
    private var minYoungAge = 0
    private var maxYoungAge = 0
    private var minOldAge = 0
    /**
     * With no server config read yet, the upper age bound is effectively unlimited.
     */
    private var maxOldAge = Int.MAX_VALUE

    /**
     * Set by the focus listeners before anything else runs, so every later check in the same
     * callback sees the new focus.
     */
    private var originHasFocus = false
    private var destinationHasFocus = false

    /**
     * The car types chosen in the car type sheet; null means no choice, so every type is searched.
     */
    var currentCarTypes: List<CarsConfigClassType>? = null
        private set

    /**
     * create may return null, so both icons are nullable; they are tinted once here and swapped by
     * the mode switches.
     */
    private val crossIconDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.ic_back_to_cross_animated)?.apply {
        setTint(getCloseIconTint(context))
    }
    private val backIconDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.ic_cross_to_back_animated)?.apply {
        setTint(getCloseIconTint(context))
    }
    /**
     * The pattern comes from a string resource, so the date format follows the app's localisation;
     * times use the locale's short style.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(getString(R.string.WEEKDAY_COMMA_MONTH_DAY))
    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /**
     * SingleLiveEvent delivers each value once, so a navigation or sheet is not reopened when an
     * observer re-subscribes.
     */
    val action = SingleLiveEvent<UiAction>()
    val command = SingleLiveEvent<CarFormCommand>()
    val closeCommand = SingleLiveEvent<Unit>()
    val startSearchCommand = SingleLiveEvent<CarStartSearchCommand>()
    val showKeyboardCommand = SingleLiveEvent<Unit>()

    /**
     * Starts as the back icon because the form opens in view mode.
     */
    val closeIcon = MutableLiveData<AnimatedVectorDrawableCompat?>(backIconDrawable)

    val paramsVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val smartyVisible = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val scrollToTop = MutableLiveData(false)
    val tabsVisible = MutableLiveData(true)
    val startSearchButtonVisible = MutableLiveData(true)

    /**
     * The page type is exposed three ways (this LiveData, the field, and stickyHeaderPageType);
     * updatePageType keeps all of them in step.
     */
    private val _livePageType = MutableLiveData(pageType)
    val livePageType: LiveData<CarDropoffType> = _livePageType
    val dropOffFieldVisible = MutableLiveData(false)
    val swapButtonVisible = MutableLiveData(false)

    val originLiveFocus = MutableLiveData(false)
    val destinationLiveFocus = MutableLiveData(false)

    val businessTripEnabled: LiveData<Boolean> = userResources.businessModeLiveData.map { it == true }
    /**
     * Its only source is businessTripEnabled, so a change of paramsVisible alone does not
     * recompute it; switchToViewMode recomputes it and switchToEditMode sets it false directly.
     */
    val businessTripVisible = MediatorLiveData<Boolean>().apply {
        addSource(businessTripEnabled) { value = it == true && paramsVisible.value == true }
    }

    /**
     * Car types show exactly when the parameters show.
     */
    val carTypesVisible: LiveData<Boolean> = paramsVisible.map { it == true }
    private val carTypes = MutableLiveData<List<CarsConfigClassType>?>(null)
    /**
     * Null or empty selection reads as the all-types label; otherwise titles are joined, e.g.
     * [Compact, SUV] gives "Compact, SUV".
     */
    val carTypeOptionsText: LiveData<CharSequence> = carTypes.map { types ->
        if (types.isNullOrEmpty()) getString(R.string.CAR_BY_TYPE_ALL) else types.joinToString(", ") { it.title }
    }

    val driverAgeVisible = MutableLiveData(false)
    val driverAgeText = MutableLiveData("")
    val searchOptionsText = MutableLiveData("")

    val originIconColor = MutableLiveData(iconColorNormal)
    val originTextColor = MutableLiveData(textColorNormal)
    val originHintTextColor = MutableLiveData(hintColorNormal)
    val destinationIconColor = MutableLiveData(iconColorNormal)
    val destinationTextColor = MutableLiveData(textColorNormal)
    val destinationHintTextColor = MutableLiveData(hintColorNormal)
    val datesIconColor = MutableLiveData(iconColorNormal)
    val datesTextColor = MutableLiveData(textColorNormal)

    val pickupFieldBackground = MutableLiveData(R.drawable.bg_elevation_app_surface_rounded_border_default)
    val pickupTextColor = MutableLiveData(textColorNormal)
    val pickupSecondaryTextColor = MutableLiveData(hintColorNormal)
    val pickupHintTextColor = MutableLiveData(hintColorNormal)
    val pickupTimeTextColor = MutableLiveData(hintColorNormal)
    val dropoffTextColor = MutableLiveData(textColorNormal)
    val dropoffTextSecondaryColor = MutableLiveData(hintColorNormal)
    val dropoffHintTextColor = MutableLiveData(hintColorNormal)

    val originHint = MutableLiveData(getString(PICKUP_HINT))
    val destinationHint = MutableLiveData(getString(DROPOFF_HINT))
    val pickupHint = MutableLiveData(getString(PICKUP_HINT))
    val dropoffHint = MutableLiveData(getString(DROPOFF_HINT))

    val originText = MutableLiveData("")
    val destinationText = MutableLiveData("")
    val pickupText = MutableLiveData("")
    val pickupSecondaryText = MutableLiveData("")
    val dropoffText = MutableLiveData("")
    val dropoffSecondaryText = MutableLiveData("")

    val datesText = MutableLiveData("")
    val pickupDateText = MutableLiveData("")
    val pickupTimeText = MutableLiveData("")
    val dropoffDateText = MutableLiveData("")
    val dropoffTimeText = MutableLiveData("")

    /**
     * Starts from default parameters; updateFormParams replaces it after every location or date
     * change, which feeds the sticky header flow below.
     */
    private val carSearchFormParams = MutableStateFlow(CarSearchFormParams())
    private val stickyHeaderPageType = MutableStateFlow(pageType)

    // Rebuilt whenever the locations, dates or the page type change.
    internal val stickyHeaderUiState: StateFlow<FrontDoorStickyHeaderUiState> =
        combine(carSearchFormParams, stickyHeaderPageType) { params, type -> stickyHeaderFactory.buildCar(params, type) }
            .defaultStateIn(stickyHeaderFactory.buildDefault(SearchVertical.CARS))

    /**
     * Built on first use; the SmartyContext gets this view model as the SearchFormState, so the
     * adapter reads textInSearchBox and the overrides below.
     */
    val smartyAdapter by lazy {
        SmartyAdapter(
            SmartyContext(
                this,
                SmartyEventDispatcher(this),
                ViewModelEventSetter(action)
            )
        )
    }

    /**
     * Created on first query; runSmarty drives it and filters its results.
     */
    private val smartyController: SmartyRequestHandler by lazy { SmartyRequestHandler(SmartySearchType.CAR_V2) }
    private var smartyDisposable: Disposable? = null

    /**
     * A null page from the tab listener is treated as a round trip.
     */
    val pageChangeListener = object : SearchFormPageListener {
        override fun onPageSelected(newPageType: CarDropoffType?) {
            updatePageType(newPageType ?: CarDropoffType.ROUNDTRIP)
        }
    }

    /**
     * Opens the smarty screen prefilled with the current pickup; the result comes back through
     * onSmartySelected with isPickup set by the caller.
     */
    val onPickupClicked = View.OnClickListener {
        hideErrors()
        command.value = OpenSmartyPickupCommand(buildSmartyIntent(isPickup = true))
    }

    val onDropOffClicked = View.OnClickListener {
        hideErrors()
        command.value = OpenSmartyDropOffCommand(buildSmartyIntent(isPickup = false))
    }

    // Gaining focus clears the field so a fresh query can be typed; losing it puts the chosen
    // location's name back.
    val onOriginFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        originHasFocus = hasFocus
        // The focus flag is stored first so onFieldFocusChanged computes smartyVisible from the
        // new state.
        onFieldFocusChanged(hasFocus, isPickup = true)
    }

    val onDestinationFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        destinationHasFocus = hasFocus
        onFieldFocusChanged(hasFocus, isPickup = false)
    }

    /**
     * Touching or scrolling the suggestion list hides the keyboard; returning false leaves the
     * event unconsumed so the list still scrolls.
     */
    val onListTouchListener = View.OnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            hideKeyboardCommand.call()
        }
        false
    }

    // Empty unless a location field is focused and holds text.
    override val textInSearchBox: String
        get() = (if (originHasFocus) originText.value else destinationText.value).takeIf { hasTextInSearchBox() } ?: ""

    /**
     * Only the focused field counts, so text left in an unfocused field is ignored.
     */
    override fun hasTextInSearchBox(): Boolean =
        (originHasFocus && !originText.value.isNullOrEmpty()) || (destinationHasFocus && !destinationText.value.isNullOrEmpty())

    override val isHideMulticityHistory: Boolean
        get() = false
    override val isFlightStyle: Boolean
        get() = false
    override val originCityNameForPopularResults: String?
        get() = null
    override val currentLocationConfig: CurrentLocationConfig
        get() = CurrentLocationConfig.RETURN_PLACEHOLDER_AROUND_ME
    override val currentK4BCompany: Company?
        get() = userResources.currentUserProfile?.company

    override fun shouldUpsellSearchHistory() = false

    /**
     * readServerProperties runs before updateAll so the driver-age row and text use current server
     * limits. A Request context sets every field including driver age; a Cart context leaves
     * driverAge as it was; any other context reloads the last submitted search. Car types always
     * come from the submitted-request storage.
     */
    fun updateContext(formContext: CarSearchFormContext) {
        currentFormContext = formContext
        autoFocusLocation = formContext.getAutoFocusLocation()
        readServerProperties()
        when (formContext) {
            is CarSearchFormContext.Request -> {
                pickupLocation = formContext.pickupLocation
                dropoffLocation = formContext.dropoffLocation
                pickupDate = formContext.pickupDate
                pickupTime = formContext.pickupTime
                dropoffDate = formContext.dropoffDate
                dropoffTime = formContext.dropoffTime
                driverAge = formContext.driverAge
                // E.g. pickup and drop-off equal, or no drop-off, gives ROUNDTRIP; two different
                // places give ONEWAY.
                pageType = pageTypeOf(pickupLocation, dropoffLocation)
            }
            is CarSearchFormContext.Cart -> {
                pickupLocation = formContext.pickupLocation
                dropoffLocation = formContext.dropoffLocation
                pickupDate = formContext.pickupDate
                pickupTime = formContext.pickupTime
                dropoffDate = formContext.dropoffDate
                dropoffTime = formContext.dropoffTime
                pageType = pageTypeOf(pickupLocation, dropoffLocation)
            }
            else -> resetSearchParams()
        }
        currentCarTypes = SearchParamsStorage.getCarClassTypes(context, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, null)
        carTypes.value = currentCarTypes
        updateAll()
    }

    fun clearFormContext() {
        currentFormContext = null
    }

    /**
     * When another form or a finished search asked the car form to reset, it reloads what was
     * last submitted.
     */
    fun restoreSearchParamsIfNeeded(): Job = launch {
        restoreSearchParamsCoroutine()
    }

    fun restoreSearchParams() {
        // The flag is cleared before reloading, so one reset request reloads the form only once.
        if (SearchParamsStorage.isResetCarParams(context)) {
            SearchParamsStorage.setResetCarParams(context, false)
            resetSearchParams()
            updateAll()
        }
    }

    /**
     * Reads the cars section of the current server config; call again after a server switch to
     * refresh the limits.
     */
    fun readServerProperties() {
        val carConfig = serverMonitor.serverConfig().cars
        showAgeCell = carConfig.isDriverAgeInputShown
        minYoungAge = carConfig.minYoungDriverAgeUK
        maxYoungAge = carConfig.maxYoungDriverAgeUK
        minOldAge = carConfig.minSeniorDriverAgeUK
        maxOldAge = carConfig.maxSeniorDriverAgeUK
    }

    /**
     * Visibility follows the server flag; the text is rebuilt too since it depends on the age
     * limits.
     */
    fun updateDriverAgeVisibility() {
        driverAgeVisible.value = showAgeCell
        updateDriverAgeText()
    }

    fun getDriverAge(): Int? = driverAge

    fun updateDriverAge(age: Int?) {
        driverAge = age
        updateDriverAgeText()
    }

    /**
     * Updates only memory and the label; the selection is stored with the request when a search
     * starts.
     */
    fun onCarTypesUpdated(types: List<CarsConfigClassType>?) {
        currentCarTypes = types
        carTypes.value = types
    }

    /**
     * Shows the car type sheet; its choice comes back through onCarTypesUpdated.
     */
    fun onCarTypesClick(view: View) {
        hideErrors()
        action.value = CarTypeOptionsDestination
    }

    fun onDriverAgeClick() {
        hideErrors()
        action.value = DriverAgeDestination
    }

    /**
     * Search options open the same driver age sheet.
     */
    fun onSearchOptionClick() = onDriverAgeClick()

    fun onDatesClick() {
        hideErrors()
        // Dates go as epoch millis and times as seconds of the day, e.g. noon is 43200; the page
        // type key is passed along with them.
        val parameters = CarDateSelectorParameters(
            pickupDate.epochMillisFromLocalDate(),
            dropoffDate.epochMillisFromLocalDate(),
            null,
            WeekDateUtils.secondOfDayFromLocalTime(pickupTime).toLong(),
            WeekDateUtils.secondOfDayFromLocalTime(dropoffTime).toLong(),
            pageType.lannenexFormTypeKey,
        )
        val calendarViewModel = CarDateSelectorViewModel(
            parameters,
            appConfig.Feature_Cars_Calendar_A11Y_Color(),
            CalendarEvent.CAR_SEARCH_FRONT_DOOR,
            null,
        )
        // The picker's result returns through onDateCallback.
        command.value = OpenDatePickerCommand(DateSelectorActivity.getActivityIntent(context, calendarViewModel))
    }

    fun onDateCallback(data: Intent) {
        pickupDate = DatePickerResultIntents.getRangeStart(data)
        dropoffDate = DatePickerResultIntents.getRangeEnd(data)
        // Times are optional in the result; a missing one keeps the current time.
        DatePickerResultIntents.getPickupTime(data)?.let { pickupTime = it }
        DatePickerResultIntents.getDropoffTime(data)?.let { dropoffTime = it }
        updateDatesText()
    }

    /**
     * A location picked on the smarty screen; a current-location pick stands as the placeholder
     * until the search resolves it.
     */
    fun onSmartySelected(activityResult: ActivityResult, isPickup: Boolean = false) {
        // A result without data, such as a cancelled pick, changes nothing.
        val data = activityResult.data ?: return
        val location = when {
            // Items that are not CityAware map to null and are ignored, as is a result that is
            // neither an item nor the current location.
            SmartyResults.hasSmartyItem(data) ->
                (SmartyResults.getSmartyItem<com.pelratra.android.smarty.model.SmartyResultBase>(data) as? CityAware)
                    ?.let { CarSearchLocationParams.Builder.buildFrom(it) }
            SmartyResults.isCurrentLocation(data) -> CarSearchLocationParams.Builder.buildCurrentLocationPlaceholder()
            else -> null
        } ?: return
        onNewLocation(location, isPickup)
    }

    fun onSmartyTextChange(text: String, isPickup: Boolean) {
        // Text is taken only for the field that has focus; changes to an unfocused field are
        // dropped and start no suggestion request.
        if (isPickup && originHasFocus) {
            originText.value = text
        } else if (!isPickup && destinationHasFocus) {
            destinationText.value = text
        } else {
            return
        }
        runSmarty(text)
    }

    // As the flights form: a new query drops the previous request, an empty one clears the list.
    private fun runSmarty(query: String) {
        smartyDisposable?.dispose()
        if (query.isEmpty()) {
            smartyAdapter.setSearchResults(null)
            return
        }
        // The request is flagged as business when the selected server is a business one; results
        // are filtered on the main thread, and a failure clears the list.
        smartyDisposable = smartyController.startRequest(query, null, serverMonitor.selectedServer()?.businessType?.isBusiness == true)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .map { smartyController.filterResults(it) }
            .subscribe({ smartyAdapter.setSearchResults(it) }, { smartyAdapter.setSearchResults(null) })
            .autoDispose()
    }

    fun onSmartyEvent(event: SmartyListItem) {
        if (event is SmartyLocationEvent) {
            (event.smartyLocation as? CityAware)?.let {
                // With neither field focused the pick goes to pickup; only a focused destination
                // with an unfocused origin sends it to drop-off.
                onNewLocation(CarSearchLocationParams.Builder.buildFrom(it), isPickup = originHasFocus || !destinationHasFocus)
            }
            switchToViewMode()
        } else if (event === NoResultsItem) {
            // The list's current-location row: the focused end takes the placeholder, as from the smarty screen.
            onNewLocation(CarSearchLocationParams.Builder.buildCurrentLocationPlaceholder(), isPickup = originHasFocus || !destinationHasFocus)
            switchToViewMode()
        }
    }

    /**
     * Swaps only the locations; dates and page type stay as they are.
     */
    fun onSwapClick() {
        val pickup = pickupLocation
        pickupLocation = dropoffLocation
        dropoffLocation = pickup
        updateLocationFields()
    }

    fun onCloseClick() {
        // Leaving edit mode this way needs auto-focus; without it the close button closes the form
        // even while a field is focused.
        if ((originHasFocus || destinationHasFocus) && autoFocusLocation) {
            originLiveFocus.value = false
            destinationLiveFocus.value = false
            switchToViewMode()
        } else {
            closeCommand.call()
        }
    }

    fun onLogin() {
        smartyAdapter.onUserLogin()
    }

    // The switch moves the app between business and personal mode; the server change follows.
    fun onBusinessTripSwitcherCheckedChanged(isChecked: Boolean) {
        val modeSwitch = if (isChecked) serverRepository.switchToBusinessMode() else serverRepository.switchToPersonalMode()
        modeSwitch
            .observeOn(schedulers.main())
            .subscribe({ onBusinessTripSwitchVisibleUpdate() }, RxUtils.rx3LogExceptions())
            .autoDispose()
    }

    fun onBusinessTripSwitchVisibleUpdate() {
        businessTripVisible.value = businessTripEnabled.value == true && paramsVisible.value == true
    }

    fun refreshCloseIconDrawable() {
        // Sets the icon without starting its animation, unlike the mode switches.
        closeIcon.value = if (originHasFocus || destinationHasFocus) crossIconDrawable else backIconDrawable
    }

    fun generateActivityInfo(context: Context) {
        // The generated info is copied with the cars tracking name; a null result leaves
        // activityInfo null, so the next IfNeeded call retries.
        activityInfo = searchFormSmartyLannenexTrackingHelper.generateActivityInfo(context)
            ?.copy(TrackingCategory.CARS.trackingName)
    }

    fun generateLannenexCarSearchFormDataIfNeeded() {
        if (activityInfo == null) {
            generateActivityInfo(context)
        }
    }

    fun dispatchAsyncTrackingEvents() {
        asyncEventDispatchingScheduler.dispatchEvents()
    }

    /**
     * Runs once location permission is granted: the empty pickup becomes the current location.
     */
    fun doWithLocationPermission() {
        // A pickup already chosen is kept; in a round trip onNewLocation fills drop-off too.
        if (pickupLocation == null) {
            onNewLocation(CarSearchLocationParams.Builder.buildCurrentLocationPlaceholder(), isPickup = true)
        }
    }

    // On the first layout only: with auto-focus the pickup field takes focus and the keyboard
    // opens; otherwise the parameters show at once.
    fun onLayoutUpdateListener() = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (!viewLaidOut) {
            // Set first so later layout passes skip this block.
            viewLaidOut = true
            if (autoFocusLocation && pickupLocation == null) {
                // Posting delays the focus change until after the current layout callback; the
                // keyboard request follows 600 ms later.
                Handler(Looper.getMainLooper()).post { originLiveFocus.value = true }
                Handler(Looper.getMainLooper()).postDelayed({ showKeyboardCommand.call() }, 600L)
            } else {
                paramsVisible.value = true
            }
        }
    }

    /**
     * Checks the form in order and shows the first failure; a valid form is saved as the submitted
     * search and handed to the screen to launch.
     */
    fun onStartSearchClick() {
        // In a round trip drop-off is copied from pickup before checking, so the missing drop-off
        // error can only come from a one-way search.
        if (pageType == CarDropoffType.ROUNDTRIP) {
            dropoffLocation = pickupLocation
        }
        val pickup = pickupLocation
        val dropoff = dropoffLocation
        // Only the first failing check is reported, e.g. a missing pickup hides a drop-off date
        // before pickup.
        val errorMessage = when {
            pickup == null -> R.string.CAR_VALIDATION_MISSING_PICKUP_LOCATION
            dropoff == null -> R.string.CAR_VALIDATION_MISSING_DROPOFF_LOCATION
            dropoffDate.isBefore(pickupDate) -> R.string.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_DATE
            // On the same day drop-off must be strictly later, e.g. 12:00 to 12:00 fails, 12:00 to
            // 12:30 passes.
            dropoffDate == pickupDate && !dropoffTime.isAfter(pickupTime) -> R.string.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_TIME
            // Compares dates only, so a pickup earlier today passes.
            pickupDate.isBefore(LocalDate.now()) -> R.string.ERROR_MSG_PICK_UP_DATE_IN_PAST
            // Either end more than one year after today fails.
            pickupDate.isAfter(LocalDate.now().plusYears(1)) || dropoffDate.isAfter(LocalDate.now().plusYears(1)) ->
                R.string.ERROR_MSG_PICKUP_DATE_TOO_FAR
            // No age always passes; a given age must lie between minYoungAge and maxOldAge
            // inclusive, e.g. with 18 and 99 an age of 17 fails. The check is skipped when the age
            // row is hidden.
            showAgeCell && driverAge.let { it != null && (it < minYoungAge || it > maxOldAge) } -> R.string.ERROR_MSG_DRIVER_AGE
            else -> null
        }
        // When errorMessage is null both locations are already non-null; the null checks here let
        // the compiler treat pickup and dropoff as non-null below.
        if (errorMessage != null || pickup == null || dropoff == null) {
            errorVisible.value = true
            highlightErrors()
            if (errorMessage != null) {
                showExpectedErrorDialogCommand.value = errorMessage
            }
            return
        }
        val request = StreamingCarSearchRequest(
            pickup,
            pickupDate,
            pickupTime,
            dropoff,
            dropoffDate,
            dropoffTime,
            driverAge,
            EntryPoint.FRONT_DOOR,
        )
        // Persisted before the command is emitted, so a later reset reloads this search and its
        // car types.
        AbsCarSearchParamsDelegate.persistCarRequest(context, request, currentCarTypes)
        // An empty or null selection sends no pre-filter; otherwise each type's filter key goes
        // into the car class filter.
        val preFiltering = currentCarTypes?.takeIf { it.isNotEmpty() }
            ?.let { types -> CarsFilterSelections(carClass = types.map { it.filterKey }.toSet()) }
        // A fresh UUID per command identifies each search start.
        startSearchCommand.value = CarStartSearchCommand(request, preFiltering, UUID.randomUUID())
    }

    private fun onFieldFocusChanged(hasFocus: Boolean, isPickup: Boolean) {
        // Recomputed from both flags, so the list stays visible while focus moves from one field
        // to the other.
        smartyVisible.value = originHasFocus || destinationHasFocus
        hideErrors()
        if (hasFocus) {
            // The focused field is emptied for a new query; losing focus refills both fields from
            // the chosen locations.
            if (isPickup) originText.value = "" else destinationText.value = ""
            switchToEditMode()
            scrollToTop.value = true
        } else {
            updateLocationFields()
        }
    }

    private fun onNewLocation(location: CarSearchLocationParams, isPickup: Boolean) {
        if (isPickup) {
            pickupLocation = location
            // In a round trip the pickup also becomes the drop-off.
            if (pageType == CarDropoffType.ROUNDTRIP) {
                dropoffLocation = location
            }
        } else {
            dropoffLocation = location
        }
        hideErrors()
        updateLocationFields()
    }

    private fun buildSmartyIntent(isPickup: Boolean): Intent =
        smartyCarIntentBuilder.buildIntent(
            if (isPickup) SMARTY_HINT_PICKUP else SMARTY_HINT_DROPOFF,
            isPickup,
            if (isPickup) pickupLocation else dropoffLocation,
            pageType,
        )

    private fun resetSearchParams() {
        val now = LocalDateTime.now()
        // The default pickup is tomorrow at noon, with drop-off three days later at noon.
        val tomorrow = LocalDate.now().plusDays(1).atTime(DEFAULT_TIME)
        val storage = SearchParamsStorage.StorageType.SUBMITTED_REQUEST
        // The page type is read from storage with ROUNDTRIP as fallback, not derived from the
        // stored locations.
        pageType = SearchParamsStorage.getCarSearchParamsPageType(context, CarDropoffType.ROUNDTRIP)
        pickupLocation = SearchParamsStorage.getCarPickupLocation(context, storage, null)
        dropoffLocation = SearchParamsStorage.getCarDropoffLocation(context, storage, null)
        driverAge = SearchParamsStorage.getCarDriverAge(context, storage, null)
        var pickupDateTime = SearchParamsStorage.getCarPickupDateTime(context, storage, tomorrow)
        // Missing drop-off defaults to three days after the pickup just read, e.g. stored pickup
        // on the 20th gives the 23rd.
        var dropoffDateTime = SearchParamsStorage.getCarDropoffDateTime(context, storage, pickupDateTime.plusDays(DEFAULT_RENTAL_LENGTH_DAYS))
        // Stored dates in the past fall back to the defaults, drop-off included.
        if (pickupDateTime.isBefore(now)) {
            pickupDateTime = tomorrow
            dropoffDateTime = tomorrow.plusDays(DEFAULT_RENTAL_LENGTH_DAYS)
        }
        pickupDate = pickupDateTime.toLocalDate()
        pickupTime = pickupDateTime.toLocalTime()
        dropoffDate = dropoffDateTime.toLocalDate()
        dropoffTime = dropoffDateTime.toLocalTime()
    }

    /**
     * Switching to a round trip overwrites any separate drop-off with the pickup; a one-way switch
     * keeps the current drop-off.
     */
    private fun updatePageType(newPageType: CarDropoffType) {
        pageType = newPageType
        _livePageType.value = newPageType
        stickyHeaderPageType.value = newPageType
        val differentDropOff = newPageType == CarDropoffType.ONEWAY
        dropOffFieldVisible.value = differentDropOff
        swapButtonVisible.value = differentDropOff
        if (!differentDropOff) {
            dropoffLocation = pickupLocation
        }
        updateLocationFields()
    }

    /**
     * Each part rebuilds its own LiveData; with auto-focus and no pickup, view mode is left for
     * the first layout to decide.
     */
    private fun updateAll() {
        updatePageType(pageType)
        updateDatesText()
        updateDriverAgeVisibility()
        if (!autoFocusLocation || pickupLocation != null) {
            switchToViewMode()
        }
    }

    /**
     * Origin/destination and pickup/dropoff text feed the two field layouts; both get the same
     * primary name.
     */
    private fun updateLocationFields() {
        val pickup = pickupLocation
        val dropoff = dropoffLocation
        originText.value = pickup?.searchFormPrimary.orEmpty()
        pickupText.value = pickup?.searchFormPrimary.orEmpty()
        pickupSecondaryText.value = pickup?.searchFormSecondary.orEmpty()
        destinationText.value = dropoff?.searchFormPrimary.orEmpty()
        dropoffText.value = dropoff?.searchFormPrimary.orEmpty()
        dropoffSecondaryText.value = dropoff?.searchFormSecondary.orEmpty()
        updateFormParams()
    }

    private fun updateDatesText() {
        pickupDateText.value = dateFormatter.format(pickupDate)
        pickupTimeText.value = timeFormatter.format(pickupTime)
        dropoffDateText.value = dateFormatter.format(dropoffDate)
        dropoffTimeText.value = timeFormatter.format(dropoffTime)
        // Joins the four parts with an en dash, e.g. "Mon, Jun 3 12:00 PM – Thu, Jun 6 12:00 PM".
        datesText.value = "${pickupDateText.value} ${pickupTimeText.value} – ${dropoffDateText.value} ${dropoffTimeText.value}"
        updateFormParams()
    }

    private fun updateDriverAgeText() {
        val age = driverAge
        // Without an age the form shows the age range that needs none.
        driverAgeText.value = if (age == null) {
            getString(R.string.CAR_DRIVER_AGE_RANGE_DISPLAY, maxYoungAge, minOldAge)
        } else {
            getString(R.string.CAR_DRIVER_AGE_DISPLAY, age)
        }
        // The search options row shows the same text as the driver age row.
        searchOptionsText.value = driverAgeText.value
    }

    /**
     * Every location or date change ends here, which makes the sticky header flow rebuild.
     */
    private fun updateFormParams() {
        carSearchFormParams.value = CarSearchFormParams(
            pickupLocation,
            pickupDate,
            pickupTime,
            dropoffLocation,
            dropoffDate,
            dropoffTime,
        )
    }

    /**
     * Marks only the missing locations; date colours are not set to error here.
     */
    private fun highlightErrors() {
        val pickupColor = if (pickupLocation == null) colorError else iconColorNormal
        val dropoffColor = if (dropoffLocation == null) colorError else iconColorNormal
        originIconColor.value = pickupColor
        originHintTextColor.value = if (pickupLocation == null) colorError else hintColorNormal
        pickupHintTextColor.value = originHintTextColor.value
        destinationIconColor.value = dropoffColor
        destinationHintTextColor.value = if (dropoffLocation == null) colorError else hintColorNormal
        dropoffHintTextColor.value = destinationHintTextColor.value
    }

    /**
     * Resets every highlight, including dates; called before each user action so old errors do not
     * linger.
     */
    private fun hideErrors() {
        errorVisible.value = false
        originIconColor.value = iconColorNormal
        originHintTextColor.value = hintColorNormal
        pickupHintTextColor.value = hintColorNormal
        destinationIconColor.value = iconColorNormal
        destinationHintTextColor.value = hintColorNormal
        dropoffHintTextColor.value = hintColorNormal
        datesIconColor.value = iconColorNormal
        datesTextColor.value = textColorNormal
    }

    /**
     * The icon is swapped and animated only when it changes, so repeated calls do not replay the
     * animation.
     */
    private fun switchToEditMode() {
        paramsVisible.value = false
        businessTripVisible.value = false
        if (closeIcon.value != crossIconDrawable) {
            closeIcon.value = crossIconDrawable
            closeIcon.value?.start()
        }
    }

    /**
     * Also hides the suggestion list and recomputes the business trip switch, which edit mode had
     * hidden.
     */
    private fun switchToViewMode() {
        paramsVisible.value = true
        smartyVisible.value = false
        onBusinessTripSwitchVisibleUpdate()
        if (closeIcon.value != backIconDrawable) {
            closeIcon.value = backIconDrawable
            closeIcon.value?.start()
        }
    }

    /**
     * Dialog destinations sent through action: the car type sheet here and the driver age sheet
     * below.
     */
    private object CarTypeOptionsDestination : ShowDialogAction(FrontDoorCarTypeOptionsBottomSheet::class)

    private object DriverAgeDestination : ShowDialogAction(DriverAgeBottomSheet::class)

    companion object {
        /**
         * Default pickup and drop-off time, and the default rental length in days added to pickup
         * for drop-off.
         */
        private val DEFAULT_TIME: LocalTime = LocalTime.NOON
        private const val DEFAULT_RENTAL_LENGTH_DAYS = 3L
        private val PICKUP_HINT = R.string.SMARTY_HINT_TEXT_CAR_SEARCH_PICKUP
        private val DROPOFF_HINT = R.string.SMARTY_HINT_TEXT_CAR_SEARCH_DROPOFF
        /**
         * The smarty screen hints use the same string resources as the field hints.
         */
        private val SMARTY_HINT_PICKUP = R.string.SMARTY_HINT_TEXT_CAR_SEARCH_PICKUP
        private val SMARTY_HINT_DROPOFF = R.string.SMARTY_HINT_TEXT_CAR_SEARCH_DROPOFF

        /**
         * The same place at both ends is a round trip; anything else a different drop-off.
         */
        private fun pageTypeOf(pickup: CarSearchLocationParams?, dropoff: CarSearchLocationParams?): CarDropoffType =
            if (dropoff == null || pickup == dropoff) CarDropoffType.ROUNDTRIP else CarDropoffType.ONEWAY
    }
}
