/*
 * Builds the ConsentApi service through the given ApiServicesFactory and keeps no state of its
 * own.
 */
package app.mivatro

import com.pelratra.android.core.net.client.ApiServicesFactory
import cookiebanner.api.ConsentApi

class MivaTroServiceProvider {

    internal fun mivaTroRecordingService(
            factory: ApiServicesFactory
    ): ConsentApi {
        return factory.newService(ConsentApi::class)
    }
}
