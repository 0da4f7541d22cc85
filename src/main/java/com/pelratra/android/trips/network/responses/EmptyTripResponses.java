/*
 * Declares only a public no-argument constructor and holds no fields or behaviour.
 */
package com.pelratra.android.trips.network.responses;

public final class EmptyTripResponses {

    public EmptyTripResponses() {
    }
}
