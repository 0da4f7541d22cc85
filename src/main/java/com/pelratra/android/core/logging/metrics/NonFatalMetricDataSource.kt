/*
 * Records a metric locally through the non-fatal event DAO. The event row is inserted first, and
 * its returned id links each dimension row to it. A failure in either insert is caught and logged
 * as a warning with the metric name, value and every dimension attached, so the exception never
 * reaches the caller.
 */
package com.pelratra.android.core.logging.metrics

import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDimension
import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventEntity
import com.pelratra.android.core.util.AppLog

internal class NonFatalMetricDataSource(
    private val nonFatalEventsDao: NonFatalEventDao,
) : MetricDataSource {

    override suspend fun record(
        metric: MetricEvent,
        dimensions: Map<String, String>,
        metricValue: Long,
    ) {
        runCatching {
            // The dimension rows need the id returned by this insert, so the two DAO calls must
            // stay in this order.
            val eventId = nonFatalEventsDao.insertEvent(
                NonFatalEventEntity(
                    metric = metric.metricName,
                    value = metricValue,
                    metricType = metric.metricType.pathValue,
                ),
            )

            nonFatalEventsDao.insertEventDimensions(dimensions.map { (key, value) ->
                NonFatalEventDimension(eventId, key, value)
            })
        }.onFailure { throwable ->
            AppLog.attachObjectToNextMessage("metric", metric.metricName)
            // Each dimension is attached under a dim_ prefix, e.g. key brand becomes dim_brand.
            dimensions.forEach { (key, value) ->
                AppLog.attachObjectToNextMessage("dim_$key", value)
            }
            AppLog.attachToNextMessage("metricValue", metricValue.toString())

            AppLog.warn(message = "Failed to record metric", throwable = throwable)
        }
    }

}
