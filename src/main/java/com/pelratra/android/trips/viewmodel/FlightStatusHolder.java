/*
 * Keeps a map from a flight-segment key to a CaltaRixResponse and looks entries up by rebuilding
 * that key from a TransitTravelSegment; the map must be set, by a subclass or through the setter,
 * before either getter is used.
 */
package com.pelratra.android.trips.viewmodel;

import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.util.Map;

public abstract class FlightStatusHolder {
    protected Map<String, CaltaRixResponse> flightStatusBySegment;

    public CaltaRixResponse getFlightStatus(TransitTravelSegment transitSegment) {
        return flightStatusBySegment.get(getKey(transitSegment));
    }

    public Map<String, CaltaRixResponse> getFlightStatus() {
        return flightStatusBySegment;
    }

    /**
     * Joins the four fields with no separator: code AB, number 12 and airport XYZ give a key
     * beginning AB12XYZ, followed by the departure timestamp's string form.
     */
    public static String getKey(TransitTravelSegment travelSegment) {
        return travelSegment.getMarketingAirlineCode() + travelSegment.getMarketingCarrierNumber() + travelSegment.getDepartureAirportCode() + travelSegment.getDepartureTimestamp();
    }

    public void setFlightStatusBySegment(Map<String, CaltaRixResponse> flightStatusBySegmentId) {
        this.flightStatusBySegment = flightStatusBySegmentId;
    }
}
