/*
 * Defines a Koin module with one shared CarFilterSelector and exposes it through an extension
 * property on CarModelConstants.
 */
package app.di

import com.pelratra.android.elvavo.model.car.CarFilterSelectionHandler
import com.pelratra.android.elvavo.model.car.CarFilterSelector
import com.pelratra.android.elvavo.model.car.CarModelConstants
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val carStreamingModule = module {
    // Because of the bind clause, a request for CarFilterSelectionHandler gets this same
    // singleton.
    single<CarFilterSelector> { CarFilterSelector() } bind CarFilterSelectionHandler::class
}

val CarModelConstants.module: Module
    get() = carStreamingModule
