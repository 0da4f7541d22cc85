/*
 * LiveData that keeps only the best location seen so far and refreshes it by polling while it has
 * active observers. Becoming active starts an interval that fires at once and then every 60
 * seconds on a new thread. Each tick hops to the main scheduler and subscribes to the injected
 * generator, and every fix it emits passes through the filtering setValue. Becoming inactive
 * disposes the poll. The generator must be set before the LiveData first becomes active.
 */
package com.pelratra.android.core.location;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.core.util.RxUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import di.ServiceLocator;

import schedulers.SchedulersProvider;

import java.util.concurrent.TimeUnit;

public class LocationLiveData extends MutableLiveData<Location> {
    /**
     * Poll period in seconds.
     */
    private static final long POLL_INTERVAL = 60;

    private Disposable locationPollDisposable = null;
    private ObservableOnSubscribe<Location> locationGenerator = null;

    // Only publishes the new location when it is better than the current one
    @Override
    public void setValue(Location newLocation) {
        Location bestLocation = LocationUtils.pickBestLocation(getValue(), newLocation);
        // This is an identity check: the value is published only when pickBestLocation returned
        // this exact object. For example, a 300 m fix arriving 30 seconds after a 20 m fix from
        // another provider is rejected.
        if (bestLocation == newLocation) {
            super.setValue(bestLocation);
        }
    }

    private void endLocationPoll() {
        if (locationPollDisposable != null) {
            locationPollDisposable.dispose();
            locationPollDisposable = null;
        }
    }

    private void startLocationPoll() {
        // Disposing first prevents two polls from running at once when a restart is requested.
        if (locationPollDisposable != null) {
            locationPollDisposable.dispose();
            locationPollDisposable = null;
        }

        final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        // Interval ticks on a new thread, but observeOn moves work to main before the generator
        // runs. This keeps LiveData.setValue on the main thread, as it requires.
        locationPollDisposable = Observable.interval(0, POLL_INTERVAL, TimeUnit.SECONDS, schedulersProvider.newThread())
                .observeOn(schedulersProvider.main())
                .flatMap(l -> Observable.create(locationGenerator))
                .subscribe(this::setValue, RxUtils.rx3LogExceptions());
    }

    @Override
    protected void onActive() {
        startLocationPoll();
    }

    @Override
    protected void onInactive() {
        endLocationPoll();
    }

    /**
     * Restarts only while a poll is running, that is while active, so an immediate poll runs. When
     * inactive, onActive starts one later.
     */
    public void onLocationPermissionGranted() {
        if (locationPollDisposable != null) {
            startLocationPoll();
        }
    }

    public void setLocationGenerator(ObservableOnSubscribe<Location> locationGenerator) {
        this.locationGenerator = locationGenerator;
    }

}
