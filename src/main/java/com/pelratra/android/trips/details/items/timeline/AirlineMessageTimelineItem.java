/*
 * Timeline entry that pairs a message string with a TripDirectoryAirline; both are set once in the
 * constructor and returned by getters without checks.
 */
package com.pelratra.android.trips.details.items.timeline;

import com.pelratra.android.trips.details.data.TripDirectoryAirline;

public class AirlineMessageTimelineItem extends TimelineItemBase {

    private final String message;
    private final TripDirectoryAirline airline;

    public AirlineMessageTimelineItem(String message, TripDirectoryAirline airline) {
        this.message = message;
        this.airline = airline;
    }

    public TripDirectoryAirline getAirline() {
        return airline;
    }

    public String getMessage() {
        return message;
    }

}
