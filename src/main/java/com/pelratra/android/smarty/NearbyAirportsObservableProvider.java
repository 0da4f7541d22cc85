/*
 * Builds a nearby-airports lookup from a NearbyLocationRequest's latitude, longitude and
 * ignore-metro flag. It turns the API result into an Observable and hands it to the inherited
 * getRetainedObservable under a key made from the coordinates. The cache provider comes from the
 * fragment manager given to the constructor.
 */
package com.pelratra.android.smarty;

import di.ServiceLocator;

import androidx.fragment.app.FragmentManager;

import com.pelratra.android.core.net.cache.CacheFragment;
import com.pelratra.android.core.net.cache.CachedObservableProvider;
import com.pelratra.android.smarty.model.AirportMetroResult;
import com.pelratra.android.smarty.net.NearbyAirportsApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class NearbyAirportsObservableProvider extends CachedObservableProvider<List<AirportMetroResult>> {

    /**
     * Supplies the coordinates and ignore-metro flag for both the API call and the cache key.
     */
    private final NearbyLocationRequest request;

    public NearbyAirportsObservableProvider(FragmentManager fragmentManager, NearbyLocationRequest request) {
        super(CacheFragment.asCacheProvider(fragmentManager));
        this.request = request;
    }

    private String createCacheKey() {
        // The key holds only latitude and longitude, and the ignore-metro flag is not part of it.
        // For example, 40.5 and -73.5 give "NearbyAirportsObservableProvider:40.5,-73.5".
        return "NearbyAirportsObservableProvider:" + request.getLatitude() + "," + request.getLongitude();
    }

    public Observable<List<AirportMetroResult>> getObservable() {
        // The API is looked up from ServiceLocator on every call.
        NearbyAirportsApi api = (NearbyAirportsApi) ServiceLocator.get(NearbyAirportsApi.class);
        Observable<List<AirportMetroResult>> observable = api.getNearbyAirports(request.getLatitude(),
                request.getLongitude(), request.shouldIgnoreMetroCode()).toObservable();
        // A fresh key and API observable are built on each call, and only the key links calls in
        // the cache.
        return getRetainedObservable(createCacheKey(), observable);
    }
}
