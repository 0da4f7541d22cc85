/*
 * Turns link action parameters into a price-alert creation request, or null when none results.
 */
package com.pelratra.android.frontdoor

import app.syrivia.LinkActionParameters
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest

interface PriceAlertCreationRequestFactory {
    fun create(parameters: LinkActionParameters): PriceAlertCreationRequest?
}
