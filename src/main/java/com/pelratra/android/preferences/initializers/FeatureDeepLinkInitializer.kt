/*
 * Enables a feature named by an intent's data URI, but only when the device is online and a new
 * deep link handler accepts that URI. The call suspends until the handler's Rx result completes.
 */
package com.pelratra.android.preferences.initializers

import android.content.Context
import android.content.Intent
import app.network.NetworkStatus
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.linking.FeatureDeeplinkHandler
import kotlinx.coroutines.rx3.await

class FeatureDeepLinkInitializer(
    private val context: Context,
    private val networkStateManager: NetworkStatus
) : Initializer {

    /**
     * Enables the feature referenced by the intent's deep link when the device is online.
     */
    override suspend fun execute(intent: Intent?) {
        // A null intent, a missing data URI or an offline device ends the chain with no action and
        // no error.
        intent
            ?.data
            ?.takeIf { networkStateManager.isDeviceOnline }
            ?.let {
                // If the handler does not handle the URI, the chain yields null and nothing is
                // awaited.
                FeatureDeeplinkHandler(context).takeIf { handler -> handler.handles(it) }
                    ?.enableFeature(it)
                    ?.await()
            }
    }
}
