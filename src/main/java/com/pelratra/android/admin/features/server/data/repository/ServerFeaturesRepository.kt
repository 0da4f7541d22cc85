/*
 * Contract for listing server features with their active status and toggling one by name.
 */
package com.pelratra.android.admin.features.server.data.repository

import app.feature.ServerFeature

interface ServerFeaturesRepository {

    suspend fun fetchServerFeatures(): List<ServerFeature>

    suspend fun activateFeature(featureName: String)

    suspend fun deactivateFeature(featureName: String)
}
