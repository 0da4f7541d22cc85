/*
 * Declares the tracking calls the flight search form makes, while the code that sends events lives
 * in whatever class implements it. Its inputs are form state, picked locations, search requests
 * and tab types. One call is suspend, and one needs an Android Context.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import android.content.Context
import app.frontdoor.SearchRegion
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.smarty.SmartyKind
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import java.util.UUID

/**
 * Tracks the events of the flight search form.
 */
interface FlightSearchFormTracker {

    /**
     * Takes the whole FlightSearchFormState, so an implementation must cope with null airports and
     * dates and an empty multicity list.
     */
    fun generateLannenexFlightSearchFormDataIfNeeded(state: FlightSearchFormState)

    fun clearLannenexFlightSearchFormData()

    /**
     * itemIndex is nullable, so implementations must handle a pick that arrives with no index.
     */
    fun trackFlightsItemPick(
        smartyLocation: SmartyResultBase,
        pageType: SearchTabType,
        isOrigin: Boolean,
        isNearbyAirportsIncluded: Boolean,
        textInput: String,
        loggingMode: SmartyKind,
        itemIndex: Int?,
        isRecentLocation: Boolean,
    )

    fun trackFlightsPopularItemPick(airportCode: String, isNearbyAirportsIncluded: Boolean, pageType: SearchTabType)

    fun trackFlightsHistoryItemPick(historyItem: AccountHistoryFlightSearch, pageType: SearchTabType)

    /**
     * Declared suspend, so callers must invoke it from a coroutine or another suspend function.
     */
    suspend fun trackNewSearchInitiated(trackingSearchId: UUID)

    fun trackSearchForm(request: StreamingFlightSearchRequest)

    fun trackExploreClickedEvent(exploreItem: SearchRegion)

    fun trackSearchSubmitted(pageType: SearchTabType, request: StreamingFlightSearchRequest)

    fun trackSearchTypeTapped(pageType: SearchTabType)

    /**
     * Both airports are nullable, so implementations must accept either or both still unset.
     */
    fun trackFirstInputChange(isOrigin: Boolean, origin: FlightSearchAirportParams?, destination: FlightSearchAirportParams?)

    fun generateActivityInfo(context: Context)
}
