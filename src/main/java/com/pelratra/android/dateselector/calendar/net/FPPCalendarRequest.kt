/*
 * Fetches price-calendar data for a route through a FlightPriceCalendarService resolved from Koin,
 * sending the trip type chosen by oneWay along with both airport codes.
 */
package com.pelratra.android.dateselector.calendar.net

import android.os.Parcelable
import io.reactivex.rxjava3.core.Single
import kotlinx.parcelize.Parcelize
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

@Parcelize
data class FPPCalendarRequest(
    val originAirportCode: String,
    val destinationAirportCode: String,
    val oneWay: Boolean
) : Parcelable, KoinComponent {

    override fun getKoin(): Koin = super.getKoin()
    /**
     * This getter has no backing field, so the service is looked up on every access and is never
     * written into the parcel.
     */
    private val fppCalendarService: FlightPriceCalendarService get() = getKoin().get()
    fun fetchFPPData(): Single<FPPCalendarResponse> {
        val tripType = if (oneWay) TripType.ONE_WAY else TripType.ROUND_TRIP
        return fppCalendarService.getFPPCalendarData(
            tripType.value,
            originAirportCode,
            destinationAirportCode,
        )
    }
}
