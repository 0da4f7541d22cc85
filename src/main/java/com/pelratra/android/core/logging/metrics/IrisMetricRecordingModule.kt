/*
 * Builds the MetricApi network service through the supplied ApiServicesFactory.
 */
package com.pelratra.android.core.logging.metrics

import com.pelratra.android.core.net.client.ApiServicesFactory

class IrisMetricRecordingModule {

    fun irisMetricRecordingApi(apiServicesFactory: ApiServicesFactory): MetricApi {
        return apiServicesFactory.newService(MetricApi::class)
    }
}
