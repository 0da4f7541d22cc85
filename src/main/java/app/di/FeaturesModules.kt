/*
 * Registers one Koin singleton that wraps the resolved AppConfig in AppConfigFeatures and also
 * serves it for AppConfigReader requests; the extension function exposes that module.
 */
package app.di

import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.AppConfigFeatures
import com.pelratra.android.common.CommonConstants
import com.pelratra.android.core.features.AppConfigReader
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val featuresModule = module {
    single {
        AppConfigFeatures(get<AppConfig>())
    } bind AppConfigReader::class
}

fun CommonConstants.getFeaturesModule(): Module = featuresModule
