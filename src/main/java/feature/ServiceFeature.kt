/*
 * Specializes FeaturesManager for AppConfig by passing its class object to the base constructor.
 */
package feature

import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.features.FeaturesManager

class ServiceFeature : FeaturesManager<AppConfig>(AppConfig::class.java)
