package app.httpclient

import com.fullstory.FS
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The builder factory of the app's clients. The caller's lists are copied; interceptors added
 * later only reach builders created after the add.
 */
class ClientBuilderFactoryImpl(
    initialNetworkInterceptors: List<Interceptor> = emptyList(),
    initialApplicationInterceptors: List<Interceptor> = emptyList(),
) : ClientBuilderFactory {

    private val networkInterceptors = initialNetworkInterceptors.toMutableList()
    private val applicationInterceptors = initialApplicationInterceptors.toMutableList()

    override fun addApplicationInterceptor(interceptor: Interceptor) {
        applicationInterceptors.add(interceptor)
    }

    override fun addNetworkInterceptor(interceptor: Interceptor) {
        networkInterceptors.add(interceptor)
    }

    override fun createBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .also { FS.okhttp_addInterceptors(it) }
            .apply {
                networkInterceptors.forEach { addNetworkInterceptor(it) }
                applicationInterceptors.forEach { addInterceptor(it) }
            }
    }
}
