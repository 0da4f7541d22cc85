/*
 * Formats prices as whole currency amounts by taking a cached format from CurrencyFormatter for
 * the current default locale and, under a right-to-left layout, wrapping the result for
 * bidirectional display. Overloads without a code use the repository's selected currency code,
 * read again on every call.
 */
package com.pelratra.android.preferences.currency

import app.preferences.RtlSupport
import com.pelratra.android.core.util.StringResources
import java.math.BigDecimal
import java.util.Locale

class PriceFormatterImpl(
    private val currencyRepository: CurrencyRepository,
    private val currencyFormatter: CurrencyFormatter,
    private val i18NUtils: StringResources,
    private val configurationSettings: RtlSupport
) : PriceFormatter {

    override fun formatPriceRounded(totalPrice: Int): String =
        formatPriceRounded(totalPrice, currencyRepository.selectedCurrencyCode)

    override fun formatPriceRoundedHalfUp(price: Int): String =
        formatPriceRoundedHalfUp(price, currencyRepository.selectedCurrencyCode)

    override fun formatPriceRounded(totalPrice: BigDecimal): String =
        formatPriceRounded(totalPrice, currencyRepository.selectedCurrencyCode)

    override fun formatPriceRoundedHalfUp(price: BigDecimal): String =
        formatPriceRoundedHalfUp(price, currencyRepository.selectedCurrencyCode)

    override fun formatPriceRounded(totalPrice: Int, currencyCode: String): String =
        with(currencyFormatter) {
            // Reading Locale.getDefault on each call means a changed default locale makes
            // CurrencyFormatter drop its cached formats.
            val format = getRoundedDecimalFormat(currencyCode, Locale.getDefault())
            getPriceFormatted(format.format(totalPrice))
        }

    override fun formatPriceRoundedHalfUp(price: Int, currencyCode: String): String =
        with(currencyFormatter) {
            val format = getRoundedHalfUpDecimalFormat(currencyCode, Locale.getDefault())
            getPriceFormatted(format.format(price))
        }

    override fun formatPriceRounded(totalPrice: BigDecimal, currencyCode: String): String =
        with(currencyFormatter) {
            val roundedDecimalFormat = getRoundedDecimalFormat(currencyCode, Locale.getDefault())
            // With the UP format, 10.20 prints as 11 whole units, while the half-up variant below
            // prints it as 10.
            getPriceFormatted(roundedDecimalFormat.format(totalPrice))
        }

    override fun formatPriceRoundedHalfUp(price: BigDecimal, currencyCode: String): String =
        with(currencyFormatter) {
            val roundedHalfUpDecimalFormat = getRoundedHalfUpDecimalFormat(currencyCode, Locale.getDefault())
            getPriceFormatted(roundedHalfUpDecimalFormat.format(price))
        }

    /**
     * Under RTL the text goes through getBidirectionalText, and a null result yields an empty
     * string rather than the unwrapped price.
     */
    private fun getPriceFormatted(price: String): String = if (isRtl()) {
        i18NUtils.getBidirectionalText(price).orEmpty()
    } else {
        price
    }

    private fun isRtl() = configurationSettings.isRTL()
}
