/*
 * Background job that refreshes trip preferences and then trip summaries, broadcasting a summaries
 * success and optionally queuing price updates for upcoming trips. refreshSummaries queues it with
 * refreshPrices false. storeAttributes and the JobDataStore constructor carry that flag across job
 * restores.
 */
package com.pelratra.android.trips.common.jobs;

import android.content.Context;

import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.common.service.TripsRefreshRequestType;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateJobBootstrap;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;
import com.pelratra.android.trips.summaries.TripSummariesRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

import di.ServiceLocator;

import schedulers.SchedulersProvider;

import app.explore.search.FakeViewTracker;

public class TripRefreshSummariesJob extends BackgroundJob {

    private static final int JOB_ID = 4001;

    /**
     * The same key is written in storeAttributes and read back in the JobDataStore constructor.
     */
    private static final String KEY_REFRESH_PRICES = "TripRefreshSummariesJob.KEY_REFRESH_PRICES";

    private final boolean refreshPrices;

    public TripRefreshSummariesJob() {
        super(JOB_ID);
        this.refreshPrices = false;
    }

    private TripRefreshSummariesJob(boolean refreshPrices) {
        super(JOB_ID);
        this.refreshPrices = refreshPrices;
    }

    public TripRefreshSummariesJob(JobDataStore attributes) {
        super(JOB_ID);
        this.refreshPrices = attributes.getBoolean(KEY_REFRESH_PRICES);
    }

    /**
     * Unlike the price-update filter in TripRefreshJob, wishlist trips are kept here; any summary
     * with isUpcoming true is included, in input order.
     */
    private List<String> extractUpcomingTripIds(List<TripSummary> tripSummaries) {
        List<String> list = new ArrayList<>();
        for (TripSummary summary : tripSummaries) {
            if (summary.isUpcoming()) {
                list.add(summary.getEncodedTripId());
            }
        }
        return list;
    }

    public static void refreshSummaries() {
        final JobSubmitter jobSubmitter = ServiceLocator.get(JobSubmitter.class);
        jobSubmitter.submitJob(new TripRefreshSummariesJob(false));
    }

    @Override
    public void handleJob(final Context context, final boolean isRetriedJob) {
        // Skips the whole run, including the fake-view tracking below, when trips summaries are
        // unavailable.
        if (!TripRefreshBroadcasts.canRefreshTrips()) {
            return;
        }

        final TripsPreferencesApi tripsPreferencesApi = ServiceLocator.get(TripsPreferencesApi.class);
        final TripSummariesRepository tripSummariesRepository = ServiceLocator.get(TripSummariesRepository.class);
        final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        ServiceLocator.get(FakeViewTracker.class).trackBackgroundFakeView();
        // Preferences are refreshed before summaries, the reverse of TripRefreshJob, and a failure
        // there ends the chain before the summaries Single is subscribed. When refreshPrices is
        // false, the empty Maybe makes flatMapCompletable complete at once. When it is true, the
        // price update runs on a new thread and, unlike in TripRefreshJob, its failure reaches
        // handleError. Every error is reported as TRIP_SUMMARIES.
        tripsPreferencesApi.refreshPreferences()
                .ignoreElement()
                .andThen(tripSummariesRepository.refreshTripsSummaries())
                .doOnSuccess(list -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES))
                .flatMapMaybe((list -> refreshPrices ? Maybe.fromCallable(() -> extractUpcomingTripIds(list)) : Maybe.empty()))
                .flatMapCompletable((list) -> Completable.fromAction(() -> PriceAlertPriceUpdateJobBootstrap.updatePrices(list, false))
                        .subscribeOn(schedulersProvider.newThread()))
                .subscribe(RxUtils.RX3_DO_NOTHING, error -> TripRefreshBroadcasts.handleError(context, error, TripsRefreshRequestType.TRIP_SUMMARIES));
    }

    @Override
    public void storeAttributes(JobDataStore attributes) {
        super.storeAttributes(attributes);
        attributes.putBoolean(KEY_REFRESH_PRICES, refreshPrices);
    }

}
