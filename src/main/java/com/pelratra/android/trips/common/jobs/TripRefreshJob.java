/*
 * Background job that refreshes trip summaries, then re-fetches details only for outdated upcoming
 * trips, updates their tracked flights, and finally refreshes trip preferences. Callers queue it
 * through refreshTrips or refreshTripDetailsAndPrices, which differ only in the refreshPrices
 * flag. storeAttributes persists requestSource and that flag, and the JobDataStore constructor
 * restores them. Progress reaches listeners as local broadcasts from TripRefreshBroadcasts: a
 * summaries success, a database-updated signal for each emission of updateTripTrackedFlights, and
 * a details success at the end, with any failure routed to its handleError.
 */
package com.pelratra.android.trips.common.jobs;

import android.content.Context;

import app.tracking3.TrackingEvent;

import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.common.service.TripsRefreshRequestType;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateJobBootstrap;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;
import com.pelratra.android.trips.summaries.TripSummariesRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import di.ServiceLocator;

import schedulers.SchedulersProvider;

public class TripRefreshJob extends BackgroundJob {

    /**
     * Passed to BackgroundJob by every constructor, so each instance of this job carries the same
     * id.
     */
    private static final int JOB_ID = 4003;

    /**
     * storeAttributes writes these two keys and the JobDataStore constructor reads the same keys
     * back, so renaming one breaks restoring queued jobs.
     */
    private static final String KEY_REQUEST_SOURCE = "com.pelratra.android.trips.common.KEY_REQUEST_SOURCE";
    private static final String KEY_REQUEST_REFRESH_PRICES = "com.pelratra.android.trips.common.KEY_REQUEST_REFRESH_PRICES";

    private final TrackingEvent requestSource;
    private final boolean refreshPrices;

    TripRefreshJob(TrackingEvent requestSource, boolean refreshPrices) {
        super(JOB_ID);
        this.requestSource = requestSource;
        this.refreshPrices = refreshPrices;
    }

    public TripRefreshJob(JobDataStore attributes) {
        super(JOB_ID);
        // Throws if no source was stored, while a missing price flag falls back to false.
        requestSource = (TrackingEvent) Objects.requireNonNull(attributes.getEnum(KEY_REQUEST_SOURCE, TrackingEvent.class));
        refreshPrices = attributes.getBoolean(KEY_REQUEST_REFRESH_PRICES, false);
    }

    /**
     * Runs as its own subscription beside the main chain, so a failure here is only logged and
     * never stops the detail refresh or changes its broadcasts.
     */
    private void refreshPricesIfNeeded(List<TripSummary> tripSummaries) {
        if (refreshPrices) {
            final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
            // Ids are picked on the io scheduler and the price update then runs on a new thread.
            Single.fromCallable(() -> extractUpcomingTripIdsForPriceUpdate(tripSummaries))
                    .subscribeOn(schedulersProvider.io())
                    .flatMapCompletable((list) -> Completable.fromAction(() -> PriceAlertPriceUpdateJobBootstrap.updatePrices(list, false))
                            .subscribeOn(schedulersProvider.newThread()))
                    .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
        }
    }

    /**
     * Keeps trips that are upcoming and not wishlisted; for summaries A (upcoming), B (upcoming,
     * wishlist) and C (past) the result is [A], and an empty input gives an empty list.
     */
    public static List<String> extractUpcomingTripIdsForPriceUpdate(List<TripSummary> tripSummaries) {
        List<String> list = new ArrayList<>();
        for (TripSummary summary : tripSummaries) {
            if (summary.isUpcoming() && !summary.isWishlist()) {
                list.add(summary.getEncodedTripId());
            }
        }
        return list;
    }

    public static void refreshTripDetailsAndPrices(TrackingEvent requestSource) {
        final JobSubmitter jobSubmitter = ServiceLocator.get(JobSubmitter.class);
        jobSubmitter.submitJob(new TripRefreshJob(requestSource, true));
    }

    public static void refreshTrips(TrackingEvent requestSource) {
        final JobSubmitter jobSubmitter = ServiceLocator.get(JobSubmitter.class);
        jobSubmitter.submitJob(new TripRefreshJob(requestSource, false));
    }

    @Override
    public void handleJob(Context context, boolean isRetriedJob) {
        // Returns before any request or broadcast when trips summaries are unavailable.
        if (!TripRefreshBroadcasts.canRefreshTrips()) {
            return;
        }

        final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
        final TripsPreferencesApi tripsPreferencesApi = ServiceLocator.get(TripsPreferencesApi.class);
        final TripRepository tripRepository = ServiceLocator.get(TripRepository.class);
        final TripSummariesRepository tripSummariesRepository = ServiceLocator.get(TripSummariesRepository.class);

        // The summaries success fires only after the outdated ids are known, so a failure in
        // getOutdatedUpcomingTripsIds suppresses it. flatMap merges the per-trip refreshes, so
        // they need not finish in id order. The details success is sent before the preferences
        // refresh, so a later preferences failure still reaches handleError after that success.
        // Every error is labelled TRIP_SUMMARIES_DETAILS, even one from the summaries step.
        tripSummariesRepository.refreshTripsSummaries()
                .doOnSuccess(this::refreshPricesIfNeeded)
                .flatMap(tripRepository::getOutdatedUpcomingTripsIds)
                .doOnSuccess(tripsIds -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES))
                .flatMapObservable(Observable::fromIterable)
                .flatMap(tripId -> tripRepository.refreshTripDetails(tripId, context))
                .flatMap(response -> caltaRixController.updateTripTrackedFlights(response.getTrip(), false, requestSource))
                .doOnNext(flights -> TripRefreshBroadcasts.broadcastCaltaRixDatabaseUpdated(context))
                .ignoreElements()
                .doOnComplete(() -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS))
                .andThen(tripsPreferencesApi.refreshPreferences().ignoreElement())
                .subscribe(RxUtils.RX3_DO_NOTHING, throwable -> TripRefreshBroadcasts.handleError(context, throwable, TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS));
    }

    @Override
    public void storeAttributes(JobDataStore attributes) {
        super.storeAttributes(attributes);
        attributes.putEnum(KEY_REQUEST_SOURCE, requestSource);
        attributes.putBoolean(KEY_REQUEST_REFRESH_PRICES, refreshPrices);
    }

}
