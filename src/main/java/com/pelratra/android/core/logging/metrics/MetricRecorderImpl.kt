/*
 * Records counter metrics by sending them, with standard device and app dimensions, to a
 * MetricDataSource on a background coroutine. count accepts only COUNTER metrics and forwards a
 * value of 1 to record. record drops the metric when the device is offline or debug mode is on.
 * Otherwise it launches on the IO dispatcher and merges the standard dimensions with the caller's
 * dimensions before handing them to the data source.
 */
package com.pelratra.android.core.logging.metrics

import android.os.Build
import app.network.NetworkStatus
import app.server.ServerConfigProvider
import com.pelratra.android.AppConfig
import com.pelratra.android.core.logging.metrics.MetricDimension.AppVersionDimension
import com.pelratra.android.core.logging.metrics.MetricDimension.BrandDimension
import com.pelratra.android.core.logging.metrics.MetricDimension.CountryCodeDimension
import com.pelratra.android.core.logging.metrics.MetricDimension.LanguageDimension
import com.pelratra.android.core.logging.metrics.MetricDimension.OsVersionDimension
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implementation of the [MetricCounter] interface.
 */
class MetricRecorderImpl(
    private val irisMetricDataSource: MetricDataSource,
    buildConfigHelper: AppConfig,
    private val networkStateManager: NetworkStatus,
    private val externalScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val serverMonitor: ServerConfigProvider,
    private val coreSettings: SettingsReader,
) : MetricCounter {

    /**
     * These three values are read once at construction, since the app version, flavor and OS
     * release do not change while the process runs.
     */
    private val staticStandardDimensions: Set<MetricDimension> = setOf(
        AppVersionDimension(buildConfigHelper.versionName),
        BrandDimension(buildConfigHelper.flavor),
        OsVersionDimension(Build.VERSION.RELEASE),
    )

    /**
     * Language and server country code are re-read on every access, so a locale change or a newly
     * selected server shows up in the next recorded metric.
     */
    private val standardDimensionsMap: Map<String, String>
        get() {
        val dimensions = staticStandardDimensions + setOf(
                LanguageDimension(Locale.getDefault().language),
                CountryCodeDimension(serverMonitor.selectedServer().countryCode),
            )
            return dimensions.toMap()
        }

    /**
     * Checked on the calling thread before any coroutine is launched, so a skipped metric is never
     * queued for later.
     */
    private val isRecordingEnabled: Boolean
        get() = !networkStateManager.isDeviceOffline && !coreSettings.isDebugMode

    private fun record(metric: MetricEvent, dimensions: Set<MetricDimension>, value: Long) {
        if (!isRecordingEnabled) {
            AppLog.debug(TAG, "Skipping recording of ${metric.metricName}")
            return
        }
        externalScope.launch(coroutineDispatchers.io) {
            // Map plus lets the right side win, so a caller dimension with the same name as a
            // standard one, such as the language, replaces the standard value.
            val mergedDimensions = standardDimensionsMap + dimensions.toMap()
            irisMetricDataSource.record(metric, mergedDimensions, value)
            AppLog.debug(TAG, "Recorded ${metric.metricName} with value $value")
        }
    }

    /**
     * associate keeps the last entry for a repeated name, so two dimensions sharing a name
     * collapse to one key.
     */
    private fun Set<MetricDimension>.toMap(): Map<String, String> = associate { it.name to it.value }

    /**
     * Any metric whose type is not COUNTER is logged as an error and nothing is recorded.
     */
    override fun count(metric: MetricEvent, dimensions: Set<MetricDimension>) {
        if (metric.metricType == MetricType.COUNTER) {
            record(metric, dimensions, 1L)
        } else {
            AppLog.error(TAG, "Metric ${metric.metricName} is not a counter")
        }
    }

    private companion object {
        private const val TAG = "MetricRecorderImpl"
    }
}
