/*
 * Plugs hotel searches into SearchHistoryCache: getHistory requests hotel search histories from
 * the service with a null argument, and clearHistory clears them. The base class filters the
 * results and routes them through the cache.
 */
package com.pelratra.android.smarty.net;

import com.pelratra.android.account.history.model.AccountHistoryHotelSearch;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class HotelSearchHistoryCache extends SearchHistoryCache<AccountHistoryHotelSearch> {

    @Override
    Single<List<AccountHistoryHotelSearch>> getHistory(SearchHistoryService service) {
        return service.getHotelSearchHistories(null);
    }

    @Override
    Completable clearHistory(SearchHistoryService service) {
        return service.clearHotelSearchHistories();
    }
}
