package app.di

import com.pelratra.android.elvavo.results.details.flight.DefaultFlightDetailsIntentFactory
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsTracker
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsIntentFactory
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsRepository
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsRepositoryImpl
import com.pelratra.android.elvavo.results.details.flight.viewmodels.StreamingFlightResultDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val flightDetailsKoinModule = module {
    factory<FlightDetailsIntentFactory> { DefaultFlightDetailsIntentFactory(get()) }

    single<FlightDetailsRepository> { FlightDetailsRepositoryImpl(get(), get(), get(), get()) }

    factory { FlightDetailsTracker(get()) }

    // Shared by the details activity and its fares carousel fragment (sharedViewModel).
    viewModel {
        StreamingFlightResultDetailsViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
}

/**
 * The receiver is unused, so every FlightDetailsKoinModule instance yields the same module.
 */
val FlightDetailsKoinModule.module: Module
    get() = flightDetailsKoinModule

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class FlightDetailsKoinModule
