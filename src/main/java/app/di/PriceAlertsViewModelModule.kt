/*
 * Registers PriceAltersDetailsViewModel as a Koin factory, building a new instance per request,
 * and exposes the module through PriceAlertsConfig.
 */
package app.di

import com.pelratra.android.pricealerts.PriceAlertsConfig
import com.pelratra.android.pricealerts.detail.PriceAltersDetailsViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val priceAlertsKoinModule = module {
    factory {
        PriceAltersDetailsViewModel(
            get(),
            get()
        )
    }
}

val PriceAlertsConfig.module: Module
    get() = priceAlertsKoinModule
