/*
 * Registers the view models of the flight form's parameter sheets in one Koin module, so each
 * sheet can get its own instance. FilterData.module has to be loaded into Koin before any of these
 * sheets asks for its view model.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.frontdoor.searchforms.flight.parameters.BagsCountViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.CabinClassViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FareTypeViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FlightPtcViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTransportationTypeViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.StopsViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The view models of the flight search form's parameter sheets, which take them `by viewModel()`.
 */
object FilterData {

    /**
     * viewModelOf builds each view model from its constructor and gets every constructor parameter
     * from Koin. Each constructor's dependencies must therefore also be declared in a loaded
     * module.
     */
    val module = module {
        viewModelOf(::BagsCountViewModel)
        viewModelOf(::CabinClassViewModel)
        viewModelOf(::FareTypeViewModel)
        viewModelOf(::FlightPtcViewModel)
        viewModelOf(::FrontDoorTransportationTypeViewModel)
        viewModelOf(::StopsViewModel)
    }
}
