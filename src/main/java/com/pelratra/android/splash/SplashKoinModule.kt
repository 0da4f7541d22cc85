package com.pelratra.android.splash

import com.pelratra.android.appbase.BrandConfig
import com.pelratra.android.splash.launch.BrowserIntentCreator
import com.pelratra.android.splash.launch.BrowserRedirectIntentCreator
import com.pelratra.android.splash.launch.SplashIntentSupport
import com.pelratra.android.splash.launch.SplashIntentSupportImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import performance.PerformanceTracker

object SplashKoinModule {
    /**
     * CarSearchPerformanceTracker is declared with single, so every PerformanceTracker lookup gets
     * the same shared instance.
     */
    val module =
        module {
            // Splash ----------------------------------------------------------------------------
            factory {
                // factory builds a new instance on each lookup, and bind also makes it resolvable
                // as SplashIntentSupport.
                SplashIntentSupportImpl(
                    intentProvider = get(),
                    tripsIntentBuilder = get(),
                    tripDetailsIntentFactory = get(),
                    contextIntentProvider = get(),
                    browserIntentCreator = get(),
                )
            } bind SplashIntentSupport::class

            factory {
                BrowserRedirectIntentCreator()
            } bind BrowserIntentCreator::class

            // viewModel ties the instance to the requesting ViewModelStoreOwner, which also
            // supplies savedStateHandle.
            viewModel {
                // stage2InitObservers resolves only against a definition registered under
                // named("stage2"). An unqualified definition of the same type does not match.
                SplashViewModel(
                    application = get(),
                    savedStateHandle = get(),
                    companyTravelRestrictionStore = get(),
                    launchModeResolver = get(),
                    stringSupport = get(),
                    splashLogoId =
                        get<BrandConfig>()
                            .brandAssets.splashLogoResId,
                    appPreferences = get(),
                    settings = get(),
                    legalRepository = get(),
                    mivaTroSettings = get(),
                    appConfig = get(),
                    attributionManager = get(),
                    startupRunner = get(),
                    stage2InitObservers = get(named("stage2")),
                    stringProvider = get(),
                    userPromptTracking = get(),
                    geoIpCountryFetcher = get(),
                    companyTravelRestrictionBadge = get(),
                )
            }

            // Performance -----------------------------------------------------------------------
            single { CarSearchPerformanceTracker() } bind PerformanceTracker::class
        }
}
