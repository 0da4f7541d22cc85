/*
 * Keeps track of the active trip that saved search results go to and runs the bottom sheet for
 * picking a trip. onSearchResultUpdated resolves the trip behind the current results, and
 * checkAndSetActiveTripId loads that trip and publishes its name and saved-item count. Each way of
 * opening the sheet stores a PendingSelection and makes loadTrips fill items with upcoming trips
 * the user can edit. A row's click hands the pending selection to onTripPicked, which saves a
 * result, moves cart items, changes the active trip or moves the last saved event. Results reach
 * the host through the SingleLiveEvent fields, and reset clears the trip state.
 */
package com.pelratra.android.trips.pritenor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.explore.search.TripTracker
import app.symetor.ActiveTripModel
import com.pelratra.android.AppResources
import com.pelratra.android.BR
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.events.editing.TripEventEditor
import com.pelratra.android.trips.model.responses.GetSavedResponse
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.pelratra.android.trips.util.TripDateFormatter
import com.squareup.picasso.Transformation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import java.time.LocalDate

/**
 * Chooses the trip that a saved result goes to: it follows the active trip of the current
 * results, lets the user pick another one from a bottom sheet, and moves the last saved event
 * when the trip is changed.
 */
class SelectTripBottomSheetViewModel(
    application: Application,
    private val tripsDetailsController: TripRepository,
    val tripsEventEditRepository: TripEventEditor,
    private val tripSummariesRepository: TripSummariesRepository,
    private val schedulersProvider: SchedulersProvider,
    private val loginController: LoginManager,
    private val tripTracker: TripTracker,
) : BaseViewModel(application) {

    /** The results shown now, used to find the trip that their saved items belong to. */
    data class ResultsData(
        val resultIds: List<String>,
        val startDate: LocalDate?,
        val endDate: LocalDate?,
    )

    /** What the host is told once a trip is picked in the sheet. */
    data class TripSelectedEvent(
        val actionType: PriteNorEvent,
        val searchId: String,
        val resultId: String,
        val tripId: String,
        val tripName: String,
        val resultPosition: Int?,
    )

    /**
     * Sent when a cart change or an event move gives the screen a new active trip.
     */
    data class ActiveTripChangedEvent(
        val tripId: String,
        val tripName: String,
    )

    /** One trip row of the sheet. */
    class TripModel(
        val title: String,
        val subTitle: String?,
        val thumbnailUrl: String?,
        val thumbnailPlaceHolder: Int,
        val transformation: Transformation?,
        val isDividerHidden: Boolean,
        private val onClicked: () -> Unit,
    ) : AdapterItem {
        /**
         * The subtitle row is shown only when the text is neither null nor empty.
         */
        val isSubtitleAvailable: Boolean get() = !subTitle.isNullOrEmpty()

        /**
         * Binds the trip row layout with this item as BR.model.
         */
        override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.layout.save_to_trips_select_trip_dialog_item, BR.model)

        /**
         * Runs the callback given at construction; loadTrips sets it to onTripPicked for that
         * row's trip.
         */
        fun onItemClicked() = onClicked()
    }

    /**
     * labelText and labelColor are resource ids for the row's label.
     */
    class SelectTripLoadingItem(
        val labelText: Int,
        val labelColor: Int,
    ) : AdapterItem {
        override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.layout.save_to_trips_select_trip_loading_items, BR.model)
    }

    /**
     * loadTrips sets onRetry to run itself again, so a retry replaces this row with the loading
     * row.
     */
    class SelectTripErrorItem(private val onRetry: () -> Unit) : AdapterItem {
        override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.layout.save_to_trips_select_trip_error_loading_items, BR.model)

        fun onRetryClicked() = onRetry()
    }

    /** A pending save or move, kept while the sheet is open. */
    private class PendingSelection(
        val actionType: PriteNorEvent,
        val searchId: String = "",
        val resultId: String = "",
        val resultPosition: Int? = null,
    )

    /** The trip id and name used when no saved item belongs to the current results. */
    val emptyActiveTrip: Pair<String, String> = Pair("", "")

    /**
     * Chooses which saved events checkAndSetActiveTripId treats as the last one, through
     * isSavedEventForVertical.
     */
    var currentVertical: SearchVertical = SearchVertical.FLIGHTS
    var pageType: String = ""

    /**
     * Null before any trip is known. After a pick of the new-trip row it is the empty id, which
     * onSaveResultClicked treats like no trip.
     */
    var activeTripId: String? = null
        private set
    /** The encoded id of the active trip; empty while there is none. */
    val fullActiveTripId: String get() = activeTripId.orEmpty()
    /**
     * Empty when no trip is known or the loaded trip has no name.
     */
    private var activeTripName: String = ""

    /** The trip that the last saved event is moved away from. */
    var previousTripId: String? = null
        /**
         * Set only by moveLastSavedEvent, to the trip the event leaves; onEventMovedSuccessfully
         * reads it.
         */
        private set
    /**
     * Null when the active trip has no saved event of the current vertical; moveLastSavedEvent
     * then reports savedErrorAction.
     */
    private var lastSavedTripEventId: Int? = null

    private var resultsData: ResultsData? = null
    /**
     * At most one selection waits at a time. A pick, a dismiss, unsaving its result and reset each
     * clear it.
     */
    private var pending: PendingSelection? = null

    /**
     * Base of the suggested name for a new trip; empty makes getSuggestedTripName use the
     * localized new-trip label.
     */
    private var destinationName: String = ""
    private var searchStartTimestamp: Long? = null
    private var searchEndTimestamp: Long? = null

    val title: String = getString(AppResources.StringResources.SAVE_TO_TRIPS_SELECT_TRIP_TITLE)
    /**
     * Each update replaces the sheet's rows as a whole: loading, error, or trips.
     */
    val items = MutableLiveData<List<AdapterItem>>(emptyList())
    /**
     * A single decoration that adds a bottom spacing of gap_base pixels.
     */
    val listDecorations: List<SpacingItemDecoration> = listOf(
        SpacingItemDecoration(bottom = context.resources.getDimensionPixelSize(AppResources.dimen.gap_base))
    )

    /**
     * onSearchResultUpdated reads this value at the moment of the call; reset sets it back to
     * null.
     */
    val savedResponse = MutableLiveData<GetSavedResponse?>()

    val closeAction = SingleLiveEvent<Unit?>()
    val onSavedItemsCountChanged = SingleLiveEvent<ActiveTripModel>()
    val openSavedEventsDrawer = SingleLiveEvent<Unit?>()
    val openTripDetails = SingleLiveEvent<TripDetails?>()
    val onTripSelectedAction = SingleLiveEvent<TripSelectedEvent>()
    val showBottomSheetAction = SingleLiveEvent<Unit?>()
    val onActiveTripChanged = SingleLiveEvent<ActiveTripChangedEvent>()
    val onActiveTripSelected = SingleLiveEvent<Pair<String, String>>()
    val savedErrorAction = SingleLiveEvent<Unit?>()
    /**
     * Carries the cancelled save's result position, which may be null.
     */
    val onSelectTripCancelledAction = SingleLiveEvent<Int?>()

    /**
     * Makes [tripId] the active trip and publishes how many of its saved events belong to the
     * current vertical. An empty id is ignored.
     */
    fun checkAndSetActiveTripId(tripId: String?) {
        // A null or empty id leaves the current active trip and the published state as they are.
        if (tripId.isNullOrEmpty()) return
        // Set before the load, so the id stays current even when the load fails and only the error
        // is logged.
        activeTripId = tripId
        // Takes only the first emission of the trip details; a source that completes empty ends in
        // an error that is logged.
        autoDispose(
            tripsDetailsController.getTripDetails(tripId)
                .firstOrError()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ response ->
                    val trip = response.trip
                    activeTripName = trip?.tripName.orEmpty()
                    // The last matching event in list order, not by time saved; only saved events
                    // of the current vertical count.
                    lastSavedTripEventId = trip?.eventDetails
                        ?.lastOrNull { it.isSavedEvent && isSavedEventForVertical(currentVertical, it) }
                        ?.tripEventId
                    val count = SavedEventCounter(this).apply(response)
                    // The trip id and name are published before the count model.
                    onActiveTripSelected.value = Pair(tripId, activeTripName)
                    // The cart bar shows only when the count is above zero. Its actions open the
                    // saved-events drawer or, through onTripNameClicked, the trip details.
                    onSavedItemsCountChanged.value = ActiveTripModel(
                        tripId = tripId,
                        tripName = activeTripName,
                        tripItemsCount = count,
                        tripItemsLabel = count.toString(),
                        shouldShowCartBar = count > 0,
                        openDrawerAction = { openSavedEventsDrawer.call() },
                        openTripDetailAction = { onTripNameClicked() },
                        shouldAlwaysShowCartDrawer = false,
                    )
                }, RxUtils.rx3LogExceptions())
        )
    }

    /**
     * Ground transportation counts transfers, trains and buses; any other vertical counts nothing,
     * so it never yields a last saved event.
     */
    fun isSavedEventForVertical(vertical: SearchVertical, event: EventDetails): Boolean = when (vertical) {
        SearchVertical.FLIGHTS -> event.type == EventCategory.FLIGHT
        SearchVertical.HOTELS -> event.type == EventCategory.HOTEL
        SearchVertical.CARS -> event.type == EventCategory.CAR_RENTAL
        SearchVertical.GROUND_TRANSPORTATION -> event.type == EventCategory.TRANSFER ||
            event.type == EventCategory.TRAIN || event.type == EventCategory.BUS
        else -> false
    }

    /**
     * The trip of the most recently saved item among the current results, as id and name.
     */
    fun calculateTripIdAndName(resultsData: ResultsData?, response: GetSavedResponse?): Single<Pair<String, String>> =
        Single.fromCallable {
            // Keeps the saved items whose resultId is among the current results and takes the
            // latest timeSaved. With saved A (time 5, trip X) and B (time 9, trip Y) both shown,
            // the result is Y. With no response, no results data or no match, the result is
            // emptyActiveTrip.
            response?.saved
                ?.filter { resultsData?.resultIds?.contains(it.resultId) == true }
                ?.maxByOrNull { it.timeSaved }
                ?.let { Pair(it.encodedTripId, it.tripName) }
                ?: emptyActiveTrip
        }

    fun onSearchResultUpdated(resultIds: List<String>, startDate: LocalDate?, endDate: LocalDate?) {
        val data = ResultsData(resultIds, startDate, endDate)
        // Stored before the asynchronous resolution starts, so the rest of the view model sees the
        // new results at once.
        resultsData = data
        // The sign-in check and the resolver run on the io scheduler. An empty trip id from the
        // resolver is ignored by checkAndSetActiveTripId, so the active trip stays as it was.
        autoDispose(
            Single.fromCallable { loginController.isUserSignedIn() }
                .flatMap(ActiveTripResolver(savedResponse.value, this, data))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ (tripId, _) ->
                    checkAndSetActiveTripId(tripId)
                }, RxUtils.rx3LogExceptions())
        )
    }

    fun setSearchParamsForTrip(destinationName: String?, startTimestamp: Long?, endTimestamp: Long?) {
        // A null destination is stored as empty, so the suggested name falls back to the new-trip
        // label.
        this.destinationName = destinationName.orEmpty()
        searchStartTimestamp = startTimestamp
        searchEndTimestamp = endTimestamp
    }

    /**
     * With an active trip the result goes to it at once; otherwise the user picks a trip.
     */
    fun onSaveResultClicked(searchId: String, resultId: String, resultPosition: Int?) {
        val tripId = activeTripId
        // An empty id counts as no active trip, so even after the new-trip row was picked the next
        // save opens the sheet.
        if (!tripId.isNullOrEmpty()) {
            onTripSelectedAction.value = TripSelectedEvent(
                PriteNorEvent.SAVE_TO_TRIPS_TRIP_SELECTED, searchId, resultId, tripId, activeTripName, resultPosition
            )
        } else {
            openSheet(PendingSelection(PriteNorEvent.SAVE_TO_TRIPS_TRIP_SELECTED, searchId, resultId, resultPosition))
        }
    }

    fun onUnSaveResultClicked(resultId: String) {
        // Unsaving the result that the sheet was opened for drops the pending save, so a later
        // pick or dismiss does nothing for it.
        if (pending?.resultId == resultId) {
            pending = null
        }
    }

    /**
     * The change action needs a signed-in user and a non-empty active trip.
     */
    fun shouldShowChangeAction(): Boolean = loginController.isUserSignedIn() && !activeTripId.isNullOrEmpty()

    fun onChangeActiveTripClicked() {
        tripTracker.trackChangeTripClicked()
        // The change-trip and cart actions carry no search or result ids; only their action type
        // tells onTripPicked what to do.
        openSheet(PendingSelection(PriteNorEvent.SAVE_TO_TRIPS_CHANGE_TRIP))
    }

    fun onMoveCartItemsToTrip() {
        tripTracker.trackMoveToAnotherTripClicked()
        openSheet(PendingSelection(PriteNorEvent.CART_MOVE_TRIPS))
    }

    fun onChangeCartActiveTrip() {
        tripTracker.trackChangeTripClicked()
        openSheet(PendingSelection(PriteNorEvent.CART_UPDATE_ACTIVE_TRIP))
    }

    fun onTripNameClicked() {
        tripTracker.trackTripTitleClicked()
        // Returns only when the id is null; an empty id still goes on to load details.
        val tripId = activeTripId ?: return
        autoDispose(
            tripsDetailsController.getTripDetails(tripId)
                .firstOrError()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(OpenTripDetailsSetter(this), RxUtils.rx3LogExceptions())
        )
    }

    /** A name for a new trip that no existing trip has: the searched destination, else a numbered one. */
    fun getSuggestedTripName(tripSummaries: List<TripSummary>): String {
        // Names are compared exactly, case included.
        val taken = tripSummaries.map { it.tripName }.toSet()
        val base = destinationName.ifEmpty { getString(AppResources.StringResources.SAVE_TO_TRIPS_NEW_TRIP) }
        if (base !in taken) return base
        var number = 2
        // With destination "Rome" and taken names "Rome" and "Rome 2", the count reaches 3 and the
        // result is "Rome 3".
        while ("$base $number" in taken) number++
        return "$base $number"
    }

    /**
     * The repository works out the new trip from the move response and the trip the event left, on
     * the io scheduler. A null result leaves the active trip as it was.
     */
    fun onEventMovedSuccessfully(response: TripEventMoveResponse): Completable = Completable.fromAction {
        val newTrip = tripsDetailsController.getNewTripDetailsAfterEventMoved(response, previousTripId)
        if (newTrip != null) {
            activeTripId = newTrip.encodedTripId
            activeTripName = newTrip.tripName.orEmpty()
        }
    }
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())
        .andThen(Completable.fromAction {
            // Runs on the main thread. An empty id is ignored by checkAndSetActiveTripId, but
            // onActiveTripChanged still fires with it.
            val tripId = activeTripId.orEmpty()
            checkAndSetActiveTripId(tripId)
            onActiveTripChanged.value = ActiveTripChangedEvent(tripId, activeTripName)
        })

    fun onCloseClicked() {
        closeAction.call()
    }

    /** Closing the sheet without a pick cancels a pending save. */
    fun onDialogDismissed() {
        // Without a pending selection nothing happens, which includes the close that follows a
        // pick, because onTripPicked clears pending first.
        val cancelled = pending ?: return
        pending = null
        // Only a cancelled save is reported; the change-trip and cart actions are dropped without
        // an event.
        if (cancelled.actionType == PriteNorEvent.SAVE_TO_TRIPS_TRIP_SELECTED) {
            onSelectTripCancelledAction.value = cancelled.resultPosition
        }
    }

    /**
     * Clears the trip state only; the vertical, the page type and the search parameters are kept.
     */
    fun reset() {
        activeTripId = null
        activeTripName = ""
        previousTripId = null
        lastSavedTripEventId = null
        resultsData = null
        pending = null
        savedResponse.value = null
        items.value = emptyList()
    }

    private fun openSheet(selection: PendingSelection) {
        // A new selection replaces any older one that was still pending.
        pending = selection
        // The loading row is set before the sheet is asked to show, so the sheet never opens on
        // the previous rows.
        loadTrips()
        showBottomSheetAction.call()
    }

    private fun loadTrips() {
        // Replaces whatever rows were there while the trips refresh.
        items.value = listOf(
            SelectTripLoadingItem(AppResources.StringResources.SAVE_TO_TRIPS_LOADING_TRIPS, AppResources.color.text_gray)
        )
        autoDispose(
            tripSummariesRepository.refreshTripsSummaries()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ summaries ->
                    val editable = summaries.filter { it.isUpcoming && it.isEditor }
                    // A save, or a changed save, may also go to a new trip (named as getSuggestedTripName names it),
                    // offered above the existing ones.
                    val newTripRow = if (pending?.actionType == PriteNorEvent.SAVE_TO_TRIPS_CHANGE_TRIP ||
                        pending?.actionType == PriteNorEvent.SAVE_TO_TRIPS_TRIP_SELECTED
                    ) {
                        // The new-trip row hides its divider when no existing trip follows it. Its
                        // name is suggested from all summaries, not only the editable ones.
                        listOf(
                            TripModel(
                                title = getString(AppResources.StringResources.SAVE_TO_TRIPS_NEW_TRIP),
                                subTitle = null,
                                thumbnailUrl = null,
                                thumbnailPlaceHolder = AppResources.drawable.trip_destination_placeholder,
                                transformation = null,
                                isDividerHidden = editable.isEmpty(),
                            ) { onTripPicked("", getSuggestedTripName(summaries), summaries) }
                        )
                    } else {
                        // The cart actions offer only existing trips.
                        emptyList()
                    }
                    // Only the last trip row hides its divider: with three trips, rows 0 and 1
                    // show one and row 2 does not.
                    items.value = newTripRow + editable.mapIndexed { index, summary ->
                        TripModel(
                            title = summary.tripName.orEmpty(),
                            subTitle = TripDateFormatter.tripDates(summary),
                            thumbnailUrl = summary.destinationImageUrl,
                            thumbnailPlaceHolder = AppResources.drawable.trip_destination_placeholder,
                            transformation = null,
                            isDividerHidden = index == editable.lastIndex,
                        ) { onTripPicked(summary.encodedTripId, summary.tripName.orEmpty(), summaries) }
                    }
                }, RxUtils.rx3LogExceptions {
                    // A failure shows a single error row whose retry runs loadTrips again; the
                    // pending selection is kept.
                    items.value = listOf(SelectTripErrorItem { loadTrips() })
                })
        )
    }

    /** An empty [tripId] stands for a new trip. */
    private fun onTripPicked(tripId: String, tripName: String, allSummaries: List<TripSummary>) {
        // A second click after the selection is consumed does nothing.
        val selection = pending ?: return
        // Cleared before closeAction, so the dismissal that closing the sheet causes is not read
        // as a cancel.
        pending = null
        closeAction.call()
        when (selection.actionType) {
            PriteNorEvent.SAVE_TO_TRIPS_TRIP_SELECTED -> {
                // For a new trip this sets the empty id and the suggested name.
                activeTripId = tripId
                activeTripName = tripName
                onTripSelectedAction.value = TripSelectedEvent(
                    selection.actionType, selection.searchId, selection.resultId, tripId, tripName, selection.resultPosition
                )
            }
            // A cart move carries only the picked trip; the search and result ids are empty and
            // the position is null.
            PriteNorEvent.CART_MOVE_TRIPS -> onTripSelectedAction.value = TripSelectedEvent(
                selection.actionType, "", "", tripId, tripName, null
            )
            PriteNorEvent.CART_UPDATE_ACTIVE_TRIP -> {
                // For the new-trip id "" the load is skipped, yet the change event below still
                // fires.
                checkAndSetActiveTripId(tripId)
                onActiveTripChanged.value = ActiveTripChangedEvent(tripId, tripName)
            }
            // Both change-trip and move-item move the last saved event of the active trip.
            PriteNorEvent.SAVE_TO_TRIPS_CHANGE_TRIP, PriteNorEvent.SAVE_TO_TRIPS_MOVE_ITEM -> moveLastSavedEvent(tripId, allSummaries)
        }
    }

    /** Moves the last saved event of the active trip to [newTripId], or to a new trip when it is empty. */
    private fun moveLastSavedEvent(newTripId: String, allSummaries: List<TripSummary>) {
        val eventId = lastSavedTripEventId
        // With no saved event to move, the error is raised and nothing changes, previousTripId
        // included.
        if (eventId == null) {
            savedErrorAction.call()
            return
        }
        // Recorded before the move, so onEventMovedSuccessfully can tell which trip the event
        // left.
        previousTripId = activeTripId
        val move = if (newTripId.isNotEmpty()) {
            tripsEventEditRepository.moveTripEvent(previousTripId, eventId, newTripId = newTripId)
                .flatMapCompletable(TripEventMoveResultMapper(this))
        } else {
            // For a new trip, the name is worked out from all summaries before the event is moved
            // to it.
            Single.just(allSummaries).map(SuggestedTripNameMapper(this))
                .flatMapCompletable(MoveTripEventToNewTrip(this, eventId))
        }
        autoDispose(
            move.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions { savedErrorAction.call() })
        )
    }
}
