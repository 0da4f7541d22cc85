/*
 * Backs server feature reads and toggles with the feature toggle API, running each call on the IO
 * dispatcher and awaiting its result from the coroutine. Fetching combines the active and full
 * feature maps into one list, while activate and deactivate each await a single API call.
 */
package com.pelratra.android.admin.features.server.data.repository

import app.feature.ServerFeature
import features.FeatureToggleApi
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.toDeferred
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class ServerFeaturesRepositoryImpl(
    private val serverFeaturesService: FeatureToggleApi,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ServerFeaturesRepository {

    override suspend fun fetchServerFeatures(): List<ServerFeature> =
        withContext(coroutineDispatchers.io) {
            // Both requests are made before either is awaited.
            val activeXps = serverFeaturesService.getActiveServerFeature().toDeferred()
            val allXps = serverFeaturesService.getAllServerFeatures().toDeferred()
            // Only the active map's keys are used, so a key present there but missing from the
            // full map produces no entry.
            val activeKeys = activeXps.await().keys
            allXps.await().map { feature ->
                ServerFeature(
                    name = feature.key,
                    description = feature.value,
                    isChecked = activeKeys.contains(feature.key)
                )
            }
        }

    override suspend fun activateFeature(featureName: String) {
        withContext(coroutineDispatchers.io) {
            serverFeaturesService.activateFeature(featureName).await()
        }
    }

    override suspend fun deactivateFeature(featureName: String) {
        withContext(coroutineDispatchers.io) {
            serverFeaturesService.deactivateFeature(featureName).await()
        }
    }
}
