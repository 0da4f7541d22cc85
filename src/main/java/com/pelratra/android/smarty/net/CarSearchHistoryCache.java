/*
 * Plugs car searches into SearchHistoryCache: getHistory requests car search histories from the
 * service with a null argument, and clearHistory clears them. The base class filters the results
 * and routes them through the cache.
 */
package com.pelratra.android.smarty.net;

import com.pelratra.android.account.history.model.AccountHistoryCarSearch;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class CarSearchHistoryCache extends SearchHistoryCache<AccountHistoryCarSearch> {

    @Override
    Single<List<AccountHistoryCarSearch>> getHistory(SearchHistoryService service) {
        return service.getCarSearchHistories(null);
    }

    @Override
    Completable clearHistory(SearchHistoryService service) {
        return service.clearCarSearchHistories();
    }
}
