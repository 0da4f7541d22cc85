/*
 * ObservableOnSubscribe that gathers location fixes from every enabled provider. It completes at
 * once when settings disallow location, when there is no LocationManager, or when no provider is
 * enabled. Otherwise, for each provider it emits the last known fix and requests one single update
 * delivered on the current thread's Looper, then completes. The listener from the previous call is
 * kept in a field so the next call can remove its outstanding requests first, which makes this
 * state shared across every subscription to one instance.
 */
package com.pelratra.android.core.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.LocationListenerAdapter;
import com.pelratra.android.preferences.SettingsReader;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

public class LastKnownLocationSource implements ObservableOnSubscribe<Location> {

    private final Context applicationContext;
    private final SettingsReader coreSettings;
    /**
     * Listener registered by the latest subscribe call, kept so the next call can cancel its
     * outstanding single updates.
     */
    private LocationUpdateListener pendingListener = null;

    public LastKnownLocationSource(Context applicationContext, SettingsReader coreSettings) {
        this.applicationContext = applicationContext;
        this.coreSettings = coreSettings;
    }

    @Override
    public void subscribe(ObservableEmitter<Location> emitter) {
        if (!coreSettings.isLocationServicesAllowed()) {
            emitter.onComplete();
            return;
        }

        final LocationManager locationManager = LocationUtils.getLocationManager(applicationContext);
        if (locationManager == null) {
            emitter.onComplete();
            return;
        }

        List<String> providers = locationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            emitter.onComplete();
            return;
        }

        // requestSingleUpdate needs a Looper to deliver callbacks. Looper.prepare throws if the
        // thread already has one, so it is called only when myLooper() is null.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        final LocationUpdateListener locationListener = new LocationUpdateListener(emitter);
        // The previous call's single updates that never arrived are removed, so requests don't
        // pile up while no fix comes.
        if (pendingListener != null) {
            locationManager.removeUpdates(pendingListener);
        }
        pendingListener = locationListener;
        for (String p : providers) {
            try {
                // The cached fix is pushed first and then a fresh single update is requested. A
                // provider without a cached fix yields null, which the listener drops.
                locationListener.onLocationChanged(locationManager.getLastKnownLocation(p));
                locationManager.requestSingleUpdate(p, locationListener, Looper.myLooper());
            } catch (SecurityException e) {
                AppLog.crashlytics(e);
            }
        }

        emitter.onComplete();
    }

    /**
     * Forwards each non-null fix to the emitter of the subscribe call that created it.
     */
    private static class LocationUpdateListener extends LocationListenerAdapter {

        private final ObservableEmitter<Location> emitter;

        private LocationUpdateListener(ObservableEmitter<Location> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onLocationChanged(Location location) {
            // Null fixes come from providers with no last known location and are ignored rather
            // than emitted.
            if (location != null) {
                emitter.onNext(location);
            }
        }
    }

}
