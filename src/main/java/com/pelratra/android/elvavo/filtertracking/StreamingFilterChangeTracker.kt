/*
 * Implements FilterChangeProcessor by sending each vertical's change to its own tracker, all built
 * once around the same SearchFilterTracker. Each process method unpacks the change's previous
 * state, new state and search id, then passes them on by name. The cars tracker gets only the
 * SearchFilterTracker, while the hotels and flights trackers also receive the preferences.
 */
package com.pelratra.android.elvavo.filtertracking

import com.pelratra.android.elvavo.filterchangedetection.CarsFilterChange
import com.pelratra.android.elvavo.filterchangedetection.FilterChangeProcessor
import com.pelratra.android.elvavo.filterchangedetection.FlightsFilterChange
import com.pelratra.android.elvavo.filterchangedetection.StaysFilterChange
import app.preferences.AppPreferences
import app.explore.search.SearchFilterTracker

class StreamingFilterChangeTracker(
    tracker: SearchFilterTracker,
    applicationSettings: AppPreferences,
) : FilterChangeProcessor {

    /**
     * These trackers are created in the constructor and live as long as this object, so any state
     * they keep carries across successive changes.
     */
    private val hotelsProcessor = HotelFilterChangeTracker(tracker, applicationSettings)
    private val carsProcessor = CarFilterChangeTracker(tracker)
    private val flightsProcessor = FlightFilterTracker(tracker, applicationSettings)

    private var isFlightsBagsChangesProcessed = false

    override fun isFlightsBagsChangesProcessed(): Boolean = isFlightsBagsChangesProcessed

    override fun processCarsFilterChange(change: CarsFilterChange) {
        carsProcessor.processCarsFilterChange(
            previousState = change.previousState,
            newState = change.newState,
            searchId = change.searchId,
        )
    }

    override fun processFlightsFilterChange(change: FlightsFilterChange) {
        flightsProcessor.processFlightsFilterChange(
            previousState = change.previousState,
            newState = change.newState,
            searchId = change.searchId,
        )
    }

    /**
     * Stays changes are handled by the hotels tracker, through its hotel-named method.
     */
    override fun processStaysFilterChange(change: StaysFilterChange) {
        hotelsProcessor.processHotelsFilterChange(
            previousState = change.previousState,
            newState = change.newState,
            searchId = change.searchId,
        )
    }

}
