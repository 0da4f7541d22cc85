package com.pelratra.android.preferences.currency

import java.text.DecimalFormat
import java.util.Locale

/**
 * A Currency Formatter provides a set cache for the relevant [DecimalFormat], across all app usage.
 */
interface CurrencyFormatter {

    /**
     * Formats the currency to inject it into a string
     */
    fun formatCurrencyWithSymbol(currencyCode: String): String

    /**
     * Formats in whole units, rounding away from zero, for the given locale.
     */
    fun getRoundedDecimalFormat(currencyCode: String, locale: Locale): DecimalFormat

    /**
     * Formats in whole units, rounding halves up, for the given locale.
     */
    fun getRoundedHalfUpDecimalFormat(currencyCode: String, locale: Locale): DecimalFormat

    fun getSymbolAlone(currencyCode: String): String

}
