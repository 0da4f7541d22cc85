/*
 * Computes how long a streaming search waits between polls and which filter-history API version to
 * request, both driven by app config. Each poll-delay overload tries the configured extra delay
 * first, then any delay the caller or the response supplies, and finally the one-second default.
 */
package com.pelratra.android.elvavo.service

import com.pelratra.android.common.AppConfig
import com.pelratra.android.elvavo.model.ApiVersion
import com.pelratra.android.elvavo.model.StreamingPollResponse
import java.util.concurrent.TimeUnit

internal class StreamingPollDelayProvider(
    private val appConfig: AppConfig
) : ElvaVoSettings {

    override fun getPollDelayOrDefault(response: StreamingPollResponse?): Long {
        return getExtraPollDelay()
            ?: response?.pollSleepMillis
            ?: DEFAULT_POLL_SLEEP_MILLIS
    }

    override fun getPollDelayOrDefault(pollSleepMillis: Long?): Long {
        return getExtraPollDelay()
            ?: pollSleepMillis
            ?: DEFAULT_POLL_SLEEP_MILLIS
    }

    override fun getPollDelayOrDefault(): Long {
        return getExtraPollDelay()
            ?: DEFAULT_POLL_SLEEP_MILLIS
    }

    /**
     * Config seconds become milliseconds, while zero, negative or missing values yield null so the
     * next fallback applies; for example, 3 gives 3000.
     */
    private fun getExtraPollDelay(): Long? {
        return appConfig.Feature_Search_Poll_Extra_Delay()
            ?.takeIf { it > 0 }
            ?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
    }

    override fun getFilterHistorySetting() = when {
        appConfig.Feature_Contextual_Filters() -> ApiVersion.V2
        else -> ApiVersion.V1
    }

    companion object {
        internal const val DEFAULT_POLL_SLEEP_MILLIS = 1000L
    }
}
