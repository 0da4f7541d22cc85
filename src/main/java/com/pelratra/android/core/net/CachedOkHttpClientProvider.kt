package com.pelratra.android.core.net

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsReader
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches OkHttpClient per unique names.
 */
internal class CachedOkHttpClientProvider(
    private val clientBuilderFactory: ClientBuilderConfigurer,
    private val coreSettings: SettingsReader
) : OkHttpClientProvider {

    /**
     * Keyed by client name. Each entry keeps its Cache so that clearClient can evict it.
     */
    private val clients: ConcurrentHashMap<String, HttpClientCacheConfig> = ConcurrentHashMap()

    /**
     * Single Cache for the "transient_cache" directory, shared by all unnamed clients.
     */
    private var transientCache: Cache? = null

    @Synchronized
    private fun sharedTransientCache(definition: CacheDefinition): Cache =
        transientCache ?: Cache(
            directory = File(coreSettings.cacheDir, "transient_cache"),
            maxSize = definition.cacheSizeInBytes
        ).also { transientCache = it }

    /**
     * Recreates client FOR EACH CALL
     * Returns a new [OkHttpClient] with the provided configuration.
     *
     * @param [name] - value used to name the cache directory of the client.
     * @param [cache] - configuration for intercepted HTTP requests caching mechanism. [null] means no cache.
     * @param [interceptors] - list of the interceptor definitions. Nullable value.
     * @param [timeOut] - connection and read timeout values.
     * @param [isRedirectsFollowed] - redirect behavior definition. null default value.
     *
     * @return the new [OkHttpClient] together with its cache.
     */
    private fun generateClient(
        name: String,
        cache: CacheDefinition?,
        interceptors: InterceptorDefinition?,
        timeOut: Duration2?,
        isRedirectsFollowed: Boolean?
    ): HttpClientCacheConfig {
        // Each name gets its own directory, so "images" uses "images_cache". All unnamed clients
        // share "transient_cache".
        val responseCache = cache?.let {
            if (name == "transient") sharedTransientCache(it) else Cache(
                directory = File(coreSettings.cacheDir, "${name}_cache"),
                maxSize = it.cacheSizeInBytes
            )
        }

        // retrieve the cache control only if caching is available
        val cacheControl = cache?.duration
            ?.let {
                // Built only when a duration is set. A cache with no duration gets no
                // CacheControl.
                CacheControl.Builder()
                    .maxAge(it.time, it.unit)
                    .build()
            }

        val clientBuilder = clientBuilderFactory.createBuilder(
            cache = responseCache,
            cacheControl = cacheControl
        )

        // Appended in list order, application interceptors before network interceptors.
        interceptors?.interceptors?.forEach { clientBuilder.addInterceptor(it) }
        interceptors?.networkInterceptors?.forEach { clientBuilder.addNetworkInterceptor(it) }

        timeOut?.let {
            // One value drives both connect and read timeouts. Write and call timeouts are not
            // touched here.
            val timeoutValue = it.time.toLong()
            clientBuilder.connectTimeout(timeoutValue, it.unit)
            clientBuilder.readTimeout(timeoutValue, it.unit)
        }

        // Null keeps whatever redirect setting the builder already has.
        isRedirectsFollowed?.let {
            clientBuilder.followRedirects(it)
        }

        // Each client gets its own Dispatcher, so the limit of 32 concurrent requests per host is
        // not shared between clients.
        val dispatcher = Dispatcher().apply {
            maxRequestsPerHost = MAX_REQUESTS_PER_HOST

        }
        clientBuilder.dispatcher(dispatcher)

        return HttpClientCacheConfig(
            client = clientBuilder.build(),
            cache = responseCache
        )
    }

    /**
     * Returns a cached OkHttpClient given the unique client name or creates a new one if not existing. Client reuse
     * is helpful to use OkHttpClient connection pool and thread pools maintained in this single object.
     *
     * @param [name] - value represents the key for concurrent HashMap allowing to get same OkHttpClient versions. If
     * no value provided recreates the client object.
     * @param [cache] - configuration for intercepted HTTP requests caching mechanism. [null] means no cache.
     * @param [interceptors] - list of the interceptor definitions. Nullable value.
     * @param [timeOut] - connection and read timeout values.
     * @param [isRedirectsFollowed] - redirect behavior definition. null default value.
     *
     * @return instance of [OkHttpClient].
     */
    @Suppress("ReplacePutWithAssignment")
    override fun provideOkHttpClient(
        name: String?,
        cache: CacheDefinition?,
        interceptors: InterceptorDefinition?,
        timeOut: Duration2?,
        isRedirectsFollowed: Boolean?
    ): OkHttpClient {
        // Unnamed clients are never stored, so every call builds a new client with its own
        // connection and thread pools.
        if (name == null) {
            // create a transient client if no name provided
            return generateClient(
                name = "transient",
                cache = cache,
                interceptors = interceptors,
                timeOut = timeOut,
                isRedirectsFollowed = isRedirectsFollowed
            ).client
        }

        // The arguments matter only the first time a name is seen. Later calls with the same name
        // get the stored client, whatever they pass.
        return clients[name]
            ?.client
            ?: run {
                val newClient = generateClient(
                    name = name,
                    cache = cache,
                    interceptors = interceptors,
                    timeOut = timeOut,
                    isRedirectsFollowed = isRedirectsFollowed
                )
                // If two threads race, the first stored client wins and the other freshly built
                // one is dropped.
                clients.putIfAbsent(name, newClient) ?: newClient
            }.client
    }

    override fun clearClient() {
        // The caches are collected before clearing so they can still be evicted. Clients already
        // handed out keep working.
        val cacheConfigList = clients.values.toList()
        val caches = cacheConfigList.mapNotNull { it.cache }
        clients.clear()

        caches.forEach {
            try {
                it.evictAll()
            } catch (e: IOException) {
                // A failed eviction is logged and the remaining caches are still evicted.
                AppLog.error(throwable = e)
            }
        }
    }

    companion object {
        private const val MAX_REQUESTS_PER_HOST = 32
    }
}
