package com.pelratra.android.trips.network.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelratra.android.trips.models.details.events.TransitLayoverSegment;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

import java.lang.reflect.Type;

/**
 * Json serializer for trip transit segment objects and subclasses.
 * Layover segments are serialized as {@link TransitLayoverSegment}, all others as {@link TransitTravelSegment}.
 */
public abstract class TransitSegmentSerializer implements JsonSerializer<TransitSegment> {

    /**
     * Parse method for segments that are not layovers.
     *
     * @param context context
     * @param src     segment to parse
     * @return JsonElement
     */
    public abstract JsonElement parseNonLayoverSegment(JsonSerializationContext context, TransitSegment src);

    /**
     * Only isLayover() picks the output type; typeOfSrc is ignored.
     */
    @Override
    public JsonElement serialize(TransitSegment src, Type typeOfSrc, JsonSerializationContext context) {
        return src.isLayover()
                ? context.serialize(src, TransitLayoverSegment.class)
                : context.serialize(src, TransitTravelSegment.class);
    }
}
