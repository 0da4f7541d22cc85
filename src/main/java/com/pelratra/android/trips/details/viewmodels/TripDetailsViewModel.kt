/*
 * Backs the trip details screen: it loads a trip, keeps the screen's parameters, and tells the
 * view what to do through one-shot SingleLiveEvent commands. initializeTrip stores the intent
 * values and fetches the trip on the io scheduler. While doing so it works out scroll positions
 * from the deep link info and records ownership and name. User actions (moving a watched event,
 * shortcut searches, timeline actions, marking as booked, deleting) each run an Rx chain and post
 * results or errors back as commands. tripId, tripHash and tripName are set by initializeTrip and
 * read by the later actions, so it has to run before them.
 */
package com.pelratra.android.trips.details.viewmodels

import android.app.Application
import app.platform.ClipboardHelper
import app.preferences.AppPreferences
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.view.SnackbarDuration
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.service.ScreenStateProvider
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.trips.common.TripsException
import com.pelratra.android.trips.controllers.tripsearchrequest.TripSearchFormContextFactory
import com.pelratra.android.trips.details.ConfirmationNumberPromptDialogAction
import com.pelratra.android.trips.details.RemoveTimelineItemAction
import com.pelratra.android.trips.details.TripDetailsAction
import com.pelratra.android.trips.details.TripDetailsCommand
import com.pelratra.android.trips.details.TripDetailsIntentScrollInfo
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.details.data.TripDirectoryAirline
import com.pelratra.android.trips.details.ui.contactairline.ShowContactAirlineDialogAction
import com.pelratra.android.trips.events.editing.TripEventEditor
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import com.pelratra.android.trips.share.controllers.TripSharingApi
import com.pelratra.android.trips.summaries.TripSummariesRepository
import trips.tracking.TripsScreenTracker
import ui.action.UiAction
import schedulers.SchedulersProvider

/**
 * Holds the trip screen's state fields and exposes commands. Each SingleLiveEvent delivers its
 * value to the observing view once. Subscriptions are handed to addSubscription or autoDispose
 * from BaseViewModel.
 */
