/*
 * Visitor over the event detail types, with one visit overload per detail class, each returning T.
 * Java picks the overload at compile time from the argument's static type.
 */
package com.pelratra.android.trips.models.details.events;

public interface EventDetailsVisitor<T> {
    T visit(CarRentalDetails eventDetails);

    T visit(CruiseEventDetails eventDetails);

    T visit(CustomEventDetails eventDetails);

    T visit(DirectionsDetails eventDetails);

    T visit(SymeTorDetails eventDetails);

    T visit(HotelDetails eventDetails);

    T visit(ParkingEventDetails eventDetails);

    T visit(TaxiLimoDetails eventDetails);

    T visit(TransitDetails eventDetails);

    T visit(TransportationDetails eventDetails);
}
