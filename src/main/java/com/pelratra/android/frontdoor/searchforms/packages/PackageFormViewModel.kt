/*
 * Holds the state of a package search form: origin, destination, a date strategy and traveler
 * counts. It turns that state into LiveData texts, colors and visibility flags for the view. While
 * the origin or destination field has focus, the form is in edit mode: keystrokes run suggestion
 * queries through the matching SmartyRequestHandler, and the SmartyAdapter shows recent locations,
 * search history and results. Picking an item writes the field and returns the form to view mode.
 * Each update method changes a field, refreshes its text and pushes a snapshot into
 * packageSearchFormParams, which drives the sticky header state. `dates` is lateinit and is set
 * only by resetSearchParams, restoreSearchParams or updateDates, so updateContext or
 * restoreSearchParams must run before dates text, validation or submission read it.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import user.resources.UserResourcesProvider
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.DoWithLocationPermissionAction
import com.pelratra.android.core.asynctracking.service.EventDispatcher
import com.pelratra.android.core.location.LocationProvider
import com.pelratra.android.core.net.cache.ExpiringObservableCache
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.model.business.Company
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.dateselector.packages.PackagesDateSelectorFragment
import com.pelratra.android.dateselector.packages.PackagesDateSelectorParameters
import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.searchforms.DefaultSearchParamsHelper
import com.pelratra.android.frontdoor.searchforms.colorError
import com.pelratra.android.frontdoor.searchforms.getCloseIconTint
import com.pelratra.android.frontdoor.searchforms.hintColorNormal
import com.pelratra.android.frontdoor.searchforms.iconColorNormal
import com.pelratra.android.frontdoor.searchforms.textColorNormal
import com.pelratra.android.frontdoor.searchforms.textColorNormalV3
import com.pelratra.android.frontdoor.searchforms.textColorSecondaryV3
import com.pelratra.android.frontdoor.searchforms.SearchFormsLannenexTracker
import com.pelratra.android.frontdoor.searchforms.packages.parameters.PackageTravelersBottomSheetSpec
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.packages.model.DateRange
import com.pelratra.android.search.packages.model.ExactDatesStrategy
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.NearbyAirportsService
import com.pelratra.android.smarty.PackageSmartyResult
import com.pelratra.android.smarty.PackageSmartyResultReader
import com.pelratra.android.smarty.SearchFormState
import com.pelratra.android.smarty.SmartyAdapter
import com.pelratra.android.smarty.SmartyContext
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
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.net.PackageSearchHistoryCache
import com.pelratra.android.smarty.net.SmartyRequestHandler
import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams
import com.pelratra.android.elvavo.model.packages.LannenexRequestMapper
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate
import com.pelratra.android.elvavo.params.AbsFlightSearchParams
import com.pelratra.android.elvavo.params.PackageSearchFormController
import com.pelratra.android.elvavo.params.PackageSearchIntentFactory
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler
import com.pelratra.android.elvavo.params.ptc.PackagePTCDelegate
import com.pelratra.android.tracking.elvavo.PackageSearchParamsTracker
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import schedulers.SchedulersProvider
import app.server.ServerConfigProvider
import app.preferences.AppPreferences
import app.tracking.events.SmartyTracker
import ui.action.UiAction
import app.explore.search.PackageSearchFormData
import app.explore.search.SearchFormTracker
import app.explore.search.SearchHistoryTracker
import app.lannenex.LannenexIntentFactory
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The constructor receives every collaborator. None is called during construction except
 * StringResources (for the initial hints), AppConfig through isFDSearchV3, and the sticky header
 * factory.
 */
