package com.pelratra.android.core.net.cache;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observable;

/**
 * Caches observables by key so that later subscribers share the cached result.
 *
 * If a cached observable fails, the original source is cached again and used in its place.
 *
 * @param <T> the emitted type
 */
public class CachedObservableProvider<T> {

    public static final String TAG = "com.pelratra.android.core.net.cache.CachedObservableProvider";

    private final ObservableCache<T> cacheProvider;

    public CachedObservableProvider(ObservableCache<T> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call makes a new provider over the given cache, so state lives only in the cache.
     */
    public static <T> ObservableTransformer<T, T> retain(ObservableCache<T> cache, Object key) {
        final CachedObservableProvider<T> provider = new CachedObservableProvider<>(cache);
        return upstream -> provider.getRetainedObservable(key, upstream);
    }

    /**
     * Retain the source as a cached observable.
     *
     * @param key    the key to use when caching the result.
     * @param source the source to cache.
     * @return the cached observable, which falls back to a newly cached source on error.
     */
    public Observable<T> getRetainedObservable(Object key, Observable<T> source) {
        return getRetainedObservable(key, source, null);
    }

    /**
     * Retain the source as a cached observable and apply <code>retainedTransformer</code>
     * to a previously cached observable before returning it.
     *
     * @param key                 the key to use when caching the result.
     * @param source              the source to cache.
     * @param retainedTransformer a transformer to be applied to the cached result.
     * @return the cached observable, which falls back to a newly cached source on error.
     */
    private Observable<T> getRetainedObservable(Object key, Observable<T> source, ObservableTransformer<T, T> retainedTransformer) {
        // An expired or missing entry reads as null and leads to caching the source again.
        Observable<T> cachedObservable = cacheProvider.get(key);
        if (cachedObservable == null) {
            // The result of cache(), not the source itself, is stored so later calls with this key
            // get the same instance.
            Observable<T> cachedResult = source.cache();
            cacheProvider.put(key, cachedResult);
            return cachedResult;
        } else {
            // On error the source is cached again under the same key, so the next lookup returns
            // the fresh entry instead of the failed one.
            final Observable<T> cachedSingleFallback =
                    cachedObservable.onErrorResumeNext(error -> {
                        final Observable<T> fallback = source.cache();
                        cacheProvider.put(key, fallback);
                        return fallback;
                    });

            // The public overload passes null, so here the cached result is returned without a
            // transformer.
            if (retainedTransformer != null) {
                return cachedSingleFallback.compose(upstream -> retainedTransformer.apply(upstream));
            }
            return cachedSingleFallback;
        }
    }

    public void clearAllCache() {
        cacheProvider.clear();
    }

    public void clearCache(Object key) {
        cacheProvider.clear(key);
    }

}
