package com.pelratra.android.trips.controllers.tripsearchrequest

import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.trips.models.details.TripDetails
import io.reactivex.rxjava3.core.Single

/**
 * The search forms a trip's details open: flights, stays and cars for the trip.
 */
interface TripSearchFormContextFactory {
    fun createFlightsSearchFormContext(tripDetails: TripDetails): Single<FlightSearchFormContext>
    fun createStaysSearchFormContext(tripDetails: TripDetails): Single<StaysSearchFormContext>
    fun createCarsSearchFormContext(tripDetails: TripDetails): Single<CarSearchFormContext>
}
