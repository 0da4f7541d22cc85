/*
 * Retrofit interface that posts the request as the body, with the metric type filling the path,
 * e.g. COUNTER gives .../record/counter.
 */
package com.pelratra.android.core.logging.metrics

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface MetricApi {

    @POST("/i/api/metric/v1/record/{metricType}")
    suspend fun record(@Path("metricType") metricType: String, @Body metricRequest: IrisMetricRequest)

}
