/*
 * Wires the MivaTro consent feature into Koin: a consent API built through MivaTroServiceProvider,
 * a consent tracker shared under three screen-tracker interfaces, a recording launcher, a
 * repository gateway and three screen view models. Singletons are created on first lookup and then
 * reused, factories build a new object per lookup, and view model lifetime is left to the Android
 * ViewModel store. Every provider resolves its arguments from the scope at lookup time. The module
 * is built once and returned by the extension property.
 */
package app.di

import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.mivatro.business.MivaTroGateway
import com.pelratra.android.mivatro.business.MivaTroRecordingLauncher
import com.pelratra.android.mivatro.business.MivaTroRepositoryImpl
import com.pelratra.android.mivatro.ui.profile.MivaTroProfileViewModel
import com.pelratra.android.mivatro.ui.splash.MivaTroInitialViewModel
import com.pelratra.android.mivatro.ui.splash.MivaTroOptionsViewModel
import cookiebanner.api.ConsentApi
import app.tracking.consent.InitialScreenTracker
import app.tracking.consent.ManagePreferencesScreenTracker
import app.tracking.consent.ProfileTrackingPreferencesTracker
import app.tracking.consent.LannenexConsentTracker
import app.mivatro.MivaTroServiceProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.preferences.AppPreferences
import tracking.LannenexTracker

private fun createMivaTroDefinitions(
    module: Module,
) {
    module.apply {
        // Created once when the module block runs and captured by the ConsentApi lambda below, so
        // that singleton is built with this provider, not with the receiver of mivaTroModule.
        val serviceProvider = MivaTroServiceProvider()
        // Built on first ConsentApi lookup and reused afterwards, so dependents can ask for the
        // interface type alone.
        single { provideMivaTroRecordingService(serviceProvider, this, it) } bind ConsentApi::class
        
        // One LannenexConsentTracker answers all three tracker interfaces, so the initial,
        // manage-preferences and profile screens share the same instance.
        single { provideMivaTroRepository(this, it) } binds arrayOf(
            InitialScreenTracker::class,
            ManagePreferencesScreenTracker::class,
            ProfileTrackingPreferencesTracker::class,
        )

        // The constructor reference lets Koin resolve each MivaTroRecordingLauncher parameter from
        // the scope; a new launcher is built per lookup.
        factoryOf(::MivaTroRecordingLauncher)

        // A factory: every MivaTroGateway lookup builds a fresh MivaTroRepositoryImpl,
        // so view models do not share one.
        factory { provideMivaTroManager(this, it) } bind MivaTroGateway::class

        // Koin's viewModel definitions hand creation to the Android ViewModel machinery, so one
        // instance lives per ViewModelStoreOwner rather than per lookup.
        viewModel { provideMivaTroViewModel(this, it) }

        viewModel { provideSplashViewModel(this, it) }

        viewModel { provideSplashStateViewModel(this, it) }
    }
}

// Definition bodies, resolved from the Koin scope
private fun provideMivaTroRecordingService(
    provider: MivaTroServiceProvider,
    scope: Scope,
    params: ParametersHolder
): ConsentApi {
    // The explicit type argument picks the ApiServicesFactory definition that the provider turns
    // into the ConsentApi instance.
    return provider.mivaTroRecordingService(scope.get<ApiServicesFactory>())
}

/**
 * Builds the LannenexConsentTracker registered above under the three tracker interfaces, from the
 * tracking client and app preferences.
 */
private fun provideMivaTroRepository(
    scope: Scope,
    params: ParametersHolder
): LannenexConsentTracker {
    return LannenexConsentTracker(
        lannenexTracker = scope.get<LannenexTracker>(),
        applicationSettings = scope.get<AppPreferences>()
    )
}

/**
 * Six constructor arguments, each resolved by parameter type on every factory call; a missing
 * definition for any one of them makes the MivaTroGateway lookup fail.
 */
private fun provideMivaTroManager(scope: Scope, params: ParametersHolder) = MivaTroRepositoryImpl(
    dispatchers = scope.get(),
    mivaTroRecordingService = scope.get(),
    appContext = scope.get(),
    mivaTroStorage = scope.get(),
    applicationSettingsRepository = scope.get(),
    mivaTroRecordingWorkerLauncher = scope.get()
)
/**
 * The three view model providers share the same repository, navigation delegate and tracker
 * parameters, each resolved by type when the view model is created.
 */
private fun provideMivaTroViewModel(scope: Scope, params: ParametersHolder) = MivaTroProfileViewModel(
    app = scope.get(),
    mivaTroRepository = scope.get(),
    navigationViewModelDelegate = scope.get(),
    lannenexMivaTroTracker = scope.get()
)

private fun provideSplashViewModel(scope: Scope, params: ParametersHolder) = MivaTroInitialViewModel(
    app = scope.get(),
    i18NUtils = scope.get(),
    mivaTroRepository = scope.get(),
    navigationViewModelDelegate = scope.get(),
    lannenexMivaTroTracker = scope.get()
)

/**
 * Unlike the two view models above, this one also asks the scope for a SavedStateHandle, so a
 * handle must be available when the view model is created.
 */
private fun provideSplashStateViewModel(scope: Scope, params: ParametersHolder) = MivaTroOptionsViewModel(
    app = scope.get(),
    savedStateHandle = scope.get(),
    mivaTroRepository = scope.get(),
    navigationViewModelDelegate = scope.get(),
    lannenexMivaTroTracker = scope.get()
)

private val mivaTroDefinitionsModule: Module = module { createMivaTroDefinitions(this) }

/**
 * Returns the same module on each read, for any receiver.
 */
val MivaTroServiceProvider.mivaTroModule: Module get() = mivaTroDefinitionsModule
