/*
 * Location provider that keeps the latest fix in a shared LiveData and serves it in several
 * shapes. getFastLocation runs an injected quick generator and stores any result. It then starts a
 * full refresh when nothing is cached or the cached fix is two or more minutes old.
 * refreshLocation subscribes to the complete generator, whose fixes also go to the LiveData, and
 * re-samples whether location is enabled. The coordinate variants map a fix to a
 * latitude/longitude pair and turn errors into empty results. The enabled flag is only a cached
 * copy of the delegate's answer, updated by the two refresh methods.
 */
package com.pelratra.android.core.location;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import android.annotation.SuppressLint;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.RxUtils;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Single;

import schedulers.SchedulersProvider;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

public class DefaultLocationRepository implements LocationProvider {

    private final MutableLiveData<Location> locationLiveData;
    private final MaybeOnSubscribe<Location> fastLocationGenerator;
    private final ObservableOnSubscribe<Location> completeLocationGenerator;
    private final SchedulersProvider schedulersProvider;
    private final Function0<Boolean> isLocationEnabledDelegate;

    /**
     * Starts false, so the first refreshLocationIfJustEnabled call that finds location on triggers
     * a refresh.
     */
    private boolean isLocationEnabled = false;

    public DefaultLocationRepository(MutableLiveData<Location> locationLiveData,
                                     MaybeOnSubscribe<Location> fastLocationGenerator,
                                     ObservableOnSubscribe<Location> completeLocationGenerator,
                                     SchedulersProvider schedulersProvider,
                                     Function0<Boolean> isLocationEnabledDelegate) {
        this.locationLiveData = locationLiveData;
        this.fastLocationGenerator = fastLocationGenerator;
        this.completeLocationGenerator = completeLocationGenerator;
        this.schedulersProvider = schedulersProvider;
        this.isLocationEnabledDelegate = isLocationEnabledDelegate;
    }

    // Refreshes when there is no cached location or it is at least two minutes old
    private void refreshAfterFastLocation() {
        Location location = locationLiveData.getValue();
        if (location == null) {
            refreshLocation();
        } else {
            Instant now = Instant.now();
            Instant locationTime = Instant.ofEpochMilli(location.getTime());
            // MINUTES.between truncates. A fix 100 seconds old counts as 1 minute and is kept
            // without a refresh, while one 120 seconds old counts as 2 and triggers one.
            if (ChronoUnit.MINUTES.between(locationTime, now) >= 2) {
                refreshLocation();
            }
        }
    }

    /**
     * The generator is subscribed on the main scheduler, and the doOnSuccess steps run on whatever
     * thread it emits from. The fix is stored before the freshness check, so the check reads the
     * LiveData after the store.
     */
    @Override
    public Maybe<Location> getFastLocation() {
        // Maybe's doOnComplete fires only when it ends empty, not after onSuccess, so the
        // freshness check is also run after a fast location is stored.
        return Maybe.create(fastLocationGenerator)
                .subscribeOn(schedulersProvider.main())
                .doOnSuccess(locationLiveData::setValue)
                .doOnSuccess(location -> refreshAfterFastLocation())
                .doOnComplete(this::refreshAfterFastLocation);
    }

    /**
     * Any error from the fast location chain is sent to crash logging and replaced by an empty
     * Maybe, so callers get no value rather than an error.
     */
    @Override
    public Maybe<Pair<Double, Double>> getFastLocationCoordinates() {
        return getFastLocation()
                .map(location -> new Pair<>(location.getLatitude(), location.getLongitude()))
                .onErrorResumeNext(e -> {
                    AppLog.crashlytics(e);
                    return Maybe.empty();
                });
    }

    @Override
    public Single<Pair<Double, Double>> getFastLocationCoordinatesSingle() {
        // An empty result becomes a pair of two nulls, so callers must check both values before
        // unboxing them to double.
        return getFastLocationCoordinates().defaultIfEmpty(new Pair<>(null, null));
    }

    @Override
    public boolean isLocationEnabled() {
        return isLocationEnabled;
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshLocation() {
        // The Disposable is not kept, so this subscription cannot be cancelled from here. It runs
        // until the generator terminates, and every emitted fix is passed to the LiveData.
        Observable.create(completeLocationGenerator)
                .subscribeOn(schedulersProvider.main())
                .subscribe(locationLiveData::setValue, RxUtils.rx3LogExceptions());
        // The flag is read right after subscribing, whether or not any fix has arrived yet.
        isLocationEnabled = isLocationEnabledDelegate.invoke();
    }

    @Override
    public void refreshLocationIfJustEnabled() {
        boolean isNewLocationEnabled = isLocationEnabledDelegate.invoke();
        boolean locationChanged = isLocationEnabled != isNewLocationEnabled;

        // Only an off-to-on change refreshes: cached false with the delegate now true. On-to-on,
        // or any change to off, just updates the flag.
        if (isNewLocationEnabled && locationChanged) {
            refreshLocation();
        }
        // After a refresh this repeats the value refreshLocation stored. Without a refresh it is
        // the only place an off transition gets recorded.
        isLocationEnabled = isNewLocationEnabled;
    }

}
