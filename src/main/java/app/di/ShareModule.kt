/*
 * Builds the Koin module for sharing: one Retrofit-backed ShareRedirectApi, one repository over it
 * exposed as ShareRepository, and a ShareViewModel using them.
 */
package app.di

import android.app.Application
import com.pelratra.android.share.ShareServiceModule
import com.pelratra.android.share.ShareViewModel
import com.pelratra.android.share.repository.ShareRepository
import com.pelratra.android.share.repository.ShareRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import share3.ShareRedirectApi

private val shareModule = module {
    // Created once when the module is defined; the single below reuses it.
    val moduleInstance = ShareServiceModule()

    single {
        moduleInstance.providesShareUrlRetrofitService(apiServicesFactory = get())
    }.bind<ShareRedirectApi>()

    single {
        ShareRepositoryImpl(shareUrlRetrofitService = get())
    }.bind<ShareRepository>()

    // vertical is resolved as a bare String, so the graph must hold a String definition.
    viewModel {
        ShareViewModel(
            app = get<Application>(),
            shareRepository = get<ShareRepository>(),
            vertical = get<String>()
        )
    }
}

/**
 * The receiver is unused; every call returns the same module object.
 */
fun ShareServiceModule.getShareModule() = shareModule
