/*
 * A TripsException subtype carrying the same detail message and error code.
 */
package com.pelratra.android.trips.common;

public class TripsServiceException extends TripsException {

    public TripsServiceException(String detailMessage, String errorCode) {
        super(detailMessage, errorCode);
    }

}
