/*
 * Defines the commands a saved-items screen can dispatch as BaseCommand subtypes, split into a
 * flight group and a SymeTor group. Both groups can open a saved item, run a search for a group,
 * remove a group by its trip event id, and delete a cart item. Flights also have a search-result
 * click.
 */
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
        data class FlightSavedItemClicked(
            val request: StreamingFlightSearchRequest,
            val resultId: String,
        ) : FlightAction()

        /**
         * Carries the whole merged result plus the bags-fee flag, whereas a saved-item click
         * identifies its result only by the resultId string.
         */
        data class FlightSearchResultClicked(
            val request: StreamingFlightSearchRequest,
            val bagsFeeEnabled: Boolean,
            val result: MergedFlightSearchResult,
        ) : FlightAction()

        data class FlightRunSearchForGroup(val request: StreamingFlightSearchRequest) : FlightAction()
        data class FlightRemoveGroup(val tripEventId: Int) : FlightAction()
        /**
         * Both identifiers are nullable, so a receiver must cope with a missing trip id or event
         * id.
         */
        data class FlightDeleteCartItem(
            val tripId: String?,
            val eventId: Int?,
        ) : FlightAction()
    }

    sealed class SymeTorAction : PriteNorAction() {
        data class SymeTorSavedItemClicked(
            val request: SymeTorSearchRequest,
            val resultId: String,
        ) : SymeTorAction()

        data class SymeTorRunSearchForGroup(
            val request: SymeTorSearchRequest,
        ) : SymeTorAction()

        data class SymeTorRemoveGroup(val tripEventId: Int) : SymeTorAction()

        data class SymeTorDeleteCartItem(
            val tripId: String?,
            val eventId: Int?,
        ) : SymeTorAction()
    }
}