class TripDetailsViewModel(
    private val app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val tripsEventEditRepository: TripEventEditor,
    private val tripsSummariesController: TripSummariesRepository,
    private val tripsDetailsController: TripRepository,
    private val tripShareController: TripSharingApi,
    private val tripSearchRequestController: TripSearchFormContextFactory,
    private val caltaRixController: CaltaRixController,
    private val loginController: LoginManager,
    private val i18NUtils: StringResources,
    private val lannenexActivityMonitor: ScreenStateProvider,
    private val lannenexTripsTracker: TripsScreenTracker,
    private val applicationSettings: AppPreferences
) : BaseViewModel(app) {

    /*
     * Trip Watched Event
     */
    val showTripsMovingMessageCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Called by onMoveWatchedEventToNewTripPressed when the new trip name is blank, in place of
     * starting a move.
     */
    val showTripNameIsRequiredMessageCommand: SingleLiveEvent<Unit> = SingleLiveEvent()

    /*
     * Base
     */
    val showTripsErrorDialogCommand: SingleLiveEvent<String?> = SingleLiveEvent()
    /**
     * Called when a move ends (success, error or dispose, through doFinally) and when a trip
     * deletion fails.
     */
    val hideProgressDialogCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Posted with the trip the screen should switch to after a watched event moves; the value can
     * be null when no trip could be picked.
     */
    val openTripDetailsActivityCommand: SingleLiveEvent<TripDetails?> = SingleLiveEvent()
    /**
     * Called by the actions that need a signed-in user: adding a shared trip and opening the
     * mark-as-booked dialog.
     */
    val launchLoginSignupActivityCommand: SingleLiveEvent<Unit> = SingleLiveEvent()

    /*
     * Search Forms
     */
    val handleTripsErrorCommand: SingleLiveEvent<Throwable?> = SingleLiveEvent()
    /**
     * Receives the context built by findFlights; staySearchRequestCommand and
     * carSearchRequestCommand do the same for findStays and findCars.
     */
    val flightSearchRequestCommand: SingleLiveEvent<FlightSearchFormContext?> = SingleLiveEvent()
    val staySearchRequestCommand: SingleLiveEvent<StaysSearchFormContext?> = SingleLiveEvent()
    val carSearchRequestCommand: SingleLiveEvent<CarSearchFormContext?> = SingleLiveEvent()
    /**
     * Receives UiActions from dispatchTimeline, contactAirline and showMarkAsBookedDialog.
     */
    val action: SingleLiveEvent<UiAction?> = SingleLiveEvent()
    val message: SingleLiveEvent<SnackbarMessage?> = SingleLiveEvent()
    /**
     * Only receives RemoveTimelineItemAction in this class.
     */
    val childAction: SingleLiveEvent<TripDetailsCommand> = SingleLiveEvent()
    /**
     * Empty until initializeTrip sets it; tracking, event moves and shared-trip adding all read
     * it.
     */
    var tripId: String = ""
    /**
     * May stay null. The parameterless addSharedTripToUserTrips logs and stops when it is null.
     */
    var tripHash: String? = null
    var isOpenedFromCheckInNotification: Boolean = false
    var isOpenedFromDeepLink: Boolean = false

    /**
     * -1 is the default until initializeTrip overwrites these scroll fields with the caller's
     * values.
     */
    var eventIdToScroll: Int = -1

    /**
     * Zero-based leg index. fillScroll overwrites it when a deep-linked segment matches; otherwise
     * it keeps the value from initializeTrip.
     */
    var eventLegNumToScroll: Int = -1

    /**
     * Zero-based index counted only among TransitTravelSegment entries of the leg, after other
     * segment types are filtered out.
     */
    var eventSegNumToScroll: Int = -1

    var eventIdToStart = -1

    /*
     * Trip Sharing
     */

    var isTripOwner: Boolean = false
    var isRequestInProgress: Boolean = false
    var shouldOpenTripShareDialog: Boolean = false
    var isReceivedAccessPermissionError: Boolean = false
    /**
     * Updated from loaded details only when they carry a non-null name, so an earlier value
     * survives a nameless response.
     */
    var tripName: String? = null
    /**
     * True while deleteTrip runs; both the success and the error branch set it back to false.
     */
    var isTripDeletionInProgress: Boolean = false

    /**
     * Without a signed-in user, the view is sent to login and nothing else happens. The add, the
     * summaries refresh and the details refresh run one after another. Each andThen starts only
     * when the step before it completes, so a failed add skips both refreshes and goes to
     * handleError.
     */
    private fun addSharedTripToUserTrips(tripId: String, tripHash: String, tripName: String?) {
        if (!loginController.isUserSignedIn()) {
            launchLoginSignupActivityCommand.call()
            return
        }

        // Remove Add To Trips screen from the Trip Timeline
        removeAddSharedTripToTrips()

        // The ignoreElement and ignoreElements calls drop the refreshed data; only completion
        // matters for showing the snackbar.
        val subscription = tripShareController.addToTrips(tripId, tripHash)
            .subscribeOn(schedulersProvider.io())
            .andThen(tripsSummariesController.refreshTripsSummaries().ignoreElement())
            .andThen(tripsDetailsController.refreshTripDetails(tripId, context).ignoreElements())
            .observeOn(schedulersProvider.main())
            .subscribe({
                // Uses the trip name in the message when it is known, and the generic text
                // otherwise.
                val message = if (tripName != null) {
                    context.getString(AppResources.Strings.SHARED_TRIP_ADDED_TO_YOUR_TRIPS, tripName)
                } else {
                    context.getString(AppResources.Strings.TRIP_ADDED_TO_YOUR_TRIPS)
                }
                // setValue is allowed here because observeOn(main) delivers this callback on the
                // main thread.
                snackbarMessageCommand.setValue(SnackbarMessage(message))
            }, { error -> handleError(error) })
        addSubscription(subscription)
    }

    /**
     * Used for the timeline's Dismiss action and reads the current tripHash field. A null hash
     * logs an error with tripId and tripName and aborts without adding anything.
     */
    private fun addSharedTripToUserTrips() {
        // Copied into a local val because a mutable property cannot be smart-cast to non-null
        // after the check.
        val tripHash = this.tripHash
        if (tripHash == null) {
            AppLog.errorWithExtras(message = "tripHash is null when execute this action") {
                addExtra("tripId", tripId)
                addExtra("tripName", tripName)
            }
            return
        }
        addSharedTripToUserTrips(tripId, tripHash, tripName)
    }

    /**
     * Tells the child timeline to drop the add-shared-trip item. Used on its own for Close, and
     * before adding a shared trip.
     */
    private fun removeAddSharedTripToTrips() {
        childAction.setValue(RemoveTimelineItemAction)
    }

    /**
     * Other actions read the fields assigned here, so this call comes first.
     */
    fun initializeTrip(
        tripId: String,
        tripHash: String?,
        isOpenedFromCheckInNotification: Boolean,
        isOpenedFromDeepLink: Boolean,
        eventIdToScroll: Int,
        eventLegNumToScroll: Int,
        eventSegNumToScroll: Int,
        eventIdToStart: Int,
        scrollInfo: TripDetailsIntentScrollInfo?,
    ) {
        this.tripId = tripId
        this.tripHash = tripHash
        this.isOpenedFromCheckInNotification = isOpenedFromCheckInNotification
        this.isOpenedFromDeepLink = isOpenedFromDeepLink
        this.eventIdToScroll = eventIdToScroll
        this.eventLegNumToScroll = eventLegNumToScroll
        this.eventSegNumToScroll = eventSegNumToScroll
        this.eventIdToStart = eventIdToStart
        // The chain both subscribes and observes on io, so fillScroll and the field updates run
        // off the main thread. That is why the error path uses postValue. Because doOnNext comes
        // first, scroll positions are filled before the subscriber sees the response. fillScroll
        // receives the eventIdToScroll argument.
        val subscription = tripsDetailsController.getTripDetails(tripId, tripHash, context)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.io())
            .doOnNext { tripDetailsResponse: TripDetailsResponse ->
                if (scrollInfo != null) {
                    fillScroll(tripDetailsResponse, eventIdToScroll, scrollInfo)
                }
            }
            .subscribe({ tripDetailsResponse: TripDetailsResponse ->
                isTripOwner = tripDetailsResponse.trip.isOwner
                tripDetailsResponse.trip.tripName?.let {
                    this.tripName = it
                }
            }, RxUtils.rx3LogExceptions { throwable -> handleTripsErrorCommand.postValue(throwable) })

        autoDispose(subscription)
    }

    /*
     * Trip Watched Event
     */
    fun onMoveWatchedEventToNewTripPressed(newTripName: String, event: EventDetails) {
        // Empty or whitespace-only names are rejected with a message, and no request is made.
        if (!newTripName.isBlank()) {
            // doOnSubscribe shows the moving message when the request starts. doFinally then hides
            // the progress dialog whatever the outcome.
            val subscription = tripsEventEditRepository.moveTripEvent(
                tripEventId = event.tripEventId,
                newTripName = newTripName
            )
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .doOnSubscribe { showTripsMovingMessageCommand.call() }
                .doFinally { hideProgressDialogCommand.call() }
                .subscribe({ onWatchedEventMoved(it) }, { handleError(it) })

            addSubscription(subscription)
        } else {
            showTripNameIsRequiredMessageCommand.call()
        }
    }

    /*
     * Search Forms
     */
    fun onShortcutClicked(tripDetails: TripDetails, vertical: SearchVertical) {
        // PACKAGES and GROUND_TRANSPORTATION throw UnsupportedOperationException, so this must
        // only be called with hotels, flights or cars.
        when (vertical) {
            SearchVertical.HOTELS -> findStays(tripDetails)
            SearchVertical.FLIGHTS -> findFlights(tripDetails)
            SearchVertical.CARS -> findCars(tripDetails)
            SearchVertical.PACKAGES, SearchVertical.GROUND_TRANSPORTATION -> throw UnsupportedOperationException("Unsupported vertical: $vertical")
        }
    }

    /**
     * Dismiss adds the shared trip to the user's trips, while Close only removes the timeline item
     * without adding it.
     */
    fun dispatchTimeline(command: TripDetailsAction) {
        when (command) {
            TripDetailsAction.Dismiss -> addSharedTripToUserTrips()
            TripDetailsAction.Close -> removeAddSharedTripToTrips()
            is TripDetailsAction.ExecutePriteNorAction -> action.setValue(command.action)
            is TripDetailsAction.ShowTaltaFenActionMessage -> message.setValue(command.message)
            is TripDetailsAction.OpenContactAirlineDialog -> contactAirline(command.airline)
        }
    }

    private fun contactAirline(airline: TripDirectoryAirline) {
        action.setValue(ShowContactAirlineDialogAction(airline))
    }

    /**
     * A signed-in user gets the confirmation number prompt for eventId; anyone else is sent to
     * login.
     */
    fun showMarkAsBookedDialog(eventId: Int) {
        if (loginController.isUserSignedIn()) {
            action.setValue(ConfirmationNumberPromptDialogAction(eventId))
        } else {
            launchLoginSignupActivityCommand.call()
        }
    }

    /**
     * There is no subscribeOn, so the work runs on whatever thread the factory's stream uses.
     * Results arrive on main. Errors are only logged, and the view gets no command. findStays and
     * findCars follow the same pattern.
     */
    private fun findFlights(tripDetails: TripDetails) {
        val subscription = tripSearchRequestController.createFlightsSearchFormContext(tripDetails)
            .observeOn(schedulersProvider.main())
            .subscribe(
                { flightSearchFormContext: FlightSearchFormContext -> flightSearchRequestCommand.setValue(flightSearchFormContext) },
                RxUtils.rx3LogExceptions()
            )
        autoDispose(subscription)
    }

    private fun findStays(tripDetails: TripDetails) {
        val subscription = tripSearchRequestController.createStaysSearchFormContext(tripDetails)
            .observeOn(schedulersProvider.main())
            .subscribe(
                { staysSearchFormContext: StaysSearchFormContext -> staySearchRequestCommand.setValue(staysSearchFormContext) },
                RxUtils.rx3LogExceptions()
            )
        autoDispose(subscription)
    }

    private fun findCars(tripDetails: TripDetails) {
        val subscription = tripSearchRequestController.createCarsSearchFormContext(tripDetails)
            .observeOn(schedulersProvider.main())
            .subscribe(
                { carSearchFormContext: CarSearchFormContext -> carSearchRequestCommand.setValue(carSearchFormContext) },
                RxUtils.rx3LogExceptions()
            )
        autoDispose(subscription)
    }

    /*
     * Base
     */

    fun trackScreenViewIfNeeded(activityName: String?) {
        val lastActivityPaused: String? = lannenexActivityMonitor.lastPausedActivity
        // A view is tracked unless activityName equals the last paused activity. For example, "A"
        // against a last paused "A" is not tracked, while "A" against "B", or null on either side,
        // is tracked.
        if (activityName == null || lastActivityPaused == null || activityName != lastActivityPaused) {
            lannenexTripsTracker.trackTripDetailsScreenView(tripId)
        }
    }

    /**
     * If the old trip was deleted, the new trip is opened. Otherwise the repository works out the
     * current trip after the move, falling back to the first trip in the response. That fallback
     * is null when the list is empty.
     */
    private fun onWatchedEventMoved(moveResponse: TripEventMoveResponse) {
        if (moveResponse.isOldTripDeleted) {
            openTripDetailsActivityCommand.postValue(moveResponse.newTrip.trip)
        } else {
            var currentTripDetails =
                tripsDetailsController.getNewTripDetailsAfterEventMoved(moveResponse, tripId)
            if (currentTripDetails == null) {
                currentTripDetails = moveResponse.trips.firstOrNull()
            }
            openTripDetailsActivityCommand.postValue(currentTripDetails)
        }
    }

    /**
     * The offline check comes first, so being offline wins even over a TripsException. A
     * TripsException with no display message shows nothing. Any other error shows the generic
     * dialog and is logged.
     */
    private fun handleError(throwable: Throwable) {
        if (deviceIsOffline()) {
            showNoInternetDialogCommand.call()
        } else if (throwable is TripsException) {
            throwable.getDisplayMessage(context, AppResources.Strings.TRIPS_UNEXPECTED_ERROR)?.let {
                showTripsErrorDialogCommand.postValue(it)
            }
        } else {
            showUnexpectedErrorDialogCommand.call()
            AppLog.error(throwable = throwable)
        }
    }

    /**
     * Puts the trips email address into the localized HTML template and turns it into styled text.
     */
    fun buildEmptyStateMessage(): CharSequence {
        return StringUtils.fromHtml(
            i18NUtils.getString(
                AppResources.Strings.TRIPS_FORWARD_BOOKING_EMAIL_MESSAGE,
                applicationSettings.tripsEmailAddress
            )
        )
    }

    /**
     * Copies the trips email address to the clipboard and confirms it with a short snackbar that
     * names the address.
     */
    fun copyTripEmailToClipboard() {
        val email: String = applicationSettings.tripsEmailAddress
        ClipboardHelper.pushToClipboard(app, email)
        val message: String = i18NUtils.getString(
            AppResources.Strings.TRIPS_MESSAGE_COPIED,
            email
        )
        snackbarMessageCommand.setValue(SnackbarMessage(message, SnackbarDuration.DURATION_SHORT))
    }

    /**
     * Deletes the trip, then its tracked flights for the same encoded id; the second step starts
     * only after the first succeeds. Success finishes the activity, and failure hides the progress
     * dialog and routes the error through handleError.
     */
    fun deleteTrip(encodedTripId: String) {
        isTripDeletionInProgress = true

        val subscription =
            tripsDetailsController.deleteTrip(encodedTripId)
                .subscribeOn(schedulersProvider.io())
                .ignoreElement()
                .andThen(caltaRixController.deleteTripTrackedFlights(encodedTripId))
                .ignoreElements()
                .observeOn(schedulersProvider.main())
                .subscribe({
                    isTripDeletionInProgress = false
                    finishActivityCommand.call()
                }, { error: Throwable ->
                    isTripDeletionInProgress = false
                    hideProgressDialogCommand.call()
                    this.handleError(error)
                })

        autoDispose(subscription)
    }

    // Finds the leg and travel segment of the event that match the deep link, and keeps their positions for scrolling.
    private fun fillScroll(
        data: TripDetailsResponse,
        eventId: Int,
        deeplinkInfo: TripDetailsIntentScrollInfo,
    ) {
        // Picks the first TransitDetails event whose id matches, walks its legs with their
        // indexes, and looks in each leg for the first segment matching all five deep-link fields.
        // The first leg with a match wins. For example, no match in leg 0 and a match at filtered
        // position 2 in leg 1 gives (1, 2). A missing event or no match yields null.
        val carSegNum = data.trip.eventDetails
            ?.mapNotNull { it as? TransitDetails }
            ?.firstOrNull { it.tripEventId == eventId }
            ?.legs.orEmpty()
            .withIndex()
            .firstNotNullOfOrNull { withIndexLeg ->
                val segmentNumber = withIndexLeg.value.segments
                    .mapNotNull { segment -> segment as? TransitTravelSegment }
                    .indexOfFirst {
                        it.departureAirportCode == deeplinkInfo.deeplinkDepartureAirportCode
                                && it.arrivalAirportCode == deeplinkInfo.deeplinkArrivalAirportCode
                                && it.marketingAirlineCode == deeplinkInfo.deeplinkAirlineCode
                                && it.marketingCarrierNumber == deeplinkInfo.deeplinkCarrierNumber
                                && it.departureDate == deeplinkInfo.deeplinkDepartureDate
                    }

                (withIndexLeg.index to segmentNumber).takeIf { segmentNumber != -1 }
            }

        // Both fields are overwritten only on a match; otherwise they keep the values given to
        // initializeTrip.
        if (carSegNum != null) {
            eventLegNumToScroll = carSegNum.first
            eventSegNumToScroll = carSegNum.second
        }
    }
}
