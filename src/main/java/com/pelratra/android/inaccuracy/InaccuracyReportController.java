/*
 * Wraps the inaccuracy reporting flow as Observables. It records and checks, in trip preferences,
 * which event ids have already shown the report layout, and it sends accuracy verdicts or
 * free-text feedback to the inaccuracy service. Each service call is chained with flatMap, so the
 * trip details are refreshed through the repository once the service responds, and subscribers
 * receive the refreshed response. The preference calls are wrapped in fromSupplier, so nothing is
 * read or written until something subscribes.
 */
package com.pelratra.android.inaccuracy;

import android.content.Context;
import android.text.TextUtils;

import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.details.TripRepository;

import io.reactivex.rxjava3.core.Observable;

import inaccuracyservice.InaccuracyFeedbackRequest;
import inaccuracyservice.ReportInaccuracyService;
import inaccuracyservice.TripAccuracyRequest;

import com.pelratra.android.trips.models.details.TripDetailsResponse;

public class InaccuracyReportController {
    private final TripRepository tripsDetailsController;
    private final ReportInaccuracyService reportInaccuracyService;
    private final TripsPreferences2 tripsPreferences;

    public InaccuracyReportController(TripRepository tripsDetailsController, ReportInaccuracyService reportInaccuracyService, TripsPreferences2 tripsPreferences) {
        this.tripsDetailsController = tripsDetailsController;
        this.reportInaccuracyService = reportInaccuracyService;
        this.tripsPreferences = tripsPreferences;
    }

    public Observable<Boolean> isReportInaccuracyLayoutShownBefore(int eventId) {
        // Event ids are kept as strings, so the int is converted with String.valueOf before the
        // lookup; an id that was never stored yields false.
        return Observable.fromSupplier(() -> tripsPreferences.getEventsIdsShownAsInaccurate().contains(String.valueOf(eventId)));
    }

    public Observable<TripDetailsResponse> reportTripIsAccurate(String tripId, int eventId, Context context) {
        // A positive verdict carries no trip ids, and the refresh targets the trip that was passed
        // in.
        return reportInaccuracyService.tripIsAccurate(new TripAccuracyRequest(eventId, true, null, null))
                .flatMap(it ->
                        tripsDetailsController.refreshTripDetails(tripId, context));
    }

    public Observable<TripDetailsResponse> reportTripIsInaccurate(String addTripId, String tripId, int eventId, Context context) {
        // A negative verdict sends both the current and the chosen trip id, but the refresh still
        // targets tripId, not addTripId.
        return reportInaccuracyService.tripIsAccurate(new TripAccuracyRequest(eventId, false, tripId, addTripId))
                .flatMap(it ->
                        tripsDetailsController.refreshTripDetails(tripId, context));
    }

    public Observable<TripDetailsResponse> sendFeedback(String tripId, String newTripId, int eventId, String feedback, Context context) {
        // refresh the new trip if one was given, otherwise the original trip
        return reportInaccuracyService.sendFeedback(new InaccuracyFeedbackRequest(tripId, newTripId, eventId, feedback))
                .flatMap(it ->
                        tripsDetailsController.refreshTripDetails(TextUtils.isEmpty(newTripId) ? tripId : newTripId, context));
    }

    public Observable<Boolean> storeInaccuracyLayoutHasShown(int eventId) {
        // Emits true once the id has been added, so callers can chain on completion of the write.
        return Observable.fromSupplier(() -> {
            tripsPreferences.addToListOfEventsIdsShownAsInaccurate(String.valueOf(eventId));
            return true;
        });
    }
}
