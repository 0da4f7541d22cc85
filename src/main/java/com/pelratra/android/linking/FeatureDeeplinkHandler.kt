/*
 * Handles feature deep links by sending the user to the front door and, in the background, turning
 * on a server feature chosen by the link. constructIntent starts activation on the injected
 * coroutine scope and returns at once, so navigation never waits on the network; enableFeature
 * offers the same activation as a Completable. activateFeature fetches the feature list, activates
 * the first unchecked feature whose salted name hash equals the link's second path segment, and
 * only then forces a session refresh.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.frontdoor4.FrontDoorIntentFactory
import com.pelratra.android.admin.features.server.data.repository.ServerFeaturesRepository
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.HashUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeatureDeeplinkHandler(
    context: Context
) : DeepLinkHandler2(context), KoinComponent {

    companion object {
        /**
         * Appended to the feature name before hashing in matches, so the link carries a hash
         * rather than the plain name.
         */
        private const val HASH_SALT = "_salt_placeholder"
    }

    private val commonDeepLinkIntentsFactory: FrontDoorIntentFactory by inject()
    internal val featuresRepository: ServerFeaturesRepository by inject()
    internal val sessionManager: SessionManager3 by inject()
    private val unconfinedCoroutineScope: CoroutineScope by inject()

    override fun handles(uri: Uri): Boolean = pathStartsWith(uri, buildConfigHelper.deepLinkFeaturePrefix)

    override fun constructIntent(uri: Uri): Array<Intent> {
        // Index 1 is the second path segment, so a path like /x/abc gives "abc"; a path with fewer
        // segments gives null and no activation is started.
        val featureHash = uri.pathSegments?.getOrNull(1)

        if (featureHash != null) {
            unconfinedCoroutineScope.launch {
                // Any failure here is logged with the hash, not rethrown.
                suspendRunCatching {
                    activateFeature(featureHash)
                }.onFailure { error ->
                    AppLog.errorWithExtras(message = "Failed to activate server feature", throwable = error) {
                        addExtra("featureHash", featureHash)
                    }
                }
            }
        }

        // Returned whether or not a hash was present, and before any activation finishes.
        return arrayOf(commonDeepLinkIntentsFactory.newIntentToFrontDoor(applicationContext))
    }

    /**
     * Activates the unchecked server feature whose hash the link's second path segment carries,
     * then refreshes the session; completes without doing anything when no feature matches.
     */
    fun enableFeature(uri: Uri): Completable = rxCompletable {
        // A link without a second segment completes the Completable at once, without fetching
        // features.
        val featureHash = uri.pathSegments?.getOrNull(1) ?: return@rxCompletable
        activateFeature(featureHash)
    }

    private suspend fun activateFeature(featureHash: String) {
        // Features that are already checked are skipped, and at most one feature is activated even
        // if several hashes match.
        val activeFeature = featuresRepository.fetchServerFeatures().firstOrNull {
            !it.isChecked && matches(it.name, featureHash)
        }

        if (activeFeature != null) {
            featuresRepository.activateFeature(activeFeature.name)
            // The session is refreshed only after a feature was activated.
            sessionManager.forceRefreshSession().await()
        }
    }

    /**
     * The hash of name plus salt must equal the segment exactly, so any case or encoding
     * difference in the link means no match.
     */
    internal fun matches(featureName: String, featureHash: String): Boolean =
        HashUtils.hashString("$featureName${HASH_SALT}") == featureHash
}
