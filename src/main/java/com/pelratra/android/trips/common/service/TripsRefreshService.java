/*
 * Refreshes a signed-in user's trip data in the background: preferences, trip summaries, details
 * of outdated upcoming trips, tracked flights and prices. Static helpers pack a refresh mode,
 * request source and optional trip id into an Intent, then either start the service or call
 * handleIntent on a fresh instance in the caller. handleIntent checks sign-in and connectivity,
 * then dispatches the mode to one of four RxJava chains that subscribe on the io scheduler and
 * report their stages through TripRefreshBroadcasts. Each mode's Disposable joins one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.pelratra.android.trips.common.service;

import user.UserState;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.network.NetworkStatus;
import app.tracking3.TrackingEvent;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.common.jobs.TripRefreshJob;
import com.pelratra.android.trips.common.jobs.TripRefreshBroadcasts;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateJobBootstrap;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;
import com.pelratra.android.trips.summaries.TripSummariesRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import schedulers.SchedulersProvider;

import java.util.List;

import di.ServiceLocator;

public class TripsRefreshService extends Service {

    /**
     * Extra keys for the Intent built by startServiceWithRefreshType and read back in
     * handleIntent.
     */
    public static final String KEY_REFRESH_MODE = "com.pelratra.android.trips.common.KEY_REFRESH_MODE";
    public static final String KEY_REQUEST_REFRESH_PRICES = "com.pelratra.android.trips.common.KEY_REQUEST_REFRESH_PRICES";
    public static final String KEY_REQUEST_SOURCE = "com.pelratra.android.trips.common.KEY_REQUEST_SOURCE";
    public static final String KEY_TRIP_ID = "com.pelratra.android.trips.common.KEY_TRIP_ID";
    /**
     * Resolved when the instance is created, so instances built on the synchronous path have it
     * too; only refreshTripsDetailsAndPrices uses it, while the other chains look the repository
     * up themselves.
     */
    TripSummariesRepository tripSummariesManager = ServiceLocator.get(TripSummariesRepository.class);
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * A null intent, no current user, a signed-out user or an offline device each cause the
     * request to be dropped with no broadcast.
     */
    private boolean canRefreshTrips(Intent intent) {
        LoginManager userSessionManager = ServiceLocator.get(LoginManager.class);
        UserState user = userSessionManager.getCurrentUser();
        NetworkStatus connectivityChecker = ServiceLocator.get(NetworkStatus.class);
        return intent != null && user != null && user.isSignedIn() && connectivityChecker.isDeviceOnline();
    }

    private void handleIntent(Intent intent, Context context) {
        if (canRefreshTrips(intent)) {
            // Every static entry point sets a mode; an intent without one would reach the switch
            // as null and throw there.
            TripsRefreshRequestType refreshMode = (TripsRefreshRequestType) intent.getSerializableExtra(KEY_REFRESH_MODE);
            TrackingEvent requestSource = (TrackingEvent) intent.getSerializableExtra(KEY_REQUEST_SOURCE);

            // A missing source is replaced with APP_LAUNCH and reported as a non-fatal exception,
            // so the refresh still runs.
            if (requestSource == null) {
                requestSource = TrackingEvent.APP_LAUNCH;
                AppLog.crashlyticsNoContext(new IllegalArgumentException("TrackingEvent can not be null in TripsRefreshService."));
            }

            switch (refreshMode) {
                case TRIP_SUMMARIES_DETAILS: {
                    refreshTripsSummariesAndUpcomingTripsDetails(context, requestSource);
                    break;
                }
                case TRIP_SUMMARIES_DETAILS_PRICES: {
                    refreshTripsDetailsAndPrices(context, requestSource);
                    break;
                }
                case TRIP_SUMMARIES: {
                    refreshTripsSummaries(context);
                    break;
                }
                case TRIP_DETAILS_FROM_SILENT_NOTIFICATION: {
                    refreshTripDetailSummariesFromSilentNotification(context, intent.getStringExtra(KEY_TRIP_ID));
                    break;
                }
                default: {
                    // Modes with no case here, such as TRIP_DETAILS, throw instead of being
                    // ignored.
                    throw new IllegalArgumentException(refreshMode.toString() + " Not handled");
                }
            }
        }
    }

    /**
     * Side branch of refreshTripsDetailsAndPrices: upcoming trip ids are picked from the summaries
     * on the io scheduler and handed to the price update on a new thread. Its Disposable is not
     * added to subscriptions, so onDestroy does not cancel it, and its errors are only logged,
     * never broadcast.
     */
    private void refreshPrices(List<TripSummary> tripSummaries) {
        final SchedulersProvider scheduler = ServiceLocator.get(SchedulersProvider.class);
        Single.fromCallable(() -> TripRefreshJob.extractUpcomingTripIdsForPriceUpdate(tripSummaries))
                .subscribeOn(scheduler.io())
                .flatMapCompletable(trips -> Completable.fromAction(() -> PriceAlertPriceUpdateJobBootstrap.updatePrices(trips, false))
                        .subscribeOn(scheduler.newThread()))
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
    }

    public static void refreshSummaries(Context context, boolean async) {
        // Summaries-only refresh; async chooses between starting the service and running in the
        // caller, and no trip id or request source is passed.
        startServiceWithRefreshType(context, TripsRefreshRequestType.TRIP_SUMMARIES, async, null, null);
    }

    private void refreshTripDetailSummariesFromSilentNotification(Context context, String tripId) {
        // Does nothing unless the trip id is in the stored set of trips updated from silent
        // notifications; no broadcast is sent in that case.
        if (ServiceLocator.get(TripsPreferences2.class).getTripsUpdatedFromSilentNotification().contains(tripId)) {
            TripsPreferencesApi tripPreferencesManager = ServiceLocator.get(TripsPreferencesApi.class);
            TripSummariesRepository tripSummaryManager = ServiceLocator.get(TripSummariesRepository.class);
            TripRepository tripDetailsManager = ServiceLocator.get(TripRepository.class);
            final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);

            final Observable<Boolean> isCachedTrip = tripDetailsManager.isTripCached(tripId).toObservable();
            final Observable<TripDetailsResponse> remoteTrip = tripDetailsManager.refreshTripDetails(tripId, context);
            final SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);

            // Zip pairs the single cache check with the remote refresh, so at most one pair is
            // emitted; tracking gets the previously cached details, read with a blocking call, or
            // null when the trip was not cached.
            Disposable compositeSubscription = Observable.zip(isCachedTrip, remoteTrip, (cached, response) -> {
                tripDetailsManager.trackTripDetailSilentNotification(
                        cached ? tripDetailsManager.getTripDetailsByTripId(tripId).blockingGet() : null, response);
                return response;
            })
                    .flatMap((response) -> {
                        // Details success is broadcast before tracked flights are updated, so a
                        // later failure is reported under the silent-notification type after that
                        // success has gone out.
                        TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_DETAILS);
                        return caltaRixController.updateTripTrackedFlights(response.getTrip(), false, TrackingEvent.NOTIFICATION);
                    })
                    .flatMapSingle(caltaRixResponses -> {
                        // Each tracked-flights emission broadcasts a database update and then
                        // refreshes preferences, and only after that the summaries.
                        TripRefreshBroadcasts.broadcastCaltaRixDatabaseUpdated(context);
                        return tripPreferencesManager.refreshPreferences();
                    })
                    .flatMapSingle((preferenceResponse) -> tripSummaryManager.refreshTripsSummaries())
                    .subscribeOn(schedulers.io())
                    .subscribe(summary -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES),
                            e -> TripRefreshBroadcasts.handleError(context, e, TripsRefreshRequestType.TRIP_DETAILS_FROM_SILENT_NOTIFICATION));

            subscriptions.add(compositeSubscription);
        }
    }

    public static void refreshTrips(Context context, TrackingEvent requestSource) {
        // Runs in the caller through the three-argument overload, which never starts the service.
        startServiceWithRefreshType(context, TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS, requestSource);
    }

    public static void refreshTripsAndPrices(Context context, TrackingEvent requestSource) {
        // Same synchronous path as refreshTrips, with price updates added by the chosen mode.
        startServiceWithRefreshType(context, TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS_PRICES, requestSource);
    }

    /**
     * Order: summaries, then prices in a side branch, then details of outdated upcoming trips, and
     * preferences last, whereas the other modes refresh preferences first. ignoreElements waits
     * for every trip's details and tracked-flights update, so TRIP_SUMMARIES_DETAILS success is
     * broadcast once after all of them, even when no trip is outdated. Any failure, including the
     * final preferences refresh, is reported as TRIP_SUMMARIES_DETAILS_PRICES.
     */
    private void refreshTripsDetailsAndPrices(Context context, final TrackingEvent requestSource) {
        final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
        TripsPreferencesApi tripPreferencesManager = ServiceLocator.get(TripsPreferencesApi.class);
        TripRepository tripDetailsManager = ServiceLocator.get(TripRepository.class);
        SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);
        Disposable compositeSubscription = tripSummariesManager.refreshTripsSummaries()
                .subscribeOn(schedulers.io())
                .doOnSuccess(this::refreshPrices)
                .flatMap(tripDetailsManager::getOutdatedUpcomingTripsIds)
                .doOnSuccess(outdatedTripIds -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES))
                .flatMapObservable(Observable::fromIterable)
                .flatMap(tripId -> tripDetailsManager.refreshTripDetails(tripId, context))
                .flatMap((response) -> caltaRixController.updateTripTrackedFlights(response.getTrip(), false, requestSource))
                .doOnNext(ignore -> TripRefreshBroadcasts.broadcastCaltaRixDatabaseUpdated(context))
                .ignoreElements()
                .doOnComplete(() -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS))
                .andThen(tripPreferencesManager.refreshPreferences().ignoreElement())
                .subscribe(RxUtils.RX3_DO_NOTHING, e -> TripRefreshBroadcasts.handleError(context, e, TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS_PRICES));

        subscriptions.add(compositeSubscription);
    }

    /**
     * @param context The context used to start the refresh
     * @param async   If true the refresh is started as a service; otherwise it runs directly in the calling process
     * @param tripId  The trip to be refreshed.
     */
    public static void refreshTripsFromSilentNotification(Context context, boolean async, String tripId) {
        // The trip id travels as KEY_TRIP_ID; no request source is set.
        startServiceWithRefreshType(context, TripsRefreshRequestType.TRIP_DETAILS_FROM_SILENT_NOTIFICATION, async, tripId, null);
    }

    /**
     * Summaries are refreshed only after preferences succeed; a failure in either is reported as
     * TRIP_SUMMARIES.
     */
    private void refreshTripsSummaries(Context context) {
        TripsPreferencesApi tripPreferencesManager = ServiceLocator.get(TripsPreferencesApi.class);
        TripSummariesRepository tripSummaryManager = ServiceLocator.get(TripSummariesRepository.class);
        SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);

        final Disposable subscription = tripPreferencesManager.refreshPreferences()
                .flatMap((response -> tripSummaryManager.refreshTripsSummaries()))
                .subscribeOn(schedulers.io())
                .subscribe(summary -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES),
                        e -> TripRefreshBroadcasts.handleError(context, e, TripsRefreshRequestType.TRIP_SUMMARIES));

        subscriptions.add(subscription);
    }

    /**
     * Same opening as refreshTripsSummaries, then details and tracked flights for each outdated
     * upcoming trip. TRIP_SUMMARIES_DETAILS success is broadcast once per tracked-flights
     * emission, so three outdated trips give several broadcasts and no outdated trips give none;
     * errors use the same type.
     */
    private void refreshTripsSummariesAndUpcomingTripsDetails(Context context, final TrackingEvent requestSource) {
        final Disposable subscription;
        final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
        TripsPreferencesApi tripPreferencesManager = ServiceLocator.get(TripsPreferencesApi.class);
        TripSummariesRepository tripSummaryManager = ServiceLocator.get(TripSummariesRepository.class);
        TripRepository tripDetailsManager = ServiceLocator.get(TripRepository.class);
        SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);

        subscription = tripPreferencesManager.refreshPreferences()
                .flatMap((response -> tripSummaryManager.refreshTripsSummaries()))
                .flatMap(tripDetailsManager::getOutdatedUpcomingTripsIds)
                .doOnSuccess(outdatedTripIds -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES))
                .flatMapObservable(Observable::fromIterable)
                .flatMap(tripId -> tripDetailsManager.refreshTripDetails(tripId, context))
                .flatMap((response) -> caltaRixController.updateTripTrackedFlights(response.getTrip(), false, requestSource))
                .doOnNext(ignored -> TripRefreshBroadcasts.broadcastCaltaRixDatabaseUpdated(context))
                .subscribeOn(schedulers.io())
                .subscribe(caltaRixResponses -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS),
                        e -> TripRefreshBroadcasts.handleError(context, e, TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS));

        subscriptions.add(subscription);
    }

    private static void startServiceWithRefreshType(Context context, TripsRefreshRequestType refreshMode, TrackingEvent requestSource) {
        // Fixes async to false with no trip id, so callers of this overload always take the
        // synchronous path.
        startServiceWithRefreshType(context, refreshMode, false, null, requestSource);
    }

    @Override
    public void onDestroy() {
        // Cancels every chain this instance still holds, which also stops their pending
        // broadcasts.
        subscriptions.dispose();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; work arrives only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent, getApplicationContext());
        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // redeliver this request.
        return START_NOT_STICKY;
    }

    private static void startServiceWithRefreshType(Context context, TripsRefreshRequestType refreshMode, boolean async, String tripId, TrackingEvent requestSource) {
        // Shared builder for all entry points. With async false a new, unattached instance runs
        // handleIntent with the caller's context, so the sign-in and network checks run on the
        // calling thread while the chains still subscribe on io, and the service lifecycle,
        // including onDestroy, does not apply to that instance.
        Intent intent = new Intent(context, TripsRefreshService.class);
        intent.putExtra(KEY_REFRESH_MODE, refreshMode);
        intent.putExtra(KEY_REQUEST_SOURCE, requestSource);

        // A null trip id is simply left out of the intent, so only the silent-notification mode
        // carries one.
        if (tripId != null) intent.putExtra(KEY_TRIP_ID, tripId);

        if (async) {
            context.startService(intent);
        } else {
            new TripsRefreshService().handleIntent(intent, context);
        }
    }
}
