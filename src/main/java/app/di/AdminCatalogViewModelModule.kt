/*
 * Builds one Koin module that registers four catalog screen view models and exposes it through an
 * extension property on the marker class below. Each view model's constructor arguments are filled
 * by get() calls that Koin resolves by parameter type when the view model is first requested.
 */
package app.di

import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.admin.catalog.ui.recyclerview.RecyclerViewExampleViewModel
import com.pelratra.android.admin.catalog.ui.textfield.TextFieldViewModel
import com.pelratra.android.admin.catalog.ui.topappbar.TopAppBarViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val adminCatalogKoinModule = module {
    // Each viewModel definition gives every ViewModelStore owner its own instance. If any
    // parameter type is not registered in a loaded module, creation fails at runtime.
    viewModel {
        CatalogViewModel(
            get(),
            get(),
            get(),
        )
    }

    viewModel {
        RecyclerViewExampleViewModel(
            get(),
            get(),
            get(),
        )
    }

    viewModel {
        TextFieldViewModel(
            get(),
        )
    }

    viewModel {
        TopAppBarViewModel(
            get(),
            get(),
            get(),
        )
    }
}

/**
 * The receiver is unused, so every instance yields the same module.
 */
val AdminCatalogViewModelModule.module: Module
    get() = adminCatalogKoinModule

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class AdminCatalogViewModelModule