class PackageFormViewModel(
    app: Application,
    private val applicationSettings: AppPreferences,
    private val schedulers: SchedulersProvider,
    private val loginController: LoginManager,
    private val searchHistoryController: PackageSearchHistoryCache,
    private val appConfig: AppConfig,
    private val locationController: LocationProvider,
    private val lannenexPackagesRequestConversion: LannenexRequestMapper,
    private val lannenexSearchFormTracker: SearchFormTracker,
    private val lannenexSmartyTracker: SearchHistoryTracker,
    private val lannenexSmartyBundle: LannenexIntentFactory,
    private val nearbyAirportsRepository: NearbyAirportsService,
    private val searchFormSmartyLannenexTrackingHelper: SearchFormsLannenexTracker,
    private val staysSearchParamsManager: ElvaVoRequestHandler,
    private val kayakContext: UserResourcesProvider,
    private val serverMonitor: ServerConfigProvider,
    private val searchParamsStorageHandler: DefaultSearchParamsHelper,
    private val i18NUtils: StringResources,
    private val asyncEventDispatchingScheduler: EventDispatcher,
    private val smartyPackageIntentBuilder: PackageSearchIntentFactory,
    private val smartyResultIntentReader: PackageSmartyResultReader,
    private val stickyHeaderFactory: FrontDoorHeaderBuilder
) : BaseViewModel(app), SearchFormState {

    companion object {
        /**
         * Defaults shared by resetSearchParams and restoreSearchParams: the start is two weeks
         * after today and the stay lasts seven days. If today is a Monday, the start is the Monday
         * two weeks later and the end is the Monday after that.
         */
        private const val DEFAULT_START_DATE_FROM_TODAY_WEEKS = 2L
        private const val DEFAULT_STAY_LENGTH_DAYS = 7L

        /**
         * Each field has an unfocused and a focused hint; getOriginHint and getDestinationHint
         * choose between them by focus.
         */
        private val ORIGIN_HINT = R.string.SMARTY_HINT_PACKAGE_SEARCH_ORIGIN
        private val ORIGIN_HINT_FOCUSED = R.string.SMARTY_HINT_PACKAGE_SEARCH_ORIGIN_FOCUSED
        private val DESTINATION_HINT = R.string.SMARTY_HINT_PACKAGE_SEARCH_DESTINATION
        private val DESTINATION_HINT_FOCUSED = R.string.SMARTY_HINT_PACKAGE_SEARCH_DESTINATION_FOCUSED
    }

    /**
     * Set by generateActivityInfo and passed to every item-pick tracking call; it stays null until
     * that method runs.
     */
    private var activityInfo: LannenexActivityInfo? = null
    /**
     * Set to 2 by reset and restore. A value of 0 makes highlightErrors fail the form without
     * coloring any field.
     */
    private var adultsCount = 0
    private var autoFocusDestination = false
    /**
     * A child age of 0 means that child slot is empty, so updateSearchOptionsText counts a child
     * only when its age is above 0.
     */
    private var child1Age = 0
    private var child2Age = 0
    private var child3Age = 0
    /**
     * Assigned once by updateContext, which returns early while it is non-null, and cleared by
     * clearFormContext. isFDSearchV3 reads its isEmbedded flag, so the layout choice depends on
     * it.
     */
    private var currentFormContext: PackageSearchFormContext? = null
    private lateinit var dates: PackageFlexDateStrategy
    private var destination: PackageSearchDestinationParams? = null
    /**
     * Marks that the first keystroke of the current focus session has been tracked. Gaining focus
     * resets it, so trackFirstInputChange fires at most once per session.
     */
    private var destinationHasChanged = false
    private var destinationHasFocus = false
    /**
     * Once true, focusing a field switches to edit mode and the close button collapses the form
     * instead of closing it. It is set after a destination pick, in updateOrigin when a
     * destination already exists, and in most updateContext paths.
     */
    private var initialDestinationSelectionHandled = false
    private var origin: PackageSearchOriginParams? = null
    private var originHasChanged = false
    private var originHasFocus = false
    /**
     * Snapshot of the form taken by generateLannenexPackageSearchFormDataIfNeeded; logSearchForm
     * compares it with the submitted request. Submission and closing clear it.
     */
    private var originalSearchFormData: PackageSearchFormData? = null
    /**
     * The latest keyword request. runSmarty disposes it before starting a new one, so results from
     * an older keyword can't replace newer ones.
     */
    private var smartyDisposable: Disposable? = null
    /**
     * Guards the layout listener so the destination auto-focus runs on the first layout only.
     */
    private var viewLaidOut = false

    /**
     * Both animated icons are tinted at creation and again in refreshCloseIconDrawable. The mode
     * switches compare closeIcon to them by reference so each animation plays once per change.
     * create may return null.
     */
    private val crossIconDrawable: AnimatedVectorDrawableCompat? =
        AnimatedVectorDrawableCompat.create(context, R.drawable.ic_back_to_cross_animated)?.apply {
            setTint(getCloseIconTint(context))
        }
    private val backIconDrawable: AnimatedVectorDrawableCompat? =
        AnimatedVectorDrawableCompat.create(context, R.drawable.ic_cross_to_back_animated)?.apply {
            setTint(getCloseIconTint(context))
        }

    /**
     * One-shot events for the view. They are delivered once, unlike the state LiveData below,
     * which keeps its last value.
     */
    val action = SingleLiveEvent<UiAction>()
    val command = SingleLiveEvent<PackageSearchFormCommand>()
    val openDatePickerCommand = SingleLiveEvent<PackagesDateSelectorFragment>()
    val closeCommand = SingleLiveEvent<Unit>()
    val startSearchCommand = SingleLiveEvent<StreamingPackageSearchRequest>()
    val showKeyboardCommand = SingleLiveEvent<Unit>()

    /**
     * Starts on the back icon, which matches view mode; switchToEditMode swaps it for the cross.
     */
    val closeIcon = MutableLiveData<AnimatedVectorDrawableCompat?>(backIconDrawable)
    val paramsVisible = MutableLiveData(false)
    val startSearchButtonVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val smartyVisible = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val scrollToTop = MutableLiveData(false)
    val originLiveFocus = MutableLiveData(false)
    val destinationLiveFocus = MutableLiveData(false)

    /**
     * The color LiveData are set to colorError by highlightErrors and restored by hideErrors. They
     * are built while currentFormContext is still null, so they start with the non-V3 colors until
     * hideErrors runs.
     */
    val originIconColor = MutableLiveData(iconColorNormal)
    val originTextColor = MutableLiveData(getTextFormColorNormal())
    val originHintTextColor = MutableLiveData(getHintFormTextColorNormal())

    val destinationIconColor = MutableLiveData(iconColorNormal)
    val destinationTextColor = MutableLiveData(getTextFormColorNormal())
    val destinationHintTextColor = MutableLiveData(getHintFormTextColorNormal())

    val datesIconColor = MutableLiveData(iconColorNormal)
    val datesTextColor = MutableLiveData(getTextFormColorNormal())
    /**
     * Initialized with the unfocused hints; the focus listeners and the field updates replace
     * them.
     */
    val originHint = MutableLiveData<String>(i18NUtils.getString(ORIGIN_HINT))
    val destinationHint = MutableLiveData<String>(i18NUtils.getString(DESTINATION_HINT))

    /**
     * Only the non-V3 layout fills this single range text; the V3 layout uses the separate
     * departure and return texts below.
     */
    val datesText = MutableLiveData("")

    /**
     * Written by updatePickupDateDate and updateDropOffDate, and only when isFDSearchV3 is true.
     */
    private val _departureDateText = MutableLiveData("")
    val departureDateText: LiveData<String> = _departureDateText
    private val _departureDayOfWeekText = MutableLiveData("")
    val departureDayOfWeekText: LiveData<String> = _departureDayOfWeekText
    private val _returnDateText = MutableLiveData("")
    val returnDateText: LiveData<String> = _returnDateText
    private val _returnDayOfWeekText = MutableLiveData("")
    val returnDayOfWeekText: LiveData<String> = _returnDayOfWeekText
    val searchOptionsText = MutableLiveData("")
    val originText = MutableLiveData("")
    /**
     * The secondary texts are written only in V3 mode, from the part of displayName after its
     * first comma.
     */
    private val _originSecondaryText = MutableLiveData("")
    val originSecondaryText: LiveData<String> = _originSecondaryText

    val destinationText = MutableLiveData("")
    private val _destinationSecondaryText = MutableLiveData("")
    val destinationSecondaryText: LiveData<String> = _destinationSecondaryText

    /**
     * Snapshot of origin, destination, dates and traveler text. Every state change calls
     * updatePackageSearchFormParams so the header stays current.
     */
    private val packageSearchFormParams = MutableStateFlow(PackageSearchFormParams())
    /**
     * Each snapshot is mapped through buildPackages; until the first mapped value arrives, the
     * state is the default packages header.
     */
    val stickyHeaderUiState: StateFlow<FrontDoorStickyHeaderUiState> = packageSearchFormParams.map { stickyHeaderFactory.buildPackages(it) }.defaultStateIn(
        stickyHeaderFactory.buildDefault(SearchVertical.PACKAGES)
    )

    /**
     * One request handler per field, so origin and destination queries use different search types
     * and filters.
     */
    private val originSmartyController = SmartyRequestHandler(SmartySearchType.PACKAGE_ORIGIN_V2)
    private val destinationSmartyController = SmartyRequestHandler(SmartySearchType.PACKAGE_DESTINATION_V2)

    /**
     * Created lazily, on the first focus or clear of the matching field.
     */
    private val originRecentItemsManager: SmartyRecentLocations by lazy {
        SmartyRecentLocations(context, SmartySearchType.PACKAGE_ORIGIN)
    }
    private val destinationRecentItemsManager: SmartyRecentLocations by lazy {
        SmartyRecentLocations(context, SmartySearchType.PACKAGE_DESTINATION)
    }

    /**
     * The adapter receives this view model as its SearchFormState, so it reads textInSearchBox and
     * the overrides below. Its list events go to onSmartyEvent and its UI actions to `action`.
     */
    val smartyAdapter: SmartyAdapter by lazy {
        SmartyAdapter(SmartyContext(this, this::onSmartyEvent, action::setValue))
    }
    /**
     * Patterns come from localized strings: the full weekday and date for the non-V3 range text,
     * and day-month plus a short weekday for V3.
     */
    private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(getString(R.string.WEEKDAY_COMMA_MONTH_DAY))
    private val dateTimeFormatterV3: DateTimeFormatter = DateTimeFormatter.ofPattern(getString(R.string.DAY_MONTH))
    private val dayOfWeekFormatterV3: DateTimeFormatter = DateTimeFormatter.ofPattern(getString(R.string.SHORT_DAY_OF_WEEK))

    /**
     * Hides the keyboard when the list is touched or scrolled. It returns false so the list still
     * handles the touch itself.
     */
    val onListTouchListener = View.OnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            hideKeyboardCommand.call()
        }
        false
    }

    /**
     * Gaining focus clears the field text so the user types a fresh query. Losing focus calls
     * updateOriginField, which rewrites the text from `origin` and discards an unselected query.
     * The hint is computed from the text as it was before the clear.
     */
    val onOriginFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        originHasFocus = hasFocus
        originHint.value = getOriginHint(hasFocus)

        updateSmartyVisibility()
        hideErrors()

        if (originHasFocus) {
            originHasChanged = false
            setOriginText("")
            // Before the first destination is handled, only the search button is hidden and the
            // params stay visible; after that, the full edit mode applies.
            if (initialDestinationSelectionHandled) {
                switchToEditMode()
            } else {
                startSearchButtonVisible.value = false
            }
            scrollToTop.value = true
            setupAdapterForOrigin()
            PackageSearchParamsTracker.onOriginTapped()
        } else {
            updateOriginField()
        }
    }

    /**
     * Mirrors the origin listener, except that before the first destination is handled it leaves
     * the search button as it is.
     */
    val onDestinationFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        destinationHasFocus = hasFocus
        destinationHint.value = getDestinationHint(hasFocus)

        updateSmartyVisibility()
        hideErrors()

        if (destinationHasFocus) {
            destinationHasChanged = false
            setDestinationText("")
            if (initialDestinationSelectionHandled) {
                switchToEditMode()
            }
            scrollToTop.value = true
            setupAdapterForDestination()
            PackageSearchParamsTracker.onDestinationTapped()
        } else {
            updateDestinationField()
        }
    }

    /**
     * Overload that copies the four traveler values out of the bottom-sheet delegate.
     */
    fun updateSearchOptions(ptcDelegate: PackagePTCDelegate) {
        updateSearchOptions(ptcDelegate.adultsCount, ptcDelegate.child1Age, ptcDelegate.child2Age, ptcDelegate.child3Age)
    }

    /**
     * The hint is returned only while the field is empty. Any text, or a null value, gives an
     * empty hint so it never overlaps the text.
     */
    private fun getDestinationHint(hasFocus: Boolean): String {
        val hint = getString(if (hasFocus) DESTINATION_HINT_FOCUSED else DESTINATION_HINT)
        return if (destinationText.value?.length == 0) hint else ""
    }

    private fun getOriginHint(hasFocus: Boolean): String {
        val hint = getString(if (hasFocus) ORIGIN_HINT_FOCUSED else ORIGIN_HINT)
        return if (originText.value?.length == 0) hint else ""
    }

    /**
     * Stores the raw counts; updateSearchOptionsText then rebuilds the label and the header
     * snapshot.
     */
    fun updateSearchOptions(adultsCount: Int, child1Age: Int, child2Age: Int, child3Age: Int) {
        this.adultsCount = adultsCount
        this.child1Age = child1Age
        this.child2Age = child2Age
        this.child3Age = child3Age
        updateSearchOptionsText()
    }

    /**
     * The keyboard is hidden only when the origin field is not focused either, so it stays up
     * while focus is still in one of the two fields.
     */
    private fun clearDestinationFocus() {
        destinationHasFocus = false
        destinationLiveFocus.value = false
        if (!originHasFocus) {
            hideKeyboardCommand.call()
        }
    }

    private fun clearOriginFocus() {
        originHasFocus = false
        originLiveFocus.value = false
        if (!destinationHasFocus) {
            hideKeyboardCommand.call()
        }
    }

    /**
     * Clears only the list of the focused field: origin when origin has focus, destination
     * otherwise. The adapter is then refilled from the cleared list.
     */
    private fun clearUsersRecentLocation() {
        SmartyTracker.onRecentLocationCleared()

        if (originHasFocus) {
            originRecentItemsManager.clearRecentLocations()
            smartyAdapter.setRecentSelections(originRecentItemsManager.getRecentLocations())
        } else {
            destinationRecentItemsManager.clearRecentLocations()
            smartyAdapter.setRecentSelections(destinationRecentItemsManager.getRecentLocations())
        }
    }

    /**
     * Clears the stored history on the io scheduler. The adapter is emptied only when the clear
     * succeeds; failures are logged and the list stays.
     */
    private fun clearUsersSearchHistory() {
        SmartyTracker.onSearchHistoryCleared()

        val disposable = searchHistoryController.clearSearchHistory()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ smartyAdapter.setPreviousSearches(emptyList()) }, RxUtils.rx3LogExceptions())
        addSubscription(disposable)
    }

    /**
     * Each call creates a new cache object. Results go to the adapter on the main thread, and
     * success or failure is tracked.
     */
    private fun fetchSearchHistory() {
        val disposable = searchHistoryController.getSearchHistory(ExpiringObservableCache())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ history ->
                smartyAdapter.setPreviousSearches(history)
                SmartyTracker.onSearchHistoryLoaded()
            }, RxUtils.rx3LogExceptions { SmartyTracker.onSearchHistoryFailed() })
        addSubscription(disposable)
    }

    /**
     * Hides the list and shows progress. For each location it looks up nearby airports, skips
     * empty lists, and picks the first airport as a current-location selection. Which field
     * receives it depends on originHasFocus at delivery time. Errors and stream completion both
     * hide progress and show the list again, so a location with no nearby airport still restores
     * the list.
     */
    internal fun fetchUsersLocation() {
        smartyVisible.value = false
        progressVisible.value = true
        val disposable = locationController.fastLocationCoordinates
            .observeOn(schedulers.io())
            .flatMapSingle { location -> nearbyAirportsRepository.listNearbyAirports(location.first, location.second, true) }
            .filter { airports -> airports.isNotEmpty() }
            .map { airports -> airports.first() }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ closestAirport ->
                progressVisible.value = false
                onSmartyLocationItemClicked(SmartyResultAirport(context, closestAirport), SmartyKind.CURRENT_LOCATION)
            }, RxUtils.rx3LogExceptions {
                progressVisible.value = false
                smartyVisible.value = true
            }, {
                progressVisible.value = false
                smartyVisible.value = true
            })
        addSubscription(disposable)
    }

    /**
     * Both color helpers depend on isFDSearchV3, so their results change once a form context is
     * set.
     */
    private fun getHintFormTextColorNormal(): Int {
        return if (isFDSearchV3()) textColorSecondaryV3 else hintColorNormal
    }

    private fun getSmartyController(isOrigin: Boolean): SmartyRequestHandler {
        return if (isOrigin) originSmartyController else destinationSmartyController
    }

    private fun getTextFormColorNormal(): Int {
        return if (isFDSearchV3()) textColorNormalV3 else textColorNormal
    }

    /**
     * Tracks the choice, then runs the same permission-gated location lookup as the public entry
     * point.
     */
    private fun handleCurrentLocationClicked() {
        SmartyTracker.onCurrentLocationSelected()
        doWithLocationPermission()
    }

    private fun hasFocus(): Boolean {
        return originHasFocus || destinationHasFocus
    }

    /**
     * Reports whether the first keystroke of the current session has already been tracked for the
     * given field.
     */
    private fun hasInputChanged(isOrigin: Boolean): Boolean {
        return (isOrigin && originHasChanged) || (!isOrigin && destinationHasChanged)
    }

    /**
     * Restores every field's normal icon, text and hint colors and hides the error banner. Nearly
     * every user interaction calls it first.
     */
    private fun hideErrors() {
        errorVisible.value = false
        originIconColor.value = iconColorNormal
        originTextColor.value = getTextFormColorNormal()
        originHintTextColor.value = getHintFormTextColorNormal()
        destinationIconColor.value = iconColorNormal
        destinationTextColor.value = getTextFormColorNormal()
        destinationHintTextColor.value = getHintFormTextColorNormal()
        datesIconColor.value = iconColorNormal
        datesTextColor.value = getTextFormColorNormal()
    }

    /**
     * Colors each invalid part and returns true if any part failed. A missing origin or
     * destination fails, as does a start date before today or after the end date. A start equal to
     * the end passes.
     */
    private fun highlightErrors(): Boolean {
        var hasErrors = false

        if (origin == null) {
            hasErrors = true
            originIconColor.value = colorError
            originTextColor.value = colorError
            originHintTextColor.value = colorError
        }
        if (destination == null) {
            hasErrors = true
            destinationIconColor.value = colorError
            destinationTextColor.value = colorError
            destinationHintTextColor.value = colorError
        }
        if (dates.referenceStartDate.isBefore(LocalDate.now()) || dates.referenceStartDate.isAfter(dates.referenceEndDate)) {
            hasErrors = true
            datesIconColor.value = colorError
            datesTextColor.value = colorError
        }
        // No traveler color exists, so zero adults only makes the method return true.
        if (adultsCount == 0) {
            hasErrors = true
        }

        return hasErrors
    }

    /**
     * V3 applies only when the feature flag is on and the form context is embedded; it is false
     * while no context is set.
     */
    private fun isFDSearchV3(): Boolean {
        appConfig.Feature_AA_Android_Client()
        return appConfig.Feature_FD_Search_V3() && currentFormContext?.isEmbedded == true
    }

    /**
     * Logs only when a snapshot exists, comparing it with the mapped request. The snapshot is
     * cleared either way, so a later submission is logged only after a new snapshot is generated.
     */
    private fun logSearchForm(request: StreamingPackageSearchRequest) {
        val originalSearchFormData = this.originalSearchFormData
        if (originalSearchFormData != null) {
            val newSearchFormData = lannenexPackagesRequestConversion.mapToLannenexPackageSearchFormData(request)
            lannenexSearchFormTracker.trackPackageSearchFormEvent(true, originalSearchFormData, newSearchFormData)
        }
        this.originalSearchFormData = null
    }

    /**
     * Dispatches adapter list events. The no-results row starts the current-location flow, and
     * history rows are cast to the package history type.
     */
    internal fun onSmartyEvent(event: SmartyListItem) {
        when (event) {
            NoResultsItem -> handleCurrentLocationClicked()
            // these events are ignored by the package form
            is SmartyExploreItemEvent, is PopularFlightDestinationEvent, is PopularHotelDestinationEvent -> Unit
            is SmartySearchHistoryItemEvent -> onSearchHistoryItemClicked(event.item as ApiPackageSearchHistory)
            is SmartyLocationEvent -> onSmartyLocationItemClicked(
                event.smartyLocation, event.loggingMode, event.itemIndex, event.isRecentLocation
            )
            RecentSearchesClearItem -> clearUsersRecentLocation()
            SearchHistoryFooterItem -> clearUsersSearchHistory()
        }
    }

    /**
     * Origin must be applied before destination: updateOrigin moves focus to an empty destination,
     * and updateDestination then clears that focus again.
     */
    private fun readRequest(request: StreamingPackageSearchRequest) {
        updateOrigin(request.origin)
        updateDestination(request.destination)
        updateDates(request.flexOption)
        updateSearchOptions(request.adults, request.child1, request.child2, request.child3)
    }

    /**
     * Starts two weeks from today with a seven-day stay, two adults and no children. Origin is set
     * only from the context's default, and destination is left untouched. Date and traveler texts
     * are not refreshed here; updateContext does that afterward.
     */
    private fun resetSearchParams() {
        val startDate = LocalDate.now().plus(DEFAULT_START_DATE_FROM_TODAY_WEEKS, ChronoUnit.WEEKS)
        val endDate = startDate.plusDays(DEFAULT_STAY_LENGTH_DAYS)

        dates = ExactDatesStrategy(DateRange.create(startDate, endDate))
        adultsCount = 2
        child1Age = 0
        child2Age = 0
        child3Age = 0

        val currentFormContext = this.currentFormContext
        if (currentFormContext != null) {
            val defaultLocation = currentFormContext.defaultOrigin
            if (defaultLocation != null) {
                origin = defaultLocation
                updateOriginField()
            }
        }
        updatePackageSearchFormParams()
    }

    private fun runSmarty(keyword: String, isOrigin: Boolean) {
        val smartyController = getSmartyController(isOrigin)
        // An empty keyword disposes any pending request and clears the results instead of sending one.
        if (keyword.length > 0) {
            // Stop showing results for any pending request
            smartyDisposable?.dispose()
            // Errors are reported to the adapter (network error when offline, otherwise cleared
            // results) and then replaced by an empty list, so the stream ends normally. Each
            // request is also added to the view model's subscriptions.
            val disposable = smartyController.startRequest(keyword, null)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnError {
                    if (deviceIsOffline()) {
                        smartyAdapter.showNetworkError()
                    } else {
                        smartyAdapter.setSearchResults(null)
                    }
                }
                .onErrorReturn { emptyList<SmartyResultBase>() }
                .map { results -> smartyController.filterResults(results) }
                .subscribe({ results ->
                    smartyVisible.value = true
                    smartyAdapter.setSearchResults(results)
                }, RxUtils.rx3LogExceptions())
            smartyDisposable = disposable
            addSubscription(disposable)
        } else {
            smartyDisposable?.dispose()
            smartyAdapter.setSearchResults(null)
        }
    }

    private fun setDestinationSecondary(text: String) {
        _destinationSecondaryText.value = text
    }

    private fun setDestinationText(text: String) {
        destinationText.value = text
    }

    /**
     * Marks the field's session as tracked so later keystrokes don't fire the input event again.
     */
    private fun setInputChange(isOrigin: Boolean) {
        if (isOrigin) {
            originHasChanged = true
        } else {
            destinationHasChanged = true
        }
    }

    private fun setOriginSecondary(secondary: String) {
        _originSecondaryText.value = secondary
    }

    private fun setOriginText(text: String) {
        originText.value = text
    }

    /**
     * Destination suggestions hide the current-location row, while origin suggestions resolve it
     * right away. In both cases old results are cleared and recent locations reloaded.
     */
    private fun setupAdapterForDestination() {
        val adapter = smartyAdapter
        adapter.setRecentSelections(destinationRecentItemsManager.getRecentLocations())
        adapter.setSearchResults(null)
        adapter.setExploreOptionEnabled(false)
        adapter.setCurrentLocationConfig(CurrentLocationConfig.HIDDEN)
    }

    private fun setupAdapterForOrigin() {
        val adapter = smartyAdapter
        adapter.setRecentSelections(originRecentItemsManager.getRecentLocations())
        adapter.setSearchResults(null)
        adapter.setExploreOptionEnabled(false)
        adapter.setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
    }

    /**
     * Hides params and the search button. The icon is swapped and its animation started only when
     * the cross is not already shown.
     */
    private fun switchToEditMode() {
        paramsVisible.value = false
        startSearchButtonVisible.value = false
        if (closeIcon.value != crossIconDrawable) {
            closeIcon.value = crossIconDrawable
            closeIcon.value?.start()
        }
    }

    /**
     * Counterpart of edit mode; shows params and the search button and animates back to the back
     * icon once.
     */
    private fun switchToViewMode() {
        paramsVisible.value = true
        startSearchButtonVisible.value = true
        if (closeIcon.value != backIconDrawable) {
            closeIcon.value = backIconDrawable
            closeIcon.value?.start()
        }
    }

    /**
     * Fires only on the first non-empty keystroke typed into an empty box during this focus
     * session. hasTextInSearchBox still sees the previous text because onSmartyTextChange calls
     * this before storing the query. Only the field being edited is passed to the tracker.
     */
    private fun trackFirstInputChange(isOrigin: Boolean, keyword: String) {
        if (!hasInputChanged(isOrigin) && !hasTextInSearchBox() && keyword.length > 0) {
            val currentOrigin = if (isOrigin) origin else null
            val currentDestination = if (isOrigin) null else destination
            val params = lannenexSmartyBundle.fromPackageSearch(isOrigin, currentOrigin, currentDestination)
            lannenexSmartyTracker.trackSmartyInputEvent(params)
            setInputChange(isOrigin)
        }
    }

    /**
     * V3 fills separate departure and return texts; otherwise both dates are formatted and joined
     * with the DATE_RANGE string.
     */
    private fun updateDatesText() {
        if (isFDSearchV3()) {
            updatePickupDateDate()
            updateDropOffDate()
        } else {
            val start = dateTimeFormatter.format(dates.referenceStartDate)
            val end = dateTimeFormatter.format(dates.referenceEndDate)
            datesText.value = getString(R.string.DATE_RANGE, start, end)
        }
    }

    /**
     * Stores the new destination, releases its focus, rewrites its text, then refreshes list
     * visibility and the header snapshot.
     */
    private fun updateDestination(newDestination: PackageSearchDestinationParams?) {
        this.destination = newDestination
        clearDestinationFocus()
        updateDestinationField()
        updateSmartyVisibility()
        updatePackageSearchFormParams()
    }

    /**
     * In V3, the main text is cheddarSearchFormName up to its first comma, and the secondary text
     * is everything in displayName after the first comma. A displayName of "Springfield, Central
     * County, Region" gives "Central County, Region". A null destination empties both.
     */
    private fun updateDestinationField() {
        if (isFDSearchV3()) {
            val trim = destination?.cheddarSearchFormName?.split(",")?.getOrNull(0)?.trim()
            setDestinationText(trim ?: "")

            val secondary = destination?.displayName?.split(",", limit = 2)?.getOrNull(1)?.trim()
            setDestinationSecondary(secondary ?: "")

            destinationHint.value = getDestinationHint(true)
        } else {
            val displayName = destination?.cheddarSearchFormName
            setDestinationText(displayName ?: "")
        }
    }

    /**
     * Return texts come from the end date using the V3 day-month and weekday patterns.
     */
    private fun updateDropOffDate() {
        _returnDateText.value = dateTimeFormatterV3.format(dates.referenceEndDate)
        _returnDayOfWeekText.value = dayOfWeekFormatterV3.format(dates.referenceEndDate)
    }

    /**
     * After storing the origin, focus moves to the destination field when no destination is set
     * yet, so the user picks it next. Otherwise the list visibility is refreshed and the initial
     * selection counts as handled.
     */
    private fun updateOrigin(newOrigin: PackageSearchOriginParams?) {
        this.origin = newOrigin
        clearOriginFocus()
        updateOriginField()
        if (destination == null) {
            destinationHasFocus = true
            destinationLiveFocus.value = true
        } else {
            updateSmartyVisibility()
            initialDestinationSelectionHandled = true
        }
        updatePackageSearchFormParams()
    }

    private fun updateOriginField() {
        if (isFDSearchV3()) {
            val trim = origin?.cheddarSearchFormName?.split(",")?.getOrNull(0)?.trim()
            setOriginText(trim ?: "")

            val secondary = origin?.displayName?.split(",", limit = 2)?.getOrNull(1)?.trim()
            setOriginSecondary(secondary ?: "")
            originHint.value = getOriginHint(true)
        } else {
            val displayName = origin?.cheddarSearchFormName
            setOriginText(displayName ?: "")
        }
    }

    /**
     * The traveler text is copied from its LiveData, so updateSearchOptionsText must set it before
     * this runs.
     */
    private fun updatePackageSearchFormParams() {
        packageSearchFormParams.value = PackageSearchFormParams(origin, destination, dates, searchOptionsText.value)
    }

    /**
     * Departure texts come from the start date using the same V3 patterns.
     */
    private fun updatePickupDateDate() {
        _departureDateText.value = dateTimeFormatterV3.format(dates.referenceStartDate)
        _departureDayOfWeekText.value = dayOfWeekFormatterV3.format(dates.referenceStartDate)
    }

    /**
     * Counts adults plus each child slot with an age above 0. Two adults with child ages 5, 0 and
     * 3 give four travelers for the plural string.
     */
    private fun updateSearchOptionsText() {
        var count = adultsCount
        if (child1Age > 0) {
            count++
        }
        if (child2Age > 0) {
            count++
        }
        if (child3Age > 0) {
            count++
        }

        searchOptionsText.value = getQuantityString(R.plurals.NUMBER_OF_TRAVELERS_LOWERCASE, count)
        updatePackageSearchFormParams()
    }

    /**
     * The suggestion list is visible exactly while either field has focus.
     */
    private fun updateSmartyVisibility() {
        smartyVisible.value = originHasFocus || destinationHasFocus
    }

    /**
     * Lets a later updateContext call apply a new context.
     */
    fun clearFormContext() {
        currentFormContext = null
    }

    /**
     * Drops focus from whichever field holds it, then hides the list.
     */
    fun collapse() {
        if (originHasFocus) {
            clearOriginFocus()
        }
        if (destinationHasFocus) {
            clearDestinationFocus()
        }
        updateSmartyVisibility()
    }

    fun dispatchAsyncTrackingEvents() {
        asyncEventDispatchingScheduler.dispatchEvents()
    }

    /**
     * Emits an action that wraps fetchUsersLocation together with a permission explanation that
     * includes the brand name.
     */
    fun doWithLocationPermission() {
        action.value = DoWithLocationPermissionAction(
            this::fetchUsersLocation,
            i18NUtils.getString(SmartySearchType.PACKAGE_ORIGIN.permissionExplanationRes, getString(R.string.BRAND_NAME))
        )
    }

    fun generateActivityInfo(context: Context) {
        activityInfo = searchFormSmartyLannenexTrackingHelper.generateActivityInfo(context)
    }

    /**
     * Takes the snapshot only when none exists, so the state at the first call after opening or
     * submitting is kept. It reads dates, so the form must be initialized first.
     */
    fun generateLannenexPackageSearchFormDataIfNeeded() {
        if (originalSearchFormData == null) {
            val originLocation = origin?.let { lannenexPackagesRequestConversion.createLannenexOriginLocation(it) }
            val destinationLocation = destination?.let { lannenexPackagesRequestConversion.createLannenexDestinationLocation(it) }
            val startDate = dates.referenceStartDate
            val endDate = dates.referenceEndDate
            val flexDatesOption = lannenexPackagesRequestConversion.createLannenexFlexDatesOption(dates)
            val childAges = lannenexPackagesRequestConversion.createLannenexChildAges(child1Age, child2Age, child3Age)
            originalSearchFormData = PackageSearchFormData(
                originLocation, destinationLocation, startDate, endDate, flexDatesOption, adultsCount, childAges
            )
        }
    }

    /**
     * The company of the current user profile, or null when there is no profile.
     */
    override val currentK4BCompany: Company?
        get() {
            val currentUserProfile = kayakContext.userResources.currentUserProfile
            return currentUserProfile?.company
        }

    override val currentLocationConfig: CurrentLocationConfig
        get() = CurrentLocationConfig.HIDDEN

    override val originCityNameForPopularResults: String?
        get() = null

    /**
     * Built fresh on each read from the current counts. The maximum child age comes from server
     * config, with 17 as the fallback.
     */
    val ptcDelegate: PackagePTCDelegate
        get() {
            val childAgeMax = serverMonitor.serverConfig().packages.childAgeMax
            return PackagePTCDelegate(adultsCount, child1Age, child2Age, child3Age, childAgeMax ?: 17)
        }

    /**
     * Returns the focused field's text when it is non-empty, checking origin first, and an empty
     * string otherwise.
     */
    override val textInSearchBox: String
        get() {
            var text = ""
            if (hasTextInSearchBox()) {
                if (originHasFocus) {
                    text = originText.value ?: ""
                } else if (destinationHasFocus) {
                    text = destinationText.value ?: ""
                }
            }
            return text
        }

    /**
     * True only when a focused field holds non-empty text.
     */
    override fun hasTextInSearchBox(): Boolean {
        if (originHasFocus && !originText.value.isNullOrEmpty()) {
            return true
        }
        return destinationHasFocus && !destinationText.value.isNullOrEmpty()
    }

    override val isFlightStyle: Boolean
        get() = false

    override val isHideMulticityHistory: Boolean
        get() = false

    /**
     * While editing after the first destination is handled, close returns to view mode. Otherwise
     * the snapshot is dropped and the form closes.
     */
    fun onCloseClick() {
        if (hasFocus() && initialDestinationSelectionHandled) {
            collapse()
            switchToViewMode()
        } else {
            originalSearchFormData = null
            closeCommand.call()
        }
    }

    /**
     * Reads the flex strategy from the picker result and applies it like any other date change.
     */
    fun onDateSelected(data: Intent) {
        val packageFlexStrategy = DatePickerResultIntents.getPackageFlexStrategy(data)
        updateDates(packageFlexStrategy)
    }

    /**
     * Builds the picker from the server's flex date style and the current dates. V3 sends it
     * through `command`, while the older layout uses its own event.
     */
    fun onDatesClick() {
        hideErrors()

        val flexDateStyle = serverMonitor.serverConfig().packages.flexDateStyle
        val parameters = PackagesDateSelectorParameters(flexDateStyle, dates)
        val a11YColorEnabled = applicationSettings.isA11YColorEnabled()
        val dateSelector = PackagesDateSelectorFragment(parameters, a11YColorEnabled, null)
        if (isFDSearchV3()) {
            command.value = OpenDatePickerCommand(dateSelector)
        } else {
            openDatePickerCommand.value = dateSelector
        }

        PackageSearchParamsTracker.onHotelDatesTapped()
    }

    /**
     * Opens the separate suggestion screen with both current locations; its result returns through
     * onSmartySelected with isOrigin false.
     */
    fun onDestinationClicked() {
        hideErrors()

        val intent = smartyPackageIntentBuilder.buildIntent(
            context, R.string.SMARTY_HINT_PACKAGE_SEARCH_DESTINATION, false, origin, destination
        )
        command.value = OpenSmartyDestinationCommand(intent)
    }

    /**
     * Each call returns a new listener, but they share viewLaidOut, so only the first layout
     * triggers auto-focus. Focus is posted to the next loop pass, and the keyboard is requested
     * 600 ms later.
     */
    fun onLayoutUpdateListener(): View.OnLayoutChangeListener {
        return View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!viewLaidOut) {
                viewLaidOut = true
                if (autoFocusDestination) {
                    Handler().post { destinationLiveFocus.value = true }
                    Handler().postDelayed({ showKeyboardCommand.call() }, 600L)
                }
            }
        }
    }

    /**
     * Lets the adapter react to sign-in, then loads the now-available search history.
     */
    fun onLogin() {
        smartyAdapter.onUserLogin()
        fetchSearchHistory()
    }

    /**
     * Origin counterpart of onDestinationClicked; its result returns with isOrigin true.
     */
    fun onOriginClicked() {
        hideErrors()

        val intent = smartyPackageIntentBuilder.buildIntent(
            context, R.string.SMARTY_HINT_PACKAGE_SEARCH_ORIGIN, true, origin, destination
        )
        command.value = OpenSmartyOriginCommand(intent)
    }

    /**
     * Applies all four parts of the history entry in the same order as readRequest, then returns
     * to view mode with errors cleared.
     */
    fun onSearchHistoryItemClicked(historyItem: ApiPackageSearchHistory) {
        searchFormSmartyLannenexTrackingHelper.trackPackagesHistoryItemPick(activityInfo, historyItem)

        updateOrigin(historyItem.originParams)
        updateDestination(historyItem.destinationParams)
        updateDates(historyItem.dateParams)
        updateSearchOptions(historyItem.adults, historyItem.child1, historyItem.child2, historyItem.child3)
        switchToViewMode()
        hideErrors()
    }

    /**
     * Opens the travelers sheet; the chosen values come back through updateSearchOptions.
     */
    fun onSearchOptionClick() {
        hideErrors()
        PackageSearchParamsTracker.onHotelSearchOptionsTapped()

        action.value = PackageTravelersBottomSheetSpec
    }

    /**
     * The target field is the origin only when it has focus; otherwise the pick goes to the
     * destination. List-item picks are tracked as a search result when text was typed, or as a
     * previous location when it wasn't.
     */
    fun onSmartyLocationItemClicked(
        smartyLocation: SmartyResultBase,
        loggingMode: SmartyKind,
        itemIndex: Int? = null,
        isRecentLocation: Boolean = false
    ) {
        val locationLiveData = if (originHasFocus) originText else destinationText
        val searchTerm = locationLiveData.value
        searchFormSmartyLannenexTrackingHelper.trackPackagesItemPick(
            activityInfo, originHasFocus, smartyLocation, searchTerm,
            loggingMode == SmartyKind.CURRENT_LOCATION, itemIndex, isRecentLocation
        )

        if (loggingMode == SmartyKind.LIST_ITEM) {
            if (hasTextInSearchBox()) {
                SmartyTracker.onSearchResultSelected()
            } else {
                SmartyTracker.onPreviousLocationSelected()
            }
        }
        // An origin pick returns to view mode only if a destination is already set. A destination
        // pick always does and marks the initial selection handled before updating. Both save the
        // pick to the field's recent list.
        if (originHasFocus) {
            updateOrigin(PackageSearchOriginParams.PackageSearchOriginParamsBuilder.buildFrom(smartyLocation))
            originRecentItemsManager.saveRecentLocation(smartyLocation)
            if (destination != null) {
                switchToViewMode()
            }
            hideErrors()
        } else {
            initialDestinationSelectionHandled = true
            updateDestination(PackageSearchDestinationParams.Builder.buildFrom(smartyLocation))
            destinationRecentItemsManager.saveRecentLocation(smartyLocation)
            switchToViewMode()
            hideErrors()
        }
    }

    /**
     * Ignores results without data or that can't be read. Location results are applied only when
     * they match the field that opened the screen. History and current-location results are
     * handled for either field.
     */
    fun onSmartySelected(activityResult: ActivityResult, isOrigin: Boolean) {
        val intent = activityResult.data ?: return

        val smartyResult = smartyResultIntentReader.read(intent, isOrigin) ?: return

        if (smartyResult is PackageSmartyResult.UpdateOriginLocation && isOrigin) {
            updateOrigin(smartyResult.location)
        } else if (smartyResult is PackageSmartyResult.UpdateDestinationLocation && !isOrigin) {
            updateDestination(smartyResult.location)
        } else if (smartyResult is PackageSmartyResult.SearchHistory) {
            onSearchHistoryItemClicked(smartyResult.searchHistory)
        } else if (smartyResult is PackageSmartyResult.CurrentLocation) {
            handleCurrentLocationClicked()
        }
    }

    /**
     * Only the focused field's text drives queries; changes for an unfocused field are dropped.
     * Tracking runs before the text is stored so it can see whether the box was empty.
     */
    fun onSmartyTextChange(query: String, isOrigin: Boolean) {
        if ((isOrigin && originHasFocus) || (!isOrigin && destinationHasFocus)) {
            trackFirstInputChange(isOrigin, query)

            if (isOrigin) {
                setOriginText(query)
            } else {
                setDestinationText(query)
            }
            runSmarty(query, isOrigin)
        }
    }

    /**
     * Stops with the error banner when validation fails. Otherwise it builds the request, logs it
     * against the snapshot, emits it, and persists it for the package form and the car, flight and
     * stays forms before invalidating the component form id.
     */
    fun onStartSearchClick() {
        if (highlightErrors()) {
            errorVisible.value = true
            return
        }

        val request = StreamingPackageSearchRequest(origin, destination, dates, adultsCount, child1Age, child2Age, child3Age)
        logSearchForm(request)

        startSearchCommand.value = request
        PackageSearchFormController.persistPackageRequest(context, request)
        AbsCarSearchParamsDelegate.onPackageRequestSubmitted(context, request, null)
        AbsFlightSearchParams.onPackageRequestSubmitted(context, request, null)
        staysSearchParamsManager.onPackagesRequestSubmitted(context, request)
        PackageSearchFormController.invalidateComponentFormId()

        PackageSearchParamsTracker.onSearchSubmitted()
    }

    /**
     * Re-tints both icons with the current close-icon tint, for example after the theme changes.
     */
    fun refreshCloseIconDrawable() {
        val closeIconTint = getCloseIconTint(context)
        crossIconDrawable?.setTint(closeIconTint)
        backIconDrawable?.setTint(closeIconTint)
    }

    /**
     * Clears the reset flag before restoring so the restore happens once per flag.
     */
    fun restoreParamIfNeeded() {
        if (SearchParamsStorage.isResetPackageParams(context)) {
            SearchParamsStorage.setResetPackageParams(context, false)
            restoreSearchParams()
        }
    }

    /**
     * Loads the last submitted request. Missing values fall back to the two-week, seven-day exact
     * dates, no locations, two adults and no children. Every text and the header snapshot are then
     * rebuilt.
     */
    fun restoreSearchParams() {
        val startDate = LocalDate.now().plus(DEFAULT_START_DATE_FROM_TODAY_WEEKS, ChronoUnit.WEEKS)
        val endDate = startDate.plusDays(DEFAULT_STAY_LENGTH_DAYS)
        val storageType = SearchParamsStorage.StorageType.SUBMITTED_REQUEST
        dates = SearchParamsStorage.getPackageFlex(context, storageType, ExactDatesStrategy(DateRange.create(startDate, endDate)))
        origin = SearchParamsStorage.getPackageOrigin(context, storageType, null)
        destination = SearchParamsStorage.getPackageDestination(context, storageType, null)
        adultsCount = SearchParamsStorage.getPackageAdults(context, storageType, 2)
        child1Age = SearchParamsStorage.getPackageChild1(context, storageType, 0)
        child2Age = SearchParamsStorage.getPackageChild2(context, storageType, 0)
        child3Age = SearchParamsStorage.getPackageChild3(context, storageType, 0)
        updateOriginField()
        updateDestinationField()
        updateDatesText()
        updateSearchOptionsText()
        updatePackageSearchFormParams()
    }

    override fun shouldUpsellSearchHistory(): Boolean {
        return appConfig.Feature_Profile() && !loginController.isUserSignedIn()
    }

    /**
     * Runs once per context. Reset or restore picks the base state, the context type may override
     * it, and then texts, history and the snapshot are refreshed.
     */
    fun updateContext(formContext: PackageSearchFormContext) {
        if (currentFormContext != null) {
            return
        }

        currentFormContext = formContext
        autoFocusDestination = formContext.autoFocusPickupLocation

        if (searchParamsStorageHandler.shouldResetSearchParams()) {
            resetSearchParams()
        } else {
            // Restored params count as a finished selection, so auto-focus is cancelled and
            // focusing a field enters edit mode.
            restoreSearchParams()
            autoFocusDestination = false
            initialDestinationSelectionHandled = true
        }

        when (formContext) {
            is PackageSearchFormContext.Request -> {
                // A supplied request replaces the reset or restored values; a request or an
                // embedded form starts in view mode.
                val request = formContext.request
                if (request != null) {
                    readRequest(request)
                }
                if (formContext.request != null || formContext.isEmbedded) {
                    switchToViewMode()
                    initialDestinationSelectionHandled = true
                }
            }
            PackageSearchFormContext.DefaultEmbedded -> {
                switchToViewMode()
                initialDestinationSelectionHandled = true
            }
            is PackageSearchFormContext.FrontDoor, PackageSearchFormContext.None -> Unit
        }

        // While the destination will be auto-focused, params and the search button stay hidden
        // until a selection switches to view mode.
        if (!autoFocusDestination) {
            paramsVisible.value = true
            startSearchButtonVisible.value = true
        }
        updateDatesText()
        updateSearchOptionsText()

        // History is loaded only for signed-in users; onLogin loads it later for the others.
        if (loginController.isUserSignedIn()) {
            fetchSearchHistory()
        }
        updatePackageSearchFormParams()
    }

    /**
     * Replaces the date strategy, refreshes its text, clears error colors and pushes a new header
     * snapshot.
     */
    fun updateDates(dates: PackageFlexDateStrategy) {
        this.dates = dates
        updateDatesText()
        hideErrors()
        updatePackageSearchFormParams()
    }
}
