/*
 * Turns a trip's request parameters into at most one stays search form context. A transit event
 * anywhere in the list is wrapped as a cart context; otherwise a first event with origin and
 * destination places yields a city stay request at the destination. onErrorComplete turns any
 * error into an empty completion.
 */
package com.pelratra.android.trips.pritenor.repository.requests.impl

import app.pritenor.StaySearchRequestProvider
import app.pritenor.TripsRequestParams
import com.pelratra.android.frontdoor.UIStaysSearchRequest
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.trips.models.details.OriginDestinationPlaces
import com.pelratra.android.trips.models.details.events.TransitDetails
import io.reactivex.rxjava3.core.Maybe

internal class StaySearchRequestRepositoryImpl : StaySearchRequestProvider {
    override fun getStaySearchRequest(
        params: TripsRequestParams
    ): Maybe<out StaysSearchFormContext> {

        // A transit event at any position takes priority over the origin/destination event at the
        // front of the list.
        val transitDetails = params.eventsDetail.firstOrNull { it is TransitDetails }

        return when {
            transitDetails is TransitDetails -> {
                Maybe.just(StaysSearchFormContext.Cart(transitDetails))
            }
            // Only the first event is checked; if it is not OriginDestinationPlaces, ofType
            // produces an empty Maybe.
            params.eventsDetail.isNotEmpty() -> {
                Maybe.just(params.eventsDetail.first())
                    .ofType(OriginDestinationPlaces::class.java)
                    .map { originDestinationPlaces ->
                        createStaysSearchContextWithRequest(originDestinationPlaces, params)
                    }
            }
            else -> Maybe.empty()
        }.onErrorComplete()
    }

    /**
     * Check-in and check-out are the trip's start and end dates. Location is the destination city
     * by its id, and guests and pageType are copied from the params. A missing destination throws
     * at !!, and that error becomes an empty result upstream.
     */
    private fun createStaysSearchContextWithRequest(
        originDestinationPlaces: OriginDestinationPlaces,
        tripsRequestParams: TripsRequestParams
    ) =
        StaysSearchFormContext.Request(
            UIStaysSearchRequest(
                dates = HotelsDatesData(
                    checkIn = tripsRequestParams.startDate,
                    checkOut = tripsRequestParams.endDate
                ),
                location = StaysSearchRequestLocation(
                    displayName = originDestinationPlaces.getDestinationPlace()!!.displayName,
                    searchFormPrimary = originDestinationPlaces.getDestinationPlace()!!.name,
                    locationType = LocationType.CITY,
                    locationID = StaysSearchRequestLocationIDSimple(
                        id = originDestinationPlaces.getDestinationPlace()!!.cityId,
                    )
                ),
                ptc = tripsRequestParams.stayParams.ptcParams,
                pageType = tripsRequestParams.pageType
            )
        )
}
