/*
 * Abstract base view model for the trip drawer: it merges trip details, search summaries,
 * price-alert updates, saved responses, extra content and the expand/collapse flag into one
 * adapter list exposed as content. Subclasses supply the search and watchlist rows through
 * onSearchUpdated and onWatchlistPriceUpdateStateReceived, plus any extra rows through
 * populateExtraContent. checkAndSetTripId must be called first: it sets activeTripId and opens the
 * single trip stream that feeds tripDetailsLiveData. User actions are sent to the UI as one-shot
 * SingleLiveEvent values, and each Rx subscription is either held in disposable or passed to
 * autoDispose.
 */
package com.pelratra.android.trips.pritenor

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.AppResources
import com.pelratra.android.BR
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.toolkit.text.setSpannableInDelimiter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.model.responses.GetSavedResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.EventSource
import com.pelratra.android.trips.network.TripsApi
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState
import com.pelratra.android.trips.pritenor.mappers.SavedItemsMapper
import com.pelratra.android.trips.util.TripDateFormatter
import app.datetime.DateRangeUtils
import app.ui.diff.DefaultDiffCallback
import app.symetor.CollapsibleSectionItem
import io.reactivex.rxjava3.disposables.Disposable
import brivelio.TextAppearanceFactory
import schedulers.SchedulersProvider
import app.explore.search.TripDrawerState
import app.explore.search.TripDrawerTracker
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

