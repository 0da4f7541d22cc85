/*
 * Builds the price alert screen's list by merging the user's price alerts with saved events into
 * adapter items, and drives every list change through the shared liveData holder. Loads, deletes
 * and renews go through the repository, with priceAlertSavedEventsMapping turning raw alerts and
 * events into sorted items that handleListUpdated posts to liveData.priceAlerts. A separate
 * mediator caps each list from liveData.listItems before the view sees it. Deletes remove the item
 * as soon as they are subscribed and reload the whole list if the call fails. Toggling an alert
 * patches only that one item in the current list.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import app.pricealerts.itemactions.ItemAction
import app.pricealerts.itemactions.PriceAlertAddAction
import app.pricealerts.PriceAlertsError
import app.pricealerts.PriceAlertHelper
import android.app.Application
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.pricealerts.SavedEventWrapper
import com.pelratra.android.pricealerts.model.CarsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsLowestFaresPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsTopCitiesPriceAlertDetails
import com.pelratra.android.pricealerts.model.HotelsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListViewModel as PriceAlertListLiveData
import com.pelratra.android.pricealerts.newpricealerts.repository.TripPriceAlertsRepository
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.elvavo.results.list.car.CarSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.network.TripsApi
import com.pelratra.core.coroutines.handleException
import java.util.UUID
import kotlinx.coroutines.launch
import app.explore.search.PriceAlertTracker
import schedulers.SchedulersProvider
import app.tracking.events.AppTrackingEvent

/**
 * Item callbacks reach this class only through the lambdas that init assigns to the two factories,
 * so the factories must be the same instances used to build the list items.
 */
