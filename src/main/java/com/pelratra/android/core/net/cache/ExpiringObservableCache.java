/*
 * Stores observables in a concurrent map under caller-supplied keys and stamps each entry with its
 * creation time. Lookups treat entries older than the lifetime as absent. Expired entries stay in
 * the map until put overwrites them or clear removes them.
 */
package com.pelratra.android.core.net.cache;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * A simple cache for observables whose entries expire after a set lifetime.
 *
 * @param <T> the emitted type
 */
public class ExpiringObservableCache<T> implements ObservableCache<T> {

    /**
     * Twenty minutes in nanoseconds, 1,200,000,000,000, to match System.nanoTime stamps.
     */
    private static final long CACHE_TIMEOUT = TimeUnit.MINUTES.toNanos(20);

    private Map<Object, CacheEntry<T>> wrappedCacheMap = new ConcurrentHashMap<>();

    private long cacheLifeTime;

    public ExpiringObservableCache() {
        this.cacheLifeTime = CACHE_TIMEOUT;
    }

    @Override
    public void clear() {
        wrappedCacheMap.clear();
    }

    @Override
    public void clear(Object key) {
        wrappedCacheMap.remove(key);
    }

    private boolean isExpired(CacheEntry<T> entry) {
        // Age is measured as a nanoTime difference, which stays correct across counter wraparound.
        // An age equal to the lifetime already counts as expired.
        return (System.nanoTime() - entry.createdNanos) >= cacheLifeTime;
    }

    @Override
    public Observable<T> get(Object key) {
        final CacheEntry<T> entry = wrappedCacheMap.get(key);
        // A missing entry and an expired entry both give null, so callers cannot tell them apart.
        return entry == null || isExpired(entry) ? null : entry.observable;
    }

    @Override
    public void put(Object key, Observable<T> observable) {
        wrappedCacheMap.put(key, new CacheEntry<>(observable));
    }

    /**
     * Age is checked at lookup, so a new lifetime also applies to entries already stored.
     */
    public void setCacheLifeTimeInNano(long lifeTime) {
        this.cacheLifeTime = lifeTime;
    }

    private static class CacheEntry<T> {

        final Observable<T> observable;
        final long createdNanos;

        CacheEntry(Observable<T> s) {
            this.observable = s;
            this.createdNanos = System.nanoTime();
        }

    }
}
