package com.pelratra.android.trips.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.ui.tooling.view.showSnackbar
import androidx.fragment.app.commit
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.directory.jobs.DirectoryService
import com.pelratra.android.directory.model.DirectoryAirline
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity
import com.pelratra.android.placesearch.PlaceSearchActivity
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.trips.common.TripsReactiveUtils
import com.pelratra.android.trips.controllers.TripsListController
import com.pelratra.android.trips.details.fragments.TripDetailsNetworkFragment
import com.pelratra.android.trips.details.items.timeline.TripNoteItem
import com.pelratra.android.trips.details.viewmodels.TripDetailsViewModel
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateJobBootstrap
import com.pelratra.android.trips.notes.TripCreateNoteActivity
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import com.pelratra.android.trips.views.ShortcutListener
import com.pelratra.android.trips.dialogs.TripDeleteWatchedEventsDialog
import com.pelratra.android.trips.dialogs.TripsErrorDialog
import com.pelratra.android.trips.events.EventDetailsIntentVisitor
import com.pelratra.android.trips.events.TripsEventDetailsActivity
import com.pelratra.android.trips.events.TripsEventTypeListActivity
import com.pelratra.android.trips.events.editing.TripEventEditor
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.share.bottomsheets.TripShareBottomSheet
import com.pelratra.android.trips.share.fragments.TripShareBottomSheetFragment
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.pelratra.android.trips.util.TripEventUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import schedulers.SchedulersProvider

/**
 * Shows one trip: hosts the trip details fragment and the retained network fragment, and takes the
 * calls that the timeline's items, dialogs and view holders make on their host.
 */
