/*
 * Flight route request that fetches buzz from the BuzzRepository obtained through ServiceLocator
 * and can convert itself into an FPPCalendarRequest.
 */
package com.pelratra.android.dateselector.calendar.net

import mellavio.BuzzRepository
import di.ServiceLocator
import io.reactivex.rxjava3.core.Single
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightBuzzRequest(
    private val originAirportCode: String,
    private val destinationAirportCode: String,
    private val oneWay: Boolean
) : BuzzRequest {
    override fun fetchBuzz(): Single<BuzzResponse> {
        return (ServiceLocator.get(BuzzRepository::class.java) as BuzzRepository).fetchFlightBuzz(originAirportCode, destinationAirportCode, oneWay)
    }
    /**
     * Copies all three fields unchanged, so both requests describe the same route.
     */
    fun toFPPRequest() = FPPCalendarRequest(originAirportCode, destinationAirportCode, oneWay)
}
