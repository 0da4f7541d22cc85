/*
 * Turns a trip's request parameters into at most one car search form context. A transit event
 * anywhere in the event list wins and is wrapped as a cart context. Otherwise, when the first
 * event carries origin and destination places, createCarSearchFormContext builds a car request
 * located at the destination. onErrorComplete turns any error in either path into an empty
 * completion, so callers never see a failure from here.
 */
package com.pelratra.android.trips.pritenor.repository.requests.impl

import app.pritenor.CarSearchRequestProvider
import app.pritenor.TripsRequestParams
import app.trips.entry.EntryPoint
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.trips.models.details.OriginDestinationPlaces
import com.pelratra.android.trips.models.details.events.TransitDetails
import io.reactivex.rxjava3.core.Maybe
import java.time.LocalTime

internal class CarSearchRequestRepositoryImpl : CarSearchRequestProvider {

    override fun getCarSearchRequest(
        params: TripsRequestParams
    ): Maybe<out CarSearchFormContext> {

        // firstOrNull scans the whole list, so a transit event in any position takes priority over
        // the origin/destination event at the front.
        val transitDetails = params.eventsDetail.firstOrNull { it is TransitDetails }

        return when {
            transitDetails is TransitDetails -> {
                Maybe.just(CarSearchFormContext.Cart(transitDetails))
            }
            // Only the first event is examined here; if it is not OriginDestinationPlaces, ofType
            // yields an empty Maybe and later events are ignored.
            params.eventsDetail.isNotEmpty() -> {
                Maybe.just(params.eventsDetail.first())
                    .ofType(OriginDestinationPlaces::class.java)
                    .map { originDestinationPlaces ->
                            createCarSearchFormContext(originDestinationPlaces, params)
                    }
            }
            else -> Maybe.empty()
        }.onErrorComplete()
    }

    private fun createCarSearchFormContext(
        originDestinationPlaces: OriginDestinationPlaces,
        params: TripsRequestParams
    ): CarSearchFormContext {
        // getDestinationPlace()!! throws when there is no destination; because this runs inside
        // map, the exception becomes an error that onErrorComplete turns into an empty result.
        val searchRequestLocation = CarSearchLocationParams.Builder()
            .setCityId(originDestinationPlaces.getDestinationPlace()!!.cityId)
            .setSearchFormPrimary(originDestinationPlaces.getDestinationPlace()!!.name)
            .setDisplayName(originDestinationPlaces.getDestinationPlace()!!.displayName)
            .build()

        val noon = LocalTime.NOON

        // Pick-up and drop-off both happen at the destination, at noon
        return CarSearchFormContext.Request(
            StreamingCarSearchRequest(
                searchRequestLocation,
                params.startDate,
                noon,
                searchRequestLocation,
                params.endDate,
                noon,
                null,
                EntryPoint.RESULTS_PAGE,
            )
        )
    }
}
