/*
 * Describes the outcome of moving a trip event: refreshed upcoming and past trip summaries, plus a
 * list of one or two affected trips. A one-element list means the old trip is gone and holds only
 * the new trip. A two-element list holds the old trip first and the new trip last. Each trip
 * accessor wraps the chosen TripDetails in a fresh TripDetailsResponse that copies this response's
 * timestamp, success flag and error message.
 */
package com.pelratra.android.trips.model.responses;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.trips.models.base.TripsResponse;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.summaries.TripSummary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TripEventMoveResponse extends TripsResponse {
    @SerializedName("upcomingSummaries")
    private final List<TripSummary> upcomingSummaries;
    @SerializedName("pastSummaries")
    private final List<TripSummary> pastSummaries;
    @SerializedName("trips")
    private final List<TripDetails> trips;

    public TripEventMoveResponse() {
        upcomingSummaries = null;
        pastSummaries = null;
        trips = null;
    }

    /**
     * Marks the response successful and wraps the varargs in a fixed-size list backed by the
     * array, so trips cannot grow or shrink later.
     */
    public TripEventMoveResponse(List<TripSummary> upcomingSummaries, List<TripSummary> pastSummaries, TripDetails... trips) {
        this.success = true;
        this.upcomingSummaries = upcomingSummaries;
        this.pastSummaries = pastSummaries;
        this.trips = Arrays.asList(trips);
    }

    private TripDetailsResponse createTripDetailsResponse(TripDetails trip) {
        TripDetailsResponse response = new TripDetailsResponse();
        response.setResponseTimestamp(getResponseTimestamp());
        response.setSuccess(isSuccess());
        response.setErrorMessage(getErrorMessage());
        response.setTrip(trip);
        return response;
    }

    /**
     * Builds a new list on each call, upcoming before past, and skips a side that is null; 2
     * upcoming and 3 past summaries give 5 entries, with the upcoming ones at indexes 0 and 1.
     */
    public List<TripSummary> getAllSummaries() {
        List<TripSummary> summaries = new ArrayList<>();
        if (upcomingSummaries != null) {
            summaries.addAll(upcomingSummaries);
        }
        if (pastSummaries != null) {
            summaries.addAll(pastSummaries);
        }
        return summaries;
    }

    /**
     * Takes the last trip: the only trip when the old one was deleted, or index 1 when there are
     * two. trips must be non-null and non-empty here.
     */
    public TripDetailsResponse getNewTrip() {
        return createTripDetailsResponse(trips.get(trips.size() - 1));
    }

    public TripDetailsResponse getOldTrip() {
        return trips.size() == 2 ? createTripDetailsResponse(trips.get(0)) : null;
    }

    public List<TripSummary> getPastSummaries() {
        return pastSummaries;
    }

    /**
     * Returns null instead of throwing when trips is null or the index is at or past the end; with
     * two trips, index 2 gives null.
     */
    public TripDetailsResponse getTrip(int index) {
        return trips != null && !trips.isEmpty() && trips.size() > index ? createTripDetailsResponse(trips.get(index)) : null;
    }

    public List<TripDetails> getTrips() {
        return trips;
    }

    public List<TripSummary> getUpcomingSummaries() {
        return upcomingSummaries;
    }

    public boolean isOldTripDeleted() {
        return trips.size() == 1;
    }
}
