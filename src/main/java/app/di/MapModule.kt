/*
 * Registers map support in Koin: one shared NaverMapInitializer configured from settings, app
 * config and context, plus two adapters that are built anew per lookup and exposed through their
 * interface types. The Naver adapter takes its MapInitializer from that shared initializer.
 */
package app.di

import android.content.Context
import com.pelratra.android.AppConfig
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.MapDefaults
import com.pelratra.android.core.map.MapInitializer
import com.pelratra.android.core.map.impl.GoogleMapAdapter
import com.pelratra.android.core.map.impl.MapDelegate
import com.pelratra.android.core.map.impl.NaverMapAdapter
import com.pelratra.android.core.map.impl.NaverMapInitializer
import com.pelratra.android.preferences.SettingsReader
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Created once, with this file's top-level properties, so every caller receives the same Module
 * object.
 */
private val mapModule = module {
    registerDefinitions()
}

/**
 * The MapDefaults receiver is never read; it only offers a way to reach the private module.
 */
fun MapDefaults.getMapModule() = mapModule

private fun Module.registerDefinitions() {

    // One NaverMapInitializer answers lookups for its own type, MapInitializer and KoinComponent, so all
    // three resolve to the same object.
    single<NaverMapInitializer> { createMapConfiguration(this, it) } binds arrayOf(MapInitializer::class, KoinComponent::class)

    // No dependencies; each MapAdapter lookup gets a new GoogleMapAdapter.
    factory<GoogleMapAdapter> { createMapOptions(this, it) } bind MapAdapter::class

    factory<NaverMapAdapter> { createMapController(this, it) } bind MapDelegate::class
}

private fun createMapConfiguration(
    scope: Scope,
    params: ParametersHolder
): NaverMapInitializer {
    return NaverMapInitializer(
        scope.get<SettingsReader>(),
        scope.get<AppConfig>(),
        scope.get<Context>(),
    )
}

private fun createMapOptions(
    scope: Scope,
    params: ParametersHolder
): GoogleMapAdapter {
    return GoogleMapAdapter()
}

private fun createMapController(
    scope: Scope,
    params: ParametersHolder
): NaverMapAdapter {
    // MapInitializer resolves to the single NaverMapInitializer, so every new NaverMapAdapter
    // reuses one initializer while reading SettingsReader on its own.
    return NaverMapAdapter(
        scope.get<MapInitializer>(),
        scope.get<SettingsReader>(),
    )
}
