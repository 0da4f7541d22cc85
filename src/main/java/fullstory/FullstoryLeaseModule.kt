/*
 * Creates the FullstoryLeaseApi service with its own OkHttp client, whose interceptor list holds a
 * FullstoryInterceptor.
 */
package fullstory

import app.fullstory.FullstoryInterceptor
import app.fullstory.FullstoryLeaseApi
import com.pelratra.android.core.net.InterceptorDefinition
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.core.net.client.OkHttpClientProvider.FixedOkHttpClientProvider

class FullstoryLeaseModule {
    /**
     * Each call builds a new OkHttp client and a new service instance. Callers that need one
     * shared instance must cache the result.
     */
    internal fun provideFullstoryLeaseApi(
        apiServicesFactory: ApiServicesFactory,
        okHttpClientProvider: OkHttpClientProvider
    ): FullstoryLeaseApi {
        // FixedOkHttpClientProvider pins this service to the client built just below, rather than
        // letting the factory choose a client.
        return apiServicesFactory.newService(
            FullstoryLeaseApi::class,
            okHttpClientStrategy = FixedOkHttpClientProvider(
                okHttpClientProvider.provideOkHttpClient(
                    interceptors = InterceptorDefinition(
                        interceptors = listOf(FullstoryInterceptor())
                    )
                )
            )
        )
    }
}