internal class PriceAlertListViewModel(
    app: Application,
    private val priceAlertListRepository: TripPriceAlertsRepository,
    private val saveForLaterController: TripsApi,
    private val schedulersProvider: SchedulersProvider,
    private val priceAlertUtils: PriceAlertHelper,
    private val priceUpdateLiveData: PriceAlertsJobLiveData,
    private val priceAlertViewModelFactory: PriceAlertViewModelFactory,
    private val savedEventViewModelFactory: SavedEventViewModelMapper,
    private val lannenexPriceAlertTracker: PriceAlertTracker,
    val liveData: PriceAlertListLiveData,
    private val lannenexActivityInfo: LannenexActivityInfo,
    private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker,
    private val staySearchPerformanceTracker: StaySearchPerformanceTracker,
    private val carSearchPerformanceTracker: CarSearchPerformanceTracker
) : BaseViewModel(app) {

    /**
     * This function is called when the switch on the [PriceAlertItemViewModel] or [BasePriceAlertModel] is toggled.
     */
    private val priceAlertSwitchAction: (PriceAlert, Boolean) -> Unit = { priceAlert: PriceAlert, isActive: Boolean ->
        if (isActive != priceAlert.isActive) {
            // An edit request goes out only when the switch state differs from the alert's stored
            // state, so a repeated event with the same value makes no call.
            updatePriceAlertStatus(priceAlert, isActive)
        }
    }

    /**
     * This function is called when a foreground [PriceAlertItemViewModel] is clicked.
     * Expired alerts show the expired dialog, all others open the alert.
     */
    private val priceAlertForegroundClickAction: (PriceAlertItemViewModel<*>) -> Unit = { priceAlertViewModel: PriceAlertItemViewModel<*> ->
        if (priceAlertViewModel.isExpired) {
            // An expired alert opens the expired dialog with the alert itself instead of its open
            // action.
            liveData.showExpiredDialog.postValue(priceAlertViewModel.alert)
        } else {
            // A non-expired alert posts the action its view model builds for opening it.
            liveData.showAlertAction.postValue(priceAlertViewModel.getOpenAction())
        }
    }

    /**
     * Saved events have no expired check and post their open action on every click.
     */
    private val savedEventForegroundClickAction: (BasePriceAlertModel<*>) -> Unit = { eventViewModel: BasePriceAlertModel<*> ->
        liveData.showAlertAction.postValue(eventViewModel.openAction)
    }

    /**
     * The create item is appended after sorting and is never passed to the comparator, so it does
     * not need to implement TripSortable.
     */
    private val createPriceAlertViewModel: CreatePriceAlertItem = CreatePriceAlertItem { action: ItemAction<*> ->
        liveData.showAlertAction.postValue(action)
    }

    /**
     * Shown in place of the list when nothing displayable remains, both from the mapping and after
     * a delete leaves only the create item.
     */
    private val emptyPriceAlertViewModel: EmptyPriceAlertItem = EmptyPriceAlertItem { action: ItemAction<*> ->
        liveData.showAlertAction.postValue(action)
    }

    /**
     * Passed to the repository's load, delete and renew calls so each of them returns items built
     * the same way.
     */
    private val priceAlertSavedEventsMapping: (List<PriceAlert>, List<SavedEventWrapper<EventDetails>>) -> List<AdapterItem>

    private val refreshLayoutRefreshingStatus: MediatorLiveData<Boolean>

    /**
     * Feeds the view with the capped list, not the raw list held in liveData.priceAlerts.
     */
    private val priceAlerts: MediatorLiveData<List<AdapterItem>>

    fun getPriceAlerts(): MediatorLiveData<List<AdapterItem>> {
        return priceAlerts
    }

    fun getRefreshLayoutRefreshingStatus(): MediatorLiveData<Boolean> {
        return refreshLayoutRefreshingStatus
    }

    init {
        // Example: alerts A, B and C with saved events E1, which matches B, and E2, which matches
        // none. A and C stay as plain alerts and B moves to savedEventAlerts. E1 and E2 become
        // event items, and A and C become alert items. The result is sorted newest first, with the
        // create item added last.
        priceAlertSavedEventsMapping = { priceAlerts: List<PriceAlert>, savedEvents ->
            if (priceAlerts.isEmpty() && savedEvents.isEmpty()) {
                listOf(emptyPriceAlertViewModel)
            } else {
                val noAlertPriceAlerts: MutableList<PriceAlert> = priceAlerts.toMutableList()
                val savedEventAlerts: MutableList<PriceAlert> = ArrayList()

                savedEvents.forEach {
                    val event: EventDetails = it.event
                    // Alerts are looked up in the full input list, so an alert that matches an
                    // event is shown only inside that event's item and never again as a plain
                    // alert.
                    priceAlertUtils.getAlertFor(event, priceAlerts)?.apply {
                        noAlertPriceAlerts.remove(this)
                        savedEventAlerts.add(this)
                    }
                }

                val noEventAlertViewModels: List<AdapterItem> = mapPriceAlertsToViewModels(noAlertPriceAlerts)
                // The comparator casts every item to TripSortable, so only event and alert items
                // may be in the list at this point.
                val combinedList: List<AdapterItem> = mapEventWrappersToViewModels(savedEvents, savedEventAlerts)
                        .plus(noEventAlertViewModels)
                        .sortedWith(CreationInstantDescendingComparator())

                // The list can be empty even with non-empty input, for example when every event is
                // expired and no alert has a supported type.
                if (combinedList.isEmpty()) {
                    listOf(emptyPriceAlertViewModel)
                } else {
                    combinedList + listOf(createPriceAlertViewModel)
                }
            }
        }

        refreshLayoutRefreshingStatus = MediatorLiveData()
        // The pull-to-refresh spinner mirrors the polling job's isUpdating flag.
        refreshLayoutRefreshingStatus.addSource(priceUpdateLiveData) { status -> refreshLayoutRefreshingStatus.postValue(status.isUpdating) }

        priceAlerts = MediatorLiveData<List<AdapterItem>>()
                .apply {
                    // Starts as an empty list so observers never see null before the first
                    // emission.
                    value = emptyList()
                    // Each list is capped by limitListIfNeeded before it is posted, so the
                    // collapsed or expanded state is reapplied on every update.
                    addSource(liveData.listItems) { priceAlerts: List<AdapterItem> -> priceAlerts.limitListIfNeeded().let { postValue(it) } }
                }

        // Wired in init so every item the factories build later calls back into this view model.
        savedEventViewModelFactory.viewTripAction = { action: ItemAction<*> ->
            liveData.showAlertAction.postValue(action)
        }
        savedEventViewModelFactory.toggleAlertAction = priceAlertSwitchAction
        savedEventViewModelFactory.foregroundClickAction = savedEventForegroundClickAction
        savedEventViewModelFactory.deleteButtonClicked = { eventId: Int ->
            onDeleteSavedEvent(eventId)
        }
        savedEventViewModelFactory.cancelButtonClicked = { eventViewModel: BasePriceAlertModel<*> ->
            onCancelDeleteSavedEvent(eventViewModel)
        }

        priceAlertViewModelFactory.switchAction = priceAlertSwitchAction
        priceAlertViewModelFactory.foregroundClick = priceAlertForegroundClickAction
        priceAlertViewModelFactory.deleteButtonClicked = { alert: PriceAlert ->
            onDeletePriceAlert(alert)
        }
        priceAlertViewModelFactory.cancelButtonClicked = { priceAlertViewModel: PriceAlertItemViewModel<*> ->
            onCancelDeletePriceAlert(priceAlertViewModel)
        }
    }

    private fun onCancelDeletePriceAlert(priceAlertViewModel: PriceAlertItemViewModel<*>) {
        // Clearing isSwiped before posting lets the view slide the foreground back over the delete
        // controls.
        priceAlertViewModel.isSwiped = false
        liveData.slideForegroundInEvent.postValue(priceAlertViewModel)
    }

    private fun onCancelDeleteSavedEvent(savedEventViewModel: BasePriceAlertModel<*>) {
        savedEventViewModel.isSwiped = false
        liveData.slideForegroundInEvent.postValue(savedEventViewModel)
    }

    private fun onDeletePriceAlert(alert: PriceAlert) {
        // Removal runs on subscribe, before the server answers. Success posts nothing more, and
        // failure shows an error and reloads the list to restore the item.
        autoDispose(priceAlertListRepository.deletePriceAlert(alert, priceAlertSavedEventsMapping)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                // the item is removed right away; a failure reloads the list
                .doOnSubscribe { removeEventMatching { it is PriceAlertItemViewModel<*> && it.alertId == alert.id } }
                .subscribe({ }, RxUtils.rx3LogExceptions {
                    postPriceAlertErrorTypeFromThrowable(it, PriceAlertsError.DELETE)
                    loadPriceAlerts()
                })
        )
    }

    private fun onDeleteSavedEvent(eventId: Int) {
        // The delete is tracked before the request is made, so a failed delete is still counted.
        AppTrackingEvent.SAVE_FOR_LATER.trackEvent("delete-item")
        autoDispose(
                saveForLaterController.deleteEvent(eventId.toString())
                        // the item is removed right away; a failure reloads the list
                        .doOnSubscribe {
                            removeEventMatching {
                                it is BasePriceAlertModel<*> && it.id == eventId
                            }
                        }
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .subscribe({ }, RxUtils.rx3LogExceptions {
                            postPriceAlertErrorTypeFromThrowable(it, PriceAlertsError.DELETE)
                            loadPriceAlerts()
                        })
        )
    }

    private fun onPriceAlertUpdated(priceAlert: PriceAlert): List<AdapterItem> {
        // Throws if no list has been posted yet. The copy is patched and returned while the live
        // value stays unchanged.
        val oldList: MutableList<AdapterItem> = liveData.priceAlerts.value!!
                .toMutableList()
        // Both item types are matched by alert id. If no item matches, the index is -1 and the
        // list is returned unchanged.
        val index = oldList.indexOfFirst {
            when (it) {
                is PriceAlertItemViewModel<*> -> it.alertId == priceAlert.id
                is BasePriceAlertModel<*> -> priceAlert.id == it.alertId
                else -> false
            }
        }
        if (index >= 0) {
            val currentViewModel = oldList[index]
            oldList[index] = when (currentViewModel) {
                is PriceAlertItemViewModel<*> -> currentViewModel.updateAlert(priceAlert)
                is BasePriceAlertModel<*> -> currentViewModel.updateAlert(priceAlert)
                else -> currentViewModel
            }
        }
        return oldList
    }

    @Suppress("detekt:NestedBlockDepth")
    private fun postPriceAlertErrorTypeFromThrowable(throwable: Throwable, errorType: PriceAlertsError) {
        // The offline flag is read at the time of the error and combined with the operation's own
        // error type.
        PriceAlertsError.fromThrowable(deviceIsOffline(), throwable, errorType).also {
            when (it) {
                // Offline and invalid-login errors open dialogs. Every other type becomes an error
                // item whose retry reloads the whole list.
                PriceAlertsError.OFFLINE -> showNoInternetDialogCommand.call()
                PriceAlertsError.INVALID_LOGIN -> showUnexpectedErrorDialogCommand.call()
                else -> liveData.showErrorItem.postValue(PriceAlertErrorItem(context, it) { loadPriceAlerts() })
            }
        }
    }

    /**
     * Example with a cap of 4: a 3-item list is returned unchanged. A collapsed 6-item list
     * becomes its first 4 items plus a toggle (5 items), and an expanded one becomes all 6 plus a
     * toggle. A list of exactly 4 items hides nothing and is returned unchanged. showAllAlerts must
     * hold a value, or the !! throws. The toggle posts the opposite of its own state.
     */
    private fun List<AdapterItem>.limitListIfNeeded(): List<AdapterItem> {
        return if (size > COLLAPSED_LIST_MAX_COUNT) {
            val isListExpanded = liveData.showAllAlerts.value!!
            if (isListExpanded) {
                this + listOf(ShowMoreItemViewModel(context, true) { showAllAlerts: Boolean ->
                    this@PriceAlertListViewModel.liveData.showAllAlerts.postValue(!showAllAlerts)
                })
            } else {
                // The slice is copied, so the result does not stay a view over the source list.
                subList(0, COLLAPSED_LIST_MAX_COUNT).toMutableList() + listOf(ShowMoreItemViewModel(context, false) { showAllAlerts: Boolean ->
                    this@PriceAlertListViewModel.liveData.showAllAlerts.postValue(!showAllAlerts)
                })
            }
        } else
            this
    }

    private fun mapEventWrappersToViewModels(eventWrappers: List<SavedEventWrapper<EventDetails>>, priceAlerts: List<PriceAlert>): List<AdapterItem> {
        // An expired event is dropped here. Its matched alert was already taken out of the plain
        // alert list, so neither of them is shown.
        return eventWrappers.filterNot { it.isExpired }.map { wrapper: SavedEventWrapper<EventDetails> ->
            savedEventViewModelFactory.mapSavedEventToViewModel(wrapper, priceAlerts)
        }
    }

    private fun mapPriceAlertsToViewModels(priceAlerts: List<PriceAlert>): List<AdapterItem> {
        // Alerts with unsupported detail types are dropped silently. Each item gets the three
        // tracking callbacks so it can report the search it starts.
        return priceAlerts.filter { isPriceAlertSupported(it) }.map {
            priceAlertViewModelFactory.createViewModel(it, ::trackFlightSearchInitiated, ::trackStaySearchInitiated, ::trackCarSearchInitiated)
        }.toMutableList()
    }

    private fun isPriceAlertSupported(priceAlert: PriceAlert): Boolean {
        // Only these five detail types produce a list item.
        return priceAlert.details is FlightsExactDatesPriceAlertDetails ||
                priceAlert.details is FlightsLowestFaresPriceAlertDetails ||
                priceAlert.details is FlightsTopCitiesPriceAlertDetails ||
                priceAlert.details is HotelsExactDatesPriceAlertDetails ||
                priceAlert.details is CarsExactDatesPriceAlertDetails
    }

    /**
     * Uses the same split as the mapping but skips the repository and the empty-state fallback:
     * with empty input, the result is only the create item.
     */
    fun displayScreenshotTestPriceAlerts(priceAlerts: ArrayList<PriceAlert>, savedWrappers: ArrayList<SavedEventWrapper<EventDetails>>) {
        val mutablePriceAlerts = priceAlerts.toMutableList()
        val eventAlerts: MutableList<PriceAlert> = mutableListOf()

        savedWrappers.forEach {
            val event: EventDetails = it.event
            priceAlertUtils.getAlertFor(event, priceAlerts)?.apply {
                mutablePriceAlerts.remove(this)
                eventAlerts.add(this)
            }
        }

        val noEventAlertViewModels: List<AdapterItem> = mapPriceAlertsToViewModels(mutablePriceAlerts)
        val eventViewModels = mapEventWrappersToViewModels(savedWrappers.toList(), eventAlerts)

        handleListUpdated(
                (eventViewModels + noEventAlertViewModels)
                        .sortedWith(CreationInstantDescendingComparator())
                        .plus(createPriceAlertViewModel)
        )
    }

    fun loadPriceAlerts() {
        // The loading view is shown before the request, and both the success and error paths hide
        // it again.
        liveData.loadingViewVisibility.postValue(View.VISIBLE)
        autoDispose(priceAlertListRepository.loadPriceAlertsAndSavedEvents(priceAlertSavedEventsMapping)
                .doOnSuccess {
                    // Polling starts only after a successful load, and it runs on the io thread
                    // before the list is delivered.
                    startPricePolling()
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    handleListUpdated(it)
                }, RxUtils.rx3LogExceptions {
                    // The loading view is hidden on failure, since handleListUpdated is never
                    // reached.
                    liveData.loadingViewVisibility.postValue(View.GONE)
                    postPriceAlertErrorTypeFromThrowable(it, PriceAlertsError.FETCH)
                })
        )
    }

    private fun handleListUpdated(items: List<AdapterItem>) {
        // Every list update ends here, so posting a list also hides the loading view.
        liveData.loadingViewVisibility.postValue(View.GONE)
        liveData.priceAlerts.postValue(items)
    }

    private fun startPricePolling() {
        priceAlertListRepository.startPricePolling()
    }

    fun onCreateAlertClicked() {
        liveData.showAlertAction.postValue(PriceAlertAddAction())
    }

    fun onRefreshPulled() {
        // A pull to refresh triggers the same full reload as the initial load.
        loadPriceAlerts()
    }

    private fun updatePriceAlertStatus(priceAlert: PriceAlert, isActive: Boolean) {
        // The map step runs on the io scheduler. It tracks the toggle and patches the current list
        // with the returned alert.
        autoDispose(priceAlertListRepository.editPriceAlert(priceAlert, isActive)
                .map {
                    lannenexPriceAlertTracker.trackPriceAlertToggled(lannenexActivityInfo, isActive)
                    onPriceAlertUpdated(it)
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ items: List<AdapterItem> ->
                    handleListUpdated(items)
                    // Polling restarts after each successful toggle, so a reactivated alert gets
                    // price updates.
                    startPricePolling()
                }, RxUtils.rx3LogExceptions {
                    liveData.loadingViewVisibility.postValue(View.GONE)
                    // Turning an alert on fails as UNPAUSE and turning it off fails as PAUSE.
                    postPriceAlertErrorTypeFromThrowable(it, if (isActive) PriceAlertsError.UNPAUSE else PriceAlertsError.PAUSE)
                })
        )
    }

    fun renewAlert(alert: PriceAlert) {
        // The repository rebuilds the whole list through the shared mapping instead of patching
        // one item.
        autoDispose(priceAlertListRepository.renewPriceAlert(alert, priceAlertSavedEventsMapping)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    handleListUpdated(it)
                    startPricePolling()
                }, RxUtils.rx3LogExceptions {
                    postPriceAlertErrorTypeFromThrowable(it, PriceAlertsError.RENEW)
                })
        )
    }

    private fun removeEventMatching(predicate: (AdapterItem) -> Boolean) {
        // A missing list is treated as empty, so removing an item before the first load posts an
        // empty list.
        val updatedList: MutableList<AdapterItem> = (liveData.priceAlerts.value
                ?: emptyList())
                .filterNot(predicate)
                .toMutableList()

        // Checked by identity. Example: deleting the only alert from [alert, create] leaves
        // [create], which is then replaced by [empty].
        if (updatedList.size == 1 && updatedList.first() === createPriceAlertViewModel) {
            updatedList.clear()
            updatedList.add(emptyPriceAlertViewModel)
        }
        liveData.priceAlerts.postValue(updatedList)
    }

    companion object {
        /**
         * Longer lists are collapsed to this many items plus a show-more toggle.
         */
        const val COLLAPSED_LIST_MAX_COUNT = 4
    }

    /**
     * Each of these three launches a coroutine in viewModelScope with handleException() as its
     * context and reports a user-started search for the given id.
     */
    internal fun trackFlightSearchInitiated(searchId: UUID) = viewModelScope.launch(handleException()) { flightSearchPerformanceTracker.trackSearchInitiated(searchId, SearchAction.USER) }

    internal fun trackStaySearchInitiated(searchId: UUID) = viewModelScope.launch(handleException()) { staySearchPerformanceTracker.trackSearchInitiated(searchId, SearchAction.USER) }

    internal fun trackCarSearchInitiated(searchId: UUID) = viewModelScope.launch(handleException()) { carSearchPerformanceTracker.trackSearchInitiated(searchId, SearchAction.USER) }

}
