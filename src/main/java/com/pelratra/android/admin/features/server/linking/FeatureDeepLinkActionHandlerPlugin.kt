/*
 * Turns a feature deep link into activating that server feature. handleAction fetches the server's
 * features and hashes each name with getHashed. It picks the first name whose hash equals the
 * link's featureHash, and no match returns an error result. After activation it force-refreshes
 * the session on the IO dispatcher, and a refresh failure is only logged. Once a feature has
 * matched, the method returns DeepLinkActionUnhandledResult.
 */
package com.pelratra.android.admin.features.server.linking

import android.content.Context
import com.pelratra.android.admin.features.server.data.repository.ServerFeaturesRepository
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import java.security.MessageDigest

class FeatureDeepLinkActionHandlerPlugin(
    private val serverFeaturesRepository: ServerFeaturesRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val sessionManager: SessionManager3
) : DeepLinkActionHandler2<FeatureDeepLinkAction> {

    override val actionClass = FeatureDeepLinkAction::class.java

    override suspend fun handleAction(action: FeatureDeepLinkAction, activityContext: Context): DeepLinkActionResult {
        // toSet collapses duplicate names, so each one is hashed once. An empty feature list finds
        // no match and returns the error.
        val feature = serverFeaturesRepository.fetchServerFeatures()
            .map { it.name }
            .toSet()
            .firstOrNull { getHashed(it) == action.featureHash }
            ?: return DeepLinkActionResult.DeepLinkActionError(IllegalArgumentException("Feature with hash ${action.featureHash} not found"))

        // Activation finishes before the session refresh starts, so the refreshed session can
        // reflect the change.
        serverFeaturesRepository.activateFeature(feature)
        withContext(coroutineDispatchers.io) {
            // Catching here keeps a failed refresh from overriding the activation.
            suspendRunCatching { sessionManager.forceRefreshSession().await() }
                .onFailure { AppLog.error(message = "Error refreshing session", throwable = it) }
        }

        return DeepLinkActionResult.DeepLinkActionUnhandledResult()
    }

    /**
     * Created on the first hash and reused for every later call.
     */
    private val sha1Digest by lazy { MessageDigest.getInstance("SHA-1") }

    // Lower-case hex SHA-1 of the salted feature name, two digits per byte.
    private fun getHashed(featureName: String): String =
        (featureName + FEATURE_HASH_SALT).toByteArray(Charsets.UTF_8)
            .let { sha1Digest.digest(it) }
            .joinToString(separator = "") { ((it.toInt() and 0xff) + 0x100).toString(16).substring(1) }

    companion object {
        /**
         * Appended to each name before hashing, so changing it changes every hash a link must
         * carry.
         */
        const val FEATURE_HASH_SALT = "_salt_20141215"
    }
}
