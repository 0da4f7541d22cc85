/*
 * Plugs flight searches into SearchHistoryCache: getHistory requests flight search histories from
 * the service with a null argument, and clearHistory clears them. The base class filters the
 * results and routes them through the cache.
 */
package com.pelratra.android.smarty.net;

import com.pelratra.android.account.history.model.AccountHistoryFlightSearch;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class FlightSearchHistoryCache extends SearchHistoryCache<AccountHistoryFlightSearch> {

    @Override
    Single<List<AccountHistoryFlightSearch>> getHistory(SearchHistoryService service) {
        return service.getFlightSearchHistories(null);
    }

    @Override
    Completable clearHistory(SearchHistoryService service) {
        return service.clearFlightSearchHistories();
    }
}
