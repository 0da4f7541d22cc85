package com.pelratra.android.core.net.cache;

import io.reactivex.rxjava3.core.Observable;

/**
 * Interface for a simple cache of observables.
 *
 * @param <T> the underlying data type
 */
public interface ObservableCache<T> {

    /**
     * Clear all observables from the cache.
     */
    void clear();

    /**
     * Clear an observable from the cache.
     *
     * @param key identifying the observable to remove
     */
    void clear(Object key);

    /**
     * @param key identifying an observable
     * @return a previously cached observable, or null if none found
     */
    Observable<T> get(Object key);

    /**
     * Store a new observable keyed by some identifier.
     *
     * @param key        identifying the observable
     * @param observable to be cached
     */
    void put(Object key, Observable<T> observable);

}
