/*
 * A bound Android service that fetches the airline directory over HTTP with RxJava and keeps the
 * latest result in memory. A client binds, gets the instance through DirectoryBinder and calls
 * loadAirlines. It then listens for ACTION_DIRECTORY_BROADCAST on the local broadcast manager and
 * reads getAirlines. Every load outcome, success or failure, replaces the stored list and sends a
 * broadcast.
 */
package com.pelratra.android.directory.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelratra.android.KAYAK;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.directory.model.DirectoryAirline;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.GET;

import org.koin.java.KoinJavaComponent;

import schedulers.SchedulersProvider;

public class DirectoryService extends Service {

    public class DirectoryBinder extends Binder {
        public DirectoryService getService() {
            return DirectoryService.this;
        }
    }

    public static final String ACTION_DIRECTORY_BROADCAST = "DirectoryService.ACTION_DIRECTORY_BROADCAST";

    private static final String HTTP_CACHE_NAME = "directory-cache";
    /**
     * 100 * 1024 gives a 102,400-byte HTTP response cache, whose entries are kept for up to 30
     * days.
     */
    private static final int HTTP_CACHE_BYTES = 100 * 1024;
    private static final int HTTP_CACHE_DAYS = 30;

    private interface DirectoryRetrofitService {
        @GET("/h/mobileapis/directory/airlines")
        Single<List<DirectoryAirline>> getAirlines();
    }

    private final IBinder binder = new DirectoryBinder();
    private DirectoryRetrofitService retrofitService = null;
    /**
     * This is null until the first load succeeds and again after any failed load, so readers must
     * treat null as "no data yet".
     */
    private List<DirectoryAirline> airlines = null;

    private class AirlinesSubscriber extends DisposableSingleObserver<List<DirectoryAirline>> {
        @Override
        public void onSuccess(List<DirectoryAirline> value) {
            airlines = value;
            broadcast();
        }

        @Override
        public void onError(Throwable e) {
            // Clearing the list on error means a failed reload discards a list that loaded
            // earlier, instead of keeping the old one.
            airlines = null;
            broadcast();

            AppLog.crashlytics(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void broadcast() {
        Intent intent = new Intent(ACTION_DIRECTORY_BROADCAST);
        LocalBroadcastManager.getInstance(KAYAK.getApp()).sendBroadcast(intent);
    }

    private DirectoryRetrofitService getDirectoryService() {
        // The client is built on first use and reused after that; there is no locking around this
        // check.
        if (retrofitService == null) {
            retrofitService = com.pelratra.android.core.net.client.ServiceFactory.newService(DirectoryRetrofitService.class, null, null,
                    com.pelratra.android.core.net.client.ServiceFactory.getCachingOkHttpClient(HTTP_CACHE_NAME, HTTP_CACHE_BYTES, HTTP_CACHE_DAYS, TimeUnit.DAYS));
        }
        return retrofitService;
    }

    public List<DirectoryAirline> getAirlines() {
        return airlines;
    }

    public void loadAirlines() {
        SchedulersProvider appRxSchedulers = KoinJavaComponent.get(SchedulersProvider.class);
        // The request runs on the io scheduler and the callbacks run on main, so the airlines
        // field is written on the main thread.
        getDirectoryService().getAirlines().subscribeOn(appRxSchedulers.io()).observeOn(appRxSchedulers.main()).subscribe(new AirlinesSubscriber());
        // This broadcast goes out right after subscribing, before the request finishes, so
        // receivers see the current list, which may be null or an older result; the subscriber
        // sends a second broadcast when the request completes.
        broadcast();
    }
}
