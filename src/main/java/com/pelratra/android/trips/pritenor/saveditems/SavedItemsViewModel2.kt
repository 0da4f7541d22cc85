/*
 * Builds the saved-items cart view of the active trip and handles its cart actions: adding,
 * removing one item, removing all items, moving items to another trip, and checking out, all
 * through cartRepository and urlUtils. Row clicks arrive through interactionBundle and two
 * CommandDispatchers, and are routed to the base PriteNorViewModel handlers or to deleteCartItem.
 * populateExtraContent builds a search shortcut card from the trip details and merges it into
 * extraContent through shortcutCardLiveData. Results go back to the UI through
 * priteNorActionEvent, snackbarMessageCommand and the public event and LiveData fields. Rx work
 * subscribes on the io scheduler and delivers on main, and onActiveTripUpdated sets checkoutPath,
 * which proceedWithCheckout needs.
 */
package com.pelratra.android.trips.pritenor.saveditems

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.model.SavedEvent.FlightEvent
import com.pelratra.android.trips.model.SavedEvent.TrainEvent
import com.pelratra.android.trips.model.getSavedType
import com.pelratra.android.trips.model.responses.GetSavedResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TripType
import com.pelratra.android.trips.network.TripsApi
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import com.pelratra.android.trips.pritenor.DrawerCartAlertItem
import com.pelratra.android.trips.pritenor.PriteNorAction
import com.pelratra.android.trips.pritenor.PriteNorAction2
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.PriteNorViewModel
import com.pelratra.android.trips.pritenor.PriteNorAction.SymeTorAction.SymeTorDeleteCartItem
import com.pelratra.android.trips.pritenor.PriteNorAction.SymeTorAction.SymeTorRemoveGroup
import com.pelratra.android.trips.pritenor.PriteNorAction.SymeTorAction.SymeTorRunSearchForGroup
import com.pelratra.android.trips.pritenor.PriteNorAction.SymeTorAction.SymeTorSavedItemClicked
import com.pelratra.android.trips.pritenor.PriteNorAction.FlightAction.FlightDeleteCartItem
import com.pelratra.android.trips.pritenor.PriteNorAction.FlightAction.FlightRemoveGroup
import com.pelratra.android.trips.pritenor.PriteNorAction.FlightAction.FlightRunSearchForGroup
import com.pelratra.android.trips.pritenor.PriteNorAction.FlightAction.FlightSavedItemClicked
import com.pelratra.android.trips.pritenor.PriteNorAction.FlightAction.FlightSearchResultClicked
import com.pelratra.android.trips.pritenor.SearchSummary
import com.pelratra.android.trips.pritenor.mappers.CartSavedItemsMapper
import com.pelratra.android.trips.pritenor.repository.PriteNorRepository
import app.dispatch.CommandDispatcher
import app.symetor.SearchShortcutsItem
import app.symetor.UnbookedItemsGroup
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Predicate
import java.time.format.DateTimeFormatter
import schedulers.SchedulersProvider
import app.pritenor.SearchRequestFactory
import app.explore.search.TripDrawerTracker
import app.explore.search.TripTracker

/**
 * Keeps cartRepository, cartTracker, requestRepository and urlUtils as its own fields and hands
 * every other dependency to PriteNorViewModel. The code below uses them through the base class,
 * for example tripsDetailsController, schedulersProvider, appConfig, itemsMapper and
 * lannenexTracker.
 */
