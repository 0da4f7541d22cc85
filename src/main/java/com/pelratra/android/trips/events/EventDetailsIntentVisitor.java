/*
 * Turns event details into an Intent that opens a screen for them, acting as the Intent-returning
 * EventDetailsVisitor. The context and the bundle given at construction are shared by the visits.
 * The same bundle is copied as extras into each returned Intent, so the target screen gets
 * whatever the caller put into it. Transit details are split further by category, while directions
 * and taxi/limo details share one transportation screen.
 */
package com.pelratra.android.trips.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormActivity;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.CruiseEventDetails;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.DirectionsDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.EventDetailsVisitor;
import com.pelratra.android.trips.models.details.events.SymeTorDetails;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.ParkingEventDetails;
import com.pelratra.android.trips.models.details.events.TaxiLimoDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransportationDetails;

public class EventDetailsIntentVisitor implements EventDetailsVisitor<Intent> {

    /**
     * Both fields are fixed at construction. Reuse a visitor only for intents that should carry
     * the same extras.
     */
    private final Context context;
    private final Bundle bundle;

    public EventDetailsIntentVisitor(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public Intent visit(TransitDetails details) {
        // Order matters: flight is checked before train. Every other transit category, such as bus
        // or ferry, falls through to the general transit screen.
        EventCategory type = details.getType();
        if (type.isFlight()) {
            return new Intent(context, TripsFlightEventDetailsActivity.class).putExtras(bundle);
        } else if (type.isTrain()) {
            return new Intent(context, TripsTrainEventDetailsActivity.class).putExtras(bundle);
        } else {
            return new Intent(context, TripsTransitEventDetailsActivity.class).putExtras(bundle);
        }
    }

    @Override
    public Intent visit(CarRentalDetails details) {
        return new Intent(context, TripsCarEventDetailsActivity.class).putExtras(bundle);
    }

    @Override
    public Intent visit(HotelDetails details) {
        return new Intent(context, TripsHotelEventDetailsActivity.class).putExtras(bundle);
    }

    @Override
    public Intent visit(CustomEventDetails details) {
        return new Intent(context, TripsCustomEventDetailsActivity.class).putExtras(bundle);
    }

    @Override
    public Intent visit(DirectionsDetails details) {
        // Directions details and taxi/limo details open the same transportation screen.
        return new Intent(context, TripsTransportationEventDetailsActivity.class).putExtras(bundle);
    }

    @Override
    public Intent visit(TaxiLimoDetails details) {
        return new Intent(context, TripsTransportationEventDetailsActivity.class).putExtras(bundle);
    }

    @Override
    public Intent visit(SymeTorDetails details) {
        // SymeTor details open a search form rather than a details screen, still carrying the
        // shared bundle.
        return new Intent(context, SymeTorSearchFormActivity.class).putExtras(bundle);
    }

    @Override
    public Intent visit(TransportationDetails details) {
        throw new IllegalStateException("Not Implemented");
    }

    @Override
    public Intent visit(CruiseEventDetails details) {
        // Cruise and parking details each open their own dedicated screen.
        return new Intent(context, TripsCruiseEventDetailsActivity.class)
                .putExtras(bundle);
    }

    @Override
    public Intent visit(ParkingEventDetails details) {
        return new Intent(context, TripsParkingEventDetailsActivity.class)
                .putExtras(bundle);
    }
}