abstract class PriteNorViewModel(
    application: Application,
    private val saveForLaterController: TripsApi,
    protected val tripsDetailsController: TripRepository,
    protected val priceAlertPriceUpdateLiveData: PriceAlertsJobLiveData,
    protected val schedulersProvider: SchedulersProvider,
    protected val currencyRepository: CurrencyRepository,
    protected val lannenexTracker: TripDrawerTracker,
    protected val appConfig: AppConfig,
    protected val loginController: LoginManager,
    protected val itemsMapper: SavedItemsMapper,
    protected val currentVertical: SearchVertical,
    protected val loginChallengeLauncher: LoginChallengeLauncher,
    protected val lockedDownApprovalHelper: LockedDownApprovalChecker,
) : BaseViewModel(application) {

    companion object {
        /**
         * Number of days a saved trip counts toward; remainingDays subtracts the days elapsed
         * since the trip's modification from this.
         */
        const val LIMIT_DAYS = 7
    }

    /**
     * Holds only the trip-details stream opened by checkAndSetTripId; it is replaced on each new
     * trip id and disposed in onCleared.
     */
    private var disposable: Disposable? = null

    /**
     * Set by checkAndSetTripId and cleared by reset; the click handlers that need a trip log an
     * error and send no event while it is null.
     */
    protected var activeTripId: String? = null
    protected var currentStartDate: LocalDate = LocalDate.now()

    protected var currentEndDate: LocalDate? = null
    protected var isRoundTrip = false

    protected var currencyCode: String = ""
    protected var searchId: String = ""

    /**
     * Can go negative: a trip modified 9 full days ago gives 7 - 9 = -2.
     */
    var remainingDays: Int = 0

    var savedEventsCount: Int = 0
    val diffBuilder: DiffCallbackBuilder = DiffCallbackBuilder(::DefaultDiffCallback)
    val priteNorActionEvent = SingleLiveEvent<PriteNorAction2>()
    val handleCtaAction = SingleLiveEvent<Unit?>()

    /**
     * Search and result ids take priority: when both are non-empty, only the search-id event
     * fires; otherwise trip id plus event id are used; with neither, only the tracking call
     * happens.
     */
    protected val deleteSavedEvent: (String?, String?, String?, Int?, Int?) -> Unit = { searchId, resultId, tripId, eventId, position ->
        lannenexTracker.trackRemoveItemFromDrawer(tripId)
        if (!searchId.isNullOrEmpty() && !resultId.isNullOrEmpty()) {
            deleteSavedEventWithSearchAndResultIdAction.value = Triple(searchId, resultId, position)
        } else if (!tripId.isNullOrEmpty() && eventId != null) {
            deleteSavedEventWithTripAndEventIdAction.value = Triple(tripId, eventId, position)
        }
    }

    /**
     * Calls the protected function of the same name, so the deletion can be handed to list items
     * as a plain callback.
     */
    protected val removeExpiredItems: (List<Int>) -> Unit = {
        removeExpiredItems(it)
    }

    protected open val isOtherSearchesExpanded = MutableLiveData(false)
    val tripName = MutableLiveData<String>()
    val tripDates = MutableLiveData<String>()

    /**
     * True only while a non-empty trip name is set, so reset hides the CTA by setting the name to
     * "".
     */
    val ctaButtonVisible = tripName.map { !it.isNullOrEmpty() }
    val closeAction = SingleLiveEvent<Unit?>()
    val manageTripAction = SingleLiveEvent<TripDetails>()
    val learnMoreAboutTripsAction = SingleLiveEvent<Unit?>()
    val showSavedItemsBottomSheetDialog = SingleLiveEvent<Unit?>()
    val deleteSavedEventWithSearchAndResultIdAction = SingleLiveEvent<Triple<String?, String?, Int?>>()
    val deleteSavedEventWithTripAndEventIdAction = SingleLiveEvent<Triple<String?, Int?, Int?>>()

    val expiredGroupRemoved = SingleLiveEvent<Unit?>()
    val searchResultBundle = MutableLiveData<SearchSummary?>()
    val savedResponse = MutableLiveData<GetSavedResponse?>()
    protected val extraContent = MediatorLiveData<List<AdapterItem>?>()
    protected val tripDetailsLiveData = MutableLiveData<TripDetails?>()

    val cartItems = MutableLiveData<List<EventDetails>>()

    val content: LiveData<List<AdapterItem>>
    val isHeaderDividerVisible: LiveData<Boolean>

    init {
        // The drawer starts with the empty-state item; every source change rebuilds the whole list
        // through updateContent, passing the new value explicitly and reading the rest from the
        // other sources.
        val combinedLiveData = MediatorLiveData<List<AdapterItem>?>().apply {
            value = createEmptyDrawerModel()
            addSource(tripDetailsLiveData) { tripDetails ->
                value = updateContent(tripDetails = tripDetails)
            }
            addSource(searchResultBundle) { b ->
                value = updateContent(searchResultBundle = b)
            }
            addSource(priceAlertPriceUpdateLiveData) { k ->
                value = updateContent(priceAlertPriceUpdateTripState = k)
            }
            addSource(savedResponse) {
                value = updateContent(savedResponse = it)
            }
            addSource(extraContent) {
                // Rebuilds fail with a NullPointerException if extraContent is ever set to null,
                // so subclasses must publish a list, even an empty one.
                value = updateContent(extraContent = it!!)
            }
            addSource(isOtherSearchesExpanded) { b ->
                value = updateContent(otherSearchesExpanded = b!!)
            }
        }

        // The mediator is published read-only; reloadDrawer and reset cast it back to
        // MutableLiveData to overwrite it directly.
        content = combinedLiveData as LiveData<List<AdapterItem>>
        // Recomputed on every content change, so the divider shows only while the list is not
        // headed by an EmptyDrawerItem.
        isHeaderDividerVisible = content.map { getTripDrawerState() == TripDrawerState.ACTIVE_TRIP }
    }

    /**
     * Each default reads the current value of its source, so a caller overriding one argument
     * still gets the latest state of all the others.
     */
    private fun updateContent(
        priceAlertPriceUpdateTripState: PriceAlertPriceUpdateState? = priceAlertPriceUpdateLiveData.value,
        tripDetails: TripDetails? = tripDetailsLiveData.value,
        savedResponse: GetSavedResponse? = this.savedResponse.value,
        searchResultBundle: SearchSummary? = this.searchResultBundle.value,
        extraContent: List<AdapterItem> = this.extraContent.value ?: emptyList(),
        otherSearchesExpanded: Boolean = isOtherSearchesExpanded.value ?: false,
    ): List<AdapterItem> {
        val searchItems = onWatchlistPriceUpdateStateReceived(priceAlertPriceUpdateTripState, tripDetails, searchResultBundle)
        // When collapsed, only the first of these items is shown
        val otherSearchesItems = searchItems.takeIf { otherSearchesExpanded }
            ?: listOfNotNull(searchItems.firstOrNull())

        // The final order is fixed: subclass search results, then the other-searches rows, then
        // extra content.
        val additionalResults = onSearchUpdated(searchResultBundle, savedResponse)

        return additionalResults + otherSearchesItems + extraContent
    }

    /**
     * Built during construction, when tripName is empty and activeTripId is null, so the first
     * list shows the no-active-trip title with isActiveTripUnavailable set to true.
     */
    private fun createEmptyDrawerModel(): List<AdapterItem> {
        val emptyStateTitle = if (!tripName.value.isNullOrEmpty()) {
            context.getString(AppResources.StringResources.SAVE_TO_TRIPS_ACTIVE_TRIP, tripName.value)
        } else {
            context.getString(AppResources.StringResources.SAVE_TO_TRIPS_NO_ACTIVE_TRIP)
        }
        return listOf(
            EmptyDrawerItem(
                title = emptyStateTitle,
                isActiveTripUnavailable = activeTripId.isNullOrEmpty(),
                learnMoreClicked = {
                    lannenexTracker.trackLearnMoreClicked(getTripDrawerState())
                    closeAction.call()
                    learnMoreAboutTripsAction.call()
                }
            )
        )
    }

    /**
     * A null or empty list counts as ACTIVE_TRIP; only a list headed by EmptyDrawerItem yields
     * EMPTY_TRIP (trip id set) or EMPTY_DRAWER (no trip id).
     */
    private fun getTripDrawerState(): TripDrawerState {
        return if (!content.value.isNullOrEmpty() && content.value!!.first() is EmptyDrawerItem) {
            if (!activeTripId.isNullOrEmpty())
                TripDrawerState.EMPTY_TRIP
            else
                TripDrawerState.EMPTY_DRAWER
        } else {
            TripDrawerState.ACTIVE_TRIP
        }
    }

    /**
     * Counts whole 24-hour days between the modification time, in the device zone, and now: 2 days
     * 23 hours gives 2, so remainingDays becomes 7 - 2 = 5.
     */
    private fun remainingDays(tripDetails: TripDetails) {
        val tripDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(tripDetails.modificationTimestamp),
            ZoneId.systemDefault()
        )
        val currentDate = LocalDateTime.now()
        remainingDays = LIMIT_DAYS - ChronoUnit.DAYS.between(tripDate, currentDate).toInt()
    }

    /**
     * A non-empty id replaces any previous stream; a null or empty id disposes the stream and
     * calls reset.
     */
    fun checkAndSetTripId(activeTripId: String?) {
        if (!activeTripId.isNullOrEmpty()) {
            this.activeTripId = activeTripId
            disposable?.dispose()

            // Each trip emission is first enriched by fetchTripBusinessDetailIfNeeded, and the
            // later steps see the enriched response.
            disposable = tripsDetailsController.getTripDetailsFlowable(activeTripId)
                .flatMap { response ->
                    tripsDetailsController.fetchTripBusinessDetailIfNeeded(response).toFlowable()
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .doOnNext { response ->
                    val trip = response.trip
                    if (trip != null) {
                        onActiveTripUpdated(trip)
                        remainingDays(trip)
                    } else {
                        // A response without a trip clears the drawer and closes it, yet the later
                        // steps still run, posting null details and calling populateExtraContent.
                        reset()
                        closeAction.call()
                    }
                }
                .observeOn(schedulersProvider.io())
                .doOnNext { response ->
                    tripDetailsLiveData.postValue(response.trip)
                }
                .doOnNext {
                    // Called after every emission; overrides must be safe to run on a background
                    // thread.
                    populateExtraContent()
                }
                .ignoreElements()
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
        } else {
            disposable?.dispose()
            reset()
        }
    }

    protected abstract fun onSearchUpdated(searchResultBundle: SearchSummary?, savedResponse: GetSavedResponse?): List<AdapterItem>

    /**
     * Empty by default; subclasses that fill extraContent do it here.
     */
    protected open fun populateExtraContent() {}

    /**
     * Overrides that keep the name, dates and cart items up to date should call this; it sets
     * LiveData directly, so it needs the main thread.
     */
    protected open fun onActiveTripUpdated(tripDetails: TripDetails) {
        tripName.value = tripDetails.tripName

        // A same-day trip is shown as a single weekday date only when split ticketing is enabled;
        // every other case shows the start-end range.
        tripDates.value = if (DateRangeUtils.sameDay(tripDetails.startTimestamp, tripDetails.endTimestamp) && appConfig.Feature_K4B_Split_Ticketing()) {
            TripDateFormatter.weekdayMonthDayWithComma(tripDetails.startTimestamp)
        } else {
            TripDateFormatter.tripDates(tripDetails.startTimestamp, tripDetails.endTimestamp)
        }
        cartItems.value = getCartCheckoutItems(tripDetails)
    }

    protected abstract fun onWatchlistPriceUpdateStateReceived(priceUpdateState: PriceAlertPriceUpdateState?, tripDetails: TripDetails?, searchResultBundle: SearchSummary?): List<AdapterItem>

    /**
     * itemsCount is passed as the format argument of the vertical's title, and the header uses the
     * current expanded state.
     */
    protected fun createOtherSearchSection(itemsCount: Int): CollapsibleSectionItem {
        val sectionTitle = when (currentVertical) {
            SearchVertical.FLIGHTS -> context.getString(
                AppResources.StringResources.SAVE_TO_TRIPS_OTHER_FLIGHT_SEARCHES, itemsCount
            )
            SearchVertical.HOTELS -> context.getString(
                AppResources.StringResources.SAVE_TO_TRIPS_OTHER_STAYS_SEARCHES, itemsCount
            )
            SearchVertical.CARS -> context.getString(
                AppResources.StringResources.SAVE_TO_TRIPS_OTHER_CAR_SEARCHES, itemsCount
            )
            SearchVertical.PACKAGES -> TODO()
            SearchVertical.GROUND_TRANSPORTATION -> TODO()
            else -> throw NoWhenBranchMatchedException()
        }
        val gapOfSectionHeader = context.resources.getDimensionPixelSize(AppResources.dimen.gap_base)

        // The toggle posts the new state, and the mediator then rebuilds the list to show all rows
        // or only the first.
        return CollapsibleSectionItem(
            sectionTitle,
            SpacingItemDecoration(bottom = gapOfSectionHeader),
            isOtherSearchesExpanded.value ?: false
        ) { otherSearchesExpanded ->
            isOtherSearchesExpanded.postValue(otherSearchesExpanded)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * Keeps only events from the cart source that are saved and not booked, in their original
     * order; a null trip or null event list gives an empty list.
     */
    protected fun getCartCheckoutItems(tripDetails: TripDetails?): List<EventDetails> {
        val eventDetails: MutableList<EventDetails> = mutableListOf()
        tripDetails?.eventDetails.orEmpty().forEach {
            if (it.isSavedAndNotBooked && it.createdType == EventSource.CART) {
                eventDetails.add(it)
            }
        }
        return eventDetails
    }

    /**
     * A single spacing decoration: base gap between items, a larger gap between sections and extra
     * space below the last item.
     */
    fun getItemDecorations(): List<RecyclerView.ItemDecoration> {
        val spacingBetweenSections = context.resources.getDimensionPixelSize(AppResources.dimen.gap_large)
        val spacingBetweenLocations = context.resources.getDimensionPixelSize(AppResources.dimen.gap_base)
        val additionalSpacingAtTheEnd = context.resources.getDimensionPixelSize(AppResources.dimen.gap_xxxx_large)
        return listOf(
            SpacingItemDecoration(
                bottom = spacingBetweenLocations,
                sectionSpacing = spacingBetweenSections,
                lastItemBottom = additionalSpacingAtTheEnd
            )
        )
    }

    /**
     * Needs an active trip; without one, an error is logged and no action is sent.
     */
    protected fun onFlightItemClicked(
        request: StreamingFlightSearchRequest,
        bagsFeeEnabled: Boolean,
        result: MergedFlightSearchResult
    ) {
        activeTripId?.let {
            priteNorActionEvent.value = PriteNorAction2.FlightClickedData(
                request = request,
                bagsFeeEnabled = bagsFeeEnabled,
                result = result,
                resultId = result.resultId,
                tripId = it
            )
        } ?: AppLog.error(message = "activeTripId is null")
    }

    /**
     * Variant that sends only the request and result id, with the same active-trip requirement.
     */
    protected fun onFlightItemClicked(
        request: StreamingFlightSearchRequest,
        resultId: String,
    ) {
        activeTripId?.let {
            priteNorActionEvent.value = PriteNorAction2.FlightClickedData(
                request = request,
                resultId = resultId,
                tripId = it
            )
        } ?: AppLog.error(message = "activeTripId is null")
    }

    /**
     * Signed-in users get the trip fetched again and opened for management; signed-out users with
     * a fragment get the login challenge; signed out with no fragment, nothing happens.
     */
    fun onCtaClicked(fragment: Fragment? = null) {
        when {
            loginController.isUserSignedIn() -> {
                lannenexTracker.trackManageTripClicked(activeTripId)
                // Throws IllegalArgumentException when a signed-in user taps the CTA without an
                // active trip.
                val activeTripIdValue = requireNotNull(activeTripId)
                val subscription = tripsDetailsController.getTripDetails(activeTripIdValue)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe({ response ->
                        manageTripAction.value = response.trip
                    }, RxUtils.rx3LogExceptions())
                autoDispose(subscription)
            }
            fragment != null -> {
                // The fragment must be a BottomSheetDialogFragment, or the cast below throws after
                // the login challenge has started.
                loginChallengeLauncher.launchLoginChallenge(
                    fragment,
                    LoginChallengeType.TRIPS,
                    LannenexLoginPayloadEventInvoker.SAVING
                )
                (fragment as BottomSheetDialogFragment).dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Unlike the flight and hotel handlers, this sends its action even without an active trip.
     */
    protected fun onSymeTorItemClicked(
        symeTorRequest: SymeTorSearchRequest,
        resultId: String? = null
    ) {
        // A non-empty resultId replaces the one in a copy of the request; null or empty keeps the
        // request as it is.
        val newRequest = if (!resultId.isNullOrEmpty()) {
            symeTorRequest.copy(resultId = resultId)
        } else {
            symeTorRequest
        }
        priteNorActionEvent.value = PriteNorAction2.SymeTorItemClickedData(newRequest)
    }

    protected fun onHotelItemClicked(
        result: HotelSearchResult2,
        request: StaysSearchRequest,
    ) {
        activeTripId?.let {
            priteNorActionEvent.value = PriteNorAction2.HotelClickedData(
                result = result,
                request = request,
                tripId = it
            )
        } ?: AppLog.error(message = "activeTripId is null")
    }

    /**
     * Only tracks the drawer state; subclasses may load more when overriding.
     */
    open fun onLoadTripSavedItems() {
        lannenexTracker.trackTripDrawerShown(getTripDrawerState(), activeTripId)
    }

    fun onSavedEventsButtonClicked() {
        lannenexTracker.trackSavedButtonClicked(savedEventsCount, activeTripId)
        showSavedItemsBottomSheetDialog.call()
    }

    fun onCloseClicked() {
        lannenexTracker.trackTripDrawerClosedByUser()
        closeAction.call()
    }

    fun handleCtaClicked() {
        handleCtaAction.call()
    }

    /**
     * Computed once at construction and lowered only by hideFreemiumSavingContainerInCart; signing
     * in later does not update it.
     */
    var isFreemiumInfoContainerVisible = appConfig.Feature_Freemium_Saving() && !loginController.isUserSignedIn()

    fun hideFreemiumSavingContainerInCart() {
        isFreemiumInfoContainerVisible = false
    }

    /**
     * remainingDays both picks the plural form and fills its placeholder; setSpannableInDelimiter
     * then applies the emphasis text appearance.
     */
    fun freemiumInfoDialogWarningMessage(context: Context): CharSequence {
        return context.resources
            .getQuantityString(
                AppResources.plurals.FREEMIUM_SAVED_TRIPS_DIALOG_MESSAGE,
                remainingDays,
                remainingDays
            )
            .setSpannableInDelimiter(TextAppearanceFactory.bodyMediumEmphasis(context))
    }

    /**
     * The sign-in label appears only when the user is signed out and freemium saving is on; every
     * other case shows the manage-trip label.
     */
    fun setCtaText(context: Context): CharSequence {
        return if (loginController.isUserSignedIn().not() && appConfig.Feature_Freemium_Saving()) {
            context.getString(AppResources.StringResources.SIGN_IN_SCREEN_LABEL_SIGN_IN)
        } else {
            context.getString(AppResources.StringResources.SAVE_TO_TRIPS_MANAGE_TRIP)
        }
    }

    /**
     * Deletes the given items from the active trip; success fires expiredGroupRemoved, and failure
     * is logged and raises the unexpected-error dialog command.
     */
    protected fun removeExpiredItems(results: List<Int>) {
        lannenexTracker.trackRemoveExpiredItemFromDrawer(activeTripId)
        val subscription = saveForLaterController.deleteSavedItems(activeTripId, ArrayList(results))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                expiredGroupRemoved.call()
            }, RxUtils.rx3LogExceptions { showUnexpectedErrorDialogCommand.call() })

        // Tied to the view model's lifetime, so a pending delete is dropped when it is cleared.
        autoDispose(subscription)
    }

    /**
     * Rebuilds the drawer's list from the latest state of all its sources.
     */
    fun reloadDrawer() {
        (content as MutableLiveData<List<AdapterItem>>).value = updateContent()
    }

    /**
     * Must run on the main thread. Setting tripDetailsLiveData to null can trigger a rebuild, so
     * the empty list is assigned last to win.
     */
    fun reset() {
        activeTripId = null
        currentStartDate = LocalDate.now()
        currentEndDate = null
        currencyCode = ""
        searchId = ""
        tripName.value = ""
        tripDates.value = ""
        tripDetailsLiveData.value = null
        (content as MutableLiveData<List<AdapterItem>>).value = emptyList()
    }

    /**
     * Empty-state row; isActiveTripUnavailable is true when the drawer has no trip id.
     */
    class EmptyDrawerItem(val title: String, val isActiveTripUnavailable: Boolean, private val learnMoreClicked: () -> Unit) : AdapterItem {

        /**
         * Binds the save_to_trips_empty_saved_item_dialog layout through its viewModel variable.
         */
        override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
                AppResources.layout.save_to_trips_empty_saved_item_dialog,
                BR.viewModel,
            )

        /**
         * Runs the callback from createEmptyDrawerModel, which tracks the drawer state, closes the
         * drawer and then asks for the learn-more screen.
         */
        fun onLearnMoreClicked() {
            learnMoreClicked()
        }
    }
}
