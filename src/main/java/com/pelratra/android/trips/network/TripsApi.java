package com.pelratra.android.trips.network;

import com.pelratra.android.elvavo.results.details.common.IsResultSavedResponse;
import com.pelratra.android.trips.model.SavedEventType;
import com.pelratra.android.trips.model.responses.GetSavedResponse;
import com.pelratra.android.trips.model.responses.PriceUpdateResponse;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse;

import io.reactivex.rxjava3.core.D_2;
import io.reactivex.rxjava3.core.u_2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Set;

public interface TripsApi {

    /**
     * Two delete forms: one by a single event key, one by trip id plus event id.
     */
    D_2<TripSummariesAndDetailsResponse> deleteEvent(String eventKey);

    D_2<TripSummariesAndDetailsResponse> deleteEvent(String tripId, String eventId);

    D_2<TripDetailsResponse> markAsBooked(String tripId, String eventId, String name);

    u_2<PriceUpdateResponse> priceUpdate(final String dbid);

    D_2<IsResultSavedResponse> isResultSaved(String eventKey, String type);

    /**
     * The dates are LocalDate values, so they carry no time of day or zone.
     */
    D_2<GetSavedResponse> getSavedItemsForProduct(SavedEventType flight, LocalDate forceStartDate, LocalDate forceEndDate);

    D_2<TripSummariesAndDetailsResponse> deleteSavedItems(String tripId, ArrayList<Integer> eventIds);

    D_2<TripSummariesAndDetailsResponse> save(String tripId, String resultId);

    /**
     * Unlike the two-argument form, this one also passes a product data key and the saving-to-trip
     * action.
     */
    D_2<TripSummariesAndDetailsResponse> save(String tripId, String resultId, String productDataKey, String savingToTripAction);

    D_2<Set<String>> findAlertsThatHaveUpcomingTripsEvent(Set<String> alertIds);
}
