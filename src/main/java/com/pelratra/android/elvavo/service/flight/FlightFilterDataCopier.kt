/*
 * Delegates copying to FlightFilterData's own deepCopy and returns that result unchanged.
 */
package com.pelratra.android.elvavo.service.flight

import com.pelratra.android.elvavo.model.flight.FlightFilterData

class FlightFilterDataCopier {
    fun deepCopy(filterData: FlightFilterData): FlightFilterData {
        return filterData.deepCopy()
    }
}
