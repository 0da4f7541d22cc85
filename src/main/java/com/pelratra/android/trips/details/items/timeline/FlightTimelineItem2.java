/*
 * Holds the data for one flight entry on the trip timeline as an immutable item built through a
 * generic builder that extends the base timeline builder. Callers chain setters on
 * FlightTimelineItemBuilder, each returning the concrete builder type through getThis, and then
 * call build. The constructor lets the base class take its own fields from the builder, then
 * copies every flight field once into final fields. The getters return those copies, except
 * containsBoardingPasses and hasArrivalTime, which derive flags from the boarding-pass list and
 * the arrival time.
 */
package com.pelratra.android.trips.details.items.timeline;

import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

import java.util.List;

public class FlightTimelineItem2 extends TimelineEventItem2 {

    private final long departureTime;
    private final long arrivalTime;

    private final String departureTimezoneId;
    private final String arrivalTimezoneId;

    private final int transitDuration;

    private final String arrivalCity;

    private final CharSequence arrivalFormattedTime;

    private final String tripId;
    private final String tripName;

    private final boolean isCheckInTime;

    /**
     * Shares the list passed to the builder's boardingPasses method, since neither the builder nor
     * the constructor copies it, so later changes to that list show through getBoardingPassesId.
     */
    private final List<String> boardingPassesId;

    private final TransitTravelSegment flightTravelSegment;

    private final String arrivalStation;
    private final String departureStation;

    /**
     * Package-private, so code outside this package gets items only through the builder's build
     * method.
     */
    FlightTimelineItem2(FlightTimelineItemBuilder builder) {
        super(builder);

        departureTime = builder.departureTime;
        arrivalTime = builder.arrivalTime;

        departureTimezoneId = builder.departureTimezoneId;
        arrivalTimezoneId = builder.arrivalTimezoneId;

        transitDuration = builder.transitDuration;

        arrivalCity = builder.arrivalCity;

        arrivalFormattedTime = builder.arrivalFormattedTime;

        tripId = builder.tripId;
        tripName = builder.tripName;

        isCheckInTime = builder.isCheckInTime;

        boardingPassesId = builder.boardingPassesId;

        flightTravelSegment = builder.flightTravelSegment;

        arrivalStation = builder.arrivalStation;
        departureStation = builder.departureStation;
    }

    /**
     * True when the boarding-pass id list holds at least one id, as judged by
     * CollectionUtils.isEmpty.
     */
    public boolean containsBoardingPasses() {
        return !CollectionUtils.isEmpty(boardingPassesId);
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public CharSequence getArrivalFormattedTime() {
        return arrivalFormattedTime;
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public long getArrivalTime() {
        return arrivalTime;
    }

    public String getArrivalTimezoneId() {
        return arrivalTimezoneId;
    }

    public List<String> getBoardingPassesId() {
        return boardingPassesId;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public String getDepartureTimezoneId() {
        return departureTimezoneId;
    }

    public TransitTravelSegment getFlightSegment() {
        return flightTravelSegment;
    }

    public int getTransitDuration() {
        return transitDuration;
    }

    @Override
    public String getTripId() {
        return tripId;
    }

    public String getTripName() {
        return tripName;
    }

    /**
     * Treats zero as no arrival time. The builder's arrivalTime starts at zero, so an item built
     * without calling arrivalTime reports false, and so does one given an explicit 0.
     */
    public boolean hasArrivalTime() {
        return arrivalTime != 0;
    }

    public boolean isCheckInTime() {
        return isCheckInTime;
    }

    /**
     * Self-typed builder: T is the concrete builder subclass, so setters declared here and in
     * subclasses keep returning that subclass throughout a chain. Unset numbers stay zero, unset
     * booleans false, and unset references null, apart from the text fields given defaults below.
     */
    public static class FlightTimelineItemBuilder<T extends FlightTimelineItemBuilder<T>>
            extends TimelineEventItem2.Builder<T> {

        private long departureTime;
        private long arrivalTime;

        private String departureTimezoneId;
        private String arrivalTimezoneId;

        private int transitDuration;

        /**
         * Starts as an empty string rather than null, as do the two stations and the formatted
         * arrival time, so the getters for these return non-null values even when their setters
         * were never called.
         */
        private String arrivalCity = "";

        private String arrivalStation = "";
        private String departureStation = "";

        private CharSequence arrivalFormattedTime = "";

        private String tripId;
        private String tripName;

        private boolean isCheckInTime;

        private List<String> boardingPassesId;

        private TransitTravelSegment flightTravelSegment;

        /**
         * Always creates a FlightTimelineItem2 whatever T is, so a subclass builder that needs a
         * subclass item has to override this method.
         */
        @Override
        public FlightTimelineItem2 build() {
            return new FlightTimelineItem2(this);
        }

        /**
         * Unchecked cast that is correct only while every subclass passes its own class as T. It
         * is what lets each setter return the concrete builder.
         */
        @Override
        protected T getThis() {
            return (T) this;
        }

        /**
         * Overrides the base setter and stores the id only in this builder's field without calling
         * super. The item's overridden getTripId reads this copy.
         */
        @Override
        public T tripId(String tripId) {
            this.tripId = tripId;
            return getThis();
        }

        public T arrivalCity(String arrivalCity) {
            this.arrivalCity = arrivalCity;
            return getThis();
        }

        public T arrivalFormattedTime(CharSequence arrivalFormattedTime) {
            this.arrivalFormattedTime = arrivalFormattedTime;
            return getThis();
        }

        public T arrivalStation(String arrivalStation) {
            this.arrivalStation = arrivalStation;
            return getThis();
        }

        public T arrivalTime(long arrivalTime) {
            this.arrivalTime = arrivalTime;
            return getThis();
        }

        public T arrivalTimezoneId(String arrivalTimezoneId) {
            this.arrivalTimezoneId = arrivalTimezoneId;
            return getThis();
        }

        public T boardingPasses(List<String> boardingPassesId) {
            this.boardingPassesId = boardingPassesId;
            return getThis();
        }

        public T departureStation(String departureStation) {
            this.departureStation = departureStation;
            return getThis();
        }

        public T departureTime(long departureTime) {
            this.departureTime = departureTime;
            return getThis();
        }

        public T departureTimezoneId(String departureTimezoneId) {
            this.departureTimezoneId = departureTimezoneId;
            return getThis();
        }

        public T flightSegment(TransitTravelSegment flightTravelSegment) {
            this.flightTravelSegment = flightTravelSegment;
            return getThis();
        }

        public T isCheckInTime(boolean isCheckInTime) {
            this.isCheckInTime = isCheckInTime;
            return getThis();
        }

        public T transitDuration(int transitDuration) {
            this.transitDuration = transitDuration;
            return getThis();
        }

        public T tripName(String tripName) {
            this.tripName = tripName;
            return getThis();
        }
    }
}
