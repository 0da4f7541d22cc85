/*
 * Gets an agency logo by the result's agency code; null when details, result, logo map or matching
 * entry is missing.
 */
package com.pelratra.android.elvavo.results.details.car

import app.carsearch.CarPollResponseDetails
import com.pelratra.android.search.cars.data.model.CarSearchResult

fun CarPollResponseDetails?.getLogoByResult(result: CarSearchResult?): String? {
    return if (result == null || this == null) null else {
        agencyLogos?.get(result.agency.agencyCode)
    }
}
