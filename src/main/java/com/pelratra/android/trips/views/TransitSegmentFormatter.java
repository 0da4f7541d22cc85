package com.pelratra.android.trips.views;

import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

/**
 * The end names of a travel segment, as the saved cart shows them: the airport code of a flight,
 * the place name of other transit. A missing segment gives null.
 */
final class TransitSegmentFormatter {

    private TransitSegmentFormatter() {
    }

    static String getDepartureName(TransitTravelSegment segment) {
        if (segment == null) {
            return null;
        }
        return segment.isFlight() ? segment.getDepartureAirportCode() : getName(segment.getDeparturePlace());
    }

    static String getArrivalName(TransitTravelSegment segment) {
        if (segment == null) {
            return null;
        }
        return segment.isFlight() ? segment.getArrivalAirportCode() : getName(segment.getArrivalPlace());
    }

    private static String getName(Place place) {
        return place == null ? null : place.getName();
    }
}
