/*
 * Registers the server selection screen's view model with Koin, in a module built once and exposed
 * through an internal extension property. The view model receives its saved state handle,
 * application, server repository, dispatchers, settings and navigation delegate from the scope
 * when it is created.
 */
package app.di

import com.pelratra.android.serverselection.ServerSelectionConstants
import com.pelratra.android.serverselection.ui.ServerSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin definitions for the server selection screen.
 */
private fun createServerSelectionDefinitions(
    module: Module,
) {
    module.apply {
        // viewModel ties each instance to its ViewModelStoreOwner, so the same one is returned
        // across configuration changes.
        viewModel { provideServerSelectionViewModel(this, it) }
    }
}

// ViewModel factory functions
private fun provideServerSelectionViewModel(scope: Scope, params: ParametersHolder) = ServerSelectionViewModel(
    savedStateHandle = scope.get(),
    app = scope.get(),
    serverRepository = scope.get(),
    coroutineDispatchers = scope.get(),
    applicationSettings = scope.get(),
    navigationViewModelDelegate = scope.get()
)

private val serverSelectionDefinitionsModule: Module = module { createServerSelectionDefinitions(this) }

/**
 * Internal, so visible only inside this Kotlin module; each read returns the module built once
 * above.
 */
internal val ServerSelectionConstants.serverSelectionModule: Module get() = serverSelectionDefinitionsModule
