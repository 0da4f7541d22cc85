package app.di

import com.pelratra.android.elvavo.results.list.flight.FlightListDelegates
import com.pelratra.android.elvavo.results.list.flight.FlightResultsEmptyMarker
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.flight.PricePredictionTracker
import com.pelratra.android.elvavo.results.list.flight.UserFilterMessageFormatter
import app.search.title.ListComponentProvider
import org.koin.dsl.bind
import org.koin.dsl.module

private val flightResultsModule = module {
    single<FlightSearchPerformanceTracker> {
        FlightSearchPerformanceTracker(get(), get(), get())
    }
    // The leg highlighter that FlightResultLegLayout fetches through ServiceLocator.
    single<UserFilterMessageFormatter> {
        UserFilterMessageFormatter()
    }

    // Also bound to ListComponentProvider, so a request for that type receives this same single
    // instance. PriceCheckFlightsFragment takes its delegates from it too.
    single {
        FlightListDelegates(
            get(),
        )
    } bind ListComponentProvider::class

    single<PricePredictionTracker>() {
        PricePredictionTracker(
            get(),
        )
    }

}

/**
 * The receiver only gives callers a way to reach this module. It is not otherwise used.
 */
internal fun FlightResultsEmptyMarker.getModule() = flightResultsModule
