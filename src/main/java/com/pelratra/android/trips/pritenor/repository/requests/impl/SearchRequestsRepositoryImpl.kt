/*
 * Prepares the shared request parameters for a trip and gathers every vertical's search form
 * context from them. createSearchRequestParams fills dates, home airport, passengers and cabin
 * class with defaults where the trip or user data has none. getSearchRequestsFrom then runs the
 * four providers together and folds whatever they emit into one SearchFormContexts.
 */
package com.pelratra.android.trips.pritenor.repository.requests.impl

import app.pritenor.CarSearchRequestProvider
import app.pritenor.FlightSearchRequestProvider
import app.pritenor.SymeTorSearchRequestProvider
import app.pritenor.SearchFormContexts
import app.pritenor.SearchRequestFactory
import app.pritenor.StayRequestParams
import app.pritenor.StaySearchRequestProvider
import app.pritenor.TripsRequestParams
import app.pritenor.FlightRequestParams
import user.resources.UserResourcesProvider
import app.trips.entry.EntryPoint
import android.content.Context
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.EventDetails
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

internal class SearchRequestsRepositoryImpl(
    private val flightSearchRequestRepository: FlightSearchRequestProvider,
    private val staySearchRequestRepository: StaySearchRequestProvider,
    private val carSearchRequestRepository: CarSearchRequestProvider,
    private val symeTorSearchRequestRepository: SymeTorSearchRequestProvider,
    private val kayakContext: UserResourcesProvider,
    private val applicationContext: Context
) : SearchRequestFactory {

    override fun createSearchRequestParams(
        tripDetails: TripDetails,
        eventsDetails: List<EventDetails>
    ): TripsRequestParams {
        // The epoch-millisecond timestamp is read at UTC, not in the device zone, so near midnight
        // the day can differ from the local one. A missing start falls back to today.
        val start =
            tripDetails?.startTimestamp?.let { Instant.ofEpochMilli(it).atOffset(ZoneOffset.UTC).toLocalDate() }
                ?: LocalDate.now()
        // A missing end falls back to tomorrow; nothing checks that the end date lies after the
        // start date.
        val end = tripDetails?.endTimestamp?.let { Instant.ofEpochMilli(it).atOffset(ZoneOffset.UTC).toLocalDate() }
            ?: LocalDate.now().plusDays(1)
        val currentHomeAirport = kayakContext.userResources.currentHomeAirport
        val destination = tripDetails?.destination ?: ""
        // Without a current home airport a fixed code is used and airportName stays null.
        val airportCode = currentHomeAirport?.code ?: "BOS"
        val airportName = currentHomeAirport?.name
        val ptcParams = PTCParams.singleAdult()
        // Reads the cabin class saved with the last submitted request, defaulting to economy when
        // none is stored.
        val cabinClass = SearchParamsStorage.getFlightCabinClass(
            applicationContext,
            SearchParamsStorage.StorageType.SUBMITTED_REQUEST,
            CabinClassType.ECONOMY
        )
        val flightRequestParams = FlightRequestParams(
            homeAirportCode = airportCode,
            homeAirportName = airportName,
            ptcParams = ptcParams,
            cabinClass = cabinClass
        )
        // Default stay travellers are one room with one adult and no children.
        val hotelsPTCData = HotelsPTCData(
            roomCount = 1,
            adultCount = 1,
            childCount = 0,
            childAges = emptyList()
        )
        val stayRequestParams = StayRequestParams(hotelsPTCData)
        // pageType is FRONT_DOOR here, but only the stay provider passes it through; the flight
        // and car providers always use RESULTS_PAGE.
        return TripsRequestParams(
            eventsDetail = eventsDetails,
            destinationName = destination,
            startDate = start,
            endDate = end,
            pageType = EntryPoint.FRONT_DOOR,
            flightParams = flightRequestParams,
            stayParams = stayRequestParams
        )
    }

    /**
     * Providers that complete empty add nothing, so if all four are empty the Single emits a
     * default SearchFormContexts. reduceWith calls the seed supplier once per subscription, so
     * repeated subscriptions never share an accumulator. Emission order follows arrival, which
     * matters only if two providers produce the same kind. An error from any provider fails the
     * whole Single.
     */
    override fun getSearchRequestsFrom(params: TripsRequestParams): Single<SearchFormContexts> =
        Maybe.merge(
            flightSearchRequestRepository.getFlightSearchRequest(params = params),
            carSearchRequestRepository.getCarSearchRequest(params = params),
            staySearchRequestRepository.getStaySearchRequest(params = params),
            symeTorSearchRequestRepository.getSymeTorSearchRequest(params = params)
        ).reduceWith(
            { SearchFormContexts() },
            SearchFormContextReducer
        )
}
