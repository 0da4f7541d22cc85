/*
 * Registers the Koin definitions for the hotel result details screen: one shared room info mapper
 * and a view model. The module is built once and returned by an extension property that ignores
 * its receiver.
 */
package app.di

import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsStability
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsViewModel
import com.pelratra.android.elvavo.results.details.hotel.HotelRoomInfoMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Built once and shared by every access to the extension property below.
private val hotelDetailsDefinitions = module {
    single { createRoomInfoMapper() }
    // Koin creates this view model through its ViewModel support, so its lifetime follows the
    // owner that requests it.
    viewModel { createHotelDetailsViewModel() }
}

val HotelDetailsStability.hotelDetailsModule
    get(): Module {
        return hotelDetailsDefinitions
    }

/**
 * Provides the shared [HotelRoomInfoMapper].
 */
private fun Scope.createRoomInfoMapper(): HotelRoomInfoMapper {
    return HotelRoomInfoMapper()
}

/**
 * Provides the [HotelResultDetailsViewModel] with its dependencies.
 */
private fun Scope.createHotelDetailsViewModel(): HotelResultDetailsViewModel {
    // The nineteen get() calls are each resolved by the type of the constructor parameter in their
    // position. A missing definition for any of them fails when the view model is created.
    return HotelResultDetailsViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}
