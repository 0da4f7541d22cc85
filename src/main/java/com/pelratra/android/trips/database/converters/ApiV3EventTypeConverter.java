/*
 * Converts event categories to and from enum names. Unlike the subtype converter, an unknown or
 * null name throws.
 */
package com.pelratra.android.trips.database.converters;

import com.pelratra.android.trips.models.details.events.EventCategory;

public class ApiV3EventTypeConverter {
    public static EventCategory toApiV3EventType(String eventType) {
        return EventCategory.valueOf(eventType);
    }

    public static String toString(EventCategory type) {
        // A null category throws NullPointerException.
        return type.name();
    }
}
