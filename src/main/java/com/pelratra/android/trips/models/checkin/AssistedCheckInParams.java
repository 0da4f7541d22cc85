/*
 * Carries what an assisted check-in screen needs between Android components: trip id, event id,
 * leg number, destination, airline code and an availability flag. Instances are built with the
 * fluent Builder and written into an Intent with saveToIntent. The receiving side rebuilds them
 * with fromIntent, which reads the same extra keys back through a new Builder.
 */
package com.pelratra.android.trips.models.checkin;

import android.content.Intent;

public class AssistedCheckInParams {

    /**
     * Unset fields keep Java defaults: null for the strings, 0 for eventId and legNum, and false
     * for the flag. build applies no checks.
     */
    public static final class Builder {
        private String tripId;
        private int eventId;
        private int legNum;
        private String destinationName;
        private String airlineCode;
        private boolean isCheckInAvailableViaKayak;

        public Builder tripId(final String tripId) {
            this.tripId = tripId;
            return this;
        }

        public Builder eventId(final int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder legNum(final int legNum) {
            this.legNum = legNum;
            return this;
        }

        public Builder destinationName(final String destinationName) {
            this.destinationName = destinationName;
            return this;
        }

        public Builder airlineCode(final String airlineCode) {
            this.airlineCode = airlineCode;
            return this;
        }

        public Builder isCheckInAvailableViaKayak(final boolean isCheckInAvailableViaKayak) {
            this.isCheckInAvailableViaKayak = isCheckInAvailableViaKayak;
            return this;
        }

        public AssistedCheckInParams build() {
            return new AssistedCheckInParams(this);
        }
    }

    // Intent extras
    private final static String EXTRA_TRIP_ID = "AssistedCheckInParams.EXTRA_TRIP_ID";
    /**
     * Each extra key is prefixed with the class name. saveToIntent and fromIntent must use the
     * same key for each field, or that value is lost in the round trip.
     */
    private final static String EXTRA_TRIP_EVENT_ID = "AssistedCheckInParams.EXTRA_TRIP_EVENT_ID";
    private final static String EXTRA_LEG_NUM = "AssistedCheckInParams.EXTRA_LEG_NUM";
    private final static String EXTRA_DESTINATION_NAME = "AssistedCheckInParams.EXTRA_DESTINATION_NAME";
    private final static String EXTRA_AIRLINE_CODE = "AssistedCheckInParams.EXTRA_AIRLINE_CODE";
    private final static String EXTRA_IS_CHECK_IN_VIA_KAYAK_AVAILABLE = "AssistedCheckInParams.EXTRA_IS_CHECK_IN_VIA_KAYAK_AVAILABLE";

    private final String tripId;
    private final int eventId;
    private final int legNum;
    private final String destinationName;
    private final String airlineCode;
    private final boolean isCheckInAvailableViaKayak;

    /**
     * Copies the builder's current values, so later changes to the builder do not affect this
     * instance.
     */
    public AssistedCheckInParams(final Builder builder) {
        this.tripId = builder.tripId;
        this.eventId = builder.eventId;
        this.legNum = builder.legNum;
        this.destinationName = builder.destinationName;
        this.airlineCode = builder.airlineCode;
        this.isCheckInAvailableViaKayak = builder.isCheckInAvailableViaKayak;
    }

    public String getTripId() {
        return tripId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getLegNum() {
        return legNum;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public boolean isCheckInAvailableViaKayak() {
        return isCheckInAvailableViaKayak;
    }

    /**
     * Puts all six fields in as extras. A null string is stored as null, and fromIntent reads it
     * back as null.
     */
    public void saveToIntent(final Intent intent) {
        intent.putExtra(EXTRA_TRIP_ID, tripId);
        intent.putExtra(EXTRA_TRIP_EVENT_ID, eventId);
        intent.putExtra(EXTRA_LEG_NUM, legNum);
        intent.putExtra(EXTRA_DESTINATION_NAME, destinationName);
        intent.putExtra(EXTRA_AIRLINE_CODE, airlineCode);
        intent.putExtra(EXTRA_IS_CHECK_IN_VIA_KAYAK_AVAILABLE, isCheckInAvailableViaKayak);
    }

    /**
     * Rebuilds the parameters from extras. A missing int extra becomes 0 and a missing flag
     * becomes false, so an Intent never passed through saveToIntent yields ids of 0 and null
     * strings rather than an error.
     */
    public static AssistedCheckInParams fromIntent(final Intent intent) {
        return new Builder()
            .tripId(intent.getStringExtra(EXTRA_TRIP_ID))
            .eventId(intent.getIntExtra(EXTRA_TRIP_EVENT_ID, 0))
            .legNum(intent.getIntExtra(EXTRA_LEG_NUM, 0))
            .destinationName(intent.getStringExtra(EXTRA_DESTINATION_NAME))
            .airlineCode(intent.getStringExtra(EXTRA_AIRLINE_CODE))
            .isCheckInAvailableViaKayak(intent.getBooleanExtra(EXTRA_IS_CHECK_IN_VIA_KAYAK_AVAILABLE, false))
            .build();
    }
}
