/*
 * Decides whether one leg of a merged flight result should have its origin or destination
 * highlighted because the airport differs from what was searched. Each public check ORs three
 * tests: the leg's own airport against its request leg, continuity with the neighbouring leg when
 * the request itself was continuous, and, for roundtrips, whether the result's first origin
 * differs from its last destination. Only airport codes are compared. Missing neighbour legs and
 * leg-count mismatches are logged through AppLog, and absent legs then compare as null.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultLeg

/**
 * Calculates whether it's important to communicate to the user that some particular airport has been changed.
 */
internal class UserFilterMessageFormatter {

    /* Is the second leg of a roundtrip but the destination doesn't match the origin of the roundtrip. */
    private fun isRoundtripSecondLegButDoesntMatchOverallOrigin(
        request: StreamingFlightSearchRequest,
        result: MergedFlightSearchResult,
        legnum: Int
    ): Boolean {
        // The roundtrip comparison ignores legnum, so a mismatch flags both leg 0's origin and
        // this leg 1 destination.
        return legnum == 1 && overallOriginIsDifferentFromOverallDestination(request, result)
    }

    /* Is the first leg of a roundtrip but the destination doesn't
     * match the destination of the roundtrip. */
    private fun isRoundtripFirstLegButDoesntMatchOverallDestination(
        request: StreamingFlightSearchRequest,
        result: MergedFlightSearchResult,
        legnum: Int
    ): Boolean {
        return legnum == 0 && overallOriginIsDifferentFromOverallDestination(request, result)
    }

    private fun overallOriginIsDifferentFromOverallDestination(
        request: StreamingFlightSearchRequest,
        result: MergedFlightSearchResult
    ): Boolean {
        // One-way and multi-city requests never trigger the roundtrip checks.
        if (request.tripType != StreamingFlightSearchRequest.TripType.ROUNDTRIP) {
            return false
        }
        // This needs at least one result leg, and an empty list throws here.
        val originCode = result.legs[0].firstSegment.originAirportCode
        val lastLeg = result.legs.getOrNull(1)
        if (lastLeg == null) {
            AppLog.error(null, "Last leg segment not found")
        }
        // A missing second leg compares against null, so a one-leg roundtrip result counts as
        // different. For example, an origin of AAA and a return ending at BBB gives true.
        return originCode != lastLeg?.lastSegment?.destinationAirportCode
    }

    private fun currentDestinationShouldMatchNextOriginButDoesnt(
        request: StreamingFlightSearchRequest,
        result: MergedFlightSearchResult,
        legnum: Int
    ): Boolean {
        if (request.legs.size != result.legs.size) {
            AppLog.errorWithExtras(null, "Legs mismatch") {
                addExtra("requestLegCount", request.legs.size)
                addExtra("resultLegCount", result.legs.size)
                addExtra("resultLegs", legsToString(result))
            }
        }
        // A leg-count mismatch is only logged. The final leg has no next origin and returns false;
        // for example, with 3 legs, legnum 2 stops here.
        return legnum < result.legs.size - 1 && destinationOfLegIsDifferentFromNextOrigin(request, result, legnum)
    }

    private fun currentOriginShouldMatchPreviousDestinationButDoesnt(
        request: StreamingFlightSearchRequest,
        result: MergedFlightSearchResult,
        legnum: Int
    ): Boolean {
        // Leg 0 has no previous leg. Otherwise the forward check on legnum - 1 is reused, so one
        // break between legs k and k+1 flags both k's destination and k+1's origin.
        return if (legnum > 0) {
            destinationOfLegIsDifferentFromNextOrigin(request, result, legnum - 1)
        } else {
            false
        }
    }

    /**
     * This indexes both the request and the result by legnum, so legnum must be valid in both
     * lists even though the count mismatch is only logged.
     */
    private fun destinationOfLegIsDifferentFromNextOrigin(
        request: StreamingFlightSearchRequest,
        result: MergedFlightSearchResult,
        legnum: Int
    ): Boolean {
        val requestDestinationCode = request.legs[legnum].destination.destinationCode
        val nextLeg = request.legs.getOrNull(legnum + 1)
        if (nextLeg == null) {
            AppLog.error(null, "Last leg segment not found")
        }
        val nextLegOriginCode = nextLeg?.origin?.destinationCode
        // Continuity is expected only when the request chained these legs, so a request whose legs
        // don't join returns false. A missing next request leg compares as null.
        if (requestDestinationCode != nextLegOriginCode) {
            return false
        }
        val resultDestinationCode = result.legs[legnum].lastSegment.destinationAirportCode
        val resultNextLeg = result.legs.getOrNull(legnum + 1)
        if (resultNextLeg == null) {
            AppLog.error(null, "Missing second leg")
        }
        val resultNextOriginCode = resultNextLeg?.firstSegment?.originAirportCode
        // A missing next result leg compares as null, which reports a difference whenever the
        // destination code is non-null.
        return resultDestinationCode != resultNextOriginCode
    }

    private fun currentDestinationIsDifferentFromSearchedDestination(
        requestLeg: StreamingFlightSearchRequestLeg,
        leg: MergedFlightSearchResultLeg
    ): Boolean {
        // Only the final segment's arrival is checked, so connections inside the leg don't matter.
        val requestDestinationCode = requestLeg.destination.airportCode
        return leg.lastSegment.destinationAirportCode != requestDestinationCode
    }

    private fun currentOriginIsDifferentFromSearchedOrigin(
        requestLeg: StreamingFlightSearchRequestLeg,
        leg: MergedFlightSearchResultLeg
    ): Boolean {
        // Only the first segment's departure is checked.
        val requestOriginCode = requestLeg.origin.airportCode
        return (leg.firstSegment.originAirportCode != requestOriginCode)
    }

    /**
     * Used only for the leg-mismatch log extras, built from each leg's toString.
     */
    private fun legsToString(result: MergedFlightSearchResult): String {
        val sb = StringBuilder()
        for (i in result.legs.indices) {
            val leg = result.legs[i]
            sb.append("leg ").append(i).append(": ").append(leg.toString())
        }
        return sb.toString()
    }

    /**
     * Calculates whether the user should be notified that the origin was changed to something other than what they
     * requested.
     */
    fun shouldHighlightOrigin(
        request: StreamingFlightSearchRequest, requestLeg: StreamingFlightSearchRequestLeg,
        resultLeg: MergedFlightSearchResultLeg, result: MergedFlightSearchResult, legnum: Int
    ): Boolean {
        // Evaluation short-circuits, so the later checks and their logging run only when the
        // earlier tests are false.
        return (currentOriginIsDifferentFromSearchedOrigin(requestLeg, resultLeg) ||
                currentOriginShouldMatchPreviousDestinationButDoesnt(request, result, legnum) ||
                isRoundtripFirstLegButDoesntMatchOverallDestination(request, result, legnum))
    }

    /**
     * Calculates whether the user should be notified that the destination was changed to something other than what they
     * requested.
     */
    fun shouldHighlightDestination(
        request: StreamingFlightSearchRequest, requestLeg: StreamingFlightSearchRequestLeg,
        result: MergedFlightSearchResult, leg: MergedFlightSearchResultLeg, legnum: Int
    ): Boolean {
        // As for the origin, the leg-count mismatch is logged only when the direct destination
        // comparison is false.
        return (currentDestinationIsDifferentFromSearchedDestination(requestLeg, leg) ||
                currentDestinationShouldMatchNextOriginButDoesnt(request, result, legnum) ||
                isRoundtripSecondLegButDoesntMatchOverallOrigin(request, result, legnum))
    }
}
