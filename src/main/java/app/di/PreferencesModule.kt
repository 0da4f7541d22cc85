/*
 * Registers preference-related components in a Koin module and exposes it through an extension on
 * StabilityMarker. The repository and two providers are singletons, each also resolvable through
 * the interface it is bound to, and the view model is built from the container when an Android
 * owner requests it.
 */
package app.di

import com.pelratra.android.admin.overview.AdminOverviewActions
import com.pelratra.android.admin.overview.DebugResultFilterPreferences
import com.pelratra.android.preferences.AdminActionsProvider
import com.pelratra.android.preferences.DebugResultsFilterRepository
import com.pelratra.android.preferences.FlightPriceOptionProvider
import com.pelratra.android.preferences.SettingsFlightPriceOptionProvider
import com.pelratra.android.preferences.StabilityMarker
import com.pelratra.android.preferences.searchresultfilter.DebugResultsFilterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val preferencesModule = module {
    single { DebugResultsFilterRepository(get()) } bind DebugResultFilterPreferences::class
    single { AdminActionsProvider(get()) } bind AdminOverviewActions::class
    single { SettingsFlightPriceOptionProvider(get()) } bind FlightPriceOptionProvider::class
    // All three constructor arguments are resolved by type from the container when the view model
    // is created.
    viewModel { DebugResultsFilterViewModel(get(), get(), get()) }
}

/**
 * The receiver is not read, so every StabilityMarker returns the same module instance.
 */
fun StabilityMarker.getPreferencesModule(): Module = preferencesModule
