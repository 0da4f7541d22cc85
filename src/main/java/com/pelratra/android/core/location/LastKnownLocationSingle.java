/*
 * Maybe source for a quick location fix. It completes empty when settings disallow location
 * services. It emits the LiveData's cached fix at once when there is one. Otherwise it asks every
 * enabled provider for its last known fix, keeps the best one through pickBestLocation, and
 * delivers it on the main scheduler.
 */
package com.pelratra.android.core.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.LiveData;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.preferences.SettingsReader;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

import schedulers.SchedulersProvider;

import java.util.List;

public class LastKnownLocationSingle implements MaybeOnSubscribe<Location> {
    private final Context applicationContext;
    private final LiveData<Location> locationLiveData;
    private final SettingsReader coreSettings;
    private final SchedulersProvider schedulersProvider;

    public LastKnownLocationSingle(Context applicationContext, LiveData<Location> locationLiveData, SettingsReader coreSettings, SchedulersProvider schedulersProvider) {
        this.applicationContext = applicationContext;
        this.locationLiveData = locationLiveData;
        this.coreSettings = coreSettings;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Returns null when there is no LocationManager, no enabled provider, or no provider holds a
     * last fix. A SecurityException from a missing location permission propagates to the caller.
     */
    private Location getLastKnownLocation() throws SecurityException {
        LocationManager locationManager = LocationUtils.getLocationManager(applicationContext);
        if (locationManager == null) {
            return null;
        }

        List<String> providers = locationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            return null;
        }

        Location bestLocation = null;
        for (String p : providers) {
            // pickBestLocation accepts null on either side, so providers without a last fix simply
            // leave the current best unchanged.
            bestLocation = LocationUtils.pickBestLocation(bestLocation, locationManager.getLastKnownLocation(p));
        }

        return bestLocation;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void subscribe(MaybeEmitter<Location> emitter) throws SecurityException {
        if (!coreSettings.isLocationServicesAllowed()) {
            emitter.onComplete();
            return;
        }

        // A cached fix takes priority, so once the LiveData holds a location this source does not
        // query the providers.
        Location ll = locationLiveData.getValue();
        if (ll != null) {
            emitter.onSuccess(ll);
            return;
        }

        // There is no subscribeOn, so the provider query runs on the subscribing thread, and a
        // null result completes the Maybe empty. Outcomes are forwarded to the outer emitter on
        // the main scheduler.
        Maybe.fromCallable(this::getLastKnownLocation)
                .observeOn(schedulersProvider.main())
                .subscribe(emitter::onSuccess,
                        error -> {
                            // tryOnError returns false when the outer emitter is already disposed
                            // or terminated. In that case the error is logged here instead of
                            // being delivered.
                            if (!emitter.tryOnError(error)) {
                                AppLog.error(null, "Could not emit error", error);
                            }
                        },
                        emitter::onComplete);
    }

}
