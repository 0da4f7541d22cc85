/*
 * Chooses which EventDetails subclass reads the parcel's next data, based on the event category,
 * and passes both the parcel and the category to that constructor.
 */
@file:JvmName("EventDetailsParcelReader")

package com.pelratra.android.trips.models.details.events

import android.os.Parcel

fun Parcel.readEventDetailsByType(type: EventCategory?): EventDetails? {
    // A null or unlisted category falls to CustomEventDetails, so a details object is always
    // built.
    return when (type) {

        // Flight, bus, ferry and train share one transit reader.
        EventCategory.FLIGHT,
        EventCategory.BUS,
        EventCategory.FERRY,
        EventCategory.TRAIN -> TransitDetails(this, type)

        EventCategory.CAR_RENTAL -> CarRentalDetails(this, type)

        EventCategory.PARKING -> ParkingEventDetails(this, type)

        EventCategory.CRUISE -> CruiseEventDetails(this, type)

        EventCategory.HOTEL -> HotelDetails(this, type)

        EventCategory.TAXI_LIMO -> TaxiLimoDetails(this, type)

        EventCategory.DIRECTIONS -> DirectionsDetails(this, type)

        EventCategory.TRANSFER -> SymeTorDetails(this, type)

        else -> CustomEventDetails(this, type)
    }

}
