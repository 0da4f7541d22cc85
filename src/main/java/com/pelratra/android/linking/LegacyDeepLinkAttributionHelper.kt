/*
 * Attributes a deep link to a session by extracting session data from the URI and passing it to
 * the session manager. Callers either launch this in the injected scope or block until it
 * finishes, and both share one path where failures are logged with the URI rather than thrown.
 */
package com.pelratra.android.linking

import android.net.Uri
import com.pelratra.android.core.session.DeeplinkSessionExtractor
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Responsible for attributing deep links to sessions.
 */
class LegacyDeepLinkAttributionHelper(
    private val deeplinkSessionDataExtractor: DeeplinkSessionExtractor,
    private val sessionManager: SessionManager3,
    private val externalScope: CoroutineScope
) {

    /**
     * The returned Job lets callers cancel or join the work, which runs in the external scope
     * rather than the caller's.
     */
    fun attributeAsync(uri: Uri): Job = externalScope.launch {
        processAttribution(uri)
    }

    /**
     * Blocks the calling thread until extraction and the session update finish.
     */
    fun attributeBlocking(uri: Uri): Unit = runBlocking {
        processAttribution(uri)
    }

    private suspend fun processAttribution(uri: Uri) {
        suspendRunCatching {
            val deeplinkSessionData = deeplinkSessionDataExtractor.extractDeeplinkSessionData(uri)
            sessionManager.updateSessionByDeeplink(deeplinkSessionData)
        }.onFailure { error ->
            AppLog.errorWithExtras(message = "Failed to attribute deep link", throwable = error) {
                // The failing URI is attached so the log identifies which link could not be
                // attributed.
                addExtra("uri", uri.toString())
            }
        }
    }
}
