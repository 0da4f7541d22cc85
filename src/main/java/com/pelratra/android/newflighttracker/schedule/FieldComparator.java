/*
 * Supplies five ready-made orderings of CaltaRixResponse, each enum constant overriding compare
 * for one field, so a constant can be handed directly to any API that takes a Comparator. The
 * date-time orderings compare the toLocalDateTime() values of the scheduled gate times, and the
 * airport orderings compare the codes directly. The flight-number ordering compares a concatenated
 * string.
 */
package com.pelratra.android.newflighttracker.schedule;

import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.util.Comparator;

/**
 * Allows to sort a list by field.
 */
public enum FieldComparator implements Comparator<CaltaRixResponse> {

    DEPARTURE_DATETIME {
        @Override
        public int compare(CaltaRixResponse leftResponse, CaltaRixResponse rightResponse) {
            // A null scheduled time on the left side throws NullPointerException, because
            // toLocalDateTime() is called on it.
            return leftResponse.getScheduledDepartureGateDateTime().toLocalDateTime()
                    .compareTo(rightResponse.getScheduledDepartureGateDateTime().toLocalDateTime());
        }
    },
    ARRIVAL_DATETIME {
        @Override
        public int compare(CaltaRixResponse leftResponse, CaltaRixResponse rightResponse) {
            return leftResponse.getScheduledArrivalGateDateTime().toLocalDateTime()
                    .compareTo(rightResponse.getScheduledArrivalGateDateTime().toLocalDateTime());
        }
    },
    ORIGIN_AIRPORT_CODE {
        @Override
        public int compare(CaltaRixResponse leftResponse, CaltaRixResponse rightResponse) {
            return leftResponse.getDepartureAirportCode().compareTo(rightResponse.getDepartureAirportCode());
        }
    },
    DESTINATION_AIRPORT_CODE {
        @Override
        public int compare(CaltaRixResponse leftResponse, CaltaRixResponse rightResponse) {
            return leftResponse.getArrivalAirportCode().compareTo(rightResponse.getArrivalAirportCode());
        }
    },
    FLIGHT_NUMBER {
        @Override
        public int compare(CaltaRixResponse leftResponse, CaltaRixResponse rightResponse) {
            // The + builds a string, so the order is character by character. Airline AB with
            // flight 9 gives AB9 and with flight 10 gives AB10, and AB10 sorts first because '1'
            // precedes '9'. A null part concatenates as the text null instead of throwing.
            return (leftResponse.getAirlineCode() + leftResponse.getFlightNumber())
                    .compareTo(rightResponse.getAirlineCode() + rightResponse.getFlightNumber());
        }
    };
}
