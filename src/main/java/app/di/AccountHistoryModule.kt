package app.di

import account.prefs.AccountPreferencesSyncer
import app.account.sync.AccountPreferencesSync
import com.pelratra.android.account.history.AccountHistoryViewModel
import com.pelratra.android.account.history.SearchHistoryIntentFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

// Built once and shared by every access to the extension property below.
private val accountHistoryDefinitions = module {
    // One instance per container. The bind makes lookups of AccountPreferencesSyncer return this
    // same object, not a second copy.
    single { createPreferencesSync() } bind AccountPreferencesSyncer::class
    // A fresh factory is built on each lookup. With no bind, it is found only by its concrete
    // type.
    factory { createSearchHistoryIntentFactory() }
    // The view model is kept per ViewModelStoreOwner, and its four dependencies are resolved by
    // type.
    viewModel { createHistoryViewModel() }
}

/**
 * Configuration for types used by the account history screens.
 */
val AccountHistoryModule.accountHistoryModule: Module
    get() = accountHistoryDefinitions

/**
 * Creates the shared [AccountPreferencesSync].
 */
private fun Scope.createPreferencesSync(): AccountPreferencesSync {
    return AccountPreferencesSync()
}

/**
 * Creates a new [SearchHistoryIntentFactory] for each request.
 */
private fun Scope.createSearchHistoryIntentFactory(): SearchHistoryIntentFactory {
    return SearchHistoryIntentFactory(get(), get())
}

/**
 * Creates the [AccountHistoryViewModel] with its dependencies.
 */
private fun Scope.createHistoryViewModel(): AccountHistoryViewModel {
    return AccountHistoryViewModel(get(), get(), get(), get())
}

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class AccountHistoryModule
