/*
 * Gson deserializer that reads the string type field of an event object, then has the context
 * parse the whole object as the matching EventDetails subclass. Several type values share one
 * class: four transport kinds map to TransitDetails and six activity kinds map to
 * CustomEventDetails. The resulting class alone therefore does not show which value was sent.
 * Unlisted values fail with a JsonParseException.
 */
package com.pelratra.android.trips.network.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.CruiseEventDetails;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.DirectionsDetails;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.SymeTorDetails;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.ParkingEventDetails;
import com.pelratra.android.trips.models.details.events.TaxiLimoDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;

import java.lang.reflect.Type;

/**
 * GSON deserializer for EventDetails classes
 */
public class EventDetailsDeserializer implements JsonDeserializer<EventDetails> {

    @Override
    public EventDetails deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // The object must carry type as a JSON primitive. getAsString turns a number or boolean
        // into its text, which then matches no case below.
        JsonPrimitive typePrimitive = jsonObject.getAsJsonPrimitive("type");
        String eventTypeValue = typePrimitive.getAsString();

        EventDetails eventDetails;

        // A Java string switch compares with equals, so matching is case-sensitive: "flight" in
        // lower case reaches the default branch.
        switch (eventTypeValue) {
            case "FLIGHT":
            case "TRAIN":
            case "BUS":
            case "FERRY":
                eventDetails = context.deserialize(json, TransitDetails.class);
                break;
            case "DIRECTIONS":
                eventDetails = context.deserialize(json, DirectionsDetails.class);
                break;
            case "TRANSFER":
                eventDetails = context.deserialize(json, SymeTorDetails.class);
                break;
            case "CRUISE":
                eventDetails = context.deserialize(json, CruiseEventDetails.class);
                break;
            case "CAR_RENTAL":
                eventDetails = context.deserialize(json, CarRentalDetails.class);
                break;
            case "HOTEL":
                eventDetails = context.deserialize(json, HotelDetails.class);
                break;
            case "PARKING":
                eventDetails = context.deserialize(json, ParkingEventDetails.class);
                break;
            case "TAXI_LIMO":
                eventDetails = context.deserialize(json, TaxiLimoDetails.class);
                break;
            case "CUSTOM_EVENT":
            case "RESTAURANT":
            case "TOUR":
            case "MEETING":
            case "SPORTINT_EVENT":
            case "CONCERT":
                eventDetails = context.deserialize(json, CustomEventDetails.class);
                break;
            default:
                // The offending value is embedded in the message, so type "RAIL" gives "Unknown
                // event type 'RAIL' encountered".
                throw new JsonParseException("Unknown event type '" + eventTypeValue + "' encountered");
        }

        return eventDetails;
    }
}
