/*
 * Gson deserializer that picks the concrete poll response type from the marker key the JSON object
 * carries, then has the context parse the same JSON as that class. The input must be a JSON
 * object, since anything else fails in getAsJsonObject.
 */
package com.pelratra.android.trips.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.pelratra.android.search.hotels.model.HotelPollResponse;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.elvavo.model.car.CarPollResponse;
import com.pelratra.android.elvavo.model.flight.FlightPollResponse;

import java.lang.reflect.Type;

public class StreamingPollResponseDeserializer implements JsonDeserializer<StreamingPollResponse> {

    @Override
    public StreamingPollResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        StreamingPollResponse streamingResponse;
        JsonObject jsonObject = json.getAsJsonObject();

        // Keys are tested in this order, so an object with both carset and tripset becomes a
        // CarPollResponse. Only the key's presence is checked, not its value.
        if (jsonObject.has("carset")) {
            streamingResponse = context.deserialize(json, CarPollResponse.class);
        } else if (jsonObject.has("tripset")) {
            streamingResponse = context.deserialize(json, FlightPollResponse.class);
        } else if (jsonObject.has("hotelset")) {
            streamingResponse = context.deserialize(json, HotelPollResponse.class);
        } else {
            throw new JsonParseException("Unknown response type");
        }

        return streamingResponse;
    }
}
