/*
 * Shows upcoming trips as a carousel of cards on the home screen, with flight status warnings on
 * the cards. update() loads the trip summaries and looks up details for each trip. It keeps booked
 * trips that have already started or start within 30 days, and posts them to upcomingTrips. It
 * then calls updateTripsTrackedFlights, which replaces the flightTrackers map. adapterItems
 * listens to both LiveData and rebuilds every card whenever either one changes, so flight warnings
 * can appear on cards after the trips are first shown. The flightTrackers map is shared: the
 * filter writes to it on the io thread and the card mapping reads it on the main thread.
 */
package com.pelratra.android.frontdoor.trips

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.lorrazo.viewmodels.DynamicUnitViewModel
import com.pelratra.android.caltarix.CaltaRixStatus
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.pelratra.android.trips.util.TripDateFormatter
import app.datetime.DateTimeUtils
import app.renrino.ItemGapDecoration
import app.home.model.HomeModuleType
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Collections
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import app.lorrazo.DynamicUnitData
import app.lorrazo.StyleResolver

/**
 * Each Rx chain subscribes on schedulers.io(), delivers results on schedulers.main() and passes
 * its subscription to autoDispose(), so LiveData setValue calls only happen on the main thread.
 */
class FrontDoorTripsViewModel(
    app: Application,
    private val schedulers: SchedulersProvider,
    private val tripsSummariesController: TripSummariesRepository,
    private val tripsDetailsController: TripRepository,
    private val applicationSettings: AppPreferences,
    private val caltaRixController: CaltaRixController,
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory,
) : BaseViewModel(app), DynamicUnitViewModel {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.front_door_trips, 58)
    override val data: DynamicUnitData = DynamicUnitData.fromClientFeature(HomeModuleType.MY_TRIP)

    /**
     * Starts as an empty list and is only ever set to a list, so the non-null assertion in the
     * flightTrackers source below does not fail.
     */
    private val upcomingTrips = MutableLiveData<List<TripSummary>>(emptyList())
    /**
     * Maps encodedTripId to that trip's tracked flights. The map is synchronized because the
     * filter in update() calls put on it from the io thread while the main thread reads it. A put
     * does not notify observers; only replacing the whole map does.
     */
    private val flightTrackers = MutableLiveData<MutableMap<String, List<CaltaRixResponse>>>(Collections.synchronizedMap(mutableMapOf<String, List<CaltaRixResponse>>()))

    val listSnapHelper: SnapHelper = StyleResolver.getCarouselSnapHelper(context)
    val tripsListScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    }
    val adapterItems = MediatorLiveData<List<AdapterItem>>()
    /**
     * LiveData.map emits only after adapterItems has a value, so isVisible stays unset until the
     * first rebuild. It is false for an empty list.
     */
    val isVisible: LiveData<Boolean> = adapterItems.map { input ->
        !input.isEmpty()
    }
    val openTripsCommand = SingleLiveEvent<Unit>()
    val openTripDetailsCommand = SingleLiveEvent<Intent>()

    init {
        // Both sources hold initial values, so each lambda runs once when the mediator gets an
        // active observer, and both yield an empty list. Here, each card looks up its flight list
        // in whatever map is current, including entries the update() filter has already put there.
        adapterItems.addSource(upcomingTrips) { fetched ->
            adapterItems.setValue(
                fetched.map { tripSummary ->
                    mapTripDetailsToAdapterItem(
                        tripSummary,
                        flightTrackers.getValue()
                            ?.get(tripSummary.encodedTripId)
                    )
                }
            )
        }
        // Fires when updateTripsTrackedFlights swaps in a new map and rebuilds all current cards
        // so their warnings reflect it.
        adapterItems.addSource(flightTrackers) { flightTrackersMap ->
            adapterItems.setValue(
                upcomingTrips.getValue()!!.map { tripSummary ->
                    mapTripDetailsToAdapterItem(
                        tripSummary,
                        flightTrackersMap.get(tripSummary.encodedTripId)
                    )
                }
            )
        }
    }

    fun decorations(): List<ItemGapDecoration> {
        val gapPx = context.resources
            .getDimensionPixelSize(R.dimen.cheddar_carousel_item_gap)
        return listOf(ItemGapDecoration(gapPx))
    }

    fun onShowAllClick() {
        openTripsCommand.call()
    }

    /**
     * The details lookup is a Maybe. defaultIfEmpty turns a missing result into (summary, null),
     * and the filter later drops that pair because it has no booked events. flatMapSingle emits
     * each pair as its lookup finishes, so if lookups complete asynchronously the final list order
     * can differ from the repository's order.
     */
    fun update() {
        tripsSummariesController.upcomingTrips
                .flatMapObservable(TripSummaryFlattener)
                .flatMapSingle(
                    object : Function<TripSummary, SingleSource<Pair<TripSummary, TripDetails?>>> {
                        override fun apply(tripSummary: TripSummary): SingleSource<Pair<TripSummary, TripDetails?>> {
                            return tripsDetailsController.getTripDetailsByTripId(tripSummary.encodedTripId)
                                .map(object : Function<TripDetailsResponse, Pair<TripSummary, TripDetails?>> {
                                    override fun apply(response: TripDetailsResponse): Pair<TripSummary, TripDetails?> {
                                        return Pair<TripSummary, TripDetails?>(
                                            tripSummary,
                                            response.getTrip()
                                        )
                                    }
                                })
                                .defaultIfEmpty(Pair<TripSummary, TripDetails?>(tripSummary, null))
                        }
                    }
                )
                .filter(object : Predicate<Pair<TripSummary, TripDetails?>> {
                    // Worked dates, taking today as 1 June: a trip starting 1 July is 30 days away
                    // and is kept; one starting 2 July is 31 days away and is dropped. A trip that
                    // started earlier passes isAfter. A trip starting today gives 0 days and is
                    // kept.
                    override fun test(pair: Pair<TripSummary, TripDetails?>): Boolean {
                        val tripSummary = pair.first
                        val tripDetails = pair.second
                        // Stays false, so every trip not accepted by the date check below is
                        // filtered out.
                        val canShow = false
                        val hasBookedEvents = if (tripDetails != null) tripDetails.hasBookedEvents() else false
                        val startDate =
                            DateTimeUtils.parseLocalDate(tripSummary.startTimestamp)
                        val today = LocalDate.now()
                        if (hasBookedEvents) {
                            // Blocks the io thread until the local database returns its first
                            // value. If that source completes without a value, firstOrError raises
                            // an error that reaches the error handler in subscribe, which clears
                            // every trip.
                            val trackedFlights = Single.wrap(
                                caltaRixController.getTripTrackedFlightsFromLocalDatabase(
                                    tripSummary.encodedTripId
                                ).firstOrError()
                            ).blockingGet()
                            // Stores the flights so the very first render of this trip's card can
                            // show a warning. Observers see the change only when upcomingTrips is
                            // set afterwards.
                            flightTrackers.getValue()!!
                                .put(
                                    tripSummary.encodedTripId,
                                    trackedFlights
                                )
                        }
                        // show booked trips that already started or start in at most 30 days
                        if (hasBookedEvents && (today.isAfter(startDate) || ChronoUnit.DAYS.between(
                                today,
                                startDate
                            ) <= 30)
                        ) {
                            return true
                        }
                        return canShow
                    }
                })
                .map(PairToSummary)
                .toList()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    object : Consumer<List<TripSummary>> {
                        override fun accept(summariesToShow: List<TripSummary>) {
                            // This must come before updateTripsTrackedFlights, because that method
                            // reads upcomingTrips.getValue() to decide which trips to refresh.
                            upcomingTrips.setValue(summariesToShow)
                            updateTripsTrackedFlights()
                        }
                    },
                    RxUtils.rx3LogExceptions {
                        // Any failure in the chain empties the list, which makes isVisible false
                        // and hides the unit.
                        upcomingTrips.setValue(emptyList())
                    }
                )
                .autoDispose()
    }

    /**
     * Fetches details again for each displayed trip; trips whose lookup is empty drop out through
     * flatMapMaybe. The rest go to the controller, and its map replaces flightTrackers with a new
     * synchronized copy. On error the exception is only logged and the previous map is kept. If
     * upcomingTrips has no value, the safe-call chain does nothing.
     */
    private fun updateTripsTrackedFlights() {
        upcomingTrips.getValue()
            ?.let { Observable.fromIterable(it) }
            ?.flatMapMaybe(
                object : Function<TripSummary, MaybeSource<out TripDetailsResponse>> {
                    override fun apply(tripSummary: TripSummary): MaybeSource<out TripDetailsResponse> {
                        return tripsDetailsController.getTripDetailsByTripId(tripSummary.encodedTripId)
                    }
                }
            )
            ?.map(ResponseToTripDetails)?.toList()
            ?.flatMap(
                object : Function<List<TripDetails>, SingleSource<out Map<String, List<CaltaRixResponse>>>> {
                    override fun apply(tripDetails: List<TripDetails>): SingleSource<out Map<String, List<CaltaRixResponse>>> {
                        return caltaRixController.updateTripsTrackedFlights(tripDetails)
                    }
                }
            )
            ?.subscribeOn(schedulers.io())
            ?.observeOn(schedulers.main())
            ?.subscribe(
                { trackedFlights ->
                    flightTrackers.setValue(Collections.synchronizedMap(trackedFlights.toMutableMap()))
                },
                RxUtils.rx3LogExceptions()
            )
            ?.autoDispose()
    }

    private fun mapTripDetailsToAdapterItem(
        tripSummary: TripSummary,
        flightTrackingListForTrip: List<CaltaRixResponse>?,
    ): TripCardItem {
        // Counts whole days from today to the trip's start date. A trip starting in 5 days gives
        // 5, so the subtitle holds the date range plus the plural string with quantity 5. A trip
        // starting today or earlier gives 0 or less, so the subtitle holds the date range alone.
        val daysUntilTrip =
            ChronoUnit.DAYS.between(LocalDate.now(), DateTimeUtils.parseLocalDate(tripSummary.startTimestamp)).toInt()
        var dateString: String?
        dateString = if (daysUntilTrip > 0) {
            getString(
                R.string.FRONT_DOOR_TRIP_UNIT_DATES_SUBTITLE,
                TripDateFormatter.tripDates(tripSummary.startTimestamp, tripSummary.endTimestamp),
                getQuantityString(R.plurals.PACKAGE_DURATION_NUMBER_OF_NIGHTS, daysUntilTrip)
            )
        } else {
            TripDateFormatter.tripDates(
                tripSummary.startTimestamp,
                tripSummary.endTimestamp
            )
        }

        val destinationImage =
            applicationSettings.getServerImageUrl(tripSummary.destinationImageUrl)
        var flightsWarning: Triple<String, Int, Int>? = null
        // With no entry in the map for this trip, the card gets no warning text, color or badge.
        if (flightTrackingListForTrip != null) {
            flightsWarning = generateFlightWarningMessageIfNeeded(flightTrackingListForTrip)
        }
        // tripName is asserted non-null and throws if it is missing. The badge drawable is loaded
        // from the warning's third element. The trailing lambda is the card's click action: it
        // builds a trip-details intent from the trip id and hash and posts it on
        // openTripDetailsCommand.
        val cardItem = TripCardItem(
            tripSummary,
            tripSummary.tripName!!,
            dateString,
            destinationImage,
            flightsWarning?.first,
            flightsWarning?.second,
            flightsWarning?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(context, it.third) },
            tripSummary.isBusiness,
            flightsWarning != null
        ) {
            val newIntent = tripDetailsIntentBuilder.newIntent(
                context,
                tripSummary.encodedTripId,
                tripSummary.tripHash
            )
            openTripDetailsCommand.setValue(newIntent)
        }
        return cardItem
    }

    /**
     * Returns null when no flight is canceled, diverted or delayed. Otherwise it returns text,
     * color and badge resources for one affected flight. For example, [on time, delayed, on time]
     * gives the yellow message for the delayed flight, while [canceled, delayed] gives the red
     * multiple-changes message.
     */
    private fun generateFlightWarningMessageIfNeeded(
        flightTrackingList: List<CaltaRixResponse>,
    ): Triple<String, Int, Int>? {
        var flightsWarning: Triple<String, Int, Int>? = null
        for (response in flightTrackingList) {
            if (flightsWarning != null && (response.isCanceled || response.isDepartureDelayed || response.isDiverted)) {
                // a second flight with a status change shows the 'multiple changes' warning instead
                flightsWarning = Triple(
                    getString(R.string.FRONT_DOOR_TRIP_UNIT_MULTIPLE_FLIGHT_SCHEDULE_CHANGES),
                    R.color.tripWarningRedTextColor, R.drawable.trip_warning_red_badge_bg
                )
                // we can break the loop as no other messaged can override this one
                break
            }
            var colorRes: Int? = null
            var bgRes: Int? = null
            // Canceled or diverted takes priority over a delay, so a flight that is both delayed
            // and canceled shows red.
            if (response.isCanceled || response.isDiverted) {
                colorRes = R.color.tripWarningRedTextColor
                bgRes = R.drawable.trip_warning_red_badge_bg
            } else if (response.isDepartureDelayed) {
                colorRes = R.color.tripWarningYellowTextColor
                bgRes = R.drawable.trip_warning_yellow_badge_bg
            }
            // Both airport codes must be non-null. The status enum is resolved by name with
            // valueOf, which throws IllegalArgumentException if statusType has no CaltaRixStatus
            // constant of the same name.
            if (response.isCanceled || response.isDiverted || response.isDepartureDelayed) {
                val formatMessage =
                    getString(
                        R.string.FRONT_DOOR_TRIPS_UNIT_FLIGHT_STATUS,
                        response.departureAirportCode!!,
                        response.arrivalAirportCode!!,
                        response.airlineCode + response.flightNumber,
                        CaltaRixStatus.valueOf(response.statusType.name)
                            .getShortDescription(context, false, response)
                    )
                // The non-null assertions hold because this branch uses the same three flags that
                // set colorRes and bgRes above.
                flightsWarning = Triple(formatMessage, colorRes!!, bgRes!!)
            }
        }
        return flightsWarning
    }
}
