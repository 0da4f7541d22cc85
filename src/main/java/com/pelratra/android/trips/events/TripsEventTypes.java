/*
 * Holds a fixed, ordered list of six event categories, starting with flight, handed out as one
 * shared array.
 */
package com.pelratra.android.trips.events;

import com.pelratra.android.trips.models.details.events.EventCategory;

public class TripsEventTypes {

    private static final EventCategory[] eventTypes = {
            EventCategory.FLIGHT,
            EventCategory.HOTEL,
            EventCategory.CAR_RENTAL,
            EventCategory.TRAIN,
            EventCategory.RESTAURANT,
            EventCategory.CUSTOM_EVENT
    };

    /**
     * Returns the array itself, so a change made by one caller is seen by every caller.
     */
    public static EventCategory[] getEventTypes() {
        return eventTypes;
    }
}
