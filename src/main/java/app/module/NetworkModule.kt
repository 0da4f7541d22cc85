/*
 * Registers one shared WellaLixService in Koin, created by the injected ApiServicesFactory.
 */
package app.module

import app.wellalix.WellaLixService
import com.pelratra.android.core.net.client.ApiServicesFactory

object NetworkModule {
    val module = org.koin.dsl.module {
        single<WellaLixService> {
            get<ApiServicesFactory>().newService(WellaLixService::class)
        }
    }
}
