/*
 * Registers a Koin module with one shared ProviderStylingRepositoryImpl, exposed as
 * ProviderStylingRepository, and a new ProviderStylingViewModel on each lookup, whose two
 * arguments Koin resolves by type.
 */
package app.di2

import com.pelratra.android.elvavo.service.provider.ProviderStylingRepository
import com.pelratra.android.elvavo.service.provider.ProviderStylingRepositoryImpl
import com.pelratra.android.elvavo.service.provider.ProviderStylingViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ElvaVoServiceModule {
    val module: Module = module {
            single<ProviderStylingRepository> {
                ProviderStylingRepositoryImpl()
            }

            factory { ProviderStylingViewModel(get(), get()) }
        }
}
