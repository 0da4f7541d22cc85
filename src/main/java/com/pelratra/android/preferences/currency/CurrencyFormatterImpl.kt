/*
 * Builds and caches whole-number currency formats that round either up or half-up, and makes
 * display strings for currency symbols. Both format getters go through getCurrencyFormatOrNew,
 * which empties every cache when the requested locale differs from the stored one and then builds
 * each currency code's format once. Building resolves the code with getCurrency, where BYN falls
 * back to USD and any other unknown code throws. The symbol methods return the raw code instead of
 * throwing.
 */
package com.pelratra.android.preferences.currency

import com.pelratra.android.appbase.R
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringResources
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatterImpl(
    private val i18NUtils: StringResources
) : CurrencyFormatter {

    /**
     * Caches keyed by currency code; their entries hold only for the locale field and are all
     * emptied together.
     */
    private val exactFormat = mutableMapOf<String, DecimalFormat>()
    private val exactCurrencyCodeFormat = mutableMapOf<String, DecimalFormat>()
    private val roundedFormat = mutableMapOf<String, DecimalFormat>()
    private val roundedHalfUpFormat = mutableMapOf<String, DecimalFormat>()

    /**
     * The locale the cached formats were built for. A different locale clears all four caches when
     * a format is next asked for.
     */
    private var locale: Locale = Locale.getDefault()

    /**
     * Synchronized so the compare, the clearing of the four maps and the locale update happen as
     * one step.
     */
    @Synchronized
    private fun clearFormatsIfLocaleChanged(currentLocale: Locale) {
        if (!isSameAsCurrentLocale(currentLocale)) {
            exactFormat.clear()
            exactCurrencyCodeFormat.clear()
            roundedFormat.clear()
            roundedHalfUpFormat.clear()
            locale = currentLocale
        }
    }

    override fun formatCurrencyWithSymbol(
        currencyCode: String
    ): String {
        val currencySymbol = getCurrencySymbolOrNull(currencyCode)
        // A symbol equal to the code, or no symbol at all, adds nothing, so the code alone is
        // returned; otherwise the CURRENCY_DISPLAY string combines symbol and code.
        return if (currencySymbol != null && currencySymbol != currencyCode) {
            i18NUtils.getString(R.string.CURRENCY_DISPLAY, currencySymbol, currencyCode)
        } else {
            currencyCode
        }
    }

    override fun getRoundedDecimalFormat(
        currencyCode: String,
        locale: Locale
    ): DecimalFormat {
        return roundedFormat.getCurrencyFormatOrNew(currencyCode, locale) { currencyCodeKey ->
            getDecimalFormat(currencyCodeKey, RoundingMode.UP, locale)
        }
    }

    override fun getRoundedHalfUpDecimalFormat(
        currencyCode: String,
        locale: Locale
    ): DecimalFormat {
        return roundedHalfUpFormat.getCurrencyFormatOrNew(currencyCode, locale) { currencyCodeKey ->
            getDecimalFormat(currencyCodeKey, RoundingMode.HALF_UP, locale)
        }
    }

    override fun getSymbolAlone(currencyCode: String): String {
        // An unrecognized BYN comes back from getCurrency as USD, so the USD symbol is returned;
        // any other unknown code is returned as given.
        val currency = try {
            getCurrency(currencyCode)
        } catch (ignored: IllegalArgumentException) {
            null
        }
        return currency?.symbol ?: currencyCode
    }

    private fun getCurrency(currencyCode: String): Currency {
        return try {
            // Try to get the currency safely from the ISO 4217 currency code
            Currency.getInstance(currencyCode)
        } catch (e: IllegalArgumentException) {
            // Only BYN gets a fallback, and every other unrecognized code rethrows, which makes
            // the format getters throw; nothing is cached then, since getOrPut stores nothing when
            // its lambda throws.
            if (currencyCode == BY_RUBLES) {
                // Fall back to US dollars when BY rubles are not recognized
                Currency.getInstance(US_DOLLARS)
            } else {
                throw e
            }
        }
    }

    private fun getCurrencySymbolOrNull(currencyCode: String): String? {
        return try {
            // Try to get the currency safely from the ISO 4217 currency code
            val currency = Currency.getInstance(currencyCode)
            currency.symbol
        } catch (e: Exception) {
            AppLog.error(throwable = e)
            null
        }
    }

    private fun getDecimalFormat(currencyCode: String, round: RoundingMode, locale: Locale): DecimalFormat {
        val currency = getCurrency(currencyCode)
        return (NumberFormat.getCurrencyInstance(locale) as DecimalFormat).apply {
            this.currency = currency
            roundingMode = round
            setCurrencySymbol(this, currency, currencyCode)
            // Zero fraction digits lets the rounding mode decide whole units: with UP, 12.01
            // prints as 13, and with HALF_UP, 12.49 prints as 12 and 12.5 as 13.
            maximumFractionDigits = 0
        }
    }

    private fun isSameAsCurrentLocale(locale: Locale) = this.locale == locale

    private fun setCurrencySymbol(decimalFormat: DecimalFormat, parsedCurrency: Currency, currencyCode: String) {
        decimalFormat.decimalFormatSymbols.let { decimalFormatSymbols ->
            val currencySymbol = when (currencyCode) {
                KR_WON -> KR_WON_SYMBOL // fix Korean currency pattern replacing KRW by \uc6d0
                AE_DIRHAMS -> currencyCode
                // the symbol can be null for an arbitrary currency code, so fall back to the code itself
                else -> parsedCurrency.getSymbol(locale) ?: currencyCode
            }
            decimalFormatSymbols.currencySymbol = currencySymbol

            if (currencyCode == KR_WON) {
                //fix Korean currency pattern: display currencySymbol to the right of the amount
                decimalFormat.positivePrefix = ""
                decimalFormat.positiveSuffix = decimalFormatSymbols.currencySymbol
            }
            // The decimalFormatSymbols getter hands back a copy, so the changed symbol only takes
            // effect once the copy is assigned back.
            decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        }
    }

    private fun MutableMap<String, DecimalFormat>.getCurrencyFormatOrNew(
        currencyCode: String,
        locale: Locale,
        onCreateNew: (String) -> DecimalFormat
    ): DecimalFormat {
        // Clearing comes before getOrPut so a format built for an older locale is never returned;
        // asking for EUR in Locale.US and then in Locale.GERMANY empties all four maps and builds
        // a new format.
        clearFormatsIfLocaleChanged(locale)
        return getOrPut(currencyCode) { onCreateNew(currencyCode) }
    }

    companion object {
        private const val KR_WON = "KRW"
        private const val AE_DIRHAMS = "AED"
        private const val KR_WON_SYMBOL = "\uc6d0"
        private const val US_DOLLARS = "USD"
        private const val BY_RUBLES = "BYN"
    }
}
