package cachekey

import coil.request.Options as RequestOptions

/**
 * An adapter interface for generating the string cache key for a given model T.
 */
interface CacheKeyFactory<T : Any> {

    /**
     * The implementation should create the cache key that will be used to get resources from the cache.
     */
    fun createKey(data: T, options: RequestOptions): String
}
