/*
 * Holds the display data for one flight on the trip timeline: airports, gates, seats, status
 * colours, timer settings and diversion details. Instances are created only through the nested
 * Builder. Its fluent setters collect values, and build() passes the builder to the private
 * constructor, which first lets the parent type read its state and then copies each field across.
 * The colour getters replace an unset value of 0 with a default colour resource. TimerType tells
 * countdowns apart from time since arrival.
 */
package com.pelratra.android.trips.details.items.timeline;

import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public class FlightTimelineItem extends FlightTimelineItem2 {

    private final String departureAirportCode;
    private final String arrivalAirportCode;
    private final String airlineCode;
    private final String airlineLogoUrl;
    private final String flightNumber;
    private final String departureTerminal;
    private final String departureGate;
    private final String arrivalTerminal;
    private final String arrivalGate;
    private final List<String> seats;
    private final String baggageClaim;
    private final String formattedDuration;
    private final ZonedDateTime lastUpdateTime;
    /**
     * Colour values where 0 means unset: the matching builder fields start at 0, and the getters
     * below substitute a default resource for 0.
     */
    private final int eventStatusColor;
    private final int eventStatusTextColor;
    private final int eventStatusTimeTextColor;
    private final boolean hasCaltaRixInfo;
    private final CaltaRixResponse.StatusType flightStatus;
    private final String operatedBy;
    /**
     * CharSequence rather than String, so these can carry styled text; they are null unless the
     * builder set them.
     */
    private final CharSequence departureStrikethroughTime;
    private final CharSequence arrivalStrikethroughTime;
    private final boolean showFlightStatusCard;
    /**
     * timerType is null unless set, and both durations default to 0.
     */
    private final TimerType timerType;
    private final long timerDurationMillis;
    private final long updatedFlightDurationMillis;
    private final ZonedDateTime timeBeforeCheckIn;
    private final String disclaimer;
    private final String divertedCity;
    private final String divertedAirportCode;

    /**
     * The parent constructor runs first with the same builder, so inherited state is taken from it
     * before the fields here are copied.
     */
    private FlightTimelineItem(Builder builder) {
        super(builder);
        departureAirportCode = builder.departureAirportCode;
        arrivalAirportCode = builder.arrivalAirportCode;
        airlineCode = builder.airlineCode;
        flightNumber = builder.flightNumber;
        departureTerminal = builder.departureTerminal;
        departureGate = builder.departureGate;
        arrivalTerminal = builder.arrivalTerminal;
        arrivalGate = builder.arrivalGate;
        // Stores the builder's own list instance; nothing is copied at this step.
        seats = builder.seats;
        baggageClaim = builder.baggageClaim;
        formattedDuration = builder.formattedDuration;
        lastUpdateTime = builder.lastUpdateTime;
        // The builder's flightStatus colour setters feed the eventStatus fields. The names differ,
        // but the values pass through unchanged.
        eventStatusColor = builder.flightStatusColor;
        eventStatusTextColor = builder.flightStatusTextColor;
        eventStatusTimeTextColor = builder.flightStatusTimeTextColor;
        hasCaltaRixInfo = builder.hasCaltaRixInfo;
        flightStatus = builder.flightStatus;
        operatedBy = builder.operatedBy;
        departureStrikethroughTime = builder.departureStrikethroughTime;
        arrivalStrikethroughTime = builder.arrivalStrikethroughTime;
        showFlightStatusCard = builder.showFlightStatusCard;
        timerType = builder.timerType;
        timerDurationMillis = builder.timerDurationMillis;
        updatedFlightDurationMillis = builder.updatedFlightDurationMillis;
        airlineLogoUrl = builder.airlineLogoUrl;
        timeBeforeCheckIn = builder.timeBeforeCheckIn;
        disclaimer = builder.disclaimer;
        divertedCity = builder.divertedCity;
        divertedAirportCode = builder.divertedAirportCode;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineLogoUrl() {
        return airlineLogoUrl;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    public String getArrivalGate() {
        return arrivalGate;
    }

    public CharSequence getArrivalStrikethroughTime() {
        return arrivalStrikethroughTime;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public String getBaggageClaim() {
        return baggageClaim;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public String getDepartureGate() {
        return departureGate;
    }

    public CharSequence getDepartureStrikethroughTime() {
        return departureStrikethroughTime;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getDivertedAirportCode() {
        return divertedAirportCode;
    }

    public String getDivertedCity() {
        return divertedCity;
    }

    public int getEventStatusColor() {
        // Example: a builder that never called flightStatusColor leaves 0, so this returns
        // R.ColorRes.background_alt_action. An explicit 0 falls back the same way, and any
        // non-zero value is returned unchanged.
        return eventStatusColor == 0 ? R.ColorRes.background_alt_action : eventStatusColor;
    }

    public int getEventStatusTextColor() {
        // Same 0-means-unset rule, falling back to background_alt_action_content.
        return eventStatusTextColor == 0 ? R.ColorRes.background_alt_action_content : eventStatusTextColor;
    }

    public int getEventStatusTimeTextColor() {
        // Same rule, falling back to elevation_one_content.
        return eventStatusTimeTextColor == 0 ? R.ColorRes.elevation_one_content : eventStatusTimeTextColor;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public CaltaRixResponse.StatusType getFlightStatus() {
        return flightStatus;
    }

    public String getFormattedDuration() {
        return formattedDuration;
    }

    public ZonedDateTime getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getOperatedBy() {
        return operatedBy;
    }

    public List<String> getSeats() {
        return seats;
    }

    public ZonedDateTime getTimeBeforeCheckIn() {
        return timeBeforeCheckIn;
    }

    public long getTimerDurationMillis() {
        return timerDurationMillis;
    }

    public TimerType getTimerType() {
        return timerType;
    }

    public long getUpdatedFlightDurationMillis() {
        return updatedFlightDurationMillis;
    }

    public boolean hasCaltaRixInfo() {
        return hasCaltaRixInfo;
    }

    public boolean showFlightStatusCard() {
        return showFlightStatusCard;
    }

    /**
     * Chooses what the flight timer measures: a countdown to arrival, a countdown to departure, or
     * time elapsed after arrival.
     */
    public enum TimerType {
        ARRIVAL_COUNTDOWN, DEPARTURE_COUNTDOWN, TIME_AFTER_ARRIVAL;

        /**
         * True for the two countdown kinds and false for TIME_AFTER_ARRIVAL.
         */
        public boolean isCountdown() {
            return this == ARRIVAL_COUNTDOWN || this == DEPARTURE_COUNTDOWN;
        }
    }

    /**
     * Each setter stores one value and returns the same Builder so calls can chain; fields never
     * set keep the defaults below.
     */
    public static class Builder extends FlightTimelineItem2.FlightTimelineItemBuilder<Builder> {

        /**
         * The airport codes, airline code, flight number and formatted duration default to empty
         * strings, so an unset value reads as "" rather than null. The other strings default to
         * null.
         */
        private String departureAirportCode = "";
        private String arrivalAirportCode = "";
        private String airlineCode = "";
        private String airlineLogoUrl;
        private String flightNumber = "";
        private String departureTerminal;
        private String departureGate;
        private String arrivalTerminal;
        private String arrivalGate;
        /**
         * Starts as an empty list and is refilled, never replaced, by seats().
         */
        private List<String> seats = new ArrayList<>();
        private String baggageClaim;
        private String formattedDuration = "";
        private ZonedDateTime lastUpdateTime;
        /**
         * Primitive fields that are never set stay at 0 for colours and durations and false for
         * the flags.
         */
        private int flightStatusColor;
        private int flightStatusTextColor;
        private int flightStatusTimeTextColor;
        private boolean hasCaltaRixInfo;
        private CaltaRixResponse.StatusType flightStatus;
        private String operatedBy;
        private CharSequence departureStrikethroughTime;
        private CharSequence arrivalStrikethroughTime;
        private boolean showFlightStatusCard;
        private TimerType timerType;
        private long timerDurationMillis;
        private long updatedFlightDurationMillis;
        private ZonedDateTime timeBeforeCheckIn;
        private String disclaimer;
        private String divertedCity;
        private String divertedAirportCode;

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public FlightTimelineItem build() {
            return new FlightTimelineItem(this);
        }

        public Builder airlineCode(String value) {
            airlineCode = value;
            return getThis();
        }

        public Builder airlineLogoUrl(String value) {
            airlineLogoUrl = value;
            return getThis();
        }

        public Builder arrivalAirportCode(String value) {
            arrivalAirportCode = value;
            return getThis();
        }

        public Builder arrivalGate(String value) {
            arrivalGate = value;
            return getThis();
        }

        public Builder arrivalStrikethroughTime(CharSequence value) {
            arrivalStrikethroughTime = value;
            return getThis();
        }

        public Builder arrivalTerminal(String value) {
            arrivalTerminal = value;
            return getThis();
        }

        public Builder baggageClaim(String value) {
            baggageClaim = value;
            return getThis();
        }

        public Builder departureAirportCode(String value) {
            departureAirportCode = value;
            return getThis();
        }

        public Builder departureGate(String value) {
            departureGate = value;
            return getThis();
        }

        public Builder departureStrikethroughTime(CharSequence value) {
            departureStrikethroughTime = value;
            return getThis();
        }

        public Builder departureTerminal(String value) {
            departureTerminal = value;
            return getThis();
        }

        public Builder disclaimer(String value) {
            disclaimer = value;
            return getThis();
        }

        public Builder divertedAirportCode(String value) {
            divertedAirportCode = value;
            return getThis();
        }

        public Builder divertedCity(String value) {
            divertedCity = value;
            return getThis();
        }

        public Builder flightNumber(String value) {
            flightNumber = value;
            return getThis();
        }

        public Builder flightStatus(CaltaRixResponse.StatusType value) {
            flightStatus = value;
            return getThis();
        }

        public Builder flightStatusColor(int value) {
            flightStatusColor = value;
            return getThis();
        }

        public Builder flightStatusTextColor(int value) {
            flightStatusTextColor = value;
            return getThis();
        }

        public Builder flightStatusTimeTextColor(int value) {
            flightStatusTimeTextColor = value;
            return getThis();
        }

        public Builder formattedDuration(String value) {
            formattedDuration = value;
            return getThis();
        }

        public Builder hasCaltaRixInfo(boolean value) {
            hasCaltaRixInfo = value;
            return getThis();
        }

        public Builder lastUpdateTime(ZonedDateTime value) {
            lastUpdateTime = value;
            return getThis();
        }

        public Builder operatedBy(String value) {
            operatedBy = value;
            return getThis();
        }

        public Builder seats(List<String> value) {
            // Replaces any earlier seats instead of appending. A null argument makes addAll throw
            // a NullPointerException after clear() has already emptied the list.
            seats.clear();
            seats.addAll(value);
            return getThis();
        }

        public Builder showFlightStatusCard(boolean value) {
            showFlightStatusCard = value;
            return getThis();
        }

        public Builder timeBeforeCheckIn(ZonedDateTime value) {
            timeBeforeCheckIn = value;
            return getThis();
        }

        /**
         * Stored in timerDurationMillis. This setter and updatedFlightDuration drop the Millis
         * suffix that their fields carry.
         */
        public Builder timerDuration(long value) {
            timerDurationMillis = value;
            return getThis();
        }

        public Builder timerType(TimerType value) {
            timerType = value;
            return getThis();
        }

        public Builder updatedFlightDuration(long value) {
            updatedFlightDurationMillis = value;
            return getThis();
        }

    }
}
