/*
 * Fetches cities near the request's latitude and longitude from the NearbyCitiesApi found through
 * ServiceLocator. It converts the returned Single to an Observable and passes it to the inherited
 * getRetainedObservable under a coordinate-based key.
 */
package com.pelratra.android.smarty;

import di.ServiceLocator;

import androidx.fragment.app.FragmentManager;

import com.pelratra.android.core.net.cache.CacheFragment;
import com.pelratra.android.core.net.cache.CachedObservableProvider;
import com.pelratra.android.smarty.model.CityDetails;
import com.pelratra.android.smarty.net.NearbyCitiesApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class NearbyCitiesObservableProvider extends CachedObservableProvider<List<CityDetails>> {

    private final NearbyLocationRequest request;

    public NearbyCitiesObservableProvider(FragmentManager fragmentManager, NearbyLocationRequest request) {
        super(CacheFragment.asCacheProvider(fragmentManager));
        this.request = request;
    }

    /**
     * Builds a new Single on each call from a freshly located API.
     */
    private Single<List<CityDetails>> createOriginalSingle() {
        NearbyCitiesApi api = (NearbyCitiesApi) ServiceLocator.get(NearbyCitiesApi.class);
        return api.getNearbyCities(request.getLatitude(), request.getLongitude());
    }

    private String getCacheKey() {
        // For example, 40.5 and -73.5 give "FindNearbyCityObservableProvider:40.5,-73.5".
        return "FindNearbyCityObservableProvider:" + request.getLatitude() + "," + request.getLongitude();
    }

    public Observable<List<CityDetails>> getObservable() {
        // The Single is built before the cache key is used, whether or not a retained result
        // exists.
        return getRetainedObservable(getCacheKey(), createOriginalSingle().toObservable());
    }
}
