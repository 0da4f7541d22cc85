/*
 * Declares the trip network calls as RxJava sources. Each call returns a Single that yields one
 * response or an error, except priceUpdate, which returns an Observable that may emit several
 * PriceUpdateResponse values. deleteEvent accepts either a single event key or a trip id plus an
 * event id. save has a short form and a form that also takes a product data key and a saving
 * action. Most mutating calls return TripSummariesAndDetailsResponse, while markAsBooked returns
 * TripDetailsResponse.
 */
package com.pelratra.android.trips.network;

import com.pelratra.android.elvavo.results.details.common.IsResultSavedResponse;
import com.pelratra.android.trips.model.SavedEventType;
import com.pelratra.android.trips.model.responses.GetSavedResponse;
import com.pelratra.android.trips.model.responses.PriceUpdateResponse;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Set;

public interface TripsApi {

    Single<TripSummariesAndDetailsResponse> deleteEvent(String eventKey);

    Single<TripSummariesAndDetailsResponse> deleteEvent(String tripId, String eventId);

    Single<TripDetailsResponse> markAsBooked(String tripId, String eventId, String name);

    Observable<PriceUpdateResponse> priceUpdate(final String dbid);

    Single<IsResultSavedResponse> isResultSaved(String eventKey, String type);

    Single<GetSavedResponse> getSavedItemsForProduct(SavedEventType flight, LocalDate forceStartDate, LocalDate forceEndDate);

    Single<TripSummariesAndDetailsResponse> deleteSavedItems(String tripId, ArrayList<Integer> eventIds);

    Single<TripSummariesAndDetailsResponse> save(String tripId, String resultId);

    Single<TripSummariesAndDetailsResponse> save(String tripId, String resultId, String productDataKey, String savingToTripAction);

    Single<Set<String>> findAlertsThatHaveUpcomingTripsEvent(Set<String> alertIds);
}
