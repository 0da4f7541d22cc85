package app.httpclient

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Makes OkHttp client builders that carry the interceptors added to this factory.
 */
interface ClientBuilderFactory {

    fun createBuilder(): OkHttpClient.Builder

    /** Adds an interceptor that runs once per network request, so again on redirects. */
    fun addNetworkInterceptor(interceptor: Interceptor)

    /** Adds an interceptor that runs once per call. */
    fun addApplicationInterceptor(interceptor: Interceptor)
}
