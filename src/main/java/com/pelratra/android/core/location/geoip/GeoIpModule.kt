/*
 * Registers a Koin singleton GeoIpService built by ApiServicesFactory and a singleton
 * DefaultGeoIpRepository bound as GeoIpRepository, whose service resolves to that GeoIpService.
 */
package com.pelratra.android.core.location.geoip

import com.pelratra.android.core.net.client.ApiServicesFactory
import org.koin.dsl.bind
import org.koin.dsl.module

object GeoIpModule {

    val module = module {
        single { get<ApiServicesFactory>().newService(GeoIpService::class) }
        single {
            DefaultGeoIpRepository(
                networkStateManager = get(),
                coreSettings = get(),
                coreSettingsRepository = get(),
                service = get(),
                schedulersProvider = get()
            )
        } bind GeoIpRepository::class
    }
}
