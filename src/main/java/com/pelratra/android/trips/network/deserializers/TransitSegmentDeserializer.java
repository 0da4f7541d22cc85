/*
 * Gson deserializer that reads the boolean layover field of a segment object. It has the context
 * parse the whole object as TransitLayoverSegment when the field is true, or as
 * TransitTravelSegment when it is false. Subclasses must supply parseNonLayoverSegment, which
 * takes the context and the JSON element directly.
 */
package com.pelratra.android.trips.network.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.pelratra.android.trips.models.details.events.TransitLayoverSegment;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

import java.lang.reflect.Type;

/**
 * Deserializes a TransitSegment as a layover or a travel segment, depending on its "layover" flag.
 */
public abstract class TransitSegmentDeserializer implements JsonDeserializer<TransitSegment> {

    @Override
    public TransitSegment deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // The layover field must be present as a primitive. getAsBoolean reads the string "true"
        // as true and any other string as false.
        JsonPrimitive layover = jsonObject.getAsJsonPrimitive("layover");

        if (layover.getAsBoolean()) {
            return context.deserialize(json, TransitLayoverSegment.class);
        } else {
            return context.deserialize(json, TransitTravelSegment.class);
        }
    }

    public abstract TransitSegment parseNonLayoverSegment(JsonDeserializationContext context, JsonElement json);
}
