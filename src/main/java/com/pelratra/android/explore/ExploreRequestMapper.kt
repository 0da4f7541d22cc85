/*
 * Maps search parameters onto an explore request, copying origin and destination fields and using
 * from and to as the month range.
 */
package com.pelratra.android.explore

import com.pelratra.android.explore.ExploreOptions.DatesMode
import search.SearchParams
import com.pelratra.android.common.data.explore.ExploreRequest

fun SearchParams.toExploreRequest(): ExploreRequest {
    return ExploreRequest.Builder()
        .originAirportCode(originAirportCode)
        .destinationId(destinationId)
        .destinationCodeType(destinationCodeType)
        .firstMonth(from)
        .lastMonth(to)
        .datesMode(DatesMode.EXACT_DATES)
        .build()
}
