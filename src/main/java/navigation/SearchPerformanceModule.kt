/*
 * Supplies PerformanceApi by asking the given ApiServicesFactory for it. Each call asks the
 * factory again, and nothing is cached here.
 */
package navigation

import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.search.common.performance.PerformanceApi

internal class SearchPerformanceModule {

    fun irisSearchPerformanceTrackingApi(factory: ApiServicesFactory): PerformanceApi {
        return factory.newService(PerformanceApi::class)
    }
}
