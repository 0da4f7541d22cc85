/*
 * Decides whether a top-cities fare has the destination city and code needed for a search.
 */
package com.pelratra.android.pricealerts

import com.pelratra.android.pricealerts.model.FlightsTopCitiesPriceAlertDetails

internal fun FlightsTopCitiesPriceAlertDetails.Fare.isValidForSearchRequest() = destinationAirportCity != null && destinationAirportCode != null
