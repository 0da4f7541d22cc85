/*
 * Declares a Koin module with a singleton CookieListBuilder and an AdminCookiesViewModel, reached
 * through the module extension property on CookiesAdminModule.
 */
package app.di

import com.pelratra.android.admin.cookies.ui.AdminCookiesViewModel
import com.pelratra.android.admin.cookies.ui.CookieListBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val cookiesAdminModule = module {
    single<CookieListBuilder> { CookieListBuilder(i18NUtils = get()) }
    // Every constructor argument is resolved with get(), so each dependency must be registered in
    // a loaded Koin module or creating the view model fails.
    viewModel<AdminCookiesViewModel> { AdminCookiesViewModel(application = get(), i18NUtils = get(), cookieRepository = get(), cookieDebugMetaRepository = get(), navigationViewModelDelegate = get(), dispatchers = get(), coreSettings = get(), adminCookieResultItemsProvider = get()) }
}

val CookiesAdminModule.module: Module
    get() = cookiesAdminModule

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class CookiesAdminModule
