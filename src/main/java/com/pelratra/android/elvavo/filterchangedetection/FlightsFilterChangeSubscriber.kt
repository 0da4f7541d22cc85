/*
 * Delivers flight updates to one processor after filtering them a second time, because the
 * detector also emits updates that differ only in bag counts.
 */
package com.pelratra.android.elvavo.filterchangedetection

import io.reactivex.rxjava3.functions.Consumer
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.userprompts.UserPrompts

internal class FlightsFilterChangeSubscriber(private val processor: FilterChangeProcessor) :
        Consumer<FilterChangeUpdate<FlightFilterData, StreamingFlightSearchRequest?>> {
    override fun accept(update: FilterChangeUpdate<FlightFilterData, StreamingFlightSearchRequest?>) {
        // Updates the predicate rejects were emitted only for a bag change, so they reach just the
        // processors that opt in; for example, checked bags going from 0 to 1 with the same
        // filters.
        if (FilterChangeDetector.IS_FLIGHTS_STATE_CHANGED_FROM(update.previous, update.current!!) || processor.isFlightsBagsChangesProcessed()) {
            processor.processFlightsFilterChange(FlightsFilterChange(
                    update.previous, update.current, update.searchId, update.isLoggedIn, update.request, UserPrompts.isPriceAlertModelShownFlightsRP()))
        }
    }

}
