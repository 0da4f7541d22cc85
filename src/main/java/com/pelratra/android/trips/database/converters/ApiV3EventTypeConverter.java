package com.pelratra.android.trips.database.converters;

import com.pelratra.android.trips.models.details.events.ApiV3EventCategory;

public class ApiV3EventTypeConverter {
    /**
     * No guard: unknown names and null input throw, and toString throws on null.
     */
    public static ApiV3EventCategory toApiV3EventType(String eventType) {
        return ApiV3EventCategory.valueOf(eventType);
    }

    public static String toString(ApiV3EventCategory type) {
        return type.name();
    }
}
