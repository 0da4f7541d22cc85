/*
 * Turns detected filter changes for cars, flights and stays into stored filter selections. Each
 * process method asks the controller to build selections inside a Maybe, which stays empty when
 * the change lacks the request data the selections are keyed by. An empty result is replaced with
 * a blank selections object, so the repository is asked to store something every time. The work
 * runs on the computation scheduler, storage is chained as a Completable, and the subscription is
 * fire-and-forget with errors only logged.
 */
package com.pelratra.android.elvavo.filterreapply

import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.elvavo.filterchangedetection.CarsFilterChange
import com.pelratra.android.elvavo.filterchangedetection.FlightsFilterChange
import com.pelratra.android.elvavo.filterchangedetection.StaysFilterChange
import io.reactivex.rxjava3.core.Maybe
import schedulers.SchedulersProvider

class FilterChangeProcessor(
    private val repository: FilterReapplyRepository,
    private val schedulersProvider: SchedulersProvider,
    private val controller: FilterReapplyController
) : com.pelratra.android.elvavo.filterchangedetection.FilterChangeProcessor {

    /**
     * Returns a constant true without consulting any state.
     */
    override fun isFlightsBagsChangesProcessed(): Boolean = true

    override fun processCarsFilterChange(change: CarsFilterChange) {
        // A null from the callable completes the Maybe empty instead of emitting, which is what
        // makes defaultIfEmpty below take effect. Pickup and drop-off must both be present; a
        // change with only one of them stores blank CarsFilterSelections.
        Maybe.fromCallable {
            val pickUpLocationParams = change.request?.pickupLocation
            val dropOffLocationParams = change.request?.dropoffLocation
            if (pickUpLocationParams != null && dropOffLocationParams != null) {
                controller.generateCarsFilterSelections(change.newState, pickUpLocationParams, dropOffLocationParams)
            } else null
        }
            .defaultIfEmpty(CarsFilterSelections())
            .subscribeOn(schedulersProvider.computation())
            .flatMapCompletable { repository.storeCarsFilterSelections(it) }
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    override fun processFlightsFilterChange(change: FlightsFilterChange) {
        Maybe.fromCallable {
            val request = change.request
            val legs = request?.legs
            // The request and its legs must both be non-null, and the request is passed along as
            // well as the legs.
            if (request != null && legs != null) {
                controller.generateFlightsFilterSelections(change.newState, legs, request)
            } else null
        }
            .defaultIfEmpty(FlightsFilterSelections())
            .subscribeOn(schedulersProvider.computation())
            .flatMapCompletable { repository.storeFlightsFilterSelections(it) }
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    override fun processStaysFilterChange(change: StaysFilterChange) {
        Maybe.fromCallable {
            val staysSearchRequestLocation = change.request?.location
            // Stays need only a location; without one, blank StaysFilterSelections are stored.
            if (staysSearchRequestLocation != null) {
                controller.generateStaysFilterSelections(change.newState, staysSearchRequestLocation)
            } else null
        }
            .defaultIfEmpty(StaysFilterSelections())
            .subscribeOn(schedulersProvider.computation())
            .flatMapCompletable { repository.storeStaysFilterSelections(it) }
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }
}