class SavedItemsViewModel2(
    private val cartRepository: PriteNorRepository,
    private val cartTracker: TripTracker,
    private val requestRepository: SearchRequestFactory,
    private val urlUtils: UrlHelper,

    application: Application,
    tripsDetailsController: TripRepository,
    saveForLaterController: TripsApi,
    priceAlertPriceUpdateLiveData: PriceAlertsJobLiveData,
    schedulersProvider: SchedulersProvider,
    appConfig: AppConfig,
    currencyRepository: CurrencyRepository,
    lannenexTracker: TripDrawerTracker,
    loginController: LoginManager,
    itemsMapper: CartSavedItemsMapper,
    currentVertical: SearchVertical,
    loginChallengeLauncher: LoginChallengeLauncher,
    lockedDownApprovalHelper: LockedDownApprovalChecker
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
    lockedDownApprovalHelper
) {

    /**
     * Adapts the five-argument badge callback of the row bundles to deleteCartItem, keeping only
     * the third and fourth arguments, the trip id and the event id. It must be declared above
     * interactionBundle because Kotlin initializes properties in order, and a later declaration
     * would leave the bundle holding null.
     */
    private val deleteCartItem: (String?, String?, String?, Int?, Int?) -> Unit = { _, _, tripId, eventId, _ ->
        deleteCartItem(tripId, eventId)
    }

    /**
     * Set by onActiveTripUpdated from the trip's cart checkout path and read by
     * proceedWithCheckout. While it is null, checkout only tracks the click.
     */
    private var checkoutPath: String? = null

    /**
     * One-shot UI events. The added event carries the wrapped trip details from addItemToCart, the
     * failed event carries nothing, and the warning dialog flag is set by onCheckoutButtonClicked.
     */
    val onItemAddedToCartEvent = SingleLiveEvent<TripSummariesAndDetailsResponse>()
    val onItemFailedToAddToCartEvent = SingleLiveEvent<Unit>()
    val showBookedItemWarningDialog = SingleLiveEvent<Boolean>()
    /**
     * Recomputed on every onActiveTripUpdated call from the checkout path and the multiple-flight
     * alert.
     */
    val checkoutButtonEnabled = MutableLiveData<Boolean>()
    var selectedBookingId: String? = null

    /**
     * The flight, hotel and car bundles all send remove-group to the base removeExpiredItems and
     * send badge clicks to the deleteCartItem adapter. The hotel lambda swaps the argument order
     * to match onHotelItemClicked, and train and SymeTor rows post typed commands through
     * CommandDispatchers instead of plain lambdas.
     */
    private val interactionBundle = PriteNorInteractions.ItemInteractionBundles(
        flightItemInteractionBundle = PriteNorInteractions.FlightItemInteractionBundle(
            removeGroupAction = removeExpiredItems,
            onSearchResultClicked = ::onFlightItemClicked,
            onSavedItemClicked = ::onFlightItemClicked,
            onSavedBadgeClicked = deleteCartItem
        ),
        hotelItemInteractionBundle = PriteNorInteractions.HotelItemInteractionBundle(
            removeGroupAction = removeExpiredItems,
            onSavedItemClicked = { request, result: HotelSearchResult2 ->
                onHotelItemClicked(
                    result,
                    request
                )
            },
            onSavedBadgeClicked = deleteCartItem
        ),
        carItemInteractionBundle = PriteNorInteractions.CarItemInteractionBundle(
            removeGroupAction = removeExpiredItems,
            onSavedBadgeClicked = deleteCartItem
        ),
        trainDispatcher = CommandDispatcher(::dispatchTrainCommand),
        transferDispatcher = CommandDispatcher(::dispatchSymeTorCommand)
    )

    /**
     * Click handler handed to the shortcut card. It maps the search form context type to the
     * matching PriteNorAction2 and posts it on priteNorActionEvent, ignoring any other type, so
     * one callback serves all four shortcut buttons.
     */
    private val searchShortcutClicked = { searchFormContext: Any ->
        when (searchFormContext) {
            is FlightSearchFormContext -> priteNorActionEvent.postValue(
                PriteNorAction2.OnFlightShortcutClicked(searchFormContext)
            )
            is StaysSearchFormContext -> priteNorActionEvent.postValue(
                PriteNorAction2.OnStayShortcutClicked(searchFormContext)
            )
            is CarSearchFormContext -> priteNorActionEvent.postValue(
                PriteNorAction2.OnCarShortcutClicked(searchFormContext)
            )
            is SymeTorSearchFormContext -> priteNorActionEvent.postValue(
                PriteNorAction2.OnSymeTorShortcutClicked(searchFormContext)
            )
            else -> Unit
        }
    }

    /**
     * Latest shortcut card built by populateExtraContent. Its disposable is kept in its own field,
     * not registered with autoDispose, so a new request can cancel the previous one and onCleared
     * can dispose it.
     */
    private val shortcutCardLiveData = MutableLiveData<AdapterItem>()
    private var shortCutContentDisposable: Disposable? = null

    init {
        isOtherSearchesExpanded.value = true

        // Each new card replaces any SearchShortcutsItem already in extraContent and is appended
        // last, so repeated loads never stack cards. For example, [A, oldCard] becomes [A,
        // newCard], and [A] becomes [A, newCard].
        extraContent.addSource(shortcutCardLiveData) {
            val currentItems = extraContent.value ?: emptyList()
            extraContent.value = currentItems.filterNot { it is SearchShortcutsItem } + listOf(it)
        }
    }

    private fun deleteCartItem(tripId: String?, eventId: Int?) {
        // Does nothing when the trip id is null or empty or the event id is null, so incomplete
        // row data triggers neither tracking nor a removal call.
        if (!tripId.isNullOrEmpty() && eventId != null) {
            lannenexTracker.trackRemoveItemFromDrawer(tripId)

            cartRepository.removeItemFromCart(tripId, eventId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ name ->
                    snackbarMessageCommand.postValue(
                        SnackbarMessage(getItemRemovedMessage(currentVertical, tripName.value ?: name))
                    )
                }, RxUtils.rx3LogExceptions()).autoDispose()
        }
    }

    /**
     * Routes SymeTor row commands. Remove-group wraps the single event id in a list for
     * removeExpiredItems, delete goes through the same checks as the badge, and both click kinds
     * open the item through onSymeTorItemClicked, with or without a result id.
     */
    private fun dispatchSymeTorCommand(symeTorAction: PriteNorAction.SymeTorAction) {
        when (symeTorAction) {
            is SymeTorRemoveGroup -> removeExpiredItems(listOf(symeTorAction.tripEventId))
            is SymeTorDeleteCartItem -> deleteCartItem(
                symeTorAction.tripId, symeTorAction.eventId
            )
            is SymeTorSavedItemClicked -> onSymeTorItemClicked(
                symeTorAction.request, symeTorAction.resultId
            )
            is SymeTorRunSearchForGroup -> onSymeTorItemClicked(symeTorAction.request)
        }
    }

    /**
     * Train rows use the FlightAction command type, so they reach the flight click handlers. The
     * saved-item click passes a result id, and the search-result click passes the result and the
     * bags-fee flag.
     */
    private fun dispatchTrainCommand(trainAction: PriteNorAction.FlightAction) {
        when (trainAction) {
            is FlightRemoveGroup -> removeExpiredItems(listOf(trainAction.tripEventId))
            is FlightDeleteCartItem -> deleteCartItem(trainAction.tripId, trainAction.eventId)
            is FlightSavedItemClicked -> onFlightItemClicked(
                trainAction.request, trainAction.resultId
            )
            is FlightSearchResultClicked -> onFlightItemClicked(
                trainAction.request, trainAction.bagsFeeEnabled, trainAction.result
            )
            is FlightRunSearchForGroup -> throw UnsupportedOperationException("this feature is not implemented yet")
        }
    }

    /**
     * Picks the added-to-trip message for the current vertical, formatted with the trip name. Any
     * vertical other than flights, hotels and cars gets the generic saved-item text.
     */
    private fun getItemAddedMessage(vertical: SearchVertical, tripName: String): String {
        return when (vertical) {
            SearchVertical.FLIGHTS -> context.getString(PriceAlertTrackingEvent.SAVED_FLIGHT_RESULT.message, tripName)
            SearchVertical.HOTELS -> context.getString(PriceAlertTrackingEvent.SAVED_PROPERTY_RESULT.message, tripName)
            SearchVertical.CARS -> context.getString(PriceAlertTrackingEvent.SAVED_CAR_RESULT.message, tripName)
            else -> context.getString(
                PriceAlertTrackingEvent.SAVED_ITEM_RESULT.message,
                tripName
            )
        }
    }

    /**
     * Picks the removal message in the same way. This when has no else branch and is used as an
     * expression, so it must list every SearchVertical value to compile; ground transportation and
     * packages share one text.
     */
    private fun getItemRemovedMessage(vertical: SearchVertical, tripName: String): String {
        return when (vertical) {
            SearchVertical.FLIGHTS -> context.getString(PriceAlertTrackingEvent.REMOVE_FLIGHT_SUCCESS.message, tripName)
            SearchVertical.HOTELS -> context.getString(PriceAlertTrackingEvent.REMOVE_PROPERTY_SUCCESS.message, tripName)
            SearchVertical.CARS -> context.getString(PriceAlertTrackingEvent.REMOVE_CAR_SUCCESS.message, tripName)
            SearchVertical.GROUND_TRANSPORTATION, SearchVertical.PACKAGES -> context.getString(
                PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message,
                tripName
            )
        }
    }

    private fun getSearchShortcut(
        tripDetails: TripDetails,
        savedItems: List<EventDetails>
    ): Single<SearchShortcutsItem> {
        // Builds request parameters from the trip and its saved events, asks the factory for a
        // search form context per vertical, and maps those into one card. A vertical's button
        // shows only when its context is non-null.
        return requestRepository
            .createSearchRequestParams(tripDetails, savedItems)
            .let { tripRequestParameters ->
                requestRepository
                    .getSearchRequestsFrom(tripRequestParameters)
                    .map { cartSearchRequests ->
                        with(tripRequestParameters) {
                            // The date pattern is read from a string resource rather than fixed in
                            // code, and one formatter serves both title dates.
                            val formatter = DateTimeFormatter.ofPattern(
                                getString(R.string.FLIGHTSEARCH_DATE_FORMAT)
                            )
                            val formattedStartDate = formatter.format(tripRequestParameters.startDate)

                            // Uses the single-date title only when the start and end dates are
                            // equal and the split-ticketing flag is on. For example, start and end
                            // on the same day with the flag off still give the range title,
                            // showing that date twice.
                            val headerTitle =
                                if (tripRequestParameters.startDate.isEqual(tripRequestParameters.endDate) && appConfig.Feature_K4B_Split_Ticketing()) {
                                    context.getString(
                                        R.string.SHOPPING_CART_SHORTCUT_CARD_TITLE_SINGLE_DATE,
                                        formattedStartDate
                                    )
                                } else {
                                    context.getString(
                                        R.string.SHOPPING_CART_SHORTCUT_CARD_TITLE,
                                        formattedStartDate,
                                        formatter.format(tripRequestParameters.endDate),
                                    )
                                }
                            // The SymeTor button also needs the split-ticketing flag. With the
                            // flag off, a card whose only context is SymeTor has no visible button
                            // and is dropped by ShortcutVisibleFilter.
                            SearchShortcutsItem(
                                titleText = headerTitle,
                                shouldShowFlightShortcut = cartSearchRequests.flightSearchFormContext != null,
                                shouldShowStayShortcut = cartSearchRequests.staysSearchFormContext != null,
                                shouldShowCarShortcut = cartSearchRequests.carSearchFormContext != null,
                                shouldShowSymeTorShortcut = cartSearchRequests.symeTorSearchFormContext != null && appConfig.Feature_K4B_Split_Ticketing(),
                                flightRequest = cartSearchRequests.flightSearchFormContext,
                                staysRequest = cartSearchRequests.staysSearchFormContext,
                                carRequest = cartSearchRequests.carSearchFormContext,
                                groundRequest = cartSearchRequests.symeTorSearchFormContext,
                                onClickAction = searchShortcutClicked
                            )
                        }
                    }
            }
    }

    /**
     * Runs only when the active trip id is non-empty. Disposing the previous subscription first
     * means only the latest request can set shortcutCardLiveData.
     */
    override fun populateExtraContent() {
        activeTripId?.takeIf { it.isNotEmpty() }?.let { tripId ->
            shortCutContentDisposable?.dispose()
            // Responses without a trip are dropped before the card is built, and cards with no
            // visible button are dropped afterwards. A dropped card leaves the earlier value in
            // shortcutCardLiveData unchanged.
            shortCutContentDisposable = tripsDetailsController.getTripDetails(tripId)
                .filter(TripPresentFilter)
                .flatMapSingle {
                    val tripDetails = it.trip
                    // Null event details count as no saved items, so the card can still be built
                    // from the trip alone.
                    val savedItems = it.trip.eventDetails ?: emptyList()
                    getSearchShortcut(tripDetails, savedItems)
                }
                .filter(ShortcutVisibleFilter)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ shortcut ->
                    shortcutCardLiveData.value = shortcut
                }, RxUtils.rx3LogExceptions())
        }
    }

    override fun onCleared() {
        // The shortcut subscription is not covered by autoDispose, so it is disposed here before
        // the base cleanup runs.
        shortCutContentDisposable?.dispose()
        super.onCleared()
    }

    /**
     * This view model adds no rows from search updates. Its rows are built in
     * onWatchlistPriceUpdateStateReceived.
     */
    override fun onSearchUpdated(
        searchResultBundle: SearchSummary?,
        savedResponse: GetSavedResponse?
    ): List<AdapterItem> = listOf()

    override fun onWatchlistPriceUpdateStateReceived(
        priceUpdateState: PriceAlertPriceUpdateState?,
        tripDetails: TripDetails?,
        searchResultBundle: SearchSummary?
    ): List<AdapterItem> {
        // Without an active trip there is no trip state to look up, so it logs the problem and
        // shows no rows.
        val tripId = activeTripId ?: run {
            AppLog.error(message = "activeTripId is null")
            return emptyList()
        }
        // Takes only the entry for the active trip from the job state. A null update state gives
        // null here, and the rows are still built without a trip state.
        val tripState = priceUpdateState?.getTripState(tripId)
        return loadItems(
            tripDetails,
            tripState
        )
    }

    private fun loadItems(
        tripDetails: TripDetails?,
        updateTripState: PriceAlertPriceUpdateTripState?
    ): List<AdapterItem> {
        // Checks the active trip again because the mapper needs a non-null trip id.
        val tripId = activeTripId
        if (tripId == null) {
            AppLog.error(message = "activeTripId is null")
            return listOf()
        }
        // Sorts the events oldest first by createDate. compareValues puts a null date before any
        // date.
        val savedItems = getCartCheckoutItems(tripDetails).sortedWith(CreateDateComparator())
        // The alert is decided from the saved events themselves, before they are mapped to rows.
        val unbookedItemsAlert = shouldShowMultipleFlightTrainAlert(savedItems)
        // Passes the trip state only once its isComplete is true. A state still in progress is
        // replaced by null.
        val adapterItems = itemsMapper.mapSavedItems(
            tripId,
            updateTripState.takeIf { it?.isComplete == true },
            savedItems,
            interactionBundle,
            null
        )

        // With mapped rows, the result is the alert (if any), then the group header, then the
        // rows, so three rows plus an alert give five items. With no rows, neither the header nor
        // the alert is shown.
        if (adapterItems.isNotEmpty()) {
            // The count in the title is the number of mapped adapter items, not the number of
            // saved events.
            val unbookedItemsTitle =
                getString(R.string.SHOPPING_CART_UNBOOKED_ITEMS_GROUP_TITLE, adapterItems.size)
            val unbookedItemsGroup = UnbookedItemsGroup(
                title = unbookedItemsTitle,
                onMenuItemClicked = ::onMenuItemClicked,
                itemSeparator = SpacingItemDecoration(
                    bottom = getDimensionPixelSize(R.dimen.gap_base)
                )
            )
            val cartItemsAlert =
                if (unbookedItemsAlert) {
                    // Uses the split-ticketing wording when the multiple flights and trains flag
                    // is on, and the plain multiple-flights text otherwise.
                    val message = if (appConfig.Feature_Enable_Multiple_Flights_and_Trains()) {
                        R.string.CART_ALERT_MULTIPLE_FLIGHT_ITEMS_SPLIT_TICKETING
                    } else {
                        R.string.CART_ALERT_MULTIPLE_FLIGHT_ITEMS
                    }
                    // isSplitTicketingEnabled reads a different flag from the one that chose the
                    // message.
                    DrawerCartAlertItem(
                        isSplitTicketingEnabled = appConfig.Feature_K4B_Split_Ticketing(),
                        alert = getString(message).makeSubstringBold()
                    )
                } else {
                    null
                }
            val headerDisplayItems = listOfNotNull(
                cartItemsAlert,
                unbookedItemsGroup
            )
            return headerDisplayItems + adapterItems
        }

        return emptyList()
    }

    /**
     * Returning true marks the menu click as handled. Unknown ids return false so that other
     * handlers can take them.
     */
    private fun onMenuItemClicked(menuItemId: Int): Boolean = when (menuItemId) {
        R.id.deleteAllItems -> {
            onRemoveAllItemsClicked()
            true
        }
        R.id.moveToAnotherTrip -> {
            onMoveUnbookedToNewTripClicked()
            true
        }
        else -> false
    }

    private fun onMoveUnbookedToNewTripClicked() {
        cartTracker.trackMoveToAnotherTripClicked()
        // Only posts the action for the UI. The move itself is done by moveItemsToTrip.
        priteNorActionEvent.value = PriteNorAction2.MoveCartItemsToTripAction
    }

    private fun onRemoveAllItemsClicked() {
        val tripId = activeTripId ?: run {
            AppLog.error(message = "activeTripId is null")
            return
        }

        // The click is tracked only after an active trip id is confirmed.
        cartTracker.trackRemoveAllItemsClicked()

        // Success needs no handling here, and errors are only logged.
        cartRepository.removeItemsFromCart(tripId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions()).autoDispose()
    }

    fun addItemToCart(
        searchId: String,
        resultId: String,
        bookingOptionId: String,
        additionalBookingOptionId: String?
    ) {
        // An active trip id that is null or empty is sent to the repository as null.
        val tripId = activeTripId.takeUnless { it.isNullOrEmpty() }
        cartTracker.trackAddItemToCart()

        // The returned trip details are wrapped with empty summary lists so that
        // onItemAddedToCartEvent can carry a TripSummariesAndDetailsResponse.
        cartRepository.addItemToCart(
            searchId, resultId, bookingOptionId, additionalBookingOptionId, tripId
        )
            .map { tripDetails ->
                TripSummariesAndDetailsResponse(emptyList(), emptyList(), tripDetails)
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({ details ->
                val tripName = details.trip?.tripName ?: ""
                // A missing trip name is formatted as an empty string. The snackbar is posted
                // before the added event fires.
                snackbarMessageCommand.postValue(
                    SnackbarMessage(
                        getItemAddedMessage(
                            currentVertical,
                            tripName
                        )
                    )
                )
                onItemAddedToCartEvent.value = details
            }, RxUtils.rx3LogExceptions {
                // On failure, both the error snackbar and the failed event are sent, and the error
                // is logged.
                snackbarMessageCommand.postValue(
                    SnackbarMessage(
                        context.getString(R.string.SHOPPING_CART_ADD_ITEM_ERROR_MESSAGE)
                    )
                )
                onItemFailedToAddToCartEvent.call()
            }).autoDispose()
    }

    fun moveItemsToTrip(tripId: String?, tripName: String?) {
        val sourceTripId = activeTripId ?: run {
            AppLog.error(message = "activeTripId is null")
            return
        }

        // The target tripId and tripName are passed to the repository as given, nulls included,
        // while the source must be the non-null active trip.
        cartRepository.moveItems(sourceTripId, tripId, tripName)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                // A success response without a trip sends no action.
                it.trip?.let { tripDetails ->
                    priteNorActionEvent.value =
                        PriteNorAction2.MoveCartItemsSuccessful(tripDetails.encodedTripId)
                }
            }, RxUtils.rx3LogExceptions()).autoDispose()
    }

    private fun shouldShowMultipleFlightTrainAlert(savedItems: List<EventDetails>): Boolean =
        if (appConfig.Feature_Enable_Multiple_Flights_and_Trains()) {
            // With the flag on, only transit events are counted, per trip type: the alert shows
            // for more than 6 one-way, more than 1 multi-city or more than 1 round-trip. For
            // example, 2 round trips give true, 6 one-ways give false and 7 give true.
            val transitEvents = savedItems.filterIsInstance<TransitDetails>()
            val countOneWay = transitEvents.count { it.tripType == TripType.ONE_WAY }
            val countMultiCity = transitEvents.count { it.tripType == TripType.MULTI_CITY }
            val countRoundTrip = transitEvents.count { it.tripType == TripType.ROUND_TRIP }
            countOneWay > ONE_WAY_MAX_COUNT ||
                    countMultiCity > ROUND_TRIP_MULTI_CITY_MAX_COUNT ||
                    countRoundTrip > ROUND_TRIP_MULTI_CITY_MAX_COUNT
        } else {
            // With the flag off, any two flight or train events trigger the alert. For example,
            // one flight plus one train gives 2 > 1, so true.
            savedItems.count {
                it.getSavedType() is FlightEvent || it.getSavedType() is TrainEvent
            } > 1
        }

    override fun onActiveTripUpdated(tripDetails: TripDetails) {
        super.onActiveTripUpdated(tripDetails)

        // Stored for proceedWithCheckout after the base update has run.
        checkoutPath = tripDetails.cartCheckoutPath

        val shouldShowAlert = shouldShowMultipleFlightTrainAlert(getCartCheckoutItems(tripDetails))

        // Checkout is enabled only with a non-empty path and no multiple-flight alert. For
        // example, two round trips with the flag on disable checkout even when a path exists.
        checkoutButtonEnabled.value = !checkoutPath.isNullOrEmpty() && !shouldShowAlert
    }

    fun onChangeTripClicked() {
        priteNorActionEvent.value = PriteNorAction2.ChangeCartActiveTripAction
    }

    fun onCheckoutButtonClicked() {
        // In locked-down approval mode, items whose approval state is set and not APPROVED block
        // checkout. Items with no approval state are not counted as unapproved.
        if (lockedDownApprovalHelper.isLockedDownApproval()) {
            val cartItemsValue = cartItems.value
            val unapprovedItems = cartItemsValue?.filter {
                it.approvalInfo?.approvalState != null
                        && it.approvalInfo?.approvalState != LanvoLorDetails.ApprovalState.APPROVED
            } ?: listOf()
            // For example, 3 items all pending give true, 3 items with 1 pending give false, and 2
            // pending plus one item with no state also give false. Checkout stops in every case.
            if (unapprovedItems.isNotEmpty()) {
                // true only when none of the cart items is approved yet
                showBookedItemWarningDialog.value = cartItemsValue?.size == unapprovedItems.size
                return
            }
        }

        proceedWithCheckout()
    }

    fun proceedWithCheckout() {
        // Tracks the click even when checkoutPath is null, in which case nothing else happens.
        cartTracker.trackCheckoutButtonClicked()

        checkoutPath?.let {
            // Resolves the stored path to a full URL on the io scheduler before CheckoutAction is
            // posted on main.
            urlUtils.generateCompleteURL(it)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ checkoutUrl ->
                    priteNorActionEvent.value =
                        PriteNorAction2.CheckoutAction(checkoutUrl, false)
                }, RxUtils.rx3LogExceptions {
                    // If the URL cannot be built, an error snackbar is shown instead of opening
                    // checkout.
                    snackbarMessageCommand.value =
                        SnackbarMessage(context.getString(R.string.SHOPPING_CART_CHECKOUT_ACTION_ERROR))
                }).autoDispose()
        }
    }

    /**
     * Orders events by createDate with null dates first, which sets the order of the cart rows.
     */
    private class CreateDateComparator : Comparator<EventDetails> {
        override fun compare(d1: EventDetails?, d2: EventDetails?): Int =
            compareValues(d1?.createDate, d2?.createDate)
    }

    /**
     * Drops responses with no trip, so the flatMapSingle step never sees a null trip.
     */
    private object TripPresentFilter : Predicate<TripDetailsResponse> {
        override fun test(t: TripDetailsResponse): Boolean = t.trip != null
    }

    /**
     * A card passes only when at least one of its four buttons would show.
     */
    private object ShortcutVisibleFilter : Predicate<SearchShortcutsItem> {
        override fun test(t: SearchShortcutsItem): Boolean {
            return t.shouldShowCarShortcut ||
                    t.shouldShowFlightShortcut ||
                    t.shouldShowStayShortcut ||
                    t.shouldShowSymeTorShortcut
        }
    }

    /**
     * Limits used by shouldShowMultipleFlightTrainAlert. A count above a limit triggers the alert
     * and disables checkout.
     */
    companion object {
        private const val ONE_WAY_MAX_COUNT = 6
        private const val ROUND_TRIP_MULTI_CITY_MAX_COUNT = 1
    }
}
