/*
 * Interface exposing a flight poll's providers, typed by P extending StreamingProvider, plus a
 * seat count and status flags.
 */
package com.pelratra.android.elvavo.model.flight;

import com.pelratra.android.elvavo.model.StreamingProvider;

import java.util.List;

public interface FlightPollResults<P extends StreamingProvider> {
    List<P> getProviders();
    boolean isHackerFaresOnly();
    Integer seatsRemaining();
    boolean isSaveForLaterEnabled();
    boolean isSuccessful();
}
