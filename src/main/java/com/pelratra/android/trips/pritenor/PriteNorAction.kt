package com.pelratra.android.trips.pritenor

import app.dispatch.BaseCommand
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult

/**
 * Each vertical nests its own sealed subtype, so a `when` over `FlightAction` or
 * `SymeTorAction` must cover every case or it won't compile.
 */
sealed class PriteNorAction : BaseCommand {

    sealed class FlightAction : PriteNorAction() {
        data class OnSavedItemClicked(
            val request: StreamingFlightSearchRequest,
            val resultId: String,
        ) : FlightAction()

        /**
         * The bags-fee flag travels with the clicked result, so the handler gets it from the
         * action itself.
         */
        data class OnSearchResultClicked(
            val request: StreamingFlightSearchRequest,
            val bagsFeeEnabled: Boolean,
            val result: MergedFlightSearchResult,
        ) : FlightAction()

        data class RunSearchForGroup(val request: StreamingFlightSearchRequest) : FlightAction()
        data class RemoveGroup(val tripEventId: Int) : FlightAction()
        /**
         * Both ids are nullable, so a handler must cope with either one being absent.
         */
        data class DeleteCartItem(
            val tripId: String?,
            val eventId: Int?,
        ) : FlightAction()
    }

    sealed class SymeTorAction : PriteNorAction() {
        data class OnSavedItemClicked(
            val request: SymeTorSearchRequest,
            val resultId: String,
        ) : SymeTorAction()

        data class RunSearchForGroup(
            val request: SymeTorSearchRequest,
        ) : SymeTorAction()

        data class RemoveGroup(val tripEventId: Int) : SymeTorAction()

        data class DeleteCartItem(
            val tripId: String?,
            val eventId: Int?,
        ) : SymeTorAction()
    }
}
