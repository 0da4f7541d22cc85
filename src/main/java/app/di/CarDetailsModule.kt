package app.di

import com.pelratra.android.elvavo.results.details.car.CarFeatureDetailsFactory
import com.pelratra.android.elvavo.results.details.car.CarProviderDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val carDetailsKoinModule = module {
    factory { CarFeatureDetailsFactory(get(), get(), get()) }

    viewModel { CarProviderDetailViewModel(get(), get()) }
}

/**
 * The receiver is unused, so every CarDetailsModule instance yields the same module.
 */
val CarDetailsModule.module: Module
    get() = carDetailsKoinModule

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class CarDetailsModule
