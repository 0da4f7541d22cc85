/*
 * Builds an optional round-trip flight search form context from a trip's first event and the
 * user's home airport. getFlightSearchRequest looks up airports near the trip destination and the
 * home airport's details in parallel, zips the two results, and hands them to
 * createFlightContextWithRequest. If either lookup yields nothing, or the first event has no
 * origin/destination places, the Maybe completes empty. Unlike the car and stay providers, no
 * onErrorComplete is applied, so an error from either lookup or from a missing destination reaches
 * the subscriber.
 */
package com.pelratra.android.trips.pritenor.repository.requests.impl

import app.pritenor.FlightSearchRequestProvider
import app.pritenor.TripsRequestParams
import app.trips.entry.EntryPoint
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.searchlocation.AirportDetails
import com.pelratra.android.searchlocation.AirportDetailsService
import com.pelratra.android.smarty.NearbyAirportsService
import com.pelratra.android.smarty.model.AirportMetroResult
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.trips.models.details.OriginDestinationPlaces
import di.ServiceLocator
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.rxMaybe

internal class FlightSearchRequestRepositoryImpl(
    private val nearbyAirportsRepository: NearbyAirportsService
) : FlightSearchRequestProvider {
    /**
     * The getter asks ServiceLocator on every access; nothing is cached in this class.
     */
    internal val airportDetailsService: AirportDetailsService
        get() {
            return ServiceLocator.get(AirportDetailsService::class.java)
        }

    override fun getFlightSearchRequest(
        params: TripsRequestParams
    ): Maybe<out FlightSearchFormContext> {
        return if (params.eventsDetail.isNotEmpty()) {
            // ofType drops a first event that is not OriginDestinationPlaces, leaving the whole
            // chain empty without calling either lookup.
            Maybe.just(params.eventsDetail.first())
                .ofType(OriginDestinationPlaces::class.java)
                .flatMap { originDestinationPlaces ->
                    // Pairs the first airport near the destination with the user's home airport
                    Maybe.zip(
                        nearbyAirportsRepository.listNearbyAirports(
                            originDestinationPlaces.getDestinationPlace()!!.latitude,
                            originDestinationPlaces.getDestinationPlace()!!.longitude,
                            false
                        ).flatMapMaybe {
                            // An empty nearby-airport list becomes an empty Maybe, and Maybe.zip
                            // then completes empty as well, so the home-airport lookup result is
                            // discarded and no context is produced. When the list is non-empty,
                            // only its first entry is used.
                            if (it.isNotEmpty()) {
                                Maybe.just(it.first())
                            } else {
                                Maybe.empty()
                            }
                        },
                        rxMaybe { airportDetailsService.getAirportDetails(params.flightParams.homeAirportCode) },
                    ) { nearbyAirport, homeAirportDetail ->
                        nearbyAirport to homeAirportDetail
                    }
                }.map {
                    // The zipped pair holds the nearby airport first and the home airport details
                    // second, so the two are swapped here to match the parameter order.
                    createFlightContextWithRequest(
                        it.second,
                        it.first,
                        params
                    )
                }
        } else {
            // With no events there is nothing to locate, so neither lookup is started.
            Maybe.empty()
        }
    }

    /**
     * Produces two legs with exact dates: home to the nearby airport on startDate, then back on
     * endDate. Nearby-airport expansion is switched off on all four endpoints. The home endpoint
     * takes the localized city name as both primary text and display name and carries a city id.
     * The nearby endpoint uses the airport's own search-form text and name and sets no city id.
     * Passenger and cabin settings come from params.flightParams, and the entry point is fixed to
     * RESULTS_PAGE whatever params.pageType holds.
     */
    private fun createFlightContextWithRequest(
        homeAirportDetail: AirportDetails,
        nearbyAirport: AirportMetroResult,
        params: TripsRequestParams
    ): FlightSearchFormContext {
        return FlightSearchFormContext.Request(
            StreamingFlightSearchRequest(
                params.flightParams.ptcParams,
                params.flightParams.cabinClass,
                listOf(
                    StreamingFlightSearchRequestLeg(
                        FlightSearchAirportParams.Builder()
                            .setAirportCode(homeAirportDetail.airportCode)
                            .setSearchFormPrimary(homeAirportDetail.localizedCityName)
                            .setCityId(homeAirportDetail.cityId)
                            .setDisplayName(homeAirportDetail.localizedCityName)
                            .setIncludeNearbyAirports(false)
                            .build(),
                        FlightSearchAirportParams.Builder()
                            .setAirportCode(nearbyAirport.airportCode)
                            .setSearchFormPrimary(nearbyAirport.searchFormPrimary)
                            .setSearchFormSecondary(nearbyAirport.searchFormSecondary)
                            .setDisplayName(nearbyAirport.airportName)
                            .setIncludeNearbyAirports(false)
                            .build(),
                        params.startDate,
                        DatePickerFlexibleDateOption.EXACT
                    ),
                    StreamingFlightSearchRequestLeg(
                        FlightSearchAirportParams.Builder()
                            .setAirportCode(nearbyAirport.airportCode)
                            .setSearchFormPrimary(nearbyAirport.searchFormPrimary)
                            .setSearchFormSecondary(nearbyAirport.searchFormSecondary)
                            .setDisplayName(nearbyAirport.airportName)
                            .setIncludeNearbyAirports(false)
                            .build(),
                        FlightSearchAirportParams.Builder()
                            .setAirportCode(homeAirportDetail.airportCode)
                            .setSearchFormPrimary(homeAirportDetail.localizedCityName)
                            .setCityId(homeAirportDetail.cityId)
                            .setDisplayName(homeAirportDetail.localizedCityName)
                            .setIncludeNearbyAirports(false)
                            .build(),
                        params.endDate,
                        DatePickerFlexibleDateOption.EXACT
                    )

                ),
                EntryPoint.RESULTS_PAGE
            )
        )
    }
}
