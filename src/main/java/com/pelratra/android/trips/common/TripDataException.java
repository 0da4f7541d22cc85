package com.pelratra.android.trips.common;

/**
 * A trip or event form misses a required field; the message names it for the user.
 */
public class TripDataException extends Exception {

    public TripDataException(String message) {
        super(message);
    }
}
