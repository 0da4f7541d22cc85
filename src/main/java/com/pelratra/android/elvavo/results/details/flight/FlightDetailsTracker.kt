/*
 * Logs an unsuccessful flight details response as an error, with the message and extras chosen by
 * the error code. The private LogExtraSink extensions run inside the errorWithExtras block, so
 * each extra they add lands on that one log entry. For RESULT_NOT_FOUND and
 * INVALID_REQUEST_CONTEXT, the larger object extras are attached only when the
 * Feature_Flight_Details_Tracking flag is on. Any other code always gets its code, message and
 * error details. Passing a successful response is a caller error and throws.
 */
package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.LogExtraSink
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.data.model.FlightSearchState2

class FlightDetailsTracker(private val appConfig: AppConfig) {
    /**
     * Precondition: context.response must be unsuccessful; the check runs before anything is
     * logged.
     */
    fun trackUnsuccessfulResponse(context: FlightDetailTrackingContext) {
        val flightDetailsRequest = context.request
        val flightDetailsResponse = context.response

        if (flightDetailsResponse.isSuccessful) {
            throw IllegalArgumentException("Response must be unsuccessful")
        }

        val errorDetails = flightDetailsResponse.errorDetails

        // Unknown codes, including new server codes, fall through to the generic "FAILED DETAILS
        // REQUEST" entry.
        when (errorDetails.code) {
            "RESULT_NOT_FOUND" -> {
                AppLog.errorWithExtras(message = "RESULT NOT FOUND") {
                    addExtra("searchId", flightDetailsRequest.searchId)
                    addExtra("resultId", flightDetailsRequest.resultId)
                    // With the flag off, only the IDs are logged and the search state is never
                    // read.
                    if (appConfig.Feature_Flight_Details_Tracking()) {
                        attachObjectForNoResults(context)
                    }
                }
            }

            "INVALID_REQUEST_CONTEXT" -> {
                AppLog.errorWithExtras(message = "INVALID REQUEST CONTEXT") {
                    addExtra("searchId", flightDetailsRequest.searchId)
                    if (appConfig.Feature_Flight_Details_Tracking()) {
                        attachObjectForInvalidRequest(context)
                    }
                }
            }

            else -> {
                AppLog.errorWithExtras(message = "FAILED DETAILS REQUEST") {
                    addExtra("code", errorDetails.code)
                    addExtra("message", errorDetails.message)
                    // Not gated by the feature flag, unlike the two specific codes.
                    attachObjectForGeneral(context)
                }
            }

        }
    }

    /**
     * Adds the error details and the whole request, without the search or details state.
     */
    private fun LogExtraSink.attachObjectForInvalidRequest(trackingContext: FlightDetailTrackingContext) {
        val request = trackingContext.request

        this.addExtra("ErrorDetails", trackingContext.response.errorDetails)
        this.addExtra("FlightDetailsRequest", request)
    }

    private fun LogExtraSink.attachObjectForGeneral(trackingContext: FlightDetailTrackingContext) {
        this.addExtra("ErrorDetails", trackingContext.response.errorDetails)
    }

    /**
     * Adds the fullest set of extras: error details, request, details context, the previous
     * details state and, where possible, the matching search result and search metadata.
     */
    private fun LogExtraSink.attachObjectForNoResults(trackingContext: FlightDetailTrackingContext) {
        val context = trackingContext

        this.addExtra("ErrorDetails", context.response.errorDetails)
        this.addExtra("FlightDetailsRequest", context.request)
        this.addExtra("FlightDetailsContext", context.detailsContext)
        this.addExtra("Previous_FlightDetailsState", context.detailsState)
        // The safe-call chain gives null when the search state, its adapter or its poll state is
        // missing.
        val pollingResponse = context.searchState?.responseAdapter?.currentPollState
        // Only a SearchResponseResult carries search results; any other poll state is logged as
        // the object itself.
        if (pollingResponse is FlightSearchState2.SearchResponseResult) {
            val flightSearchExtras = pollingResponse.response.toTrackingData()

            // Null when no result in the latest poll response has the requested resultId.
            val detailsResult =
                pollingResponse.response.results.firstOrNull { it.id == context.request.resultId }

            this.addExtra("FlightSearchPollState", "Success")
            this.addExtra("FlightDetailsResult", detailsResult)
            // Null values are written as the string "null", so both keys are always present in the
            // entry.
            this.addExtra("lastRevision", flightSearchExtras.lastRevision ?: "null")
            this.addExtra("searchStatus", flightSearchExtras.searchStatus ?: "null")
            this.addExtra("FlightSearchExtrasTrackingData", flightSearchExtras)

        } else {
            if (pollingResponse == null) {
                this.addExtra("FlightSearchPollState", "null")
            } else {
                this.addExtra("FlightSearchPollState", pollingResponse)
            }
        }
    }

    // Collects the search metadata reported alongside a failed details request
    private fun FlightSearchResults.toTrackingData() =
        FlightSearchExtrasTrackingData(
            searchId = this.searchId,
            lastRevision = this.searchExtras.searchParameters.lastRevision,
            currencyCode = this.searchExtras.currencyCode,
            searchStatus = this.searchExtras.searchStatus,
            meta = this.searchExtras.meta,
            paymentMethods = this.searchExtras.paymentMethods
        )
}
