/*
 * Registers three saved-trip mappers as Koin singletons, each also bound to a second type so that
 * injecting that type yields the same shared instance.
 */
package app.di2

import com.pelratra.android.trips.pritenor.mappers.CarRentalSavedItemsMapper
import com.pelratra.android.trips.pritenor.mappers.CarSavedItemsMapper
import com.pelratra.android.trips.pritenor.mappers.FlightSavedItemsMapper
import com.pelratra.android.trips.pritenor.mappers.HotelItemsMapper
import com.pelratra.android.trips.pritenor.mappers.HotelPriteNorMapper
import com.pelratra.android.trips.pritenor.mappers.SavedTripsDrawerMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object PriteNorKoinModule {
    val module: Module =
        module {
            singleOf(::HotelPriteNorMapper) bind HotelItemsMapper::class
            // A request for FlightSavedItemsMapper returns this SavedTripsDrawerMapper instance,
            // since bind adds a secondary type to the definition.
            singleOf(::SavedTripsDrawerMapper) bind FlightSavedItemsMapper::class

            singleOf(::CarSavedItemsMapper) bind CarRentalSavedItemsMapper::class
        }
}
