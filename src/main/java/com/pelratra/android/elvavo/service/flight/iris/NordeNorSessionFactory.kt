/*
 * Builds a new flight search session from each search state by mapping the response into filter
 * data and passing filter selections through a shared reapply controller. build maps the filters
 * first. When both refer to the same search, it merges in the current session's filter data. It
 * then logs any currency mismatch and stores either the pre-filtering or the reset selections in
 * the controller before asking it to reapply stored selections. That order matters because the
 * controller works on the freshly mapped options, which become the returned session's filter data.
 */
package com.pelratra.android.elvavo.service.flight.iris

import android.content.Context
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.frontdoor.searchforms.SearchFormServerState
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.elvavo.service.flight.IrisFilterMapper

/**
 * Builds an NordeNorSearchSession from a search state, mapping the response filters and keeping
 * the user's filter selections across rebuilds.
 */
class NordeNorSessionFactory(
    private val context: Context,
    private val nordeNorFilterMapper: IrisFilterMapper,
    private val storeToReapplyController: FilterReapplyController,
    private val serverConfigHandler: SearchFormServerState,
    private val currencyRepository: CurrencyRepository,
) {

    /**
     * Only logs the mismatch with the search id and response currency; it never throws, so build
     * carries on with the mismatched response.
     */
    private fun checkCurrency(response: FlightSearchResults) {
        val responseCurrency = response.currency
        val preferenceCurrency = currencyRepository.selectedCurrencyCode

        if (responseCurrency != preferenceCurrency) {
            AppLog.errorWithExtras("IrisFlights", "The currency from the response doesn't match session's currency") {
                addExtra("searchId", response.searchId)
                addExtra("responseCurrency", responseCurrency)
            }
        }
    }

    internal fun build(
        currentSession: NordeNorSearchSession?,
        state: FlightSearchState2,
        preFiltering: FlightsFilterSelections?,
        request: StreamingFlightSearchRequest,
    ): NordeNorSearchSession {
        val response = state.responseOrNull

        // Dates reach the mapper only for ROUNDTRIP requests; any other trip type passes null for
        // both the departure and return date.
        val mappedFilterOptions: FlightFilterData? = nordeNorFilterMapper.mapIrisToV8(
            response, request.departureDate.takeIf { request.tripType == StreamingFlightSearchRequest.TripType.ROUNDTRIP }, request.returnDate.takeIf { request.tripType == StreamingFlightSearchRequest.TripType.ROUNDTRIP }
        )

        val currentFilterData = currentSession?.filterData

        // A null current session makes the comparison null, so areSessionsSame is false and no
        // merge happens.
        val areSessionsSame = currentSession?.isSameSessionTo(state) == true

        // If the sessions are the same (content of both matches), we have to do some extra filter options copies to keep the state.
        if (areSessionsSame && currentFilterData != null && mappedFilterOptions != null) {
            val optionsHaveChanged = mappedFilterOptions.mergeFrom(currentFilterData)
            if (optionsHaveChanged) {
                // Keeps the previous change source only when merging reported a change, so the
                // merged options still point at what last changed them.
                mappedFilterOptions.lastChangeSource = currentFilterData.lastChangeSource
            }
        }

        // Skipped when the state carries no response.
        response?.let { checkCurrency(it) }
        // Without pre-filtering, the selections are reset to all transportation types
        if (preFiltering == null && mappedFilterOptions != null) {
            val allTransportationTypes = SearchParamsStorage.getTransportationTypeList(
                context,
                SearchParamsStorage.StorageType.LIVE_STORE_FLIGHTS,
                HashMap()
            ).also {
                // Falls back to the server-configured transportation types when the stored map is
                // empty, so the reset still has types to select.
                if (it.isEmpty()) {
                    serverConfigHandler.transportationTypes.let { transportationTypesMap ->
                        it.putAll(transportationTypesMap)
                    }
                }
            }

            // The reset selections set only transportation types, taken from the map's keys.
            val resetSelections =  FlightsFilterSelections(
                transportationTypes = allTransportationTypes.keys
            )
            storeToReapplyController.applyFilterSelections(resetSelections, mappedFilterOptions, false)
        } else if (preFiltering != null && mappedFilterOptions != null) {
            // the pre-filtering selections are stored so they can be reapplied to the next results
            storeToReapplyController.applyFilterSelections(preFiltering, mappedFilterOptions, false)
        }

        // prepares the stored filter selections to be reapplied when possible
        storeToReapplyController.applyStoredFilterSelectionsIfPossible(request, state.isSuccess(), mappedFilterOptions)

        // Filter data may be null here when the mapper returned nothing; in that case neither
        // selection branch above ran.
        return NordeNorSearchSession(state, mappedFilterOptions)
    }
}
