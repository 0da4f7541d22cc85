package app.logging

import com.pelratra.android.core.logging.metrics.MetricCounter
import com.pelratra.android.core.logging.metrics.MetricDimension
import com.pelratra.android.core.logging.metrics.MetricEvent
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Counts logged errors that carry an exception as Iris metrics, by tag and exception type.
 * Until Koin has started (the logger is installed before it) nothing is counted.
 */
class IrisMetricsChannel : LogChannel, KoinComponent {

    override fun isLogAccepted(level: LogLevel, tag: String, msg: String?, tr: Throwable?): Boolean =
        level == LogLevel.ERROR && tr != null && GlobalContext.getOrNull() != null

    override fun log(
            level: LogLevel,
            tag: String,
            msg: String?,
            tr: Throwable?,
            flowCreationStack: Array<StackTraceElement>?,
            isReportContextNeeded: Boolean,
            extras: Map<String, String>
    ) {
        val counter = getKoin().getOrNull<MetricCounter>() ?: return
        counter.count(
            MetricEvent.NON_FATAL_ERROR,
            setOf(MetricDimension.InvokerDimension(tag), MetricDimension.ErrorCodeDimension(tr?.javaClass?.simpleName ?: "")),
        )
    }
}
