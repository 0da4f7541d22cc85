/*
 * Runs price refreshes for trips and reports each result back to the caller through local
 * broadcasts. A caller starts the service with an Intent from getIntent and listens on the action
 * from getAction for the same transaction ID. For each trip, onStartCommand reuses the shared
 * cached request if it began less than 20 minutes ago and the caller did not ask to skip the
 * cache; otherwise it starts a new TripsApi call. Each subscription is a RefreshObserver that
 * turns the Rx callbacks into broadcasts. All subscriptions go into one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.pelratra.android.trips.network;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.trips.model.responses.PriceUpdateResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import di.ServiceLocator;

import schedulers.SchedulersProvider;

public class PriceRefreshService extends Service {

    private static final String PACKAGE_NAME = "com.pelratra.android.trips.network.PriceRefreshService";
    public static final String KEY_TRIP_IDS = PACKAGE_NAME + ".tripids";
    public static final String KEY_INVALIDATING_CACHE = PACKAGE_NAME + ".invalidatingCache";
    public static final String KEY_METHOD = PACKAGE_NAME + ".method";
    public static final String KEY_TRANSACTION_ID = PACKAGE_NAME + ".transactionId";
    public static final String KEY_RESPONSE = PACKAGE_NAME + ".response";
    public static final String KEY_ERROR_MESSAGE = PACKAGE_NAME + ".errorMessage";
    public static final String KEY_SKIP_CACHE = PACKAGE_NAME + ".skipCache";
    public static final String METHOD_ON_START = "onStart";
    public static final String METHOD_ON_NEXT = "onNext";
    public static final String METHOD_ON_ERROR = "onError";
    public static final String METHOD_ON_COMPLETED = "onCompleted";

    /**
     * Twenty minutes is 1,200,000,000,000 ns. It is compared against differences of
     * System.nanoTime(), not wall-clock time.
     */
    private final static long MAX_PRICE_AGE_NANOS = TimeUnit.MINUTES.toNanos(20);

    /**
     * One shared request per trip ID, kept across onStartCommand calls and replaced when stale or
     * when the caller skips the cache.
     */
    private Map<String, Observable<PriceUpdateResponse>> priceUpdateResponses = new HashMap<>();
    /**
     * Start time of the request stored in priceUpdateResponses for the same trip. Both maps are
     * written together, so a cached observable always has a timestamp, which the unboxing on the
     * age check relies on.
     */
    private Map<String, Long> lastRefreshStarted = new HashMap<>();

    private CompositeDisposable compositeSubscription;

    public static Intent getIntent(Context context, String tripId, boolean invalidatingCache, int transactionId) {
        return getIntent(context, Collections.singletonList(tripId), invalidatingCache, transactionId);
    }

    /**
     * The list is copied because putStringArrayListExtra needs an ArrayList. The invalidatingCache
     * argument travels under KEY_SKIP_CACHE.
     */
    public static Intent getIntent(Context context, List<String> tripIds, boolean invalidatingCache, int transactionId) {
        Intent intent = new Intent(context, PriceRefreshService.class);
        intent.putStringArrayListExtra(KEY_TRIP_IDS, new ArrayList<>(tripIds));
        intent.putExtra(KEY_TRANSACTION_ID, transactionId);
        intent.putExtra(KEY_SKIP_CACHE, invalidatingCache);
        return intent;
    }

    /**
     * Broadcasts are scoped per request. Transaction 7 yields
     * "com.pelratra.android.trips.network.PriceRefreshService.method:7", so a receiver registered for
     * that action only sees its own results.
     */
    public static String getAction(int transactionId) {
        return KEY_METHOD + ":" + transactionId;
    }

    public PriceRefreshService() {
        compositeSubscription = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending requests, so no broadcasts go out after the service is
        // destroyed.
        compositeSubscription.dispose();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing transaction ID falls back to 0, which would share the action from
            // getAction(0).
            int transactionID = intent.getIntExtra(KEY_TRANSACTION_ID, 0);
            final boolean skipCache = intent.getBooleanExtra(KEY_SKIP_CACHE, false);

            List<String> tripIDs = intent.getStringArrayListExtra(KEY_TRIP_IDS);

            SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);
            for (String tripID : tripIDs) {
                Observable<PriceUpdateResponse> responseObservable = priceUpdateResponses.get(tripID);
                Long lastTs = lastRefreshStarted.get(tripID);

                // Example: a trip fetched 5 minutes ago with skipCache false reuses its cached
                // observable and reports invalidatingCache false. At 25 minutes, 25 > 20, so a new
                // request is made. The null check comes first, so lastTs is unboxed only when an
                // entry exists.
                boolean invalidatingCache = skipCache;
                if (invalidatingCache || ((responseObservable == null) || (System.nanoTime() - lastTs) > MAX_PRICE_AGE_NANOS)) {
                    // Tells receivers that this transaction caused a fresh request instead of
                    // joining an existing one.
                    invalidatingCache = true;
                    responseObservable = ServiceLocator.get(TripsApi.class)
                            .priceUpdate(tripID)
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.main())
                            .cache();
                    priceUpdateResponses.put(tripID, responseObservable);
                    // Records when the request started, not when it finished, so the age counts
                    // from the start of the call.
                    lastRefreshStarted.put(tripID, System.nanoTime());
                }
                // Each call subscribes anew, even to a cached observable, so every transaction
                // gets its own full sequence of broadcasts.
                Disposable disposable = responseObservable.subscribeWith(new RefreshObserver(transactionID, invalidatingCache));
                compositeSubscription.add(disposable);
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service with
        // a null intent just to resume.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sends one local broadcast per Rx callback on the transaction's action. Each broadcast holds
     * one of the METHOD_ constants under KEY_METHOD and the invalidatingCache flag. With several
     * trips in one transaction, each trip sends its own sequence on the same action.
     */
    private class RefreshObserver extends DisposableObserver<PriceUpdateResponse> {

        private int transactionId;
        private boolean invalidatingCache;

        RefreshObserver(int transactionId, boolean invalidatingCache) {
            this.transactionId = transactionId;
            this.invalidatingCache = invalidatingCache;
        }

        @Override
        public void onStart() {
            Intent broadcast = new Intent(getAction(transactionId));
            broadcast.putExtra(KEY_INVALIDATING_CACHE, invalidatingCache);
            broadcast.putExtra(KEY_METHOD, METHOD_ON_START);
            LocalBroadcastManager.getInstance(PriceRefreshService.this).sendBroadcast(broadcast);
            // The start broadcast is sent before super.onStart(), so receivers hear about the
            // start before any result can arrive.
            super.onStart();
        }

        @Override
        public void onNext(PriceUpdateResponse priceUpdateResponse) {
            Intent broadcast = new Intent(getAction(transactionId));
            broadcast.putExtra(KEY_INVALIDATING_CACHE, invalidatingCache);
            broadcast.putExtra(KEY_METHOD, METHOD_ON_NEXT);
            // This putExtra overload needs PriceUpdateResponse to be Parcelable or Serializable.
            broadcast.putExtra(KEY_RESPONSE, priceUpdateResponse);
            LocalBroadcastManager.getInstance(PriceRefreshService.this).sendBroadcast(broadcast);
        }

        @Override
        public void onError(Throwable throwable) {
            AppLog.crashlytics(throwable);

            Intent broadcast = new Intent(getAction(transactionId));
            broadcast.putExtra(KEY_INVALIDATING_CACHE, invalidatingCache);
            broadcast.putExtra(KEY_METHOD, METHOD_ON_ERROR);
            // The message may be null. In that case the broadcast is sent without
            // KEY_ERROR_MESSAGE, so receivers must allow that key to be missing.
            String message = throwable.getLocalizedMessage();
            if (message == null) {
                AppLog.crashlytics(throwable);
                LocalBroadcastManager.getInstance(PriceRefreshService.this).sendBroadcast(broadcast);
                return;
            }
            broadcast.putExtra(KEY_ERROR_MESSAGE, message);
            LocalBroadcastManager.getInstance(PriceRefreshService.this).sendBroadcast(broadcast);
        }

        @Override
        public void onComplete() {
            Intent broadcast = new Intent(getAction(transactionId));
            broadcast.putExtra(KEY_INVALIDATING_CACHE, invalidatingCache);
            broadcast.putExtra(KEY_METHOD, METHOD_ON_COMPLETED);
            LocalBroadcastManager.getInstance(PriceRefreshService.this).sendBroadcast(broadcast);
        }
    }
}
