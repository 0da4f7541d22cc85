/*
 * Counts each client experiment cleanup as a CLIENT_XP_CLEANUP metric event. The experiment name
 * is carried as the single state dimension, so counts can be split per experiment.
 */
package com.pelratra.android.core.experiments

import com.pelratra.android.core.logging.metrics.MetricCounter
import com.pelratra.android.core.logging.metrics.MetricDimension
import com.pelratra.android.core.logging.metrics.MetricEvent

class MetricsExperimentCleanupRecorder(private val metricRecorder: MetricCounter) :
    ExperimentCleanupRecorder {

    override fun recordClientExperimentCleanup(experimentName: String) {
        metricRecorder.count(
            MetricEvent.CLIENT_XP_CLEANUP,
            setOf(MetricDimension.StateDimension(experimentName))
        )
    }
}
