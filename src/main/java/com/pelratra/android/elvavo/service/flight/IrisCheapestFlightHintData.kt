/*
 * Holds a cheapest-flight hint whose two prices are stored as whole Long values.
 */
package com.pelratra.android.elvavo.service.flight

import com.pelratra.android.preferences.PriceDisplayMode
import java.math.BigDecimal

internal data class IrisCheapestFlightHintData(
    override val currencyCode: String,
    override val cheaperItemsCount: Int,
    override val isCheapestBookingOptionHidden: Boolean,
    private val cheapestPrice: Long,
    private val cheapestHiddenBookingOptionPrice: Long,
) : CheapestFlightHint {
    /**
     * The price mode is not consulted, so every mode gets the same stored value, as a BigDecimal
     * with scale zero; the hidden-option price below works the same way.
     */
    override fun getCheapestResultPriceBy(priceMode: PriceDisplayMode): BigDecimal = BigDecimal.valueOf(cheapestPrice)

    override fun getCheapestHiddenBookingOptionPriceBy(priceMode: PriceDisplayMode): BigDecimal = BigDecimal.valueOf(cheapestHiddenBookingOptionPrice)
}
