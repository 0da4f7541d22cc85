/*
 * Builds the Koin module for streaming flight search: mappers, sorter, broadcaster, price
 * prediction pieces, the search manager and the session and repository types. Nearly everything is
 * a lazily created singleton, so all consumers share one instance. The one exception is
 * NordeNorSearchRepository, a factory that is also exposed as IrisSearchSnapshot. Arguments come
 * from get(), so every dependency type must be registered in some loaded module.
 */
package app.di2

import com.pelratra.android.elvavo.results.list.flight.FlightDraleVikFactory
import com.pelratra.android.elvavo.model.flight.priceprediction.FlightPricePredictionDelegate
import com.pelratra.android.elvavo.model.flight.priceprediction.FlightPricePredictionRepository
import com.pelratra.android.elvavo.service.flight.FlightFilterDataCopier
import com.pelratra.android.elvavo.service.flight.FlightInvalidStateBroadcaster
import com.pelratra.android.elvavo.service.flight.FlightSearchRequestMapper
import com.pelratra.android.elvavo.service.flight.FlightSearchResultsSorter
import com.pelratra.android.elvavo.service.flight.IrisFilterMapper
import com.pelratra.android.elvavo.service.flight.StreamingFlightSearchManager
import com.pelratra.android.elvavo.service.flight.iris.AirportFilterMerger
import com.pelratra.android.elvavo.service.flight.iris.NordeNorSearchRepository
import com.pelratra.android.elvavo.service.flight.iris.NordeNorSessionFactory
import com.pelratra.android.elvavo.service.flight.iris.IrisSearchRunnerFactory
import com.pelratra.android.elvavo.service.flight.iris.IrisSearchSnapshot
import com.pelratra.android.tracking.elvavo.SearchStateTracker
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

object StreamingFlightModule {

    @JvmField
    val module = module {
        // Each get() is resolved by the type of the constructor parameter in that position, so
        // argument order follows the constructor signature.
        single { FlightSearchRequestMapper(get(), get(), get()) }
        single { IrisFilterMapper() }
        single { FlightDraleVikFactory(get(), get()) }
        // Five arguments are resolved by type alone; the sixth needs the qualifier because an
        // unqualified lookup would not find that registration.
        single {
            FlightSearchResultsSorter(
                get(),
                get(),
                get(),
                get(),
                get(),
                // the smart prices builder is registered under its own qualifier
                get(named("FlightSmartPricesBuilder"))
            )
        }
        single { IrisSearchRunnerFactory() }
        single { FlightInvalidStateBroadcaster(get(), get()) }
        single { FlightFilterDataCopier() }
        single { FlightPricePredictionRepository(get()) }
        single { FlightPricePredictionDelegate(get(), get()) }
        // The search service that StreamingFlightSearchBackgroundJob takes through ServiceLocator.
        single {
            // All eleven dependencies are resolved when the singleton is first requested; if any
            // type is unregistered, that first request throws instead of failing at startup.
            StreamingFlightSearchManager(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        single { AirportFilterMerger() }
        singleOf(::SearchStateTracker)
        singleOf(::NordeNorSessionFactory)
        // factoryOf creates a new repository on every request, including requests made for
        // IrisSearchSnapshot, so nothing holding one shares it with another caller.
        factoryOf(::NordeNorSearchRepository) bind IrisSearchSnapshot::class
    }
}
