/*
 * Parses a body into a CurrencyResponse. It takes a currency code when normalContentRegex matches
 * and otherwise passes the full text on as error info.
 */
package currency2

import currency.CurrencyResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

/** This converter can parse both a normal response and an error response. */
class CurrencyResponseConverter : Converter<ResponseBody, CurrencyResponse?> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): CurrencyResponse {
        // string() reads the whole body and closes it, so the body can be consumed only once.
        val stringResponse = value.string()
        val normalResponseMatch = normalContentRegex.find(stringResponse)
        return normalResponseMatch?.let {
            val currencyCode = it.groupValues[MATCH_GROUP_CURRENCY]
            CurrencyResponse.fromCurrencyCode(currencyCode)
        } ?: CurrencyResponse.fromErrorInfo(stringResponse)
    }

    companion object {
        private const val MATCH_GROUP_CURRENCY = 1

        /**
         * ^ anchors to the start of the input and .+ stops at a line break, so group 1 holds the
         * rest of the first line and needs at least one character.
         */
        private val normalContentRegex = Regex("^currency\\x3D(.+)")
    }
}
