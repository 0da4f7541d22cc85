/*
 * Identifies a flight for which a notification was shown, by departure airport, arrival airport,
 * airline code and departure timestamp, and records when the key was created. equals and hashCode
 * use only those four flight fields. Keys built at different moments for the same flight are
 * therefore equal and hash alike, whatever their creation time.
 */
package com.pelratra.android.trips.models.checkin;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;

public class NotificationFlightKey {
    private final String departureAirportCode;
    private final long departureTimestamp;
    private final String arrivalAirportCode;
    private final String airlineCode;
    /**
     * Set to System.currentTimeMillis() in both constructors and exposed through
     * getTimeWhenNotificationWasShown. It takes no part in equality or hashing.
     */
    private long time;

    public NotificationFlightKey(String departureAirportCode, String arrivalAirportCode, String airlineCode, long departureTimestamp) {
        this.departureAirportCode = departureAirportCode;
        this.arrivalAirportCode = arrivalAirportCode;
        this.airlineCode = airlineCode;
        this.departureTimestamp = departureTimestamp;
        this.time = System.currentTimeMillis();
    }

    /**
     * Takes the leg at position. Departure airport, departure time and airline come from its first
     * segment, and the arrival airport from its last. A leg A→B→C thus yields A to C with the
     * first flight's operating airline. An out-of-range position throws from List.get.
     */
    public NotificationFlightKey(TransitDetails transitDetails, int position) {
        final TransitLeg transitLeg = transitDetails.getLegs().get(position);
        this.departureAirportCode = transitLeg.getFirstSegment().getDepartureAirportCode();
        this.departureTimestamp = transitLeg.getFirstSegment().getDepartureTimestamp();
        this.arrivalAirportCode = transitLeg.getLastSegment().getArrivalAirportCode();
        this.airlineCode = transitLeg.getFirstSegment().getOperatingAirlineCode();
        this.time = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        if (o != null && o instanceof NotificationFlightKey) {
            NotificationFlightKey that = (NotificationFlightKey) o;

            isEqual = (Equality.eq(this.departureAirportCode, that.getDepartureAirportCode()) &&
                Equality.eq(this.arrivalAirportCode, that.getArrivalAirportCode()) &&
                Equality.eq(this.airlineCode, that.getAirlineCode()) &&
                Equality.eq(this.departureTimestamp, that.getDepartureTimestamp()));
        }
        return isEqual;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public long getDepartureTimestamp() {
        return departureTimestamp;
    }

    public long getTimeWhenNotificationWasShown() {
        return time;
    }

    @Override
    public int hashCode() {
        return Hashing.combinedHashCode(departureAirportCode, arrivalAirportCode, airlineCode, departureTimestamp);
    }
}
