/*
 * Plugs package searches into SearchHistoryCache: getHistory requests package search histories
 * from the service with a null argument, and clearHistory clears them. The base class filters the
 * results and routes them through the cache.
 */
package com.pelratra.android.smarty.net;

import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class PackageSearchHistoryCache extends SearchHistoryCache<ApiPackageSearchHistory> {

    @Override
    Single<List<ApiPackageSearchHistory>> getHistory(SearchHistoryService service) {
        return service.getPackageSearchHistories(null);
    }

    @Override
    Completable clearHistory(SearchHistoryService service) {
        return service.clearPackageSearchHistories();
    }
}
