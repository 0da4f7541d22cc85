package com.pelratra.android.trips.details

import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import io.reactivex.rxjava3.functions.Function

object MarketingCarrierNameMapper : Function<TransitTravelSegment, String> {
    @Throws(Exception::class)
    override fun apply(it: TransitTravelSegment): String {
        // Passes the marketing carrier name through unchanged; a null one fails the Rx stream.
        return it.marketingCarrierName
    }
}
