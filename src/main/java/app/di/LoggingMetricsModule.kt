/*
 * Registers the metric-recording objects with Koin as singletons. Each is also bound to an
 * interface, so lookups of MetricApi, MetricDataSource, MetricCounter or MessageDispatcher reach
 * the same instance. The metric API is not built by a constructor; it comes from an
 * IrisMetricRecordingModule that is made once while the definitions are declared. The other
 * objects are constructed from arguments that Koin resolves by type.
 */
package app.di

import com.pelratra.android.core.asynctracking.service.MessageDispatcher
import com.pelratra.android.core.logging.metrics.IrisMetricRecordingModule
import com.pelratra.android.core.logging.metrics.MetricApi
import com.pelratra.android.core.logging.metrics.MetricCounter
import com.pelratra.android.core.logging.metrics.MetricDataSource
import com.pelratra.android.core.logging.metrics.MetricRecorderImpl
import com.pelratra.android.core.logging.metrics.NonFatalEventDispatchingController
import com.pelratra.android.core.logging.metrics.NonFatalMetricDataSource
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

private val module = module { declareMetricsDefinitions() }

private fun Module.declareMetricsDefinitions() {
    // Created once when the definitions are declared and captured by the lambda below, so the
    // recording API always comes from this one object.
    val irisMetricRecordingModule = IrisMetricRecordingModule()
    // A lambda is used here because the helper needs the extra recording module argument, which a
    // plain function reference cannot supply; the lambda passes its Scope receiver and parameters
    // on.
    single { createIrisMetricRecorder(irisMetricRecordingModule, this, it) } bind MetricApi::class
    single(definition = ::createMetricsRecorder) bind MetricDataSource::class
    single(definition = ::createMetricsUploader) bind MetricCounter::class
    single(definition = ::createMetricsStore) bind MessageDispatcher::class
}

private fun createIrisMetricRecorder(recordingModule: IrisMetricRecordingModule, scope: Scope, params: ParametersHolder): MetricApi {
    return recordingModule.irisMetricRecordingApi(scope.get())
}

private fun createMetricsRecorder(scope: Scope, params: ParametersHolder): NonFatalMetricDataSource {
    return NonFatalMetricDataSource(scope.get())
}

private fun createMetricsUploader(scope: Scope, params: ParametersHolder): MetricRecorderImpl {
    return MetricRecorderImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

private fun createMetricsStore(scope: Scope, params: ParametersHolder): NonFatalEventDispatchingController = NonFatalEventDispatchingController(
    scope.get(),
    scope.get(),
    scope.get(),
)

/**
 * Returns the shared module value built above; its receiver is not read.
 */
fun IrisMetricRecordingModule.getMetricsModule(): Module = module
