package com.pelratra.android.trips.controllers.tripsearchrequest

import app.pritenor.CarSearchRequestProvider
import app.pritenor.FlightSearchRequestProvider
import app.pritenor.SearchRequestFactory
import app.pritenor.StaySearchRequestProvider
import app.pritenor.TripsRequestParams
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.trips.models.details.TripDetails
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

/**
 * Builds a trip's search forms from its dates, destination and events. A trip that gives no form
 * of the asked kind (one without events) gets the empty form.
 */
class DefaultTripSearchFormContextFactory(
    private val searchRequestFactory: SearchRequestFactory,
    private val flightSearchRequestProvider: FlightSearchRequestProvider,
    private val staySearchRequestProvider: StaySearchRequestProvider,
    private val carSearchRequestProvider: CarSearchRequestProvider,
    private val schedulersProvider: SchedulersProvider
) : TripSearchFormContextFactory {

    override fun createFlightsSearchFormContext(tripDetails: TripDetails): Single<FlightSearchFormContext> =
        requestParams(tripDetails).flatMap { params ->
            flightSearchRequestProvider.getFlightSearchRequest(params).map<FlightSearchFormContext> { it }.defaultIfEmpty(FlightSearchFormContext.None)
        }

    override fun createStaysSearchFormContext(tripDetails: TripDetails): Single<StaysSearchFormContext> =
        requestParams(tripDetails).flatMap { params ->
            staySearchRequestProvider.getStaySearchRequest(params).map<StaysSearchFormContext> { it }.defaultIfEmpty(StaysSearchFormContext.None)
        }

    override fun createCarsSearchFormContext(tripDetails: TripDetails): Single<CarSearchFormContext> =
        requestParams(tripDetails).flatMap { params ->
            carSearchRequestProvider.getCarSearchRequest(params).map<CarSearchFormContext> { it }.defaultIfEmpty(CarSearchFormContext.None)
        }

    private fun requestParams(tripDetails: TripDetails): Single<TripsRequestParams> =
        Single.fromCallable {
            searchRequestFactory.createSearchRequestParams(tripDetails, tripDetails.eventDetails.orEmpty())
        }.subscribeOn(schedulersProvider.io())
}
