/*
 * Converts event time types to and from their enum constant names. Unknown or null names become
 * null, and a null type becomes an empty string.
 */
package com.pelratra.android.trips.database.converters;

import com.pelratra.android.trips.models.details.events.EventTimeType;

public class ApiV3EventSubtypeConverter {
    public static EventTimeType toApiV3EventSubtype(String eventSubtype) {
        try {
            return EventTimeType.valueOf(eventSubtype);
        }
        catch (Exception e) {
            // This catches valueOf's exception for unknown names and for null, so an empty string
            // from toString converts back to null.
            return null;
        }
    }

    public static String toString(EventTimeType type) {
        return (type != null) ? type.name() : "";
    }
}
