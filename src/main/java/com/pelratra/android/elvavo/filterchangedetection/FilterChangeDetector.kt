/*
 * Turns filter updates for stays, cars and flights into change notifications for a list of
 * processors. Each synchronized callback wraps the data in a snapshot and compares it with the
 * last snapshot stored for that product. If the comparison passes, it emits on that product's
 * subject, and it then stores the new snapshot either way. Every processor subscribes to all three
 * subjects at construction, so each emission reaches the processors in list order on the calling
 * thread. Flight emissions get one more per-processor check in FlightsFilterChangeSubscriber.
 */
package com.pelratra.android.elvavo.filterchangedetection

import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.userprompts.UserPrompts
import io.reactivex.rxjava3.subjects.PublishSubject

class FilterChangeDetector(processors: List<FilterChangeProcessor>, private val loginController: LoginManager) : FilterUpdateListener {
    companion object {
        /**
         * A change of selected location counts from any source once a previous state exists; other
         * differences count only for USER or FILTER_HISTORY sources. So a SUGGESTED update that
         * moves the location passes, and one that only changes other filters does not.
         */
        private val IS_STAYS_STATE_CHANGED_FROM = { previous: HotelFilterData?, current: HotelFilterData ->
            (previous != null && current.location?.selectedLocation != previous.location?.selectedLocation)
                    || ((current.lastChangeSource == FilterSource.USER || current.lastChangeSource == FilterSource.FILTER_HISTORY) && current.isStateChangedFrom(previous))
        }
        /**
         * Cars accept only USER or FILTER_HISTORY sourced updates that differ from the previous
         * state.
         */
        private val IS_CARS_STATE_CHANGED_FROM = { previous: CarFilterData?, current: CarFilterData ->
            (current.lastChangeSource == FilterSource.USER || current.lastChangeSource == FilterSource.FILTER_HISTORY) && current.isStateChangedFrom(previous)
        }
        /**
         * Flights also accept SUGGESTED updates; this is internal because
         * FlightsFilterChangeSubscriber evaluates it again for each processor.
         */
        internal val IS_FLIGHTS_STATE_CHANGED_FROM = { previous: FlightFilterData?, current: FlightFilterData ->
            (current.lastChangeSource == FilterSource.USER || current.lastChangeSource == FilterSource.FILTER_HISTORY || current.lastChangeSource == FilterSource.SUGGESTED) &&
                    current.isStateChangedFrom(previous)
        }
    }

    /**
     * These are null until a product's first update, so that first update is stored but never
     * emitted, because isWorthAgainst needs a previous snapshot.
     */
    private var previousStateStays: FilterSnapshot<HotelFilterData>? = null
    private var previousStateCars: FilterSnapshot<CarFilterData>? = null
    private var previousStateFlights: FilterSnapshot<FlightFilterData>? = null
    /**
     * The subjects do not replay, so only the processors subscribed in init receive emissions;
     * with no processors, emissions are dropped.
     */
    private val staysSubject: PublishSubject<FilterChangeUpdate<HotelFilterData, StaysSearchRequest?>> = PublishSubject.create()
    private val carsSubject: PublishSubject<FilterChangeUpdate<CarFilterData, StreamingCarSearchRequest?>> = PublishSubject.create()
    private val flightsSubject: PublishSubject<FilterChangeUpdate<FlightFilterData, StreamingFlightSearchRequest?>> = PublishSubject.create()

    /**
     * The stays and cars price alert flags are read from UserPrompts when each processor receives
     * the update, not when it was detected.
     */
    init {
        for (processor in processors) {
            staysSubject.subscribe(
                    { update -> processor.processStaysFilterChange(StaysFilterChange(update.previous, update.current!!, update.searchId, update.isLoggedIn, update.request, UserPrompts.isPriceAlertModelShownStaysRP())) },
                    RxUtils.rx3LogExceptions())
            carsSubject.subscribe(
                    { update -> processor.processCarsFilterChange(CarsFilterChange(update.previous, update.current!!, update.searchId, update.isLoggedIn, update.request, UserPrompts.isPriceAlertModelShownCarsRP())) },
                    RxUtils.rx3LogExceptions())
            flightsSubject.subscribe(FlightsFilterChangeSubscriber(processor), RxUtils.rx3LogExceptions())
        }
    }

    private fun <FILTER_DATA, REQUEST> onFilterUpdateReceived(previousState: FilterSnapshot<FILTER_DATA>?,
                                                              newState: FilterSnapshot<FILTER_DATA>,
                                                              request: REQUEST,
                                                              isStateChangedFrom: (FILTER_DATA, FILTER_DATA) -> Boolean,
                                                              subject: PublishSubject<FilterChangeUpdate<FILTER_DATA, REQUEST>>,
                                                              updatePreviousState: (FilterSnapshot<FILTER_DATA>) -> Unit) {
        if (newState.isWorthAgainst(previousState, isStateChangedFrom)) {
            subject.onNext(FilterChangeUpdate(previousState?.filterData, newState, loginController.isUserSignedIn, request))
        }
        // This runs whether or not anything was emitted, so updates from other sources still move
        // the baseline, and the next change is compared with the latest state.
        updatePreviousState(newState)
    }

    /**
     * The lock keeps each read, compare and store of a previous snapshot from interleaving across
     * threads; processors run inside it because the subject delivers synchronously.
     */
    @Synchronized
    override fun onCarsFilterUpdateReceived(searchId: String, filterData: CarFilterData, request: StreamingCarSearchRequest?) {
        onFilterUpdateReceived(previousStateCars,
                FilterSnapshot(searchId, filterData),
                request,
                IS_CARS_STATE_CHANGED_FROM,
                carsSubject,
                { previousStateCars = it })
    }

    @Synchronized
    override fun onFlightsFilterUpdateReceived(searchId: String, filterData: FlightFilterData, request: StreamingFlightSearchRequest?) {
        // The bag counts from the request go into the snapshot so that a bag-only change can still
        // be emitted; a null request gives null counts.
        onFilterUpdateReceived(previousStateFlights,
                FlightsFilterSnapshot(searchId, filterData, request?.carryOnBagsCount, request?.checkedBagsCount),
                request,
                IS_FLIGHTS_STATE_CHANGED_FROM,
                flightsSubject,
                { previousStateFlights = it })
    }

    @Synchronized
    override fun onStaysFilterUpdateReceived(searchId: String, filterData: HotelFilterData, request: StaysSearchRequest?) {
        onFilterUpdateReceived(previousStateStays,
                FilterSnapshot(searchId, filterData),
                request,
                IS_STAYS_STATE_CHANGED_FROM,
                staysSubject,
                { previousStateStays = it })
    }
}
