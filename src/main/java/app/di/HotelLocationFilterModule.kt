package app.di

import com.pelratra.android.search.hotels.smarty.SmartyIntentBuilder
import com.pelratra.android.elvavo.results.filters.hotel.HotelFiltersStabilityHolder
import com.pelratra.android.elvavo.results.filters.hotel.location.HotelLocationFilterIntentFactory
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

// Built once and shared by every access to the extension property below.
private val hotelLocationFilterDefinitions = module {
    // A single shared instance. Lookups of SmartyIntentBuilder receive this same object through
    // the bind.
    single { createLocationFilter() } bind SmartyIntentBuilder::class
}

/**
 * Configuration for types used by the Hotel Location Filter.
 */
val HotelFiltersStabilityHolder.hotelLocationFilterModule: Module
    get() = hotelLocationFilterDefinitions

/**
 * Creates the shared [HotelLocationFilterIntentFactory].
 */
private fun Scope.createLocationFilter(): HotelLocationFilterIntentFactory {
    // Both arguments are resolved by constructor parameter type.
    return HotelLocationFilterIntentFactory(get(), get())
}
