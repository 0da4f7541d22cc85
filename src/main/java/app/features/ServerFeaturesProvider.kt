/*
 * Builds the feature-toggle API service from the services factory the caller passes in.
 */
package app.features

import com.pelratra.android.core.net.client.ApiServicesFactory
import features.FeatureToggleApi

internal class ServerFeaturesProvider {

    fun serverFeaturesService(factory: ApiServicesFactory) = factory.newService(FeatureToggleApi::class)
}
