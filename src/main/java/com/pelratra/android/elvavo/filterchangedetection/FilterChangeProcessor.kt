/*
 * Receives detected filter changes per product; the flag opts a processor into flight changes
 * where only bag counts differ.
 */
package com.pelratra.android.elvavo.filterchangedetection

interface FilterChangeProcessor {
    fun processStaysFilterChange(change: StaysFilterChange)
    fun processCarsFilterChange(change: CarsFilterChange)
    fun processFlightsFilterChange(change: FlightsFilterChange)
    fun isFlightsBagsChangesProcessed(): Boolean
}
