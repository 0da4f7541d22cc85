package com.pelratra.android.searchlocation

import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.rxMaybe

// Exposes the suspending service call as an Rx type for Java callers.
object AirportDetailsServiceJavaCompatibility {
    @JvmStatic
    fun getAirportDetails(airportCode: String, airportDetailsService: AirportDetailsService): Maybe<AirportDetails> {
        // The call returns non-null, so this Maybe emits one value or errors, never empty.
        return rxMaybe {
            airportDetailsService.getAirportDetails(airportCode)
        }
    }
}