class TripDetailsActivity : BaseActivity(), ShortcutListener, MergeTripDialog.MergeTripSelectionListener,
    TripDeleteWatchedEventsDialog.WatchedEventsDeletionListener, TripShareBottomSheetFragment.ShareDialogDismissListener {

    private val viewModel: TripDetailsViewModel by viewModel()
    private val directoryService: DirectoryService by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val tripRepository: TripRepository by inject()
    private val tripSummariesRepository: TripSummariesRepository by inject()
    private val tripEventEditor: TripEventEditor by inject()
    private val tripsListController: TripsListController by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val priceAlertsJobLiveData: PriceAlertsJobLiveData by inject()
    private val tripsPreferencesApi: TripsPreferencesApi by inject()

    /**
     * The subscriptions of the hosted fragments; deleting a trip clears them all.
     */
    private val subscriptions = CompositeDisposable()
    private val airlines = HashMap<String, DirectoryAirline>()
    private var tripDetails: TripDetails? = null
    private var isNotificationsTooltipShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trip_detail_activity)
        setUpToolbar()

        viewModel.initializeTrip(
            intent.getStringExtra(EXTRA_TRIP_ID).orEmpty(),
            intent.getStringExtra(EXTRA_TRIP_HASH),
            intent.getBooleanExtra(EXTRA_OPENED_FROM_CHECK_IN_NOTIFICATION, false),
            intent.getBooleanExtra(EXTRA_OPENED_FROM_DEEP_LINK, false),
            intent.getIntExtra(EXTRA_EVENT_ID_TO_SCROLL, -1),
            intent.getIntExtra(EXTRA_LEG_NUMBER_TO_SCROLL, -1),
            intent.getIntExtra(EXTRA_SEGMENT_NUMBER_TO_SCROLL, -1),
            intent.getIntExtra(EXTRA_EVENT_ID_TO_START, -1),
            intent.getParcelableExtra(EXTRA_SCROLL_INFO)
        )
        // A deleted trip closes its details.
        viewModel.finishActivityCommand.observe(this) { finish() }
        // Under the tag that TripDetailsFragment's dialog callbacks take.
        viewModel.showTripsErrorDialogCommand.observe(this) { message ->
            addPendingAction {
                TripsErrorDialog.newInstance(getString(R.string.TRIPS_ERROR_TITLE), message)
                    .show(supportFragmentManager, "TripsErrorDialogFragment")
            }
        }
        // The empty state's shortcuts open the search form that the trip fills.
        viewModel.flightSearchRequestCommand.observe(this) { startActivity(FrontDoorHelper.getFlightSearchFormIntent(this, it)) }
        viewModel.staySearchRequestCommand.observe(this) { it?.let { startActivity(HotelSearchFormActivity.createIntentWithSearchContext(this, it)) } }
        viewModel.carSearchRequestCommand.observe(this) { it?.let { startActivity(CarSearchFormActivity.createIntentWithFormContenxt(this, it)) } }
        viewModel.action.observe(this) { it?.execute(this, null) }
        viewModel.snackbarMessageCommand.observe(this) { findViewById<View>(android.R.id.content).showSnackbar(it) }
        viewModel.message.observe(this) { it?.let { findViewById<View>(android.R.id.content).showSnackbar(it) } }
        viewModel.showNoInternetDialogCommand.observe(this) { showNoInternetDialog() }
        viewModel.showUnexpectedErrorDialogCommand.observe(this) { showUnexpectedErrorDialog() }
        viewModel.handleTripsErrorCommand.observe(this) { it?.let { TripsReactiveUtils.checkApiRetrofitErrorOrThrow(this, it) } }
        // Marking a watched item booked, or adding a shared trip to the user's trips, needs a signed-in user.
        viewModel.launchLoginSignupActivityCommand.observe(this) {
            loginChallengeLauncher.launchLoginChallenge(this, LoginChallengeType.TRIPS, LannenexLoginPayloadEventInvoker.TRIPS)
        }
        // A watched event moved to a new trip needs the new trip's name, as the trip form does.
        viewModel.showTripNameIsRequiredMessageCommand.observe(this) {
            addPendingAction {
                TripsErrorDialog.newInstance(getString(R.string.TRIPS_FIELD_MISSING), getString(R.string.TRIPS_EDIT_TRIP_NAME_REQUIRED))
                    .show(supportFragmentManager, "TripsErrorDialogFragment")
            }
        }
        // A watched event moved to a new trip: the trip that now holds what is shown opens in place of this one.
        viewModel.openTripDetailsActivityCommand.observe(this) { trip ->
            trip?.let {
                startActivity(newIntent(this, it.encodedTripId, null, false, null, null, null, null, false, null, null, false, false, true))
                finish()
            }
        }
        // The price update that startPriceUpdate queues: its state reaches the timeline's saved items, as it reaches the
        // saved-items drawer. While it runs, this trip's results so far; once it stops, the trip's last results.
        priceAlertsJobLiveData.observe(this) { state ->
            val tripState = state.getTripState(tripId)
            if (state.isUpdating) tripDetailsFragment?.onPriceUpdateStart()
            tripState?.let { tripDetailsFragment?.onTripStateUpdated(it) }
            when {
                state.isUpdating || tripState == null -> Unit
                tripState.error != null || TripEventUtils.hasNoTripFoundError(tripState) -> tripDetailsFragment?.onPriceUpdateError()
                else -> tripDetailsFragment?.onPriceUpdateCompleted()
            }
        }
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_FORCE_OPEN_TRIP_SHARE_DIALOG, false)) {
            viewModel.shouldOpenTripShareDialog = true
        }

        // Only on first creation; after recreation the fragment manager restores both fragments.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.tripDetailsFragment, TripDetailsFragment(), TAG_TRIP_DETAILS_FRAGMENT)
                add(TripDetailsNetworkFragment(), TripDetailsNetworkFragment.TAG)
            }
        }
        loadTripDetails(intent.getBooleanExtra(EXTRA_FORCE_REFRESH_TRIP, false), false)

        addSubscription(
            directoryService.getAirlines().subscribe({ list ->
                list.forEach { airline -> airline.airlineCode?.let { airlines[it] = airline } }
            }, { })
        )
    }

    override fun onDestroy() {
        subscriptions.dispose()
        super.onDestroy()
    }

    override fun addSubscription(subscription: Disposable) {
        subscriptions.add(subscription)
    }

    fun clearSubscriptions() {
        subscriptions.clear()
    }

    /**
     * Loads the trip (stored details, or the server's for a forced refresh) and hands it to the timeline.
     */
    private fun loadTripDetails(skipCache: Boolean, fromRefresh: Boolean) {
        addSubscription(
            tripsListController.getTripDetailsViewModel(viewModel.tripId, viewModel.tripHash, skipCache, this)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    tripDetailsFragment?.setTripDetails(it, fromRefresh, viewModel.eventIdToScroll,
                        viewModel.eventLegNumToScroll, viewModel.eventSegNumToScroll, null)
                    // Opened once, for the trip access request's notification (EXTRA_FORCE_OPEN_TRIP_SHARE_DIALOG).
                    if (viewModel.shouldOpenTripShareDialog) {
                        viewModel.shouldOpenTripShareDialog = false
                        showTripShareDialog(it.tripDetails)
                    }
                }, { onObservableError(it) })
        )
    }

    fun onObservableError(error: Throwable) {
        viewModel.handleTripsErrorCommand.setValue(error)
    }

    private val tripDetailsFragment: TripDetailsFragment?
        get() = supportFragmentManager.findFragmentByTag(TAG_TRIP_DETAILS_FRAGMENT) as? TripDetailsFragment

    private val networkFragment: TripDetailsNetworkFragment?
        get() = supportFragmentManager.findFragmentByTag(TripDetailsNetworkFragment.TAG) as? TripDetailsNetworkFragment

    private val tripId: String
        get() = viewModel.tripId

    fun getProfilePicture(): String =
        tripDetails?.tripShares?.singleOrNull { it.isCurrentUser }?.avatarUrl.orEmpty()

    fun getAirline(airlineCode: String?): DirectoryAirline? = airlineCode?.let { airlines[it] }

    /**
     * No price alert is held for the trip's saved items here; the booking intent is built without one.
     */
    fun getAlertFor(eventDetails: EventDetails): PriceAlert? = null

    fun tryToShowTripNotificationsTooltip(tripDetails: TripDetails) {
        this.tripDetails = tripDetails
        if (!isNotificationsTooltipShown && tripDetails.isOwner) {
            isNotificationsTooltipShown = true
            findViewById<TripNotificationsTooltipView>(R.id.tripNotificationsTooltip)?.show { }
        }
    }

    fun startPriceUpdate(start: Boolean) {
        if (start) {
            PriceAlertPriceUpdateJobBootstrap.updatePrices(tripId, false)
        }
    }

    fun onUpdatePricePressed() {
        PriceAlertPriceUpdateJobBootstrap.updatePrices(tripId, true)
    }

    fun refreshTripDetails(isForceRefresh: Boolean, skipPriceUpdate: Boolean) {
        viewModel.initializeTrip(
            tripId,
            viewModel.tripHash,
            viewModel.isOpenedFromCheckInNotification,
            viewModel.isOpenedFromDeepLink,
            viewModel.eventIdToScroll,
            viewModel.eventLegNumToScroll,
            viewModel.eventSegNumToScroll,
            viewModel.eventIdToStart,
            null
        )
        loadTripDetails(isForceRefresh, true)
        if (!skipPriceUpdate) {
            startPriceUpdate(isForceRefresh)
        }
    }

    fun onIxdeFenPressed() {
        doIfOnline { refreshTripDetails(true, false) }
    }

    fun updateTripTrackedFlights() {
        networkFragment?.updateTripTrackedFlights(tripId, viewModel.tripHash, true, null)
    }

    fun onTripTrackedFlightsUpdated() {
        refreshTripDetails(false, true)
    }

    fun focusNoteView(noteView: View) {
        tripDetailsFragment?.focusNoteView(noteView)
    }

    fun goToCreateNoteActivity(intent: Intent) {
        startActivityForResult(intent, REQUEST_CREATE_NOTE)
    }

    fun goToNotePlaceSearchActivity() {
        startActivityForResult(
            PlaceSearchActivity.createIntent(this, tripDetails?.destinationLat, tripDetails?.destinationLon),
            REQUEST_FIND_PLACE
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_FIND_PLACE && data != null) {
            goToCreateNoteActivity(
                TripCreateNoteActivity.getIntentBasedOnPlaceSearchResult(
                    this, data, tripDetails?.displayName.orEmpty(), getProfilePicture(), tripId
                )
            )
        } else if (requestCode == REQUEST_CREATE_NOTE) {
            refreshTripDetails(true, true)
        } else if (requestCode == REQUEST_EDIT) {
            // The trip form, the event editors and the event details (an event edited or deleted) store the changed
            // trip before they finish with OK.
            refreshTripDetails(false, true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.actionbar_tripdetails, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionbar_tripdetails_share) {
            tripDetails?.let { showTripShareDialog(it) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The trip's share sheet, as the trips list's share opens it. */
    private fun showTripShareDialog(tripDetails: TripDetails) {
        if (appConfig.Feature_Trip_Sharing_V2()) {
            TripShareBottomSheet.showWithPendingAction(this, tripDetails)
        } else {
            TripShareBottomSheetFragment.showWithPendingAction(this, tripDetails)
        }
    }

    /** The share sheet, shown over this screen, hands its closing here: the trip's shares may have changed. */
    override fun onShareDialogDismissed(tripDetails: TripDetails?) {
        refreshTripDetails(true, true)
    }

    fun onDeleteTripNote(note: TripNoteItem?, position: Int) {
        refreshTripDetails(true, true)
    }

    /** Switches the trip's own notifications (the menu item names the new state), then shows the trip again. */
    fun onEnableDisableNotificationsOptionPressed() {
        val enabled = tripDetails?.userNotificationPreferences?.isNotificationsEnabled == true
        addSubscription(
            tripsPreferencesApi.updateTripNotificationsSetting(tripId, !enabled, this)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ refreshTripDetails(false, true) }, { onObservableError(it) })
        )
    }

    fun onMergeTripPressed() {
        addSubscription(
            tripSummariesRepository.getEditableSummariesExceptTripWith(tripId).firstOrError()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ summaries ->
                    MergeTripDialog.showWithPendingAction(this, tripDetails?.tripName, summaries)
                }, { onObservableError(it) })
        )
    }

    override fun onTripForMergingSelected(tripSummary: TripSummary) {
        addSubscription(
            tripRepository.mergeTrip(tripId, tripSummary.encodedTripId, this)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    startActivity(newIntent(this, tripSummary.encodedTripId, null, false, null, null, null, null,
                        true, null, null, false, false, true))
                    finish()
                }, { onObservableError(it) })
        )
    }

    fun onMoveWatchedEventToAnotherTripPressed(eventDetails: EventDetails) {
        addSubscription(
            tripSummariesRepository.getUpcomingEditableSummariesExceptTripWith(tripId).firstOrError()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ summaries ->
                    MoveWatchedEventDialog.showWithPendingAction(this, summaries, eventDetails)
                }, { onObservableError(it) })
        )
    }

    fun onMoveWatchedEventToAnotherTripPressed(targetTripId: String, eventDetails: EventDetails) {
        addSubscription(
            tripEventEditor.moveTripEvent(oldTripId = tripId, tripEventId = eventDetails.tripEventId, newTripId = targetTripId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ refreshTripDetails(true, true) }, { onObservableError(it) })
        )
    }

    fun onMoveWatchedEventToNewTripPressed(newTripName: String, eventDetails: EventDetails) {
        viewModel.onMoveWatchedEventToNewTripPressed(newTripName, eventDetails)
    }

    fun showMarkAsBookedDialog(eventDetails: EventDetails) {
        viewModel.showMarkAsBookedDialog(eventDetails.tripEventId)
    }

    fun showDeleteWatchedEventsConfirmationDialog(events: List<EventDetails>) {
        val eventIds = ArrayList(events.map { it.tripEventId })
        val dialog = TripDeleteWatchedEventsDialog.newInstance(
            getString(R.string.REMOVE_FROM_WATCH_LIST_BUTTON_MESSAGE),
            getString(R.string.REMOVE_FROM_WATCH_LIST_BUTTON_MESSAGE),
            getString(R.string.TRIPS_EDITING_BUTTON_DELETE),
            eventIds
        )
        addPendingAction { dialog.show(supportFragmentManager, TripDeleteWatchedEventsDialog.TAG) }
    }

    override fun onWatchedEventsDeletionConfirmed(eventIds: ArrayList<Int>) {
        addSubscription(
            Observable.fromIterable(eventIds)
                .concatMapSingle { tripEventEditor.deleteEvent(it) }
                .ignoreElements()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ refreshTripDetails(true, true) }, { onObservableError(it) })
        )
    }

    fun onMarkAsBookedDone(response: TripDetailsResponse) {
        refreshTripDetails(true, true)
    }

    fun onMarkAsBookedFailed(message: String) {
        viewModel.showTripsErrorDialogCommand.setValue(message)
    }

    fun showEventDetails(bundle: Bundle, eventDetails: EventDetails) {
        bundle.putString(TripsEventDetailsActivity.KEY_TRIP_HASH, intent.getStringExtra(EXTRA_TRIP_HASH))
        startActivityForResult(eventDetails.accept(EventDetailsIntentVisitor(this, bundle)), REQUEST_EDIT)
    }

    override fun onAddEventShortcutClicked() {
        tripDetails?.let {
            TripsEventTypeListActivity.startActivityForResult(this, it.encodedTripId, it.startTimestamp, it.endTimestamp)
        }
    }

    override fun onFlightsShortcutClicked() {
        tripDetails?.let { viewModel.onShortcutClicked(it, SearchVertical.FLIGHTS) }
    }

    override fun onHotelsShortcutClicked() {
        tripDetails?.let { viewModel.onShortcutClicked(it, SearchVertical.HOTELS) }
    }

    override fun onCarsShortcutClicked() {
        tripDetails?.let { viewModel.onShortcutClicked(it, SearchVertical.CARS) }
    }

    companion object {
        private const val TAG_TRIP_DETAILS_FRAGMENT = "TripDetailsFragment"
        private const val REQUEST_FIND_PLACE = 2201
        private const val REQUEST_CREATE_NOTE = 2202

        /** The trip form and the add-event list are started with request code 0, and so are the event details. */
        private const val REQUEST_EDIT = 0

        private const val EXTRA_TRIP_ID = "TripDetailsActivity.EXTRA_TRIP_ID"
        private const val EXTRA_TRIP_HASH = "TripDetailsActivity.EXTRA_TRIP_HASH"
        private const val EXTRA_OPENED_FROM_DEEP_LINK = "TripDetailsActivity.EXTRA_OPENED_FROM_DEEP_LINK"
        private const val EXTRA_EVENT_ID_TO_SCROLL = "TripDetailsActivity.EXTRA_EVENT_ID_TO_SCROLL"
        private const val EXTRA_LEG_NUMBER_TO_SCROLL = "TripDetailsActivity.EXTRA_LEG_NUMBER_TO_SCROLL"
        private const val EXTRA_SEGMENT_NUMBER_TO_SCROLL = "TripDetailsActivity.EXTRA_SEGMENT_NUMBER_TO_SCROLL"
        private const val EXTRA_SCROLL_INFO = "TripDetailsActivity.EXTRA_SCROLL_INFO"
        private const val EXTRA_FORCE_REFRESH_TRIP = "TripDetailsActivity.EXTRA_FORCE_REFRESH_TRIP"
        private const val EXTRA_EVENT_ID_TO_START = "TripDetailsActivity.EXTRA_EVENT_ID_TO_START"
        private const val EXTRA_TRIP_SUMMARY_ITEM = "TripDetailsActivity.EXTRA_TRIP_SUMMARY_ITEM"
        private const val EXTRA_OPENED_FROM_CHECK_IN_NOTIFICATION = "TripDetailsActivity.EXTRA_OPENED_FROM_CHECK_IN_NOTIFICATION"
        private const val EXTRA_FORCE_OPEN_TRIP_SHARE_DIALOG = "TripDetailsActivity.EXTRA_FORCE_OPEN_TRIP_SHARE_DIALOG"

        @JvmStatic
        fun newIntent(
            ctx: Context,
            tripId: String,
            tripHash: String?,
            isOpenedFromDeepLink: Boolean,
            eventIdToScroll: Int?,
            legNumberToScroll: Int?,
            segmentNumberToScroll: Int?,
            scrollInfo: TripDetailsIntentScrollInfo?,
            isForceRefreshTrip: Boolean,
            eventIdToStart: Int?,
            tripSummaryItem: Parcelable?,
            isOpenedFromCheckInNotification: Boolean,
            isForceOpenTripShareDialog: Boolean,
            isClearTop: Boolean
        ): Intent = Intent(ctx, TripDetailsActivity::class.java).apply {
            putExtra(EXTRA_TRIP_ID, tripId)
            putExtra(EXTRA_TRIP_HASH, tripHash)
            putExtra(EXTRA_OPENED_FROM_DEEP_LINK, isOpenedFromDeepLink)
            putExtra(EXTRA_EVENT_ID_TO_SCROLL, eventIdToScroll ?: -1)
            putExtra(EXTRA_LEG_NUMBER_TO_SCROLL, legNumberToScroll ?: -1)
            putExtra(EXTRA_SEGMENT_NUMBER_TO_SCROLL, segmentNumberToScroll ?: -1)
            putExtra(EXTRA_SCROLL_INFO, scrollInfo)
            putExtra(EXTRA_FORCE_REFRESH_TRIP, isForceRefreshTrip)
            putExtra(EXTRA_EVENT_ID_TO_START, eventIdToStart ?: -1)
            putExtra(EXTRA_TRIP_SUMMARY_ITEM, tripSummaryItem)
            putExtra(EXTRA_OPENED_FROM_CHECK_IN_NOTIFICATION, isOpenedFromCheckInNotification)
            putExtra(EXTRA_FORCE_OPEN_TRIP_SHARE_DIALOG, isForceOpenTripShareDialog)
            if (isClearTop) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
}
