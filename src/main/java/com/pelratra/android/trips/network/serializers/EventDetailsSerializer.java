/*
 * Serializes trip event details with Gson by choosing a concrete details class from the event's
 * category and delegating to the serialization context with that class. Several categories share
 * one class: flight, train, ferry and bus use TransitDetails, and six other categories share
 * CustomEventDetails.
 */
package com.pelratra.android.trips.network.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.CruiseEventDetails;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.DirectionsDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.SymeTorDetails;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.ParkingEventDetails;
import com.pelratra.android.trips.models.details.events.TaxiLimoDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;

import java.lang.reflect.Type;

/**
 * Json serializer for trip event details objects.
 * Depending on the category of the event, a different event details objects will be serialized.
 */
public class EventDetailsSerializer implements JsonSerializer<EventDetails> {

    @Override
    public JsonElement serialize(EventDetails src, Type typeOfSrc, JsonSerializationContext context) {
        // The category alone decides the output shape; a null category makes the switch throw
        // NullPointerException before any case runs.
        EventCategory category = src.getType();

        switch (category) {
            case FLIGHT:
            case TRAIN:
            case FERRY:
            case BUS:
                // Passing the concrete class makes the context serialize with that type instead of
                // the declared EventDetails type, so the subclass fields are written.
                return context.serialize(src, TransitDetails.class);
            case HOTEL:
                return context.serialize(src, HotelDetails.class);
            case CAR_RENTAL:
                return context.serialize(src, CarRentalDetails.class);
            case TAXI_LIMO:
                return context.serialize(src, TaxiLimoDetails.class);
            case TRANSFER:
                // TRANSFER is written as SymeTorDetails.
                return context.serialize(src, SymeTorDetails.class);
            case DIRECTIONS:
                return context.serialize(src, DirectionsDetails.class);
            case PARKING:
                return context.serialize(src, ParkingEventDetails.class);
            case CRUISE:
                return context.serialize(src, CruiseEventDetails.class);
            case CUSTOM_EVENT:
            case MEETING:
            case SPORTING_EVENT:
            case CONCERT:
            case TOUR:
            case RESTAURANT:
                return context.serialize(src, CustomEventDetails.class);
            default:
                // A category not matched above fails with a JsonParseException naming it, so no
                // partial JSON is produced.
                throw new JsonParseException("Unknown event type '" + category + "' encountered");
        }
    }
}
