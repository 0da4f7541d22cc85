package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.events.TransitLeg
import io.reactivex.rxjava3.functions.Function

object CheckinUrlMapper : Function<TransitLeg, String> {
    @Throws(Exception::class)
    override fun apply(it: TransitLeg): String {
        // Returns the leg's check-in URL as is; a null one fails the Rx stream.
        return it.checkinUrl
    }
}
