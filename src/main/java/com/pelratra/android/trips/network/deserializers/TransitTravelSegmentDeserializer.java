/*
 * Concrete subclass of the segment deserializer that keeps the inherited layover-based deserialize
 * and implements parseNonLayoverSegment by having the context parse the element as
 * TransitTravelSegment.
 */
package com.pelratra.android.trips.network.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

public class TransitTravelSegmentDeserializer extends TransitSegmentDeserializer {

    @Override
    public TransitSegment parseNonLayoverSegment(JsonDeserializationContext context, JsonElement json) {
        return context.deserialize(json, TransitTravelSegment.class);
    }
}
