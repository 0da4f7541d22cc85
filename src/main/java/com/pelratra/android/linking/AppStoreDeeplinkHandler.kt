/*
 * Handles deep links whose path starts with the configured app-store prefix by always opening the
 * main activity. When the deferred deep link feature flag is on, it also starts resolving the same
 * URI through the deferred deep link manager on an injected external scope. The returned intent
 * never waits on that resolution. The resolution is bounded by RESOLUTION_TIMEOUT, and its
 * failures are only logged.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.linking.DeferredDeepLinkManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.time.Duration.Companion.seconds

/**
 * Handler for the Adjust deep link prefix used when app installed from store.
 *
 */
class AppStoreDeeplinkHandler(context: Context) : DeepLinkHandler(context), KoinComponent {
    private val appConfig: AppConfig by inject()
    private val deferredDeepLinkManager: DeferredDeepLinkManager by inject()
    /**
     * The resolution is launched on this injected scope, so it is not bound to the lifetime of the
     * constructIntent call.
     */
    private val externalScope: CoroutineScope by inject()

    override fun handles(uri: Uri?): Boolean {
        return pathStartsWith(uri, buildConfigHelper.deepLinkAppStorePrefix)
    }

    override fun constructIntent(uri: Uri?): Array<Intent?> {
        if (appConfig.Feature_Adjust_Deferred_Deep_links()) {
            // Fire-and-forget: nothing from the resolution's result feeds into the intent returned
            // below.
            externalScope.launch {
                suspendRunCatching {
                    // Caps the resolution at RESOLUTION_TIMEOUT (five seconds).
                    withTimeout(RESOLUTION_TIMEOUT) {
                        deferredDeepLinkManager.resolveDeepLinkWithAdjust(uri)
                    }
                }.onFailure { throwable ->
                    AppLog.error(message = "Failed to resolve app store deep link", throwable = throwable)
                }
            }
        }

        // A single main-activity intent is returned whether the flag is on or off and whatever the
        // resolution does.
        return arrayOf(Intent(applicationContext, FrontDoorHelper.getMainActivityClass()))
    }

    companion object {
        val RESOLUTION_TIMEOUT = 5.seconds
    }
}
