package com.pelratra.android.trips.common.service;

import account.User;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.pelratra.android.core.communication.ConnectivityChecker;
import com.pelratra.android.core.user.login.UserSessionManager;
import com.pelratra.android.core.util.CrashReporter;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.common.TripsSilentNotificationStore;
import com.pelratra.android.trips.common.jobs.TripRefreshBroadcasts;
import com.pelratra.android.trips.details.TripDetailsManager;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateJobBootstrap;
import com.pelratra.android.trips.preferences.TripPreferencesManager;
import com.pelratra.android.trips.summaries.TripSummaryManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import schedulers.SchedulersProvider;

import java.util.List;

import requests.RequestSource;

import di.ServiceLocator;

public class TripsRefreshService extends Service {

    public static final String KEY_REFRESH_MODE = "com.pelratra.android.trips.common.KEY_REFRESH_MODE";
    public static final String KEY_REQUEST_REFRESH_PRICES = "com.pelratra.android.trips.common.KEY_REQUEST_REFRESH_PRICES";
    public static final String KEY_REQUEST_SOURCE = "com.pelratra.android.trips.common.KEY_REQUEST_SOURCE";
    public static final String KEY_TRIP_ID = "com.pelratra.android.trips.common.KEY_TRIP_ID";
    TripSummaryManager tripSummariesManager = TripSummaryManager.newInstance();
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * A refresh needs an intent, a signed-in user and a network connection; if any is missing the
     * request is dropped silently.
     */
    private boolean canRefreshTrips(Intent intent) {
        UserSessionManager userSessionManager = ServiceLocator.get(UserSessionManager.class);
        User user = userSessionManager.getCurrentUser();
        ConnectivityChecker connectivityChecker = ServiceLocator.get(ConnectivityChecker.class);
        return intent != null && user != null && user.isSignedIn() && connectivityChecker.isDeviceOnline();
    }

