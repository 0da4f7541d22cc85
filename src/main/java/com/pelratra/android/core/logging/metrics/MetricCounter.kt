package com.pelratra.android.core.logging.metrics

/**
 * An interface for emitting metric count events.
 */
public interface MetricCounter {
    /**
     * Dimensions come as a Set, so an identical dimension given twice appears only once.
     */
    public fun count(metric: MetricEvent, dimensions: Set<MetricDimension>)
}
