/*
 * Wraps a FrontDoorHeaderBuilder receiver as a function value taking a tab type, two strings, form
 * params and a continuation. Callers can then pass buildFlight wherever this suspending shape is
 * expected, and each call is forwarded to a helper on FlightSearchFormViewModel.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState
import com.pelratra.android.search.flight.data.model.SearchTabType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapts FrontDoorHeaderBuilder.buildFlight to a suspending five-argument function.
internal class BuildFlightFunctionReference(receiver: Any?) : AdaptedFunctionReference(5, receiver, FrontDoorHeaderBuilder::class.java, "buildFlight", "buildFlight(Lcom/pelratra/android/search/flight/data/model/SearchTabType;Ljava/lang/String;Ljava/lang/String;Lcom/pelratra/android/frontdoor/searchforms/flight/FlightSearchFormParams;)Lcom/pelratra/android/frontdoor/ui/header/FrontDoorStickyHeaderUiState;", 4),
    (SearchTabType, String, String, FlightSearchFormParams, Continuation<FrontDoorStickyHeaderUiState>) -> Any? {

    /**
     * The continuation is the fifth argument counted in the arity of 5. The Any? result lets the
     * call return either the header state or a suspension marker.
     */
    override fun invoke(pageType: SearchTabType, firstText: String, secondText: String, flightSearchFormParams: FlightSearchFormParams, continuation: Continuation<FrontDoorStickyHeaderUiState>): Any? {
        // The receiver is cast on every call, so a receiver that is not a FrontDoorHeaderBuilder
        // fails with ClassCastException only when invoked.
        return FlightSearchFormViewModel.`stickyHeaderUiState$buildFlight`(receiver as FrontDoorHeaderBuilder, pageType, firstText, secondText, flightSearchFormParams, continuation)
    }
}
