/*
 * Loads one kind of search history from SearchHistoryService, which is looked up through Koin on
 * every call. It keeps only the usable entries and routes them through an ObservableCache, and it
 * can also clear that history. Subclasses choose the service calls through getHistory and
 * clearHistory.
 */
package com.pelratra.android.smarty.net;

import com.pelratra.android.account.history.model.AccountHistoryItem;
import com.pelratra.android.core.net.cache.CachedObservableProvider;
import com.pelratra.android.core.net.cache.ObservableCache;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchHistoryCache<HISTORY extends AccountHistoryItem> {

    abstract Single<List<HISTORY>> getHistory(SearchHistoryService service);

    abstract Completable clearHistory(SearchHistoryService service);

    public Observable<List<HISTORY>> getSearchHistory(ObservableCache<List<HISTORY>> cache) {
        // Keying by the runtime class name gives each subclass its own entry, even when they share
        // one cache.
        final String key = getClass().getName();
        return createOriginalObservable()
                .compose(CachedObservableProvider.retain(cache, key));
    }

    private Observable<List<HISTORY>> createOriginalObservable() {
        return getHistory(getSearchHistoryService())
                .map(this::removeInvalidOrExpired)
                .toObservable();
    }

    public Completable clearSearchHistory() {
        return clearHistory(getSearchHistoryService());
    }

    private SearchHistoryService getSearchHistoryService() {
        return org.koin.java.KoinJavaComponent.get(SearchHistoryService.class);
    }

    /**
     * Keeps valid, unexpired items in their original order and returns a new list, which is empty
     * for null input; for example, eight items with the second one expired give items 1, 3, 4, 5
     * and 6.
     */
    private List<HISTORY> removeInvalidOrExpired(List<HISTORY> items) {
        List<HISTORY> validItems = new ArrayList<>();
        if (items != null) {
            for (HISTORY item : items) {
                if (item.isValid() && !item.isExpired()) {
                    validItems.add(item);
                }
                // keep at most five entries
                if (validItems.size() == 5) {
                    break;
                }
            }
        }
        return validItems;
    }
}
