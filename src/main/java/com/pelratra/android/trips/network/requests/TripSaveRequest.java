/*
 * Holds the string parameters of a trip save request, which the nested Builder assembles. The
 * Builder's setters only record values. build reads AppConfig from the ServiceLocator and copies
 * the values into a HashMap through a null-skipping map builder. Null strings are left out of the
 * map, and isBusinessTrip is always written as "true" or "false". The sharing feature flag decides
 * whether the other two booleans or the notes are sent.
 */
package com.pelratra.android.trips.network.requests;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.network.MapBuilders;

import java.util.HashMap;
import java.util.Map;

import di.ServiceLocator;

/**
 * Explicit representation of save trip request
 */
public class TripSaveRequest {

    private final Map<String, String> params;

    /**
     * Stores the given map itself, so getParams returns that same instance and later changes to it
     * show through.
     */
    public TripSaveRequest(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public static final class Builder {
        private TripDetails trip;
        private String startTimestamp;
        private String endTimestamp;
        private String destination;
        private String destinationId;
        private String tripName;
        private String notes;
        private boolean isBusinessTrip;
        private boolean isPublicTrip;
        private boolean autoShareTrip;

        public Builder() {
        }

        public Builder trip(TripDetails trip) {
            this.trip = trip;
            return this;
        }

        public Builder startTimestamp(String startTimestamp) {
            this.startTimestamp = startTimestamp;
            return this;
        }

        public Builder endTimestamp(String endTimestamp) {
            this.endTimestamp = endTimestamp;
            return this;
        }

        public Builder destination(String destination) {
            this.destination = destination;
            return this;
        }

        public Builder destinationId(String destinationId) {
            this.destinationId = destinationId;
            return this;
        }

        public Builder tripName(String tripName) {
            this.tripName = tripName;
            return this;
        }

        public Builder notes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder isBusinessTrip(boolean isBusinessTrip) {
            this.isBusinessTrip = isBusinessTrip;
            return this;
        }

        public Builder isPublicTrip(boolean isPublicTrip) {
            this.isPublicTrip = isPublicTrip;
            return this;
        }

        public Builder autoShareTrip(boolean autoShareTrip) {
            this.autoShareTrip = autoShareTrip;
            return this;
        }

        public TripSaveRequest build() {
            // AppConfig is looked up each time build runs, so the flag is read at build time
            // rather than when the Builder is created.
            AppConfig appConfig = (AppConfig) ServiceLocator.get(AppConfig.class);

            // A null trip sends no encodedTripId, and any null string field is dropped rather than
            // sent as a null value.
            MapBuilders.MapBuilder<String, String, HashMap<String, String>> mapBuilder = MapBuilders.fromStringHashMap()
                    .put("encodedTripId", trip == null ? null : trip.getEncodedTripId())
                    .put("destination", destination)
                    .put("name", tripName)
                    .put("startDate", startTimestamp)
                    .put("endDate", endTimestamp)
                    .put("destinationId", destinationId)
                    .put("isBusinessTrip", String.valueOf(isBusinessTrip));

            // With the flag on, isPublicTrip and autoShareTrip are sent and notes is not. With it
            // off, only notes is added. For example, destination "Paris" and notes "x" with
            // everything else unset and the flag off give {destination=Paris,
            // isBusinessTrip=false, notes=x}.
            if (appConfig.Feature_Trip_Sharing_V2()) {
                mapBuilder
                        .put("isPublicTrip", String.valueOf(isPublicTrip))
                        .put("autoShareTrip", String.valueOf(autoShareTrip));
            } else {
                mapBuilder
                        .put("notes", notes);
            }

            Map<String, String> params = mapBuilder.toMap();

            return new TripSaveRequest(params);
        }

    }
}
