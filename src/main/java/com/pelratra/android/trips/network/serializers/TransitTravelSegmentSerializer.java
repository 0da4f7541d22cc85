/*
 * Fills the abstract non-layover hook by serializing the segment through the context as
 * TransitTravelSegment; layover dispatch comes from the inherited serialize method.
 */
package com.pelratra.android.trips.network.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

public class TransitTravelSegmentSerializer extends TransitSegmentSerializer {

    @Override
    public JsonElement parseNonLayoverSegment(JsonSerializationContext context, TransitSegment src) {
        return context.serialize(src, TransitTravelSegment.class);
    }
}
