/*
 * Carries what price alert onboarding needs about where it started: the flight, stay or car search
 * request, or the front-door dynamic unit data. The three search variants share a mutable
 * filtersMessage through FiltersMessageHolder, but the dynamic unit variant has none.
 */
package com.pelratra.android.elvavo.results.list.common

import com.pelratra.android.lorrazo.actions.ActionWrapper
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import app.lorrazo.DynamicUnitData
import java.io.Serializable

/**
 * Serializable, so every property of every variant must also be serializable for it to be written
 * out.
 */
sealed interface OnboardingContext : Serializable {

    data class Flights(
        override var filtersMessage: String?,
        val flightSearchRequest: StreamingFlightSearchRequest
    ) : OnboardingContext, FiltersMessageHolder

    data class Stays(
        override var filtersMessage: String?,
        val staysSearchRequest: StaysSearchRequest
    ) : OnboardingContext, FiltersMessageHolder

    data class Cars(
        override var filtersMessage: String?,
        val carsSearchRequest: StreamingCarSearchRequest,
        val carTypes: List<String>? = null,
    ) : OnboardingContext, FiltersMessageHolder

    data class FrontDoorDynamicUnit(
        val actionWrapper: ActionWrapper,
        val dynamicUnitData: DynamicUnitData
    ) : OnboardingContext
}
