/*
 * Declares the data a cheapest-flight hint exposes: a currency, a count of cheaper items, and
 * prices chosen by price display mode, including a hidden booking option's.
 */
package com.pelratra.android.elvavo.service.flight

import com.pelratra.android.preferences.PriceDisplayMode
import java.math.BigDecimal

interface CheapestFlightHint {
    val currencyCode: String?
    val cheaperItemsCount: Int

    fun getCheapestResultPriceBy(priceMode: PriceDisplayMode): BigDecimal
    val isCheapestBookingOptionHidden: Boolean

    fun getCheapestHiddenBookingOptionPriceBy(priceMode: PriceDisplayMode): BigDecimal
}
