/*
 * Builds two shared Gson instances once, in the static initializer: TRIPS_GSON parses with custom
 * deserializers for EventDetails and TransitSegment, and TRIPS_GSON_SER writes with the matching
 * serializers.
 */
package app.trips.flights;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.network.deserializers.EventDetailsDeserializer;
import com.pelratra.android.trips.network.deserializers.TransitTravelSegmentDeserializer;
import com.pelratra.android.trips.network.serializers.EventDetailsSerializer;
import com.pelratra.android.trips.network.serializers.TransitTravelSegmentSerializer;

public class TripsGsonHolder {
    public TripsGsonHolder() {
    }

    public static final Gson TRIPS_GSON;
    public static final Gson TRIPS_GSON_SER;

    static {
        // registerTypeAdapter binds each adapter to that exact type, so it applies where a value
        // is typed EventDetails or TransitSegment, not to their subclasses.
        TRIPS_GSON = new GsonBuilder().registerTypeAdapter(EventDetails.class, new EventDetailsDeserializer
                ()).registerTypeAdapter(TransitSegment.class, new TransitTravelSegmentDeserializer()).create();
        TRIPS_GSON_SER = new GsonBuilder().registerTypeAdapter(EventDetails.class, new EventDetailsSerializer
                ()).registerTypeAdapter(TransitSegment.class, new TransitTravelSegmentSerializer()).create();
    }
}