    private void handleIntent(Intent intent, Context context) {
        if (canRefreshTrips(intent)) {
            RefreshMode refreshMode = (RefreshMode) intent.getSerializableExtra(KEY_REFRESH_MODE);
            RequestSource requestSource = (RequestSource) intent.getSerializableExtra(KEY_REQUEST_SOURCE);

            // A missing source is reported but not fatal; APP_LAUNCH is assumed so the refresh
            // still runs.
            if (requestSource == null) {
                requestSource = RequestSource.APP_LAUNCH;
                CrashReporter.crashlyticsNoContext(new IllegalArgumentException("RequestSource can not be null in TripsRefreshService."));
            }

            // The refresh mode is read without a null check, so a missing KEY_REFRESH_MODE extra
            // fails here with a NullPointerException.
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
                    // Modes that are not started by this service land here, for example
                    // TRIP_DETAILS, which is used only as a broadcast tag.
                    throw new IllegalArgumentException(refreshMode.toString() + " Not handled");
                }
            }
        }
    }

    /**
     * Price updates start on the io scheduler and run on a new thread; errors are only logged, so
     * a failed price update never breaks the trip refresh that called it.
     */
    private void refreshPrices(List<TripSummary> tripSummaries) {
        final SchedulersProvider scheduler = ServiceLocator.get(SchedulersProvider.class);
        tripSummariesManager.extractUpcomingTripIdsForPriceUpdate(tripSummaries)
                .subscribeOn(scheduler.io())
                .flatMapCompletable(trips -> Completable.fromAction(() -> PriceAlertPriceUpdateJobBootstrap.updatePrices(trips, false))
                        .subscribeOn(scheduler.newThread()))
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
    }

    public static void refreshSummaries(Context context, boolean async) {
        startServiceWithRefreshType(context, RefreshMode.TRIP_SUMMARIES, async, null, null);
    }

    private void refreshTripDetailSummariesFromSilentNotification(Context context, String tripId) {
        // Only trips that the silent notification store has recorded are refreshed; any other trip
        // id is ignored.
        if (TripsSilentNotificationStore.getTripsUpdatedFromSilentNotification(context).contains(tripId)) {
            TripPreferencesManager tripPreferencesManager = TripPreferencesManager.newInstance(context);
            TripSummaryManager tripSummaryManager = TripSummaryManager.newInstance();
            TripDetailsManager tripDetailsManager = TripDetailsManager.newInstance(context);
            final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);

            final Observable<Boolean> isCachedTrip = tripDetailsManager.isTripCached(tripId).toObservable();
            final Observable<TripDetailsResponse> remoteTrip = tripDetailsManager.refreshTripDetails(tripId);
            final SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);

            // The cached and remote results are paired so tracking can compare the stored trip, or
            // null when none is cached, with the new response.
            Disposable compositeSubscription = Observable.zip(isCachedTrip, remoteTrip, (cached, response) -> {
                tripDetailsManager.trackTripDetailSilentNotification(
                        cached ? tripDetailsManager.getTripDetailsDbDelegate().getTrip(tripId) : null, response);
                return response;
            })
                    .flatMap((response) -> {
                        TripRefreshBroadcasts.broadcastSuccess(context, RefreshMode.TRIP_DETAILS);
                        return caltaRixController.updateTripTrackedFlights(response.getTrip(), false, RequestSource.NOTIFICATION);
                    })
                    .flatMapSingle(caltaRixResponses -> {
                        TripRefreshBroadcasts.broadcastCaltaRixDatabaseUpdated(context);
                        return tripPreferencesManager.refreshPreferences();
                    })
                    .flatMapSingle((preferenceResponse) -> tripSummaryManager.refreshTripsSummaries())
                    .subscribeOn(schedulers.io())
                    .subscribe(summary -> TripRefreshBroadcasts.broadcastSuccess(context, RefreshMode.TRIP_SUMMARIES),
                            e -> TripRefreshBroadcasts.handleError(context, e, RefreshMode.TRIP_DETAILS_FROM_SILENT_NOTIFICATION));

            // Kept in the service's disposables so onDestroy can cancel the work while it is still
            // running.
            subscriptions.add(compositeSubscription);
        }
    }

    public static void refreshTrips(Context context, RequestSource requestSource) {
        startServiceWithRefreshType(context, RefreshMode.TRIP_SUMMARIES_DETAILS, requestSource);
    }

    public static void refreshTripsAndPrices(Context context, RequestSource requestSource) {
        startServiceWithRefreshType(context, RefreshMode.TRIP_SUMMARIES_DETAILS_PRICES, requestSource);
    }

    private void refreshTripsDetailsAndPrices(Context context, final RequestSource requestSource) {
        final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
        TripPreferencesManager tripPreferencesManager = TripPreferencesManager.newInstance(context);
        TripDetailsManager tripDetailsManager = TripDetailsManager.newInstance(context);
        SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);
        // Summaries are fetched first, because the price refresh and the outdated-trip lookup both
        // use them. The summaries broadcast is sent before the per-trip detail requests start.
        Disposable compositeSubscription = tripSummariesManager.refreshTripsSummaries()
                .T(schedulers.io())
                .t(this::refreshPrices)
                .x(tripDetailsManager::getOutdatedUpcomingTripsIds)
                .t(outdatedTripIds -> TripRefreshBroadcasts.broadcastSuccess(context, RefreshMode.TRIP_SUMMARIES))
                .A(Observable::fromIterable)
                .flatMap(tripDetailsManager::refreshTripDetails)
                .flatMap((response) -> caltaRixController.updateTripTrackedFlights(response.getTrip(), false, requestSource))
                .doOnNext(ignore -> TripRefreshBroadcasts.broadcastCaltaRixDatabaseUpdated(context))
                .ignoreElements()
                .r(() -> TripRefreshBroadcasts.broadcastSuccess(context, RefreshMode.TRIP_SUMMARIES_DETAILS))
                .e(tripPreferencesManager.refreshPreferences().ignoreElement())
                .subscribe(RxUtils.RX3_DO_NOTHING, e -> TripRefreshBroadcasts.handleError(context, e, RefreshMode.TRIP_SUMMARIES_DETAILS_PRICES));

        subscriptions.add(compositeSubscription);
    }

    /**
     * @param context The context used to start the refresh
     * @param async   If true the refresh is started as a service; otherwise it runs directly in the calling process
     * @param tripId  The trip to be refreshed.
     */
    public static void refreshTripsFromSilentNotification(Context context, boolean async, String tripId) {
        startServiceWithRefreshType(context, RefreshMode.TRIP_DETAILS_FROM_SILENT_NOTIFICATION, async, tripId, null);
    }

    /**
     * Preferences are refreshed before summaries, and each summary emission sends its own success
     * broadcast.
     */
    private void refreshTripsSummaries(Context context) {
        TripPreferencesManager tripPreferencesManager = TripPreferencesManager.newInstance(context);
        TripSummaryManager tripSummaryManager = TripSummaryManager.newInstance();
        SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);

        final Disposable subscription = tripPreferencesManager.refreshPreferences()
                .x((response -> tripSummaryManager.refreshTripsSummaries()))
                .T(schedulers.io())
                .subscribe(summary -> TripRefreshBroadcasts.broadcastSuccess(context, RefreshMode.TRIP_SUMMARIES),
                        e -> TripRefreshBroadcasts.handleError(context, e, RefreshMode.TRIP_SUMMARIES));

        subscriptions.add(subscription);
    }

    private void refreshTripsSummariesAndUpcomingTripsDetails(Context context, final RequestSource requestSource) {
        final Disposable subscription;
        final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
        TripPreferencesManager tripPreferencesManager = TripPreferencesManager.newInstance(context);
        TripSummaryManager tripSummaryManager = TripSummaryManager.newInstance();
        TripDetailsManager tripDetailsManager = TripDetailsManager.newInstance(context);
        SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);

        // Same order as the price flow, but without prices. Here success is broadcast for each
        // flight tracker response instead of once when the chain completes.
        subscription = tripPreferencesManager.refreshPreferences()
                .x((response -> tripSummaryManager.refreshTripsSummaries()))
                .x(tripDetailsManager::getOutdatedUpcomingTripsIds)
                .t(outdatedTripIds -> TripRefreshBroadcasts.broadcastSuccess(context, RefreshMode.TRIP_SUMMARIES))
                .A(Observable::fromIterable)
                .flatMap(tripDetailsManager::refreshTripDetails)
                .flatMap((response) -> caltaRixController.updateTripTrackedFlights(response.getTrip(), false, requestSource))
                .doOnNext(ignored -> TripRefreshBroadcasts.broadcastCaltaRixDatabaseUpdated(context))
                .subscribeOn(schedulers.io())
                .subscribe(caltaRixResponses -> TripRefreshBroadcasts.broadcastSuccess(context, RefreshMode.TRIP_SUMMARIES_DETAILS),
                        e -> TripRefreshBroadcasts.handleError(context, e, RefreshMode.TRIP_SUMMARIES_DETAILS));

        subscriptions.add(subscription);
    }

    private static void startServiceWithRefreshType(Context context, RefreshMode refreshMode, RequestSource requestSource) {
        startServiceWithRefreshType(context, refreshMode, false, null, requestSource);
    }

    @Override
    public void onDestroy() {
        subscriptions.dispose();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent, getApplicationContext());
        // Not sticky: if the process is killed, the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY;
    }

    /**
     * With async false, the work runs on a new instance that is never attached to the system as a
     * running service. Its subscriptions are therefore never disposed through onDestroy and
     * continue on their own schedulers.
     */
    private static void startServiceWithRefreshType(Context context, RefreshMode refreshMode, boolean async, String tripId, RequestSource requestSource) {
        Intent intent = new Intent(context, TripsRefreshService.class);
        intent.putExtra(KEY_REFRESH_MODE, refreshMode);
        intent.putExtra(KEY_REQUEST_SOURCE, requestSource);

        // The trip id is added only for the silent-notification mode; the other modes leave it
        // absent.
        if (tripId != null) intent.putExtra(KEY_TRIP_ID, tripId);

        if (async) {
            context.startService(intent);
        } else {
            new TripsRefreshService().handleIntent(intent, context);
        }
    }
}
