/*
 * Extension functions that pick a transit price by display mode, either per person or for all
 * travelers.
 */
package com.pelratra.android.trips.util

import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.trips.models.details.events.TransitDetails
import java.math.BigDecimal

fun TransitDetails.getOriginalPriceBy(option: PriceDisplayMode): BigDecimal {
    return when (option) {
        PriceDisplayMode.PERSON_TAXES -> originalUnitPrice
        PriceDisplayMode.TOTAL_TAXES -> originalTotalPrice
    }
}

/**
 * The when has no else branch, so adding a PriceDisplayMode value stops compilation here until
 * that value is handled.
 */
fun TransitDetails.getPriceBy(option: PriceDisplayMode): BigDecimal {
    return when (option) {
        PriceDisplayMode.PERSON_TAXES -> pricePerPerson
        PriceDisplayMode.TOTAL_TAXES -> priceForAllTravelers
    }
}
