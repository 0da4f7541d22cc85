/*
 * Provides the device advertising id by querying AdvertisingIdClient on the IO dispatcher. Each
 * result is cached, and the cached value is returned whenever a lookup fails. Failures are
 * filtered before logging, so timeouts and, outside debug builds, missing Play Services stay
 * silent. A blocking variant wraps the suspend lookup for synchronous callers.
 */
package com.pelratra.android.session

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.pelratra.android.AppConfig
import com.pelratra.android.core.session.AdvertisingIdProvider
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AdvertisingIdHelperImpl(
    private val context: Context,
    private val buildConfigHelper: AppConfig,
    private val coroutineDispatchers: CoroutineDispatchers,
) : AdvertisingIdProvider {

    /**
     * Starts as the fallback constant. It is reassigned after every call, and on failure it is
     * simply set to its own value again.
     */
    private var lastKnownAdvertisingId: String = FALLBACK_ADVERTISING_ID

    private suspend fun getAdvertisingIdFromClient(): String {
        return withContext(coroutineDispatchers.io) {
            // Returns an empty string, not the id, when limit ad tracking is enabled, and also
            // when the id is null. This empty result counts as success, so it overwrites the
            // cached id.
            AdvertisingIdClient
                .getAdvertisingIdInfo(context)
                .takeUnless(AdvertisingIdClient.Info::isLimitAdTrackingEnabled)?.id.orEmpty()
        }
    }

    private fun report(throwable: Throwable) {
        // The cause is checked as well, because the timeout may be wrapped; only one level of
        // wrapping is inspected.
        val timeoutError = throwable is TimeoutException || throwable.cause is TimeoutException
        val isDebugBuild = buildConfigHelper.isDebugBuild
        val playServicesUnavailable = throwable is GooglePlayServicesNotAvailableException
        // Timeouts are never logged; missing Play Services is only logged in debug builds
        if (!timeoutError && (isDebugBuild || !playServicesUnavailable)) {
            AppLog.error(throwable = throwable)
        }
    }

    override suspend fun getAdvertisingId(): String {
        return suspendRunCatching { getAdvertisingIdFromClient() }
            .getOrElse {
                report(it)
                lastKnownAdvertisingId
            }.also {
                lastKnownAdvertisingId = it
            }
    }

    // Note: We use runBlocking here to ensure this call is sync.
    override fun getAdvertisingIdOrFallback(): String = runBlocking { getAdvertisingId() }

    companion object {
        private const val FALLBACK_ADVERTISING_ID = ""
    }
}
