/*
 * Registers the splash Koin definitions. Three factories build a new intent support, browser
 * intent creator and splash intent factory on each request, each exposed under an interface type.
 * A view model is assembled from injected dependencies. One shared car-search performance tracker
 * is exposed as PerformanceTracker.
 */
package com.pelratra.android.splash

import api.ServerListsRepository
import com.pelratra.android.appbase.BrandConfig
import com.pelratra.android.elvavo.results.list.car.CarSearchPerformanceTracker
import com.pelratra.android.splash.launch.BrowserIntentCreator
import com.pelratra.android.splash.launch.BrowserRedirectIntentCreator
import com.pelratra.android.splash.launch.SplashIntentSupport
import com.pelratra.android.splash.launch.SplashIntentSupportImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import performance.PerformanceTracker
import splash.SplashIntentFactory

object SplashKoinModule {
    val module =
        module {
            // Splash ----------------------------------------------------------------------------
            factory {
                // Each get() is resolved by Koin from the parameter's declared type when this
                // factory runs, so every injection makes a new instance with fresh lookups; bind
                // adds SplashIntentSupport as a lookup type.
                SplashIntentSupportImpl(
                    priceCheckIntentFactory = get(),
                    tripSummariesIntentFactory = get(),
                    tripDetailsIntentBuilder = get(),
                    profileIntentFactory = get(),
                    splashBrowserIntentFactory = get(),
                )
            } bind SplashIntentSupport::class

            factory {
                BrowserRedirectIntentCreator()
            } bind BrowserIntentCreator::class

            // Declared with the interface as its type, so it is found by SplashIntentFactory
            // lookups rather than by the concrete class.
            factory<SplashIntentFactory> { SplashActivityIntentFactory() }

            // Most arguments come from type-based get(). The logo id is read out of BrandConfig
            // when the view model is created, and the geo IP provider is looked up explicitly as
            // ServerListsRepository rather than by the parameter's own type.
            viewModel {
                // initializers resolves only against a definition registered under
                // named("stage2"). An unqualified definition of the same type does not match.
                SplashViewModel(
                    app = get(),
                    savedStateHandle = get(),
                    intentParser = get(),
                    launchModeDeterminer = get(),
                    getActiveTripIdUseCase = get(),
                    splashLogoResId =
                        get<BrandConfig>()
                            .brandAssets.splashLogoResId,
                    appSettings = get(),
                    appSettingsRepository = get(),
                    legalConfig = get(),
                    mivaTroSettings = get(),
                    buildConfigHelper = get(),
                    attributionManager = get(),
                    initializersRunner = get(),
                    initializers = get(named("stage2")),
                    caltaRixUseCase = get(),
                    userPromptTracking = get(),
                    geoIpForServerProvider = get<ServerListsRepository>(),
                    appUnusableTracker = get(),
                )
            }

            // Performance -----------------------------------------------------------------------
            single { CarSearchPerformanceTracker(get()) } bind PerformanceTracker::class
        }
}
