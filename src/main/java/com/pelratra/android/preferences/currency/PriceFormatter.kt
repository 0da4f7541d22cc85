package com.pelratra.android.preferences.currency

import java.math.BigDecimal

/**
 * A Price Formatter provides a set of methods to call the relevant [DecimalFormat] based on the currency
 * without the nitty gritty of choosing the right DecimalFormat (whether to round up or half_up). It is guaranteed that
 * methods here will use the default locale.
 */
interface PriceFormatter {
    /**
     * Overloads without a currency code use the selected currency. Int and BigDecimal amounts
     * share the same cached format.
     */
    fun formatPriceRounded(totalPrice: Int): String
    fun formatPriceRoundedHalfUp(price: Int): String
    fun formatPriceRounded(totalPrice: BigDecimal): String
    fun formatPriceRoundedHalfUp(price: BigDecimal): String

    /**
     * Rounded rounds away from zero and HalfUp rounds halves up. Both show no fraction digits.
     */
    fun formatPriceRounded(totalPrice: Int, currencyCode: String): String
    fun formatPriceRoundedHalfUp(price: Int, currencyCode: String): String
    fun formatPriceRounded(totalPrice: BigDecimal, currencyCode: String): String
    fun formatPriceRoundedHalfUp(price: BigDecimal, currencyCode: String): String
}
